/*
 * Checks ProgressBar's painting, progress rules, finish events and sizes by painting it into a 200
 * by 30 image and reading pixels. paint fills the image with a colour the bar is not expected to
 * use, so untouched pixels stand out, then sizes the bar and calls update with the bar's font set;
 * the two-argument paint keeps the earlier picture to show what a repaint leaves behind. barLength
 * and textSpan turn pixels into a bar length and a text extent that the tests compare with
 * expected columns.
 */
package connect.widgetspro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import COM.jscape.compat102.ActionJSCompatEvent;
import COM.jscape.compat102.ActionJSCompatListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ProgressBarTest {
    /**
     * Each paint sets the bar to this size, so pixel coordinates in the tests are the bar's own
     * coordinates.
     */
    private static final int WIDTH = 200, HEIGHT = 30;
    private static final int UNTOUCHED = 0xFF00FF;
    /** The full bar inside the flat style's clip, columns 2 to 198. */
    private static final int FULL = WIDTH - 3;

    /** Paints the bar into an image first filled with a colour that the bar never uses. */
    static BufferedImage paint(ProgressBar bar) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(UNTOUCHED));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        return paint(bar, image);
    }

    /** Paints the bar over what the image holds, as a repaint does. */
    static BufferedImage paint(ProgressBar bar, BufferedImage image) {
        // Set on every call, so each picture is 200 by 30 even if a test resized the bar.
        bar.setSize(WIDTH, HEIGHT);
        Graphics g = image.getGraphics();
        // as AWT hands a component its Graphics
        g.setFont(bar.getFont());
        // update is called rather than paint, so whatever update clears or draws before painting
        // is part of the picture.
        bar.update(g);
        return image;
    }

    static int rgb(BufferedImage image, int x, int y) {
        // Masking drops the alpha byte that getRGB returns, leaving 0xRRGGBB for comparison with
        // the test's constants.
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    /** The length of the bar along the middle row. */
    static int barLength(ProgressBar bar) {
        // This leaves the percentage hidden on the bar afterwards, which later checks in the same
        // test rely on.
        bar.setShowProgress(false);
        BufferedImage image = paint(bar);
        int length = 0;
        for (int x = 0; x < WIDTH; x++) {
            // Matching columns are counted, not an edge found, so boxes with gaps give the sum of
            // their widths.
            if (rgb(image, x, HEIGHT / 2) == (bar.getProgressBarColor().getRGB() & 0xFFFFFF)) length++;
        }
        return length;
    }

    /** The first and last columns holding the text's colour. */
    static int[] textSpan(BufferedImage image) {
        int first = -1, last = -1;
        for (int x = 0; x < WIDTH; x++) {
            for (int y = 0; y < HEIGHT; y++) {
                // Only pure red counts, the text colour the solid-bar test sets.
                if (rgb(image, x, y) == 0xFF0000) {
                    if (first < 0) first = x;
                    last = x;
                }
            }
        }
        // Both stay -1 when no red pixel is found.
        return new int[] { first, last };
    }

    @Test
    public void paintsSolidBarAndAlignsPercentage() {
        ProgressBar bar = new ProgressBar();
        bar.setProgressBarTextColor(Color.red);
        bar.updateProgress(37);
        BufferedImage image = paint(bar);
        // 37% of 200 pixels, from x = 1: the bar covers 1..74.
        assertEquals(0x0000FF, rgb(image, 74, 3));
        assertEquals(0xC0C0C0, rgb(image, 75, 3));

        int[] centered = textSpan(image);
        // The text's midpoint must be within 3 columns of column 100; integer division rounds the
        // midpoint down.
        assertTrue(Math.abs((centered[0] + centered[1]) / 2 - WIDTH / 2) <= 3);

        bar.setAlignment(ProgressBar.LEFT);
        int[] left = textSpan(paint(bar));
        // Left-aligned text starts 4 to 6 columns in; the IN style moves it to 8 to 10, so the
        // border adds about 4.
        assertTrue(left[0] >= 4 && left[0] <= 6);
        bar.setStyle(ProgressBar.IN);
        int[] leftInBorder = textSpan(paint(bar));
        assertTrue(leftInBorder[0] >= 8 && leftInBorder[0] <= 10);

        bar.setAlignment(ProgressBar.RIGHT);
        int[] right = textSpan(paint(bar));
        // Right-aligned text must end between columns 187 and 190.
        assertTrue(right[1] <= WIDTH - 10 && right[1] >= WIDTH - 13);
    }

    @Test
    public void bordersFollowStyleAndIndent() {
        // The constructor is given the alignment and the style added into one int.
        ProgressBar bar = new ProgressBar(ProgressBar.LEFT + ProgressBar.IN);
        bar.setShowProgress(false);
        BufferedImage in = paint(bar);
        // top, left dark; bottom, right light
        assertEquals(0x000000, rgb(in, 50, 0));
        assertEquals(0x000000, rgb(in, 0, 15));
        assertEquals(0xFFFFFF, rgb(in, 50, HEIGHT - 1));
        assertEquals(0xFFFFFF, rgb(in, WIDTH - 2, 15));

        bar.setStyle(ProgressBar.OUT);
        BufferedImage out = paint(bar);
        // OUT reverses IN: the top edge turns light and the right edge dark.
        assertEquals(0xFFFFFF, rgb(out, 50, 0));
        assertEquals(0x000000, rgb(out, WIDTH - 2, 15));

        bar.setBorderedColor(Color.green);
        bar.setStyle(ProgressBar.BORDERED);
        BufferedImage bordered = paint(bar);
        // BORDERED draws both the top and right edges in the bordered colour, green here.
        assertEquals(0x00FF00, rgb(bordered, 50, 0));
        assertEquals(0x00FF00, rgb(bordered, WIDTH - 2, 15));

        bar.setStyle(ProgressBar.NOTBORDERED);
        // With no border the top row has the same colour as the unfilled part of the bar in the
        // solid test.
        assertEquals(0xC0C0C0, rgb(paint(bar), 50, 0));

        bar.setStyle(ProgressBar.IN);
        bar.setBorderIndent(2);
        BufferedImage indented = paint(bar);
        // An indent of 2 moves the IN border two pixels in: the top edge to row 2 and the right
        // edge from 198 to 196, leaving row 0 unpainted.
        assertEquals(0x000000, rgb(indented, 50, 2));
        assertEquals(UNTOUCHED, rgb(indented, 50, 0));
        assertEquals(0xFFFFFF, rgb(indented, WIDTH - 4, 15));
    }

    @Test
    public void drawsBoxesWithGaps() {
        ProgressBar bar = new ProgressBar();
        bar.setShowProgress(false);
        bar.setDrawBoxes(true);
        bar.updateProgress(100);
        BufferedImage image = paint(bar);
        bar.updateProgress(50);
        // The second paint goes over the 100% picture, so columns the 50% bar leaves uncovered
        // show whether update clears them.
        paint(bar, image);
        // box n spans n * 12 .. n * 12 + 9, its gap the next two columns; boxes 0 to 7 fit in 50%.
        int y = HEIGHT / 2;
        // Box 0 holds column 5, column 10 is its gap and 12 starts box 1; box 7 ends at 7 × 12 + 9
        // = 93, so 95 lies in its gap.
        assertEquals(0x0000FF, rgb(image, 5, y));
        assertEquals(0xC0C0C0, rgb(image, 10, y));
        assertEquals(0x0000FF, rgb(image, 12, y));
        assertEquals(0x0000FF, rgb(image, 93, y));
        assertEquals(0xC0C0C0, rgb(image, 95, y));
        // box 8, painted at 100%, is covered again
        assertEquals(0xC0C0C0, rgb(image, 96, y));
        assertEquals(0xC0C0C0, rgb(image, 100, y));

        // With boxes 20 wide and gaps of 5 the pitch is 25: column 19 is in box 0, 22 in its gap,
        // 25 starts box 1.
        bar.setBoxWidth(20);
        bar.setGapWidth(5);
        image = paint(bar);
        assertEquals(0x0000FF, rgb(image, 19, y));
        assertEquals(0xC0C0C0, rgb(image, 22, y));
        assertEquals(0x0000FF, rgb(image, 25, y));
    }

    @Test
    public void progressIsClampedAndFinishesOnceUntilReset() {
        ProgressBar bar = new ProgressBar();
        List<ActionJSCompatEvent> events = new ArrayList<>();
        ActionJSCompatListener listener = events::add;
        bar.addActionJSCompatListener(listener);

        // A negative value must show an empty bar, and 98 plus one default increment must reach
        // full and send the single finish event.
        bar.updateProgress(-20);
        assertEquals(0, barLength(bar));
        bar.updateProgress(98);
        assertEquals(0, events.size());
        bar.updateProgress();
        assertEquals(FULL, barLength(bar));
        assertEquals(1, events.size());
        assertEquals(10700, events.get(0).getID());
        assertSame(bar, events.get(0).getSource());

        // Once finished, further updates, even back below 100 and up again, send no second event
        // until reset.
        bar.updateProgress(150);
        bar.updateProgress(40);
        bar.updateProgress(100);
        assertEquals(1, events.size());

        bar.reset();
        assertEquals(0, barLength(bar));
        // With an increment of 60, two steps from 0 reach 120, which counts as finishing again
        // after the reset.
        bar.setDefaultIncrement(60);
        bar.updateProgress();
        bar.updateProgress();
        assertEquals(2, events.size());

        // A negative increment from full must leave an empty bar: 100 − 300 ends at 0.
        bar.setDefaultIncrement(-300);
        bar.updateProgress();
        assertEquals(0, barLength(bar));

        // After removal the listener hears nothing, so the count stays at 2 though the bar
        // finishes again.
        bar.removeActionJSCompatListener(listener);
        bar.reset();
        bar.updateProgress(100);
        assertEquals(2, events.size());
    }

    @Test
    public void sizesForLayouts() {
        ProgressBar bar = new ProgressBar();
        int textHeight = bar.getFontMetrics(bar.getFont()).getHeight();
        // The minimum is 50 wide and 4 pixels taller than the font's line height; the older
        // minimumSize and preferredSize must agree with the get methods.
        assertEquals(new Dimension(50, textHeight + 4), bar.getMinimumSize());
        assertEquals(bar.getMinimumSize(), bar.minimumSize());
        assertEquals(bar.getMinimumSize(), bar.getPreferredSize());

        // Once sized, the preferred width follows the current width, 300, while the height stays
        // the text height plus 4 instead of 2.
        bar.setSize(300, 2);
        assertEquals(new Dimension(300, textHeight + 4), bar.getPreferredSize());
        assertEquals(bar.getPreferredSize(), bar.preferredSize());
        assertNotEquals(bar.getMinimumSize(), bar.getPreferredSize());
    }
}
