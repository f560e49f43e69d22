/*
 * Wraps a string into rows that fit a pixel width and draws them as a vertically scrolling panel
 * with a scrollbar. The constructor sizes the inner area from the font height and calls setText,
 * which wraps the text through getTextRows and resets the offset. scroll clamps currentY and moves
 * scrollbarTop, and paint draws every row shifted up by currentY. currentY and scrollbarTop are
 * static, so all instances share one scroll position.
 */
package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

class writeString {

	int scrollbarWidth = 4;
	int scrollbarHeight = 0;
	public static int scrollbarTop = 0;
	int scrollbarColor = 0xFF;
	int borderWidth = 1;
	int borderColor = 0;
	int bgColor = 0xFFFFFF;

	Font textFont;
	int textColor = 0;
	int textXcord;

	int padding = 1;

	// The interline spacing
	int interline = 2;

	static final int SCROLL_STEP = 12;
	// Void string constant
	static final String VOID_STRING = "";

	// Space char constant
	static final char SPACE_CHAR = ' ';

	// The dimensions
	int width = 0;
	int height = 0;
	int innerWidth = 0;
	int innerHeight = 0;

	// The offset
	public static int currentY = 0;

	int textHeight = 0;
	int falseRect = 0;

	// The text to show
	String textRows[] = null;

	public writeString(String iText, int width, int height) {

		// Set actual size
		this.width = width;
		this.height = height;

		// Init the text font
		textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

		// Set border width
		borderWidth = textFont.getHeight();
		falseRect=borderWidth-1;

		// Set inner dimensions
		innerWidth = width - 2 * borderWidth - scrollbarWidth + 2;
		// Inner height leaves room for both borders, the padding, two rectH strips and 25 more
		// pixels; rectH's initializer has already run here.
		innerHeight = height - 2 * borderWidth -2* padding-(2*rectH)-25;

		try {

			// Set the text to the control
			setText(iText);
		} catch (Exception ex) {
			System.out.println("Exception in SetText = " + ex);
		}

	}

	public void setText(String text) {
		textRows = getTextRows(text, textFont, innerWidth);
		// Total content height, e.g. 10 rows with a 15 px font and interline 2 give 170 plus the
		// top ad height.
		textHeight = ((textRows.length) * (interline + textFont.getHeight()))+Help.topAdsHeight;
		// The thumb is proportional to the visible fraction: innerHeight 200 and textHeight 400
		// give 100, capped at innerHeight when the text fits.
		scrollbarHeight = Math.min(innerHeight, (innerHeight * innerHeight / textHeight));
		scrollbarTop = 30;
		currentY = 0;
	}

	public void scrollDown() {

		// scroll down
		scroll(SCROLL_STEP);
	}

	public void scrollUp() {

		// scroll up
		scroll(-SCROLL_STEP);
	}

	private void scroll(int delta) {

		currentY += delta;

		// Keeps the offset within 0 and textHeight minus innerHeight; when the text is shorter
		// than the view, the max with 0 pins it at 0.
		if (currentY < 0) {

			currentY = 0;
		} else if (currentY > (textHeight - innerHeight)) {

			currentY = Math.max(0, (textHeight - innerHeight));
		}

		// Thumb position is the same fraction of innerHeight as currentY is of textHeight.
		scrollbarTop = (innerHeight * currentY / textHeight);
	}

	/**
	 * Greedy wrap on single spaces: each token joins the current row unless the row is non-empty
	 * and would exceed width. A token wider than width still gets a row of its own, and runs of
	 * spaces produce empty tokens.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();

		int prevIndex = 0;
		int currIndex = text.indexOf(writeString.SPACE_CHAR);
		if (currIndex == -1) {
			currIndex = text.length();
		}

		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");

		String currentToken = null;

		while (currIndex != -1)
		{
			currentToken = text.substring(prevIndex, currIndex);
			tokenWidth = font.stringWidth(currentToken);
			// A lone ">" token ends the current row
			if(currentToken.equals(">"))
			{
				// For a lone ">" this substring is empty, so nothing visible is added after the
				// row is flushed.
				currentToken = text.substring(prevIndex+1, currIndex);
				prevIndex = currIndex+1;
				tokenWidth = 0;
				rowsVector.addElement(currentRowText.toString());
				currentRowText.delete(0, currentRowText.length());
				currentRowText.setLength(0);
				rowWidth = 0;
			}
			
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}

			if (currentRowText.length() > 0 && rowWidth > width)
			{
				rowsVector.addElement(currentRowText.toString());
				
				currentRowText.setLength(0);
				currentRowText.append(currentToken);
				rowWidth = tokenWidth;
			} else {

				if (currentRowText.length() > 0) {

					currentRowText.append(writeString.SPACE_CHAR);
				}
				currentRowText.append(currentToken);
			}

			// The last token ends at text.length(), so the loop stops only after that token is
			// placed.
			if (currIndex == text.length()) 
			{
				break;
			}

			prevIndex = currIndex + 1;
			currIndex = text.indexOf(writeString.SPACE_CHAR, prevIndex);
			if (currIndex == -1) {

				currIndex = text.length();
			}
		}

		// Flushes the final partial row, which the loop never adds itself.
		if (currentRowText.length() > 0)
		{
			rowsVector.addElement(currentRowText.toString());
			
			
		}

		String[] rowsArray = null;
		rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);

		return rowsArray;
	}

	private int rectH = 30;
	int XX,YY;
	public void paint(Graphics g) 
	{
		g.setColor(0);
		g.fillRect(0, Help.topAdsHeight, width, height-Help.topAdsHeight);

		g.setFont ( textFont );
		g.setClip(0, 0, width, height);
		g.drawImage(ImageLoader.optionBg, width/2, height/2, Graphics.VCENTER | Graphics.HCENTER);
		g.drawImage(ImageLoader.transparentImg, width/2, height/2, Graphics.VCENTER | Graphics.HCENTER);
		g.setColor(255,255,255);
		g.setFont(textFont);

		// Text is clipped below the ad strip and above the bottom 60 pixels.
		g.setClip(0, Help.topAdsHeight, width, height - 60-Help.topAdsHeight);

		if ( textRows != null )
		{
			for ( int i = 0; i < textRows.length; i++ )
			{
				// Row i sits i times the line pitch below the ad strip, minus the scroll offset.
				g.drawString(textRows[i], 5, Help.topAdsHeight + (i * (textFont.getHeight() + interline) - currentY), Graphics.TOP | Graphics.LEFT);
			}
		}

		g.setColor(scrollbarColor);
		g.fillRect(innerWidth+20, scrollbarTop+Help.topAdsHeight+30 , scrollbarWidth, scrollbarHeight-2*Help.topAdsHeight);

		g.setClip(0, 0, width, height);
	}

	private int pointerPressedY;
	public void pointerDragged(int x, int y) 
	{
		XX=x;YY=y;
		// The press position is not updated while dragging, so each drag event moves one step of
		// 12 pixels; dragging upward scrolls down.
		if(pointerPressedY>y)
			scrollDown();
		else
			scrollUp();
	}

	public void pointerReleased(int x, int y) {
		XX=x;YY=y;
	}

	public void pointerPressed(int x, int y) {
		pointerPressedY=y;
		XX=x;YY=y;
	}
}
