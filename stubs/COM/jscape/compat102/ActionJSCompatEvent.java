// Stand-in for the widget library's compatibility events: an action event, with its command.
package COM.jscape.compat102;

public interface ActionJSCompatEvent extends AWTJSCompatEvent {
    String getActionCommand();
}
