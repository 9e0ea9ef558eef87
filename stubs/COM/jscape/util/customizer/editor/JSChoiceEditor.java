// Stand-in for the widget library's property editors: a choice; reports the item chosen.
package COM.jscape.util.customizer.editor;

import java.awt.Choice;

public class JSChoiceEditor extends JSEditor {
    private final Choice choice = new Choice();

    public JSChoiceEditor() {
        add(choice);
        choice.addItemListener(e -> report(choice.getSelectedItem()));
    }

    public void addItem(String item) {
        choice.add(item);
    }

    public void select(int index) {
        choice.select(index);
    }
}
