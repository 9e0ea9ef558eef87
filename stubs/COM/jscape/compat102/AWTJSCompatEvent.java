// Stand-in for the widget library's compatibility events: an AWT event, with its id.
package COM.jscape.compat102;

public interface AWTJSCompatEvent extends JSCompatEvent {
    int getID();
}
