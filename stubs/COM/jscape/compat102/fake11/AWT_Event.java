// Stand-in for the widget library's compatibility events: an AWT event built by the widgets.
package COM.jscape.compat102.fake11;

import COM.jscape.compat102.AWTJSCompatEvent;

import java.util.EventObject;

public class AWT_Event extends EventObject implements AWTJSCompatEvent {
    private final int id;

    public AWT_Event(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
