/*
 * Builds a four-tab property editor for one progress bar and applies each edit straight to it.
 * setObject must run first: it stores the target, creates every editor, fills each one from the
 * target's current values, registers this panel as their listener and adds the tabs.
 * propertyChange then tells the editors apart by event source and calls the matching setter on the
 * target, parsing numbers from text where needed. All labels and choice strings come from one
 * resource bundle, loaded once for the class.
 */
package connect.widgetspro;

import COM.jscape.util.customizer.CustomizerTabbedPanel;
import COM.jscape.util.customizer.JScapeCustomizerPanel;
import COM.jscape.util.customizer.editor.JSChoiceEditor;
import COM.jscape.util.customizer.editor.JSColorEditor;
import COM.jscape.util.customizer.editor.JSFontEditor;
import COM.jscape.util.customizer.editor.JSStringEditor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ResourceBundle;

public class ProgressBarCustomizer extends CustomizerTabbedPanel
        implements Customizer, PropertyChangeListener, ActionListener {

    /**
     * Holds the listeners registered through this customizer's add and remove methods, with this
     * panel as the event source.
     */
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    /**
     * Object currently being customized.
     */
    private ProgressBar target;

    /**
     * The first tab panel.
     */
    private Panel tab1;

    /**
     * The second tab panel.
     */
    private Panel tab2;

    /**
     * The third tab panel.
     */
    private Panel tab3;

    /**
     * The fourth tab panel.
     */
    private JScapeCustomizerPanel tab4;

    /**
     * First tab's style choice.
     */
    private JSChoiceEditor tab1Style;

    /**
     * First tab's alignment choice.
     */
    private JSChoiceEditor tab1Alignment;

    /**
     * First tab's appearance choice.
     */
    private JSChoiceEditor tab1Appearance;

    /**
     * Second tab's visibility choice.
     */
    private JSChoiceEditor tab2Visible;

    /**
     * First tab's box width text editor.
     */
    private JSStringEditor tab1BoxWidth;

    /**
     * First tab's increment text editor.
     */
    private JSStringEditor tab1Increment;

    /**
     * Second tab's width text editor.
     */
    private JSStringEditor tab2Width;

    /**
     * Second tab's height text editor.
     */
    private JSStringEditor tab2Height;

    /**
     * Third tab's JSColorEditor for appearance.
     */
    private JSColorEditor tab3BorderColor;

    /**
     * Third tab's JSColorEditor for appearance.
     */
    private JSColorEditor tab3ProgressColor;

    /**
     * Third tab's JSColorEditor for appearance.
     */
    private JSColorEditor tab3TextColor;

    /**
     * Third tab's JSColorEditor for appearance.
     */
    private JSColorEditor tab3ForegroundColor;

    /**
     * Third tab's JSColorEditor for appearance.
     */
    private JSColorEditor tab3BackgroundColor;

    /**
     * Second tab's JSFont picker.
     */
    private JSFontEditor tab2Font;

	/**
	 * Shared by every instance; the labels set in setObject and the choice strings matched in
	 * propertyChange are read from it, so both use the same keys.
	 */
	private static ResourceBundle res = null;
	static {
		try {
			res = ResourceBundle.getBundle("connect.widgetspro.VJProgressBarDesignTimeMsgs");
    }
		catch (Exception e) {
			// A loading failure is only printed, and class initialization still completes.
			System.out.println("Error getting resource bundle");
		}
	}
    /**
     * Sets the object being customized.
     */
    public void setObject(Object obj) {
        // The cast needs a ProgressBar; any other object throws ClassCastException here, before
        // any editor is built.
        target = (ProgressBar) obj;
        this.setBackground(java.awt.Color.lightGray);

//------------------------------------
// Tab 1 - Progress Bar Properties
        tab1 = new Panel();
        tab1Style = new JSChoiceEditor();
        tab1Style.addPropertyChangeListener(this);
        tab1Style.setLabel(res.getString("style"));
        // Items are added in the order IN, OUT, BORDERED, NOTBORDERED, so each item index equals
        // its style constant (0 to 3) and getStyle can be passed to select directly.
        tab1Style.addItem(res.getString("styleIn"));
        tab1Style.addItem(res.getString("styleOut"));
        tab1Style.addItem(res.getString("styleBordered"));
        tab1Style.addItem(res.getString("styleNonBordered"));
        tab1Style.select(target.getStyle());

        tab1Alignment = new JSChoiceEditor();
        tab1Alignment.addPropertyChangeListener(this);
        tab1Alignment.setLabel(res.getString("alignment"));
        tab1Alignment.addItem(res.getString("alignmentLeft"));
        tab1Alignment.addItem(res.getString("alignmentCenter"));
        tab1Alignment.addItem(res.getString("alignmentRight"));
        // Alignment constants are multiples of ten, so dividing by 10 maps LEFT 0, CENTERED 10 and
        // RIGHT 20 to item indices 0, 1 and 2.
        tab1Alignment.select(target.getAlignment()/10);

        tab1Appearance = new JSChoiceEditor();
        tab1Appearance.addPropertyChangeListener(this);
        tab1Appearance.setLabel(res.getString("appearance"));
        tab1Appearance.addItem(res.getString("appearanceSolid"));
        tab1Appearance.addItem(res.getString("appearanceBoxes"));
        // Solid is item 0 and boxes is item 1; only the boxes case calls select explicitly.
        if(target.getDrawBoxes()) tab1Appearance.select(1);

        tab1BoxWidth = new JSStringEditor();
        tab1BoxWidth.addPropertyChangeListener(this);
        tab1BoxWidth.setLabel(res.getString("boxWidth"));
        // Numeric properties are shown as decimal text and parsed back to int in propertyChange.
        tab1BoxWidth.setText(Integer.toString(target.getBoxWidth()));

        tab1Increment = new JSStringEditor();
        tab1Increment.addPropertyChangeListener(this);
        tab1Increment.setLabel(res.getString("incrementAmount"));
        tab1Increment.setText(Integer.toString(target.getDefaultIncrement()));

        tab1.add(tab1Style);
        tab1.add(tab1Alignment);
        tab1.add(tab1Appearance);
        tab1.add(tab1BoxWidth);
        tab1.add(tab1Increment);
//------------------------------------
// Tab 2 - Standard
        tab2 = new Panel();
        tab2Width = new JSStringEditor();
        tab2Width.addPropertyChangeListener(this);
        tab2Width.setLabel(res.getString("width"));
        // Width and height are read from the target's current bounds, not from its preferred size.
        tab2Width.setText(Integer.toString(target.getBounds().width));

        tab2Height = new JSStringEditor();
        tab2Height.addPropertyChangeListener(this);
        tab2Height.setLabel(res.getString("height"));
        tab2Height.setText(Integer.toString(target.getBounds().height));

        tab2Visible = new JSChoiceEditor();
        tab2Visible.addPropertyChangeListener(this);
        tab2Visible.setLabel(res.getString("show"));
        tab2Visible.addItem(res.getString("yes"));
        tab2Visible.addItem(res.getString("no"));
        // Index 0 is yes and 1 is no, matching the order in which the items were added.
        if (target.isVisible())
            tab2Visible.select(0);
        else
            tab2Visible.select(1);

        tab2Font = new JSFontEditor();
        tab2Font.addPropertyChangeListener(this);
        tab2Font.setLabel(res.getString("font"));
        tab2Font.setFont(target.getFont());
        tab2.add(tab2Width);
        tab2.add(tab2Height);
        tab2.add(tab2Visible);
        tab2.add(tab2Font);
//------------------------------------
// Tab 3 - Standard 2
        tab3 = new Panel();
        tab3BorderColor = new JSColorEditor();
        tab3BorderColor.addPropertyChangeListener(this);
        tab3BorderColor.setLabel(res.getString("border"));
        // The border color is shown even when the style is not BORDERED; the bar only applies it
        // to its edges in that style.
        tab3BorderColor.setColor(target.getBorderedColor());

        tab3ProgressColor = new JSColorEditor();
        tab3ProgressColor.addPropertyChangeListener(this);
        tab3ProgressColor.setLabel(res.getString("progress"));
        tab3ProgressColor.setColor(target.getProgressBarColor());

        tab3TextColor = new JSColorEditor();
        tab3TextColor.addPropertyChangeListener(this);
        tab3TextColor.setLabel(res.getString("text"));
        tab3TextColor.setColor(target.getProgressBarTextColor());

        tab3BackgroundColor = new JSColorEditor();
        tab3BackgroundColor.addPropertyChangeListener(this);
        tab3BackgroundColor.setLabel(res.getString("background"));
        tab3BackgroundColor.setColor(target.getBackground());

        tab3.add(tab3BorderColor);
        tab3.add(tab3ProgressColor);
        tab3.add(tab3TextColor);
        tab3.add(tab3BackgroundColor);

//------------------------------------
// Tab 4 - JScape standard panel
        tab4 = new JScapeCustomizerPanel();
        tab4.setTopLabel(res.getString("topLabel"));
        tab4.setBottomLabel(res.getString("bottomLabel"));
//------------------------------------
// Add tabs to the tabbed panel
        addTabPanel(res.getString("progress"), true, tab1);
        addTabPanel(res.getString("standard"), true, tab2);
        addTabPanel(res.getString("standard2"), true, tab3);
        addTabPanel(res.getString("jscape"), true, tab4);
//------------------------------------
// Wrap up by making panels visible
        tab1.setVisible(true);
        tab2.setVisible(true);
        tab3.setVisible(true);
        tab4.setVisible(true);
        setVisible(true);
    }

    // Property change stuff
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Delegates to the PropertyChangeSupport created with this panel as its source.
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    /**
     * Property change event handler.
     */
    public void propertyChange(PropertyChangeEvent e) {
        // Dispatches on which editor raised the event. The new value's type depends on the editor:
        // a choice label String, a text String, a Font or a Color.
        if (e.getSource() == tab1Style) {
            // The new value is the chosen item's label, matched against the same bundle strings
            // that were added as items; a label matching none of them leaves the style unchanged.
            if (((String) e.getNewValue()) == res.getString("styleIn")) {
                // The public setStyle sets only the border type and repaints; the text alignment
                // keeps its current value.
                target.setStyle(ProgressBar.IN);
            } else if (((String) e.getNewValue()) == res.getString("styleOut")) {
                target.setStyle(ProgressBar.OUT);
            } else if (((String) e.getNewValue()) == res.getString("styleBordered")) {
                target.setStyle(ProgressBar.BORDERED);
            } else if (((String) e.getNewValue()) == res.getString("styleNonBordered")) {
                target.setStyle(ProgressBar.NOTBORDERED);
            }

        }else if (e.getSource() == tab1Alignment) {
            if (((String) e.getNewValue()) == res.getString("alignmentLeft")) {
                target.setAlignment(ProgressBar.LEFT);
            } else if (((String) e.getNewValue()) == res.getString("alignmentCenter")) {
                target.setAlignment(ProgressBar.CENTERED);
            } else if (((String) e.getNewValue()) == res.getString("alignmentRight")) {
                target.setAlignment(ProgressBar.RIGHT);
            }
        }else if (e.getSource() == tab1Appearance) {
            if (((String) e.getNewValue()) == res.getString("appearanceSolid")) {
                target.setDrawBoxes(false);
                 // setDrawBoxes only stores the flag, so the repaint is needed for the change to
                 // show.
                 target.repaint();
            } else if (((String) e.getNewValue()) == res.getString("appearanceBoxes")) {
                target.setDrawBoxes(true);
                 target.repaint();
            }
        }else if (e.getSource() == tab1BoxWidth) {
            try {
                // A non-numeric entry is reported on standard error and leaves the box width as it
                // was.
                target.setBoxWidth(Integer.parseInt((String) e.getNewValue()));
            } catch (NumberFormatException nfe) {
                System.err.println(res.getString("widthError"));
            }
        }else if (e.getSource() == tab1Increment) {
            try {
                // The increment is used only by later no-argument updateProgress calls; for
                // example, with 5, twenty calls take the bar from 0 to 100 and fire the finished
                // event once.
                target.setDefaultIncrement(Integer.parseInt((String) e.getNewValue()));
            } catch (NumberFormatException nfe) {
                System.err.println(res.getString("incrementError"));
            }
        }else if (e.getSource() == tab2Width) {
            // A null value is skipped. Otherwise the parsed width is paired with the current
            // height, so only one dimension changes.
            if (e.getNewValue() != null) {
                try {
                    target.setSize(Integer.parseInt ((String) e.getNewValue()), target.getBounds().height);
                } catch(NumberFormatException nfe) {
                    System.err.println(res.getString("widthError"));
                }
            }
        } else if (e.getSource() == tab2Height) {
            if (e.getNewValue() != null) {
                try {
                    // Mirrors the width branch: the current width is kept and only the height is
                    // replaced.
                    target.setSize(target.getBounds().width, Integer.parseInt((String) e.getNewValue()));
                } catch(NumberFormatException nfe) {
                    System.err.println(res.getString("heightError"));
                }
            }
        } else if (e.getSource() == tab2Visible) {
            // Any value other than the yes label hides the bar.
            if ( ((String) e.getNewValue()) == res.getString("yes")) {
                target.setVisible(true);
            } else {
                target.setVisible(false);
            }
        } else if (e.getSource() == tab2Font) {
            // The font sets the percentage text and the bar's minimum height, which is the font
            // height plus 4 pixels.
            target.setFont((Font) e.getNewValue());
        } else if (e.getSource() == tab3BorderColor) {
            // When the bar is BORDERED, both edge colors change as well, and the setter repaints
            // the bar itself.
            target.setBorderedColor((Color) e.getNewValue());
        } else if (e.getSource() == tab3ProgressColor) {
            target.setProgressBarColor((Color) e.getNewValue());
        } else if (e.getSource() == tab3TextColor) {
            target.setProgressBarTextColor((Color) e.getNewValue());
            // The text color setter only stores the color, so an explicit repaint is needed to
            // show it.
            target.repaint();
       } else if (e.getSource() == tab3BackgroundColor) {
            // The background color fills the unfilled part of the bar and the gaps between boxes.
            target.setBackground((Color) e.getNewValue());
        }
    }

    public Dimension getMinimumSize() {
        // Fixed size for the customizer; getPreferredSize returns the same value, so the tabs get
        // exactly 350 by 300 pixels.
        return new Dimension(350, 300);
    }

    public Dimension getPreferredSize() {
        return getMinimumSize() ;
    }
}
