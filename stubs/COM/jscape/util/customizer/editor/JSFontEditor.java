// Stand-in for the widget library's property editors: choices of family, style and size;
// reports the Font they make.
package COM.jscape.util.customizer.editor;

import java.awt.Choice;
import java.awt.Font;
import java.awt.event.ItemListener;

public class JSFontEditor extends JSEditor {
    private final Choice family = new Choice();
    private final Choice style = new Choice();
    private final Choice size = new Choice();

    public JSFontEditor() {
        for (String name : new String[] { "Dialog", "DialogInput", "Monospaced", "SansSerif", "Serif" })
            family.add(name);
        // In the order of Font.PLAIN, BOLD, ITALIC and BOLD | ITALIC, so the index is the style.
        for (String name : new String[] { "Plain", "Bold", "Italic", "Bold Italic" })
            style.add(name);
        for (int points = 8; points <= 36; points += 2)
            size.add(Integer.toString(points));
        ItemListener edited = e -> report(new Font(family.getSelectedItem(),
                style.getSelectedIndex(), Integer.parseInt(size.getSelectedItem())));
        for (Choice choice : new Choice[] { family, style, size }) {
            add(choice);
            choice.addItemListener(edited);
        }
    }

    /** Shows the font in the choices; the editor's own font is left as it is. */
    public void setFont(Font font) {
        showItem(family, font.getName());
        style.select(font.getStyle());
        showItem(size, Integer.toString(font.getSize()));
    }

    private static void showItem(Choice choice, String item) {
        choice.select(item);
        if (!item.equals(choice.getSelectedItem())) {
            choice.add(item);
            choice.select(item);
        }
    }
}
