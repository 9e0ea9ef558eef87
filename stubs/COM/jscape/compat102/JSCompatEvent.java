// Stand-in for the widget library's compatibility events: any event, with its source.
package COM.jscape.compat102;

public interface JSCompatEvent {
    Object getSource();
}
