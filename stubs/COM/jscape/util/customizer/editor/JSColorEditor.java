// Stand-in for the widget library's property editors: a choice of the named AWT colours;
// reports the Color chosen.
package COM.jscape.util.customizer.editor;

import java.awt.Choice;
import java.awt.Color;

public class JSColorEditor extends JSEditor {
    private static final String[] NAMES = { "black", "blue", "cyan", "darkGray", "gray", "green",
            "lightGray", "magenta", "orange", "pink", "red", "white", "yellow" };
    private static final Color[] COLORS = { Color.black, Color.blue, Color.cyan, Color.darkGray,
            Color.gray, Color.green, Color.lightGray, Color.magenta, Color.orange, Color.pink,
            Color.red, Color.white, Color.yellow };
    private final Choice choice = new Choice();

    public JSColorEditor() {
        for (String name : NAMES) choice.add(name);
        add(choice);
        choice.addItemListener(e -> report(COLORS[choice.getSelectedIndex()]));
    }

    /** Shows the colour when it is one of the named ones. */
    public void setColor(Color color) {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i].equals(color)) choice.select(i);
        }
    }
}
