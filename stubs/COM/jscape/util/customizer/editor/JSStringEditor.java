// Stand-in for the widget library's property editors: a text field; reports its text on Enter.
package COM.jscape.util.customizer.editor;

import java.awt.TextField;

public class JSStringEditor extends JSEditor {
    private final TextField field = new TextField(8);

    public JSStringEditor() {
        add(field);
        field.addActionListener(e -> report(field.getText()));
    }

    public void setText(String text) {
        field.setText(text);
    }
}
