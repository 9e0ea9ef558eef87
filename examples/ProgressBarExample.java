// Does a bean builder's part for ProgressBar: shows a bar beside the customizer that its BeanInfo
// names, and drives the bar from standard input.
// Start, after the build: java -cp target/classes examples/ProgressBarExample.java
import connect.widgetspro.ProgressBar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Customizer;
import java.beans.Introspector;
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ProgressBarExample {
    public static void main(String[] args) throws Exception {
        ProgressBar bar = new ProgressBar();
        bar.addActionJSCompatListener(e -> System.out.println("action event " + e.getID() + ": finished"));
        // The customizer class comes from the bar's BeanInfo, as a bean builder finds it; it needs
        // a no-argument constructor, and the cast fails unless it implements Customizer.
        Class<?> customizerClass =
                Introspector.getBeanInfo(ProgressBar.class).getBeanDescriptor().getCustomizerClass();
        Customizer customizer = (Customizer) customizerClass.getDeclaredConstructor().newInstance();
        // Binding to this bar makes the customizer's edits change the same instance shown in the
        // frame.
        customizer.setObject(bar);

        Frame frame = new Frame("ProgressBar");
        frame.add(bar, BorderLayout.NORTH);
        // The cast assumes the customizer is also an AWT component.
        frame.add((Component) customizer, BorderLayout.CENTER);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);

        System.out.println("A number sets the progress, an empty line advances it, reset resets it.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Lines are trimmed, so a line of only spaces counts as empty and advances the bar by its
        // default increment.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                bar.updateProgress();
            } else if (line.equals("reset")) {
                bar.reset();
            } else {
                try {
                    // Any int is passed on as it is, negative or above 100; only text that does
                    // not parse, such as 12a, is reported.
                    bar.updateProgress(Integer.parseInt(line));
                } catch (NumberFormatException e) {
                    System.out.println("not a number: " + line);
                }
            }
        }
        // End of input exits even with the window open, which would otherwise keep the program
        // running.
        System.exit(0);
    }
}
