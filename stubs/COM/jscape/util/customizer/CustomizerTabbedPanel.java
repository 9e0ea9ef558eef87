// Stand-in for the widget library's customizer panels: a row of tab buttons over the selected
// tab's panel.
package COM.jscape.util.customizer;

import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

public class CustomizerTabbedPanel extends Panel implements ActionListener {
    private final Panel buttons = new Panel(new GridLayout(1, 0));
    private final Vector<Panel> tabs = new Vector<>();
    private Panel shown;

    public CustomizerTabbedPanel() {
        add(buttons);
    }

    public void addTabPanel(String label, boolean enabled, Panel panel) {
        Button button = new Button(label);
        button.setEnabled(enabled);
        button.addActionListener(this);
        buttons.add(button);
        tabs.addElement(panel);
        if (shown == null) showTab(0);
    }

    public void setTabPanel(String label, boolean enabled, Panel panel, int index) {
        Button button = (Button) buttons.getComponent(index);
        button.setLabel(label);
        button.setEnabled(enabled);
        boolean wasShown = tabs.elementAt(index) == shown;
        tabs.setElementAt(panel, index);
        if (wasShown) showTab(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Panel getTabPanel(int index) {
        return tabs.elementAt(index);
    }

    /** A click on a tab button shows that tab. */
    public void actionPerformed(ActionEvent e) {
        showTab(Arrays.asList(buttons.getComponents()).indexOf(e.getSource()));
    }

    private void showTab(int index) {
        if (shown != null) remove(shown);
        shown = tabs.elementAt(index);
        add(shown);
        validate();
    }

    /** Places the buttons on top and the shown tab below them, whatever layout is set. */
    public void doLayout() {
        int top = buttons.getPreferredSize().height;
        buttons.setBounds(0, 0, getWidth(), top);
        if (shown != null) shown.setBounds(0, top, getWidth(), getHeight() - top);
    }
}
