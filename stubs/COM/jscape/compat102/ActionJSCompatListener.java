// Stand-in for the widget library's compatibility events: the listener for action events.
package COM.jscape.compat102;

public interface ActionJSCompatListener extends java.util.EventListener {
    void actionPerformed(ActionJSCompatEvent event);
}
