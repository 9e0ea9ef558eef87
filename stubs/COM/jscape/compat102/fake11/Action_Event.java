// Stand-in for the widget library's compatibility events: an action event built by the widgets.
package COM.jscape.compat102.fake11;

import COM.jscape.compat102.ActionJSCompatEvent;

public class Action_Event extends AWT_Event implements ActionJSCompatEvent {
    /** Nothing here reads the action command, so this stand-in keeps none. */
    public Action_Event(Object source, int id, String command) {
        super(source, id);
    }
}
