// Stand-in for the widget library's property editors: what they share, a label and the
// listeners that hear of the user's edits.
package COM.jscape.util.customizer.editor;

import java.awt.Label;
import java.awt.Panel;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class JSEditor extends Panel {
    private final Label label = new Label();
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    protected JSEditor() {
        add(label);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    /** Hears only the user's edits, not the component's own property changes. */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    protected void report(Object value) {
        support.firePropertyChange("value", null, value);
    }
}
