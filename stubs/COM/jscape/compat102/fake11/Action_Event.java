// Stand-in for the widget library's compatibility events: an action event built by the widgets.
package COM.jscape.compat102.fake11;

import COM.jscape.compat102.ActionJSCompatEvent;

public class Action_Event extends AWT_Event implements ActionJSCompatEvent {
    private final String command;

    public Action_Event(Object source, int id, String command) {
        super(source, id);
        this.command = command;
    }

    public String getActionCommand() {
        return command;
    }
}
