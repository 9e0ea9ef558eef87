// Stand-in for the widget library's property editors: a checkbox; reports its state as a Boolean.
package COM.jscape.util.customizer.editor;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;

public class JSCheckboxEditor extends JSEditor {
    private final Checkbox checkbox = new Checkbox();

    public JSCheckboxEditor() {
        add(checkbox);
        checkbox.addItemListener(e -> report(e.getStateChange() == ItemEvent.SELECTED));
    }

    public void setState(boolean state) {
        checkbox.setState(state);
    }
}
