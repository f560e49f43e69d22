package newEngine;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen exit confirmation. setExitCommand must run before this canvas is painted or gets
 * input, because every drawing, pointer and key path reads command.
 */
final class ExitConfermation extends Canvas {
	
	protected EngineAds_Migital engineAds_Migital;
	
	private int screen = 0;
	private Font fontBig = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	private Font font1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private Font font2 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	private String text1 = "Do you really ", text2 = "want to exit?";
	/**
	 * Static, so the highlighted option is shared by all instances and kept between showings.
	 * Cancel resets it to 0 so the next showing starts on "Ok".
	 */
	protected static int selectedIndex = 0;

	/**
	 * Option labels shown on the exit screen
	 **/
	private String[] command ;

	private int rectH, rectW, x, yCord;

	public ExitConfermation(EngineAds_Migital engineAds_Migital) {

		this.engineAds_Migital = engineAds_Migital;
		setFullScreenMode(true); // Make Full screen Mode True.

		try {
			// The panel is 160 px tall on canvases taller than 360 px, otherwise 110 px. It is
			// centred vertically when painted.
			if (getHeight() > 360)
				screen = 160;
			else
				screen = 110;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		text1 = "Do you really ";
		text2 = "want to exit?";
	}
	
	/**
	 * Two options, or three when the free-apps button is enabled. Indexes 0, 1 and 2 must keep the
	 * meanings handleOk gives them.
	 */
	public void setExitCommand(){
		System.out.println("In set Command");
		if(UserInterface.isFreeAppsButtonEnable()){
			command = new String[3];
			command[0] = "Ok";
			command[1] = "Cancel";
			command[2] = UserInterface.getFreeAppButtonText();
		}
		else{
			command = new String[2];
			command[0] = "Ok";
			command[1] = "Cancel";
		}
		
	}
	

	public void paint(Graphics g) {

		g.setColor(0x0);
		g.fillRect(0, 0, getWidth(), getHeight());

		// Displays the Screen and its elements.
		if (getWidth() < 160)
			drawExitScreenSmall(g);
		else
			drawExitScreen(g);

	}

	/**
	 * Method for Small Screen for drawing with Configrable values. Method to
	 * draw Exit Screen
	 * 
	 * @param g
	 *            Graphics
	 * */

	protected void drawExitScreenSmall(Graphics g) {

		yCord = getHeight() / 2 - screen / 2;

		g.setColor(0x747170);

		g.fillRoundRect(0, yCord, getWidth(), screen, 20, 20);
		g.setColor(0x0);

		g.setFont(font2);

		yCord = yCord + 2;
		g.drawString(EngineAds_Migital.appName, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);

		g.setColor(255, 255, 255);

		g.drawLine(0, yCord + font2.getHeight() + 1, getWidth(), yCord
				+ font2.getHeight() + 1);

		g.setColor(0x0);

		// For Line Spacing
		yCord += font2.getHeight() + 2;
		// Draw the Text in the Middle of two Lines
		// As the yCord is increased by font.getHeight +2;
		yCord += font2.getHeight() / 2;
		g.setFont(font2);
		g.drawString(text1, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);

		yCord += font2.getHeight();

		g.drawString(text2, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);

		yCord += font1.getHeight() / 2;

		// Second Line After some Spacing of Paragraph
		g.setColor(255, 255, 255);

		g.drawLine(0, yCord + font1.getHeight() + 1, getWidth(), yCord
				+ font1.getHeight() + 1);

		// The button row starts two small-font heights above the panel's bottom edge.
		yCord = getHeight() / 2 + screen / 2 - font1.getHeight() * 2;

		// 4 To Give height More than Original
		// +2 For Margin of Rectangle on Top and Bottom of fount.
		// Calculating yCord,x,height,width to fill the rectangle.
		// We must provide bottom space between two options .so height is also
		// adjusted to give bottom distance.

		rectH = font1.getHeight() + 4;
		// Buttons here have their own widths. Each starts after the widths of all earlier buttons
		// plus a 2 px gap per earlier button. With widths 20 and 30, button 2 starts at x + 50 +
		// 4.
		int[] rW = null;
		if(UserInterface.isFreeAppsButtonEnable()){
			rW = new int[3];
			rW[0] = font2.stringWidth(command[0]) + 6;
			rW[1] = font2.stringWidth(command[1]) + 6;
			rW[2] = font2.stringWidth(command[2]) + 6;
			x = 2;
		}else{
			rW = new int[2];
			rW[0] = font2.stringWidth(command[0]) + 6;
			rW[1] = font2.stringWidth(command[1]) + 6;
			x = getWidth() / 10;
		}
		
		for (int i = 0; i < command.length; i++) {
			if (selectedIndex == i) {
				g.setFont(font1);
				g.setColor(255, 255, 255);
				// 6 to give Margin to Left and Right.
				rectW = font1.stringWidth(command[i]) + 6;
				int tx = 0;
				for (int j = 0; j < i; j++) {
					tx += rW[j];
				}

				g.fillRoundRect(x + tx + i * 2, yCord - 2, rectW, rectH, 5, 5);
				g.setColor(0x0);

				// Calculating xx to Place the values in the middle of the
				// Rectangle.
				int xx = rectW / 2 - font1.stringWidth(command[i]) / 2;
				g.drawString(command[i], xx + x + tx + i * 2, yCord, Graphics.TOP |Graphics.LEFT);
			} else {
				g.setFont(font1);
				g.setColor(0x333333);

				rectW = font2.stringWidth(command[i]) + 6;
				int tx = 0;
				for (int j = 0; j < i; j++) {
					tx += rW[j];
				}

				g.fillRoundRect(x + tx + i * 2, yCord - 2, rectW, rectH, 5, 5);
				g.setColor(255, 255, 255);
				// Calculating xx to Place the values in the middle of the
				// Rectangle.
				int xx = rectW / 2 - font1.stringWidth(command[i]) / 2;
				g.drawString(command[i], xx + x + tx + i * 2, yCord, Graphics.TOP |Graphics.LEFT);
			}

		}
	}

	// Logic for screens at least 160 wide.
	protected void drawExitScreen(Graphics g) {

		yCord = getHeight() / 2 - screen / 2;

		g.setColor(0x747170);

		g.fillRoundRect(0, yCord, getWidth(), screen, 20, 20);
		g.setColor(0x0);

		g.setFont(fontBig);

		// +2 for not completeing to TopLine 
		yCord = yCord + 2;
		g.drawString(EngineAds_Migital.appName, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);

		g.setColor(255, 255, 255);

		g.drawLine(0, yCord + fontBig.getHeight() + 1, getWidth(), yCord
				+ fontBig.getHeight() + 1);

		g.setColor(0x0);

		// For Line Spacing
		yCord += fontBig.getHeight() + 2;
		// Draw the Text in the Middle of two Lines
		// As the yCord is increased by font.getHeight +2;
		yCord += font2.getHeight() / 2;
		g.setFont(font2);
		// Above 220 px wide, both text parts fit on one line.
		if (getWidth() > 220) {
			g.drawString(text1 + text2, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);
		} else {
			g.drawString(text1, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);
			yCord += font2.getHeight();
			g.drawString(text2, getWidth() / 2, yCord, Graphics.TOP | Graphics.HCENTER);

		}

		yCord += font1.getHeight() / 2;

		// Second Line After some Spacing of Paragraph
		g.setColor(255, 255, 255);

		g.drawLine(0, yCord + font1.getHeight() + 1, getWidth(), yCord
				+ font1.getHeight() + 1);

		// After painting, x, yCord, rectW and rectH describe the button row. The pointer handlers
		// hit-test against these fields, so they only match after a paint.
		yCord = getHeight() / 2 + screen / 2
				- (font1.getHeight() + font1.getHeight() / 2);

		// 4 To Give height More than Original
		// +2 For Margin of Rectangle on Top and Bottom of fount.
		// Calculating yCord,x,height,width to fill the rectangle.
		// We must provide bottom space between two options .so height is also
		// adjusted to give bottom distance.

		rectH = font1.getHeight() + 4;
		// All buttons share one width: the last label's width + 4, raised to at least a quarter of
		// the canvas. At width 240 that is at least 60 px, with x = 16.
		if (getWidth() < 220) {
			rectW = font1.stringWidth(command[command.length - 1]) + 4;
			x = getWidth() / 22;
		} else {
			rectW = font1.stringWidth(command[command.length - 1]) + 4;
			x = getWidth() / 15;
		}
		// With only two buttons, the row shifts right by half the width of "Free Apps".
		if(!UserInterface.isFreeAppsButtonEnable())
			x += font1.stringWidth("Free Apps")/2;

		int wt = getWidth() / 4;
		if (rectW < wt) {
			rectW = wt;
		}

		for (int i = 0; i < command.length; i++) {
			if (selectedIndex == i) {
				g.setFont(font2);
				g.setColor(255, 255, 255);
				g.fillRoundRect(x + rectW * i + i * 2, yCord - 2, rectW,
						rectH, 5, 5);
				g.setColor(0x0);

				// Calculating xx to Place the values in the middle of the
				// Rectangle.
				// 4 Provided in Rect Width to adjust the values in middle.
				int xx = rectW / 2 - font2.stringWidth(command[i]) / 2;
				g.drawString(command[i], xx + x + rectW * i + i * 2, yCord, Graphics.TOP |Graphics.LEFT);

			} else {
				g.setFont(font1);
				g.setColor(0x333333);
				g.fillRoundRect(x + rectW * i + i * 2, yCord - 2, rectW,
						rectH, 5, 5);
				g.setColor(255, 255, 255);
				// Calculating xx to Place the values in the middle of the
				// Rectangle.
				// 4 Provided in Rect Width to adjust the values in middle.
				int xx = rectW / 2 - font1.stringWidth(command[i]) / 2;

				g.drawString(command[i], xx + x + rectW * i + i * 2, yCord, Graphics.TOP |Graphics.LEFT);
			}

		}
	}

	/**
	 * Method to Handle OK Key pressed
	 * 
	 * @param selectedIndex 0: Exit, offering upgrade apps first if configured.
	 * 1: Back to the previous screen
	 * 2: Go for Free Apps
	 * */

	private void handleOk(int selectedIndex) {

		// Exit reads the upgrade settings first. At upgradeLocation 0 or 2 it exits only when
		// getUpgradApps returns false. Any exception falls back to exiting.
		if (selectedIndex == 0) {
			try{
				engineAds_Migital.rms.readUpgradeAppDB();
				if(RMS.upgradeLocation == 0 || RMS.upgradeLocation == 2){
					if(!UserInterface.getUpgradApps()){
						exitApp();
					}
				}else{
					exitApp();
				}
			}catch (Exception e) {
				e.printStackTrace();
				exitApp();
			}
		} else if (selectedIndex == 1) {
			try {
				// Reset so a later showing starts on "Ok".
				ExitConfermation.selectedIndex = 0;
				engineAds_Migital.setPrevDisplay();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} else if (selectedIndex == 2) {
			try {
				UserInterface.clickOnFreeAppButton();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

	}
	
	private void exitApp(){
		// With ads enabled, exit goes through a full-screen ad page instead of destroying the app
		// directly.
		if(UserInterface.isAdsEnable()){
			UserInterface.gotoFullScrAdPageExit(null, true);
		}else{
			engineAds_Migital.destroyApp();
		}
		
	}

	/**
	 * Method when Pointer is Released from Screen of Mobile
	 * 
	 * @param xt
	 *            ,yt. x and y Cods of the Pointer pressed in the Mobile Screen.
	 * 
	 * */

	protected void pointerReleased(int xt, int yt) {
		// Release activates a button only in the wide layout. On narrower screens a tap only
		// selects, through pointerPressed.
		if (getWidth() >= 160) {
			for (int i = 0; i < command.length; i++) {
				if (xt >= x + rectW * i + i * 2
						&& xt < x + rectW * i + i * 2 + rectW && yt >= yCord
						&& yt < yCord + rectH) {
					selectedIndex = i;
					handleOk(i);
				}
			}
		}

		repaint();

	}

	/**
	 * Method when Pointer is pressed in the Screen of Mobile
	 * 
	 * @param xt
	 *            ,yt. x and y Cods of the Pointer pressed in the Mobile Screen.
	 * 
	 * */

	protected void pointerPressed(int xt, int yt) {
		// Press only moves the highlight. The action runs on release or on an OK key.
		for (int i = 0; i < command.length; i++) {
			if (xt >= x + rectW * i + i * 2
					&& xt < x + rectW * i + i * 2 + rectW && yt >= yCord
					&& yt < yCord + rectH) {
				selectedIndex = i;
			}
		}

		repaint();

	}

	/**
	 * Method to handle key's as per Screen Keys
	 * 
	 * @param keyCode
	 * */

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.OK_KEY:
		case Constants.LEFT_SOFT_KEY:
		case Constants.FIVE_KEY:
			handleOk(selectedIndex);
			break;
		case Constants.RIGHT_KEY:// RIGHT KEY

		case Constants.DOWN_KEY:

		case Constants.EIGHT_KEY:
		case Constants.SIX_KEY:

			// Moves to the next option and wraps. With three options, index 2 goes to 0.
			selectedIndex++;
			if (selectedIndex > command.length - 1) {
				selectedIndex = 0;
			}
			break;
		case Constants.LEFT_KEY:// LEFT KEY

		case Constants.UP_KEY:// UP KEY
		case Constants.FOUR_KEY:
				
		case Constants.TWO_KEY:
			// Moves to the previous option and wraps. With three options, index 0 goes to 2.
			selectedIndex--;
			if (selectedIndex < 0) {
				selectedIndex = command.length - 1;
			}
			break;
		}
		repaint();
	}
}
