// Does the VJ tool's part for VJProgressBar: creates the component that its component info
// names, shows its bar and customizer, prints the triggers out of port 1, and delivers standard
// input to its ports.
// Start, after the build: java -cp target/classes examples/VJProgressBarExample.java
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJCustomizer;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJTriggerObject;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;
import connect.widgetspro.VJProgressBar;
import connect.widgetspro.VJProgressBarVJComponentInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;

public class VJProgressBarExample {
    public static void main(String[] args) throws Exception {
        // The component class, the customizer class and the frame title all come from this one
        // descriptor.
        VJComponentDescriptor descriptor = new VJProgressBarVJComponentInfo().getVJComponentDescriptor();
        VJProgressBar component =
                (VJProgressBar) descriptor.getComponentClass().getDeclaredConstructor().newInstance();
        // The component is initialised under the device name progress before its ports are looked
        // up or connected.
        component.VJComponentInit("progress");
        VJCustomizer customizer =
                (VJCustomizer) descriptor.getCustomizerClass().getDeclaredConstructor().newInstance();
        customizer.setObject(component);

        // A minimal receiving component: any message arriving reports a finish, whatever its port
        // index.
        VJComponent printer = new VJComponent() {
            public void VJComponentInit(String deviceName) {
            }

            public void receiveMessage(Object message, int portIndex) {
                System.out.println("trigger out of port 1: finished");
            }
        };
        // Port 1 is connected to a new port on the printer with a trigger input transfer, so
        // triggers leaving port 1 reach receiveMessage.
        component.getPort(1).connect(new VJPort(printer, new VJTriggerInputTransfer()));

        Frame frame = new Frame(descriptor.getDisplayName());
        // The frame shows the component's UI component, while the component itself goes to the
        // customizer.
        frame.add(component.getUIComponent(), BorderLayout.NORTH);
        frame.add((Component) customizer, BorderLayout.CENTER);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);

        System.out.println("A value goes into port 0; visible, reset or increment triggers that connector.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Connector commands are matched exactly after trimming; every other line, even an empty
        // one, goes to port 0 as a string.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("visible")) {
                trigger(component, component.getDynamicVisiblePortIndex(), line);
            } else if (line.equals("reset")) {
                trigger(component, component.getDynamicResetPortIndex(), line);
            } else if (line.equals("increment")) {
                trigger(component, component.getDynamicIncrementPortIndex(), line);
            } else {
                try {
                    // If delivery throws IllegalArgumentException the line is reported as refused
                    // and reading goes on.
                    component.getPort(0).deliver(line);
                } catch (IllegalArgumentException e) {
                    System.out.println("port 0 refuses: " + line);
                }
            }
        }
        System.exit(0);
    }

    /**
     * A negative index means that connector's port is not there, for example while its customizer
     * checkbox is unchecked; otherwise a trigger naming the component is delivered to it.
     */
    private static void trigger(VJProgressBar component, int portIndex, String connector) {
        if (portIndex < 0) {
            System.out.println("the " + connector + " connector is not added");
        } else {
            component.getPort(portIndex).deliver(new VJTriggerObject(component));
        }
    }
}
