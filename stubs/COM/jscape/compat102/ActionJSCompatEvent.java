// Stand-in for the widget library's compatibility events: an action event.
package COM.jscape.compat102;

public interface ActionJSCompatEvent extends AWTJSCompatEvent {
}
