/*
 * Tests that ProgressBar's BeanInfo names ProgressBarCustomizer and supplies colour icons, and
 * that each editor of that customizer changes the bar it is bound to. The helpers reach editors by
 * position: a tab panel holds its editors in order, each a container whose component 0 is its
 * label and whose later components are its controls. choose and type post the events a user's
 * click or Enter would, because select and setText alone fire no listener, so every edit travels
 * through the editors' own listeners into the bar.
 */
package connect.widgetspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

public class ProgressBarCustomizerTest {

    /**
     * Wrapping the image in an ImageIcon loads it fully, so its width is known rather than -1.
     */
    static int width(Image icon) {
        return new ImageIcon(icon).getIconWidth();
    }

    /** The control of an editor on a tab; an editor is its label, then its controls. */
    static Component control(Panel tab, int editor, int control) {
        // Adding 1 skips the label at index 0; for example editor 3, control 2 is component 3 of
        // the tab's fourth editor container.
        return ((Container) tab.getComponent(editor)).getComponent(1 + control);
    }

    /** Chooses an item as the user does: the choice selects it, then posts its ItemEvent. */
    static void choose(Component control, int index) {
        Choice choice = (Choice) control;
        // The selection is made before the event so listeners that read the choice's selected item
        // or index see the new one.
        choice.select(index);
        choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED,
                choice.getItem(index), ItemEvent.SELECTED));
    }

    /** Types text and Enter as the user does. */
    static void type(Component control, String text) {
        TextField field = (TextField) control;
        field.setText(text);
        field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
    }

    @Test
    public void beanInfoNamesCustomizerAndColourIcons() throws Exception {
        BeanInfo info = Introspector.getBeanInfo(ProgressBar.class);
        assertSame(ProgressBarCustomizer.class, info.getBeanDescriptor().getCustomizerClass());
        // Each colour icon must have its nominal width, and the mono 16 by 16 icon must be absent.
        assertEquals(16, width(info.getIcon(BeanInfo.ICON_COLOR_16x16)));
        assertEquals(32, width(info.getIcon(BeanInfo.ICON_COLOR_32x32)));
        assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
    }

    @Test
    public void editorsChangeTheBar() {
        ProgressBar bar = new ProgressBar();
        bar.setSize(200, 30);
        ProgressBarCustomizer customizer = new ProgressBarCustomizer();
        customizer.setObject(bar);
        // Tabs 0 to 2 hold the progress, standard and colour editors; the fourth tab is not used
        // here.
        assertEquals(4, customizer.getTabCount());
        Panel progress = customizer.getTabPanel(0);
        Panel standard = customizer.getTabPanel(1);
        Panel colours = customizer.getTabPanel(2);

        choose(control(progress, 0, 0), 2);
        assertEquals(ProgressBar.BORDERED, bar.getStyle());
        choose(control(progress, 1, 0), 2);
        assertEquals(ProgressBar.RIGHT, bar.getAlignment());
        choose(control(progress, 2, 0), 1);
        assertTrue(bar.getDrawBoxes());
        // A number is applied and the non-number typed after it is ignored, so 25 stays; the
        // default increment is checked the same way with 7 and x.
        type(control(progress, 3, 0), "25");
        type(control(progress, 3, 0), "wide");
        assertEquals(25, bar.getBoxWidth());
        type(control(progress, 4, 0), "7");
        type(control(progress, 4, 0), "x");
        assertEquals(7, bar.getDefaultIncrement());

        // Width and height take numbers; the empty text and tall must leave 120 and 40 in place.
        type(control(standard, 0, 0), "120");
        type(control(standard, 0, 0), "");
        type(control(standard, 1, 0), "40");
        type(control(standard, 1, 0), "tall");
        assertEquals(120, bar.getWidth());
        assertEquals(40, bar.getHeight());
        choose(control(standard, 2, 0), 1);
        assertFalse(bar.isVisible());
        // family Serif, style Italic, size 20
        choose(control(standard, 3, 0), 4);
        // Font.ITALIC doubles as the item index; size item 6 is 20 because sizes start at 8 in
        // steps of 2: 8 + 6 × 2 = 20.
        choose(control(standard, 3, 1), Font.ITALIC);
        choose(control(standard, 3, 2), 6);
        assertEquals(new Font("Serif", Font.ITALIC, 20), bar.getFont());

        // the named colours: 1 blue, 5 green, 10 red, 12 yellow
        choose(control(colours, 0, 0), 10);
        choose(control(colours, 1, 0), 5);
        choose(control(colours, 2, 0), 12);
        choose(control(colours, 3, 0), 1);
        // The colour tab's editors 0 to 3 set the bordered colour, bar colour, text colour and
        // background, in that order.
        assertEquals(Color.red, bar.getBorderedColor());
        assertEquals(Color.green, bar.getProgressBarColor());
        assertEquals(Color.yellow, bar.getProgressBarTextColor());
        assertEquals(Color.blue, bar.getBackground());
    }
}
