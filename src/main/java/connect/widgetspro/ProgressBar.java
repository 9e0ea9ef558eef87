package connect.widgetspro;

import COM.jscape.compat102.ActionJSCompatEvent;
import COM.jscape.compat102.ActionJSCompatListener;
import COM.jscape.compat102.fake11.Action_Event;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import sunw.io.Serializable;

/**
 *  A progress bar is a bar which shows the
 *  progress of a task. 
 */

@SuppressWarnings("deprecation")
public class ProgressBar 
extends Canvas
	implements Serializable
{		
	/**
	 *	Flag indicating in relief effect, i.e. panel is depressed, top and left edges darker.
	 */
	public static final int IN		 = 0;
	
	/**
	 *	Flag indicating out relief effect, i.e. panel is raised, top and left edges lighter.
	 */	
	public static final int OUT	 = 1;
	
	/**
	 *	Flag indicating bordered relief effect, i.e. panel has a border around it.
	 */		
	public static final int BORDERED	 = 2;
	
	/**
	 *	Flag indicating flat relief effect, i.e. panel is drawn flat with no border.
	 */		
	public static final int NOTBORDERED = 3;
	
	/**
	 *	Flag indicating label is left justified.
	 */
	public static final int LEFT	 = 0;
	
	/**
	 *	Flag indicating label is centered.
	 */	
	public static final int CENTERED	 = 10;
	
	/**
	 *	Flag indicating label is right justified.
	 */	
	public static final int RIGHT	 = 20;
	
	/**
	 *	Flag indicating indent is zero, i.e. no indent.
	 */
	public static final int ZERO	 = 0;
	
	/**
	 *	Flag indicating indent is one, i.e. single pixel indent.
	 */	
	public static final int ONE	 = 1;
	
	/**
	 *	Flag indicating indent is two, i.e. double pixel indent.
	 */	
	public static final int TWO	 = 2;
	
	
	/**
	 *	the alignment of the text drawn inside the border
	 */	
	private int align;
	
	/**
	 *	the style of the border
	 */	
	private int type;
	
	/**
	 *	the current progress, from 0 to 100
	 */	
	private int progress;
	
	/**
	 *	border colors (top/left and bottom/right), text color, bordered style color and bar color.
	 */		
	private Color color1, color2, textColor, borderedColor,progressColor;
	
	/**
	 *	do we have to show the progress in numbers
	 */	
	private boolean bShowProgress = true;
	
	/**
	 *	do we have to draw the bar as set of boxes
	 */	
	private boolean bDrawBoxes = false;
	
	/**
	 *	the width of a single box
	 */	
	private int boxWidth = 10;
	
	/**
	 *	the width of the gap between boxes
	 */	
	private int gapWidth = 2;

	/**
	 *	the vector of ActionListeners to notify.
	 */
	private Vector listeners = new Vector();

	/**
	 *	an indent width around the border. 0 no indent (default), 1 one pixel wide, 2 two pixels wide
	 */
	private int indent = 0;

	/**
	 *	flag indicating that we finished the action
	 */
	boolean finished = false;
	
   /**
    *     default increment for the updateProgress() method
    */
    private int defaultIncrement = 5;

	
		/**
	* Construct a progress bar 
	*/
	public ProgressBar() { 
		// The style packs alignment and border type into one number: CENTERED + NOTBORDERED is 10
		// + 3 = 13, which setStyle splits back into centered text with no border.
		this(ProgressBar.CENTERED + ProgressBar.NOTBORDERED, ProgressBar.ZERO);
	}
	
	/**
	* Construct a progress bar 
	*/
	public ProgressBar(int style) { 
		// The style may carry an alignment offset of 0, 10 or 20 added to the border type, as in
		// RIGHT + IN = 20.
		this(style, ProgressBar.ZERO);
	}
	
	/**
	* Construct a progress bar that displays a string within
	* a border.
	*/
	public ProgressBar(int style, int indent) { 
		super();
		setFont(new Font("Helvetica",Font.BOLD,16));		
		textColor= Color.black;
		borderedColor = Color.black;
		setBackground(Color.lightGray);	
		progressColor = Color.blue;
		// Indent is set before style, and both skip the repaint because the component is still
		// being built.
		setBorderIndent(indent,false);
		setStyle(style,false);

	}
		/**
	 *	set the color of the bar showing the progress
	 *	@param c the new progress bar color
	 *	@see getProgressBarColor
	 */
		public void setProgressBarColor(Color c) {
			progressColor = c;
		}
	/**
	 *	get the color of the bar showing the progress
	 *	@return the color of the bar showing the progress
	 *	@see setProgressBarColor
	 */
		public Color getProgressBarColor() {
			return progressColor;
		}
	/**
	 *	set the color of the text showing the % done number
	 *	@param c the new text color for the % done number
	 *	@see getProgressBarTextColor
	 */
		public void setProgressBarTextColor(Color c) {
			textColor = c;
		}
	/**
	 *	get the color of the text showing the % done number
	 *	@return the the text color for the % done number
	 *	@see setProgressBarTextColor
	 */
		public Color getProgressBarTextColor() {
			return textColor;
		}
		
	/**
	 * get the flag that decides if to draw progress bars as a sequence of boxes
	 * @return the state of the drawing mode (as boxes or as regular bar)
	 * @see setDrawBoxes
	 */
		public boolean getDrawBoxes() {
				return bDrawBoxes;
		}

	/**
	 *	Set the flag that dicides if to draw progress bars as a sequence of boxes
	 *	@param draw the new state of the drawing mode (as boxes or as regular bar)
	 *	@see getDrawBoxes
	 */
		public void setDrawBoxes(boolean draw ) {
				bDrawBoxes = draw;
		}
	/**
	 *	set the width of a single box when we draw the progress bar  as a sequence of boxes.
	 *	This has effect only if the draw mode is set to true.
	 *	Note After we set a new value the bar needs to repaint (possibly by resizing or by other means).
	 *	@see getBoxWidth
	 *	@see setDrawBoxes
	 *	@see getDrawBoxes
	 */
		public void setBoxWidth(int width ) {
				boxWidth  = width;
		}
	/**
	 *	get the width of a single box when we draw the progress bar  as a sequence of boxes.
	 *	When the draw boxes flag is false, then this property has no effect.
	 
	 *	@return the width of a single box when drawing  progress bars as a sequence of boxes.
	 *	@see setBoxWidth
	 *	@see setDrawBoxes
	 *	@see getDrawBoxes
	 */
		public int getBoxWidth() {
				return boxWidth;
		}
	/**
	 *	set the width of the free space (gap) between boxes when the progress bar  is drawn
	 *	as a sequence of boxes.
	 *	When the draw boxes flag is false, then this property has no effect.
	 *	
	 *	@param wid  (the free space between boxes = the next box start x - last box end x) 
	 *	@see getGapWidth
	 *	@see setDrawBoxes
	 *	@see getDrawBoxes
	 */
		public void setGapWidth(int wid) {
				gapWidth = wid;
		}

	/**
	 *	get the width of the free space (gap) between boxes when the progress bar  is drawn
	 *	as a sequence of boxes.
	 *	When the draw boxes flag is false, then this property has no effect.
	 *	
	 *	@return the width of the free space between boxes (the gap size between boxes)
	 *	@see setGapWidth
	 *	@see setDrawBoxes
	 *	@see getDrawBoxes
	 */
		public int getGapWidth() {
				return gapWidth;
		}
	
	/**
	 *	we have to show the progress in numbers
	 *	@return true if we are showing the numeric value of progress towards 100 % 	
	 *	@see setShowProgress
	 */	
	
	public boolean getShowProgress() {
		return bShowProgress;
	}
	
   /**
    *	@param aValue - should we show the progress information.
    *	@see getShowProgress
    */	
	public void setShowProgress(  boolean  aValue ) {
		bShowProgress = aValue;
	}


	/**
	 *	Set the style type for ProgressBar.
	 *	IN - depressed, raised top and left edge
	 *	OUT - raised, lowered top and left edge
	 *	BORDERED - border around edge
	 *	NOTBORDERED - no style
	 */
	public void setStyle(int newtype) {
		// Unlike the constructor, this takes the bare border type and leaves alignment untouched;
		// a packed value such as 13 matches no case here.
		type = newtype;
		switch(type) {
			case IN:
					color1 = Color.black;
					color2 = Color.white;
		        	break;
			case OUT:
					color1 = Color.white;
					color2 = Color.black;
		        	break;
			case BORDERED:
					color1 = borderedColor;
					color2 = borderedColor;
		        	break;
			default:
					// Null colors send paint down the no-border path, so any value other than IN,
					// OUT or BORDERED draws flat.
					color1 = color2 =null;
					break;
		}
		repaint();
		return;
	}	

	/**
	 *	Get the style type for ProgressBar.
	 *	IN - depressed, raised top and left edge
	 *	OUT - raised, lowered top and left edge
	 *	BORDERED - border around edge
	 *	NOTBORDERED - no style
	 */
	public int getStyle() {
		return type;
	}	
	
	/**
	 *	Set the text alignment type for ProgressBar.
	 *	The choices are 
	 *	LEFT - left justified text
	 *	CENTERED - centered text
	 *	RIGHT - right aligned text
	 */
	public void setAlignment(int newalign) {
		// Only LEFT, CENTERED and RIGHT are drawn by paint; any other value leaves the percentage
		// text undrawn.
		align = newalign;
		repaint();
	}		
	
	/**
	 *	Get the text alignment type for ProgressBar.
	 *	The choices are 
	 *	LEFT - left justified text
	 *	CENTERED - centered text
	 *	RIGHT - right aligned text
	 */
	public int getAlignment() {
		return align;
	}	

	/**
	 *	Set the style type for ProgressBar.
	 */
	private void setStyle(int newtype, boolean bRepaint) {
		// Decodes the packed style from the highest offset down: 23 gives RIGHT with type 3, 12
		// gives CENTERED with type 2, and 1 gives LEFT with type 1.
		if (newtype >= RIGHT) {
			align = RIGHT;
			type = newtype - RIGHT;
		} 
		else if (newtype >= CENTERED) {
			align = CENTERED;
			type = newtype - CENTERED;
		} 
		else {
			align = LEFT;
			type = newtype;
		}
		switch(type) {
			case IN:
					color1 = Color.black;
					color2 = Color.white;
		        	break;
			case OUT:
					color1 = Color.white;
					color2 = Color.black;
		        	break;
			case BORDERED:
					color1 = borderedColor;
					color2 = borderedColor;
		        	break;
			default:
					color1 = color2 =null;
					break;
		}
		if (bRepaint)
		repaint();
		return;
	}

	/**
	 *	Set the border indent around ProgressBar.
	 */
	public void setBorderIndent(int newindent) {
		setBorderIndent(newindent,true);
	}
	
	/**
	 *	Set the border indent around ProgressBar.
	 */
	private void setBorderIndent(int newindent,boolean bRepaint) {
		// Clamps to the range 0..2: -1 becomes 0 and 5 becomes 2.
		if (newindent < 0) {
			indent = 0; 
		}
		else if (newindent > 2) {
			indent = 2; 
		}
		else {
			indent = newindent; 
		}
		 
		if (bRepaint) repaint();
	}
	/**
	 *	Get the border indent around ProgressBar.
	 */
	public int getBorderIndent() {
		return indent;
	}	
	/**
	 * Set the border color if it is BORDERED type.
	 */
	public void setBorderedColor( Color borderColorToSet ) {
		borderedColor = borderColorToSet;
		// For other styles the color is only stored, and it takes effect once setStyle selects
		// BORDERED.
		if (type == BORDERED) {
			color1 = borderColorToSet;
			color2 = borderColorToSet;
		}
		repaint();
	}
	
	/**
	 * Get the border color if it is BORDERED type.
	 */
	public Color getBorderedColor(  ) {
		return borderedColor;
	}
  	/**
	 *	Gets the  default increment 
     */
    public int getDefaultIncrement() {    
            return defaultIncrement;
    }
  	/**
	 *	Sets the  default increment 
     */
    public void setDefaultIncrement(int aValue) {    
            defaultIncrement = aValue;
    }
   /**
	 *	Advance the progress by the default increment.
	*/
	public void updateProgress(  ) {
		// The finish check runs on the unclamped sum, so progress 98 plus increment 5 gives 103,
		// fires the event once, and is then clamped to 100.
		progress += defaultIncrement;
           
		// finished stops the event from firing again while progress stays at 100; only reset
		// clears it, so lowering progress by other means does not rearm it.
		if (	progress >= 100 && !finished)
		{
        notifyActionListeners(new Action_Event(this,
												10700, null));
				finished = true;
		  }
		// A negative increment can push the sum below zero, so it is clamped back to 0.
		if (progress < 0) {
			progress = 0;
		}
		if (progress > 100) {
			progress = 100;
		}
		repaint();
	}
	
		
	/**
	 *	Set the value for the progress.
	 */
	public void updateProgress( int  newProgress) {
		// Clamping comes first here, so any value of 100 or more lands on exactly 100 and fires
		// the event if it has not fired since the last reset.
		if (newProgress < 0) {
			newProgress = 0;
		}
		if (newProgress > 100) {
			newProgress = 100;
		}
		progress = newProgress;
		if (progress == 100 && !finished)
		{
          notifyActionListeners(new Action_Event(this,
                  10700, null));
		  finished = true;
		}
		repaint();
	}
		/**
	 *	reset  the value  of the progress bar.
	 */
	public void reset( ) {
		// Setting 0 cannot fire the event; clearing finished afterwards lets the next arrival at
		// 100 fire it again.
		updateProgress(0);
		finished = false;
	}

	
	/**
	 * Don't erase - all drawing is done in paint.
	 */
	public void update(Graphics g) {
		
		// Skipping the background clear avoids flicker; paint fills both the bar and the area
		// after it, so old pixels are covered.
		paint(g);
		return;
	}
	
	/**
	 * Scratch state that paint and getMinimumSizeImpl recompute on every call.
	 */
	private int xTemp, yTemp;
	private FontMetrics fm;
	/**
	 *	Overloaded paint method.  Draws self.
	 */
	public void paint(Graphics g) {
		Rectangle r = bounds();		
		Color c;
		c = g.getColor(); // save the graphics color

		// Top and left edges use color1 and bottom and right use color2, so IN (black over white)
		// looks depressed and OUT looks raised; indent moves every edge inward by that many
		// pixels.
		if (color1 != null) {
			// Clip the graphics to the borders.
			g.clipRect(0, 0 , r.width , r.height);
			g.setColor(color1);
			// top
			g.drawLine(1 + indent, indent , r.width - 3 - indent , indent );
			// bottom
			g.setColor(color2);
			g.drawLine(1 + indent, r.height - 1 - indent, r.width - 3 - indent, r.height - 1 - indent);
			g.setColor(color1);
			// left
			g.drawLine(indent , indent, indent, r.height - 1 - indent);
			g.setColor(color2);
			// right
			g.drawLine(r.width - 2 - indent, indent , r.width - 2 - indent, r.height - 1 - indent);

			// clipRect intersects with the current clip, so this narrows drawing to the area
			// inside the border lines.
			g.clipRect(indent + 1, indent + 1, r.width - 3 - 2 * indent, r.height - 2 - 2 * indent);
			yTemp = indent + 1;
		}
		else {
			// Drawing the outline in the background color covers a border left over from an
			// earlier bordered style.
			g.setColor(this.getBackground());
			g.drawRect(0 + indent, 0  + indent, r.width - 2 -indent, r.height - 1 -indent);
			g.clipRect(2 , 1, r.width - 3 , r.height - 2);			
			yTemp = 1;
		}
		/* paint the progress bar part */
		g.setColor(progressColor);		
		if (this.bDrawBoxes) {
			// Stride from the start of one box to the start of the next.
			int width =  this.boxWidth + this.gapWidth;
			// Percentage of the width reached by the end of the next box. With width 200, boxWidth
			// 10 and gapWidth 2, box n ends at n * 12 + 10. At progress 50, boxes 0 to 7 are drawn
			// (box 7 ends at 94, which is 47%), box 8 would reach 53%, and currX ends at 96.
			int percentX = boxWidth * 100 / r.width;
			int currX = 0;
			int boxNumber = 0;
			// keep drawing boxes while the end of the next box stays within the progress
			while (percentX < this.progress) {
				// draw single box
				g.setColor(progressColor);	
				g.fillRect(boxNumber * width, 1, boxWidth, r.height - 2);
				// draw gap lapse
				g.setColor(this.getBackground());
				g.fillRect(boxNumber * width + boxWidth, 1, gapWidth, r.height - 2);
				boxNumber += 1;
				currX = boxNumber * width;
				percentX = (currX + boxWidth) * 100 / r.width;
			}
			// paint the part after the last box
			g.setColor(this.getBackground());
			// Filling with background after the last box hides boxes left over from a higher
			// earlier value.
			g.fillRect(currX,
			1,
			r.width - currX, 
			r.height - 1);
			
		}
		else {
			// Bar length is proportional with integer division: width 200 at 37% gives 74 pixels.
			g.fillRect(1 , 1,
			r.width * this.progress / 100, 
			r.height - 1);
			// paint the part after the progress bar
			g.setColor(this.getBackground());
			// The rest of the width is filled with background so that a shrinking value leaves no
			// stale bar.
			g.fillRect(1 + r.width * this.progress / 100,
			1 ,
			r.width - r.width * this.progress / 100, 
			r.height - 1);
		}
		/* paint the percentage */
		/* need to show progress */
		if (this.bShowProgress) {
			fm = this.getFontMetrics(this.getFont());
			// Roughly centres the baseline vertically: height 30 with ascent 15 gives y = 20.
			yTemp = (r.height + fm.getAscent() )/2 - 2;			

			g.setColor(textColor);				
			// Text reads like "37%".
			String sz = progress + "%";
			xTemp = (r.width - fm.stringWidth(sz))/2;
			switch (align) {
				case LEFT:
					// Bordered styles get a wider margin from the edge: 8 pixels instead of 4 at
					// the left, and 10 instead of 6 at the right.
					if (type == NOTBORDERED)
						g.drawString(sz, 4, yTemp);
					else
						g.drawString(sz, 8, yTemp);
				break;
				case CENTERED:
					xTemp = (r.width - fm.stringWidth(sz))/2;
					if (type == NOTBORDERED)
						g.drawString(sz, xTemp, yTemp);
					else
						g.drawString(sz, xTemp, yTemp);
				break;
				case RIGHT:
					xTemp = r.width - fm.stringWidth(sz);
					if (type == NOTBORDERED)
						g.drawString(sz, xTemp -6, yTemp);
					else
						g.drawString(sz, xTemp - 10, yTemp);
				break;
			}
		}
		
		
		// Restore the colors of the graphics context.
		g.setColor(c); 
	}
	
	/**
	 *	Overloaded preferredSize method - do not use.
	 *	Use java.awt.Component.getPreferredSize()
	 */
    public Dimension preferredSize() {
        // Old AWT name; both routes share one implementation so they always agree.
        return getPreferredSizeImpl();
    }  
    public Dimension getPreferredSize() {
        return getPreferredSizeImpl();
    }  
    private Dimension getPreferredSizeImpl() {
		// Preferred size is the current size grown to at least the minimum: a 0 x 0 bar with a
		// font height of 19 prefers 50 x 23.
		Dimension d = size();
        Dimension m = minimumSize();
		return (new Dimension( Math.max(d.width, m.width),
							   Math.max(d.height, m.height)));
	}
	
	/**
	 *	Overloaded minimumSize method - do not use.
	 *	Use java.awt.Component.getMinimumSize()
	 */
	public Dimension minimumSize() {
		return getMinimumSizeImpl();
	}
	
    /**
     *  Default implementation of getMinimumSize().
     */
    public Dimension getMinimumSize() {
        return getMinimumSizeImpl();
    }	
	
	private Dimension getMinimumSizeImpl() {
		fm = this.getFontMetrics(getFont());
		// Fixed 50 pixel width; the height is the font height plus 4 so the percentage text fits.
		return (new Dimension(50, fm.getHeight() + 4));
	} 	 

	/**
	 *	add an ActionListener
	 */
	public synchronized void addActionJSCompatListener(ActionJSCompatListener al) {
		listeners.addElement(al);
	}
	
	/**
	 *	remove an ActionListener
	 */
	public synchronized void removeActionJSCompatListener(ActionJSCompatListener al) {
		listeners.removeElement(al);
	}
	
	/**
	 *	inform all ActionListeners of the action event.
	 */
	protected void notifyActionListeners(ActionJSCompatEvent my_event) {
		Vector targets;
		synchronized (this) {
			// Listeners are copied under the lock and called outside it. A listener may then add
			// or remove listeners during the callback without changing the current round, and
			// without this component's lock held.
			targets = (Vector)listeners.clone();
		}
		
		for (int i = 0; i < targets.size(); i++) {
			ActionJSCompatListener target = (ActionJSCompatListener)targets.elementAt(i);
			target.actionPerformed(my_event);
		}
	}
}
