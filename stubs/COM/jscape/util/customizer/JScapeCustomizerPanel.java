// Stand-in for the widget library's customizer panels: the maker's panel, two lines of text.
package COM.jscape.util.customizer;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class JScapeCustomizerPanel extends Panel {
    private final Label top = new Label();
    private final Label bottom = new Label();

    public JScapeCustomizerPanel() {
        super(new GridLayout(2, 1));
        add(top);
        add(bottom);
    }

    public void setTopLabel(String text) {
        top.setText(text);
    }

    public void setBottomLabel(String text) {
        bottom.setText(text);
    }
}
