/*
 * Shows a full-screen MIDP canvas with four ad slots stacked down the screen, a white title band,
 * and either a two-label softkey footer or, on screens taller than 600 pixels, three image
 * buttons. Slots one and four draw the image, text and click URL held on the engine object; slots
 * two and three are fetched here on background threads from the ad web service and parsed from a
 * tilde-separated reply. paint recomputes the layout each time before drawing, the pointer and key
 * handlers move the shared selectedIndex, and handleOk acts on it by opening a link or running a
 * button action. A java.util.Timer started in showNotify and cancelled in hideNotify paces
 * repaints and periodic ad refreshes.
 */
package newEngine;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.xml.rpc.JAXRPCException;

final class ADS_Page extends Canvas {

	/**
	 * Engine that supplies slots one and four, the web service stub, image loading, display
	 * switching and click reporting.
	 */
	EngineAds_Migital engineAds_Migital;

	private Font font, font1;
	/**
	 * Image for slot two; when null, drawSecondADS and pointerPressed fall back to secondADSData
	 * as text.
	 */
	private Image secondADSImage;
	private Image thirdADSImage;

	/**
	 * Text for slot two when it has no image; replaced by the first reply field when the service
	 * sends a text ad.
	 */
	private String secondADSData = "Click Here";
	private String thirdADSData = "Click Here";

	/**
	 * Set by displayAdsPage and shown by gotoNextDisplay when the right soft key or the Continue
	 * button is used.
	 */
	private Displayable nextDisplay;
	private String secondAdsURL;
	private String thirdADSURL;

	private String secondAdsID;
	private String thirdAdsId;

	/**
	 * Static, so shared by every instance: 0 to 3 are the ad slots, 4 to 6 the three buttons, and
	 * -1 after a press that hits nothing.
	 */
	protected static int selectedIndex = 0;
	
	static int bgColor = 0x666666;
	static int headerFooterColor = 0xffffff;
	static int textColor = 0;

	String title = "ADS on Free App";

	/**
	 * Connection flags; this class sets only _2 and _3, true before each service call and false
	 * when it throws JAXRPCException.
	 */
	public static boolean isConnectionAvl_1 = true;
	public static boolean isConnectionAvl_4 = true;
	public static boolean isConnectionAvl_2 = true;
	public static boolean isConnectionAvl_3 = true;

	/*
	 * Full-screen page showing four ads and, on tall screens, three menu buttons.
	 * 
	 * The constructor initializes the fonts and the menu button images.
	 */

	Image menu1, menu2;

	/**
	 * Fonts are small monospace, plain for ad text and bold for header, footer and labels; paint
	 * draws menu1 as a button's normal image and menu2 when that button is selected.
	 */
	protected ADS_Page(EngineAds_Migital engineAds_Migital) {
		this.engineAds_Migital = engineAds_Migital;
		this.setFullScreenMode(true);
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		font1 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
		try {
			menu2 = Image.createImage("/newMigitalEngine/registration/menu1.png");
			menu1 = Image.createImage("/newMigitalEngine/registration/menu2.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns at once; each fetch runs on its own thread, so new ads show only on a later repaint.
	 */
	public void getAds_PageAds() {
		tGetSecondAds();
		tGetThirdAds();
	}

	private int fImageY = 0;
	private int sImageY = 0;
	private int tImageY = 0;

	/**
	 * Each Y is the bottom edge of a slot, since the ads are drawn with a BOTTOM anchor; the four
	 * rows share the height left after two default bottom ad heights.
	 */
	private void setCordinates() {
		fourthY = 0; thirdY=0;secY=0;firstY=0;
		// Above 600 pixels the footer is replaced by the three buttons, both in paint and in the
		// touch handling.
		if (getHeight() > 600) {
			isMoreHeight = true;
		} else {
			isMoreHeight = false;
		}
		// Example: height 320 and a 50 pixel default image give y = (320 - 100) / 4 = 55, so rows
		// end at 55, 110, 165 and 220 when the header is shorter than 51.
		int y = (getHeight() - (EngineAds_Migital.defaultBottomAdsImage.getHeight() * 2)) / 4;
		firstY = y;
		// Keeps the first ad below the bold header band; rows two to four are built from firstY,
		// so they move down with it.
		if (firstY < font1.getHeight() + 4) {
			firstY = font1.getHeight() + 4;
		}
		secY = firstY + y;
		thirdY = secY + y;
		fourthY = thirdY + y;

		// menu buttons sit just below each ad row
		  fImageY = firstY+UserInterface.getTopAdsImageHeight()+5;
		  sImageY = secY+UserInterface.getTopAdsImageHeight()+5;
		  tImageY = thirdY+UserInterface.getTopAdsImageHeight()+5;
		try {
			
			// Under 250 pixels, images taller than an eighth of the height shrink to it (240 gives
			// 30); over 400, images under 40 pixels grow to 40 high and 5 wider; between the two,
			// sizes stay as they are.
			if (getHeight() < 250) {
		
			int ah = getHeight()/8;
			if(secondADSImage!=null && secondADSImage.getHeight()>ah)
			{
			
			// The scaled copy replaces the field, so it is the image every later paint tests and
			// draws.
			secondADSImage=  EngineAds_Migital.scaleImageFast(secondADSImage,secondADSImage.getWidth(), ah);
			}
			if(thirdADSImage!=null && thirdADSImage.getHeight()>ah)
			{
			
			thirdADSImage=  EngineAds_Migital.scaleImageFast(thirdADSImage,thirdADSImage.getWidth(), ah);
			}
			} else if (getHeight() > 400) {
				if(secondADSImage!=null && secondADSImage.getHeight()<40)
				{
				
				secondADSImage=  EngineAds_Migital.scaleImageFast(secondADSImage,secondADSImage.getWidth()+5, 40);
				}
				if(thirdADSImage!=null && thirdADSImage.getHeight()<40)
				{
				
				thirdADSImage=  EngineAds_Migital.scaleImageFast(thirdADSImage,thirdADSImage.getWidth()+5, 40);
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Sets the display shown when this page is left and resets the selection.
	 */
	protected void displayAdsPage(Displayable nextDisplay) {
		this.nextDisplay = nextDisplay;
		selectedIndex = 0;
	}

	/**
	 * Switches to whatever displayAdsPage last stored.
	 */
	private void gotoNextDisplay() {
		engineAds_Migital.setCurrent(nextDisplay);
	}

	private int firstY = 0;
	private int secY = 0;
	private int thirdY = 0;
	private int fourthY = 0;

	/**
	 * Button labels; label i is drawn on the button that selectedIndex 4 + i highlights.
	 */
	private String[] text = new String[] { "Continue", "More Apps", "Remove ADS" };
	private boolean isMoreHeight = false;

	protected void paint(Graphics g) {
		// Layout runs on every paint because the canvas size and the fetched images can change
		// between paints.
		setCordinates();
		g.setFont(font);
		g.setColor(bgColor);
		// Reset clip to the whole canvas so the background fill and every slot draw in full.
		g.setClip(0, 0, getWidth(), getHeight());
		g.fillRect(0, 0, getWidth(), getHeight());
		drawHeader(g, title);
		drawFirstADS(g);
		drawSecondADS(g);
		drawThirdADS(g);
		drawFourthADS(g);
		g.setColor(0xffffff);
		g.setFont(font1);
		if (isMoreHeight) {
			if (selectedIndex == 4) {
				g.drawImage(menu2, getWidth() / 2, fImageY, Graphics.HCENTER | Graphics.TOP);
			} else {
				g.drawImage(menu1, getWidth() / 2, fImageY, Graphics.HCENTER | Graphics.TOP);
			}
			// Centers the label on its button: button top plus half the button height minus half
			// the bold font height.
			g.drawString(text[0], getWidth() / 2, fImageY+menu1.getHeight()/2-font1.getHeight()/2, Graphics.HCENTER | Graphics.TOP);
			
			if (selectedIndex == 5) {
				g.drawImage(menu2, getWidth() / 2, sImageY, Graphics.HCENTER | Graphics.TOP);
			} else {
				g.drawImage(menu1, getWidth() / 2, sImageY, Graphics.HCENTER | Graphics.TOP);
			}
			g.drawString(text[1], getWidth() / 2, sImageY+menu1.getHeight()/2-font1.getHeight()/2, Graphics.HCENTER | Graphics.TOP);
			if (selectedIndex == 6) {
				g.drawImage(menu2, getWidth() / 2, tImageY, Graphics.HCENTER | Graphics.TOP);
			} else {
				g.drawImage(menu1, getWidth() / 2, tImageY, Graphics.HCENTER | Graphics.TOP);
			}
			g.drawString(text[2], getWidth() / 2, tImageY+menu1.getHeight()/2-font1.getHeight()/2, Graphics.HCENTER | Graphics.TOP);		
			
		} else {
			// Footer appears only in short mode, with the left half mapped to the left soft key
			// and the right half to the right one in pointerReleased.
			drawFooter(g, " Go", "Skip");
		}
	}

	/**
	 * Draws the top ad bottom-centered on firstY; when selected, the outline matches the image
	 * bounds, or the text bounds padded by one pixel.
	 */
	private void drawFirstADS(Graphics g) {
		if (engineAds_Migital.topAdsImage != null) {
			g.drawImage(engineAds_Migital.topAdsImage, getWidth() / 2, firstY,
					Graphics.HCENTER | Graphics.BOTTOM);
		} else {
			g.setColor(textColor);
			g.drawString(engineAds_Migital.topAdsString, getWidth() / 2, firstY,
					Graphics.HCENTER | Graphics.BOTTOM);
		}
		g.setColor(headerFooterColor);
		if (selectedIndex == 0) {
			if (engineAds_Migital.topAdsImage != null) {
				// Outline left edge is the center minus half the image width, top edge is firstY
				// minus the image height.
				g.drawRect((getWidth() / 2) - engineAds_Migital.topAdsImage.getWidth() / 2,
						firstY - engineAds_Migital.topAdsImage.getHeight(),
						engineAds_Migital.topAdsImage.getWidth(),
						engineAds_Migital.topAdsImage.getHeight());
			} else {
				g.drawRect((getWidth() / 2) - (font.stringWidth(engineAds_Migital.topAdsString))
						/ 2 - 1, firstY - font.getHeight() - 1, font
						.stringWidth(engineAds_Migital.topAdsString) + 2, font.getHeight() + 2);
			}
		}
	}

	/**
	 * Same pattern as the first slot, reading this page's own image, text and secY.
	 */
	private void drawSecondADS(Graphics g) {
		g.setColor(bgColor);
		if (secondADSImage != null) {
			g.drawImage(secondADSImage, getWidth() / 2, secY, Graphics.HCENTER | Graphics.BOTTOM);
		} else {
			g.setColor(textColor);
			g.drawString(secondADSData, getWidth() / 2, secY, Graphics.HCENTER | Graphics.BOTTOM);
		}
		g.setColor(headerFooterColor);
		if (selectedIndex == 1) {
			if (secondADSImage != null) {
				g.drawRect((getWidth() / 2) - secondADSImage.getWidth() / 2,
						secY - (secondADSImage.getHeight()), secondADSImage.getWidth(),
						secondADSImage.getHeight());
			} else {
				g.drawRect((getWidth() / 2) - (font.stringWidth(secondADSData)) / 2 - 1,
						secY - font.getHeight() - 1, font.stringWidth(secondADSData) + 2, font
								.getHeight() + 2);
			}
		}

	}

	/**
	 * Same pattern again for slot three at thirdY.
	 */
	private void drawThirdADS(Graphics g) {
		g.setColor(bgColor);
		if (thirdADSImage != null) {
			g.drawImage(thirdADSImage, getWidth() / 2, thirdY, Graphics.HCENTER | Graphics.BOTTOM);
		} else {
			g.setColor(textColor);
			g.drawString(thirdADSData, getWidth() / 2, thirdY, Graphics.HCENTER | Graphics.BOTTOM);
		}
		g.setColor(headerFooterColor);
		if (selectedIndex == 2) {
			if (thirdADSImage != null) {
				g.drawRect((getWidth() / 2) - thirdADSImage.getWidth() / 2,
						thirdY - thirdADSImage.getHeight(), thirdADSImage.getWidth(), thirdADSImage
								.getHeight());
			} else {
				g.drawRect((getWidth() / 2) - (font.stringWidth(thirdADSData)) / 2 - 1,
						thirdY - font.getHeight() - 1,
						font.stringWidth(thirdADSData) + 2, font.getHeight() + 2);
			}
		}
	}

	/**
	 * Slot four reads the engine's bottom ad; its text outline is drawn without the one-pixel
	 * padding of the other slots.
	 */
	private void drawFourthADS(Graphics g) {
		g.setColor(bgColor);
		if (engineAds_Migital.bottomAdsImage != null) {
			g.drawImage(engineAds_Migital.bottomAdsImage, getWidth() / 2, fourthY,
					Graphics.HCENTER | Graphics.BOTTOM);
		} else {
			g.setColor(textColor);
			g.drawString(engineAds_Migital.bottomAdsString, getWidth() / 2, fourthY,
					Graphics.HCENTER | Graphics.BOTTOM);
		}
		g.setColor(headerFooterColor);
		if (selectedIndex == 3) {
			if (engineAds_Migital.bottomAdsImage != null) {
				g.drawRect((getWidth() / 2) - engineAds_Migital.bottomAdsImage.getWidth() / 2,
						fourthY - engineAds_Migital.bottomAdsImage.getHeight(),
						engineAds_Migital.bottomAdsImage.getWidth(),
						engineAds_Migital.bottomAdsImage.getHeight());
			} else {
				g.drawRect((getWidth() / 2) - (font.stringWidth(engineAds_Migital.bottomAdsString))
						/ 2,
						fourthY - font.getHeight(), font.stringWidth(engineAds_Migital.bottomAdsString),
						font.getHeight());
			}
		}
		// Leaves the background color current when the method returns.
		g.setColor(bgColor);
	}

	/**
	 * Fills a white band one bold line tall and centers the title in it, then restores the plain
	 * font that the ad text is measured with.
	 */
	private void drawHeader(Graphics g, String ttl) {
		g.setFont(font1);
		g.setColor(headerFooterColor);
		g.fillRect(0, 0, getWidth(), font1.getHeight());

		g.setColor(textColor);
		g.drawString(ttl, getWidth() / 2, 0, Graphics.HCENTER | Graphics.TOP);
		g.setFont(font);
	}

	/**
	 * An empty label string is skipped, so either side can be left blank.
	 */
	private void drawFooter(Graphics g, String lsk, String rsk) {
		g.setFont(font1);
		g.setColor(headerFooterColor);
		g.fillRect(0, getHeight() - font1.getHeight(), getWidth(), font1.getHeight());

		g.setColor(textColor);
		if (lsk.length() > 0) {
			g.drawString(lsk, 0, getHeight(), Graphics.LEFT | Graphics.BOTTOM);
		}
		if (rsk.length() > 0) {
			g.drawString(rsk, getWidth(), getHeight(), Graphics.RIGHT | Graphics.BOTTOM);
		}
		g.setFont(font);
	}

	/**
	 * Buttons are tested first and ad slots after, so a later match overrides an earlier one and
	 * an ad band that overlaps a button wins. Ad hit areas span the full width; with an image they
	 * reach 2 pixels past it, with text 5 pixels past a bold line. Example: firstY 55 and a 40
	 * pixel image accept y from 14 to 56.
	 */
	protected void pointerPressed(int x, int y) {
		selectedIndex = -1;
		if(isMoreHeight)
		{
			if (x > getWidth() / 2 - menu1.getWidth() / 2
					&& x < getWidth() / 2 + menu1.getWidth() / 2
					&& y > fImageY && y < fImageY+ menu1.getHeight()) {
				selectedIndex = 4;
			} else if (x > getWidth() / 2 - menu1.getWidth() / 2
					&& x < getWidth() / 2 + menu1.getWidth() / 2
					&& y > sImageY && y < sImageY+ menu1.getHeight()) {
					selectedIndex = 5;
			} else if (x > getWidth() / 2 - menu1.getWidth() / 2
					&& x < getWidth() / 2 + menu1.getWidth() / 2
					&& y > tImageY && y < tImageY+ menu1.getHeight()) {
					selectedIndex = 6;	
			}		
		}
		
		if (engineAds_Migital.topAdsImage != null) {
			if (x > 0 && x < getWidth() && y > firstY - engineAds_Migital.topAdsImage.getHeight() - 2 && y < firstY + 2) {
				selectedIndex = 0;
			}
		} else if (x > 0 && x < getWidth() && y > firstY - font1.getHeight() - 5 && y < firstY + 5) {
			selectedIndex = 0;
		}
		if (secondADSImage != null) {
			if (x > 0 && x < getWidth() && y > secY - secondADSImage.getHeight() - 2 && y < secY + 2) {
				selectedIndex = 1;
			}
		} else if (x > 0 && x < getWidth() && y > secY - font1.getHeight() - 5 && y < secY + 5) {
			selectedIndex = 1;
		}

		if (thirdADSImage != null) {
			if (x > 0 && x < getWidth() && y > thirdY- thirdADSImage.getHeight()  - 2 && y < thirdY + 2) {
				selectedIndex = 2;
			}
		} else if (x > 0 && x < getWidth() && y > thirdY - font1.getHeight() - 5 && y < thirdY + 5) {
			selectedIndex = 2;
		}

		if (engineAds_Migital.bottomAdsImage != null) {
			if (x > 0 && x < getWidth()
					&& y > fourthY - engineAds_Migital.bottomAdsImage.getHeight()- 2 && y < fourthY + 2) {
				selectedIndex = 3;
			}
		} else if (x > 0 && x < getWidth()
				&& y > fourthY - font1.getHeight() - 5
				&& y < fourthY + 5) {
			selectedIndex = 3;
		}

		// Repaint shows the highlight while the finger is still down.
		this.repaint();
	}

	/**
	 * Clears isLSK so that releasing on empty space does not take the second-ad fallback in
	 * handleOk; in short mode the footer halves act as soft keys, otherwise the release activates
	 * whatever the press selected.
	 */
	protected void pointerReleased(int x, int y) {
		isLSK = false;
		if (!isMoreHeight && (x > 0 && x < getWidth() / 2)
				&& (y > getHeight() - font1.getHeight() && y < getHeight())) {
			keyPressed(Constants.LEFT_SOFT_KEY);
		} else if (!isMoreHeight && (x > getWidth() / 2 && x < getWidth())
				&& (y > getHeight() - font1.getHeight() && y < getHeight())) {
			keyPressed(Constants.RIGHT_SOFT_KEY);
		} else {
			handleOk(selectedIndex);
		}
		this.repaint();

	}

	/**
	 * Slots 0 to 3 open their click URL through platformRequest; a true result means the request
	 * waits for the MIDlet to exit, so notifyDestroyed is called, and the click is still reported
	 * after that. Exceptions are printed and dropped.
	 */
	private void handleOk(int index) {
		if (index == 0) {
			try {
				boolean cstatus = UserInterface.midlet.platformRequest(engineAds_Migital.topAdsClickUrl);

				if (cstatus) {
					UserInterface.midlet.notifyDestroyed();
				}
				engineAds_Migital.reportAdsClick(EngineAds_Migital.topAddid);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (index == 1) {
			try {
				boolean cstatus = UserInterface.midlet.platformRequest(secondAdsURL);

				if (cstatus) {
					UserInterface.midlet.notifyDestroyed();
				}
				engineAds_Migital.reportAdsClick(secondAdsID);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (index == 2) {
			try {
				boolean cstatus = UserInterface.midlet.platformRequest(thirdADSURL);

				if (cstatus) {
					UserInterface.midlet.notifyDestroyed();
				}
				engineAds_Migital.reportAdsClick(thirdAdsId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (index == 3) {
			try {
				boolean cstatus = UserInterface.midlet.platformRequest(engineAds_Migital.bottomAdsClickUrl);

				if (cstatus) {
					UserInterface.midlet.notifyDestroyed();
				}
				engineAds_Migital.reportAdsClick(EngineAds_Migital.bottomAddid);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (index == 4) {
			// Continue acts like the right soft key and leaves the page.
			keyPressed(Constants.RIGHT_SOFT_KEY);
		} else if (index == 5) {
			UserInterface.clickOnFreeAppButton();
		} else if (index == 6) {
			UserInterface.clickOnBuyApp();
		} else if (isLSK) {
			try {
				boolean cstatus = UserInterface.midlet.platformRequest(secondAdsURL);

				if (cstatus) {
					UserInterface.midlet.notifyDestroyed();
				}
				engineAds_Migital.reportAdsClick(secondAdsID);
			} catch (Exception e) {
				e.printStackTrace();
			}
			isLSK = false;
		}

	}

	private boolean isLSK = false;

	/**
	 * Up and down wrap only within the four ad slots: from -1, up gives 3 and down gives 0, but
	 * from 6 up gives 5 and from 5 down wraps to 0.
	 */
	protected void keyPressed(int key) {
		switch (key) {

		case Constants.RIGHT_SOFT_KEY: // rsk
			gotoNextDisplay();
			break;
		case Constants.OK_KEY: // ok
		case Constants.FIVE_KEY: // ok for NTK
		case Constants.LEFT_SOFT_KEY: // lsk

			// Flag stays set after handleOk except in its fallback branch; the next
			// pointerReleased clears it.
			isLSK = true;
			handleOk(selectedIndex);
			break;

		case Constants.UP_KEY: // UP
		case Constants.TWO_KEY: // up for NTK
			selectedIndex--;
			if (selectedIndex < 0) {
				selectedIndex = 3;
			}
			break;
		case Constants.EIGHT_KEY: // down for NTK
		case Constants.DOWN_KEY: // DWN
			selectedIndex++;
			if (selectedIndex > 3) {
				selectedIndex = 0;
			}
			break;
		}
		this.repaint();
	}

	/**
	 * Asks getFooterAds2 for an ad sized to this canvas and decodes the reply. A JAXRPCException
	 * only clears the flag, so the reply stays empty and the current ad is kept; any other failure
	 * installs the default bottom image and default WAP URL.
	 */
	private void getSecondAds() {

		String secondAdsDetails = "";
		try {
			isConnectionAvl_2 = true;

			secondAdsDetails = GetDataFromURL.decode(engineAds_Migital.ijava_Stub.getFooterAds2(EngineAds_Migital.DUC, EngineAds_Migital.Offset, getWidth() + "",
					getHeight() + "", EngineAds_Migital.adsID, EngineAds_Migital.sessionID,
					LoadAds.IMEI, LoadAds.userAgent, EngineAds_Migital.bgValue + "",
					EngineAds_Migital.wsVersion, EngineAds_Migital.buildNo, EngineAds_Migital.version));
			
		} catch (JAXRPCException je) {
			isConnectionAvl_2 = false;

			System.out.println("In Testing Alex getSecondADS WS: " + je);
		} catch (Exception e) {
			secondADSImage = EngineAds_Migital.defaultBottomAdsImage;
			secondAdsURL = EngineAds_Migital.defaultWAPURL;

			System.out.println("In getSecondADS WS: " + e);
		}
		String[] res = null;

		// response format: image URL or text ~ click URL ~ ad id
		if (secondAdsDetails != null && secondAdsDetails.length() > 5 && secondAdsDetails.indexOf("~") != -1) {
			res = EngineAds_Migital.split(secondAdsDetails, "~");
		}
		try {

			if (res != null && res.length > 2) {
				// A first field starting with "http:" is loaded as an image; a null image returns
				// early, keeping the old URL and id, while a thrown error keeps the old image but
				// still updates URL and id.
				if (res[0] != null && res[0].startsWith("http:"))
				{
					try {
						Image image = engineAds_Migital.getImage(res[0].trim());
						if (image == null)
							return;
						secondADSImage = image;
					} catch (Exception e) {
						System.out.println("getTopAds() 00 :: " + e);
					}
				} else if (res[0] != null) {
					// Clears the image so the draw and hit code use the text instead.
					secondADSImage = null;
					secondADSData = res[0];
				}
				// A null field here throws into the catch below, which installs the defaults.
				secondAdsURL = res[1].trim();
				secondAdsID = res[2].trim();
			}
		} catch (Exception e) {
			secondADSImage = EngineAds_Migital.defaultBottomAdsImage;
			secondAdsURL = EngineAds_Migital.defaultWAPURL;
			System.out.println("In getSecondADS WS: " + e);
		}

	}

	/**
	 * Mirrors getSecondAds but calls getHeaderAds2 and falls back to the default top image.
	 */
	private void getThirdAds() {

		String thirdAdsDetails = "";
		try {
			isConnectionAvl_3 = true;

			thirdAdsDetails = GetDataFromURL.decode(engineAds_Migital.ijava_Stub.getHeaderAds2(EngineAds_Migital.DUC, EngineAds_Migital.Offset, getWidth() + "",
					getHeight() + "", EngineAds_Migital.adsID, EngineAds_Migital.sessionID,
					LoadAds.IMEI, LoadAds.userAgent, EngineAds_Migital.bgValue + "",
					EngineAds_Migital.wsVersion, EngineAds_Migital.buildNo, EngineAds_Migital.version));
		} catch (JAXRPCException je) {
			isConnectionAvl_3 = false;
			System.out.println("In Testing getThirdADS WS: " + je);
		} catch (Exception e) {
			thirdADSImage = EngineAds_Migital.defaultTopAdsImage;
			thirdADSURL = EngineAds_Migital.defaultWAPURL;
			System.out.println("In getThirdADS WS: " + e);
		}
		String[] res = null;
		if (thirdAdsDetails != null && thirdAdsDetails.length() > 5
				&& thirdAdsDetails.indexOf("~") != -1) {
			res = EngineAds_Migital.split(thirdAdsDetails, "~");
		}
		try {
			if (res != null && res.length > 2) {

				if (res[0] != null && res[0].startsWith("http:"))
				{

					try {
						Image image = engineAds_Migital.getImage(res[0].trim());
						if (image == null)
							return;
						thirdADSImage = image;
					} catch (Exception e) {
						System.out.println("getBottomAds 00 :: " + e);
					}

				} else if (res[0] != null) {
					thirdADSImage = null;
					thirdADSData = res[0];

				}
				thirdADSURL = res[1].trim();
				thirdAdsId = res[2].trim();
			}
		} catch (Exception e) {
			thirdADSImage = EngineAds_Migital.defaultTopAdsImage;
			thirdADSURL = EngineAds_Migital.defaultWAPURL;
			System.out.println("In getThirdADS WS: " + e);
		}
	}

	/**
	 * Each call starts a new thread; locking on the page makes the second and third fetches run
	 * one after the other, and nothing is fetched while ads are disabled.
	 */
	protected void tGetSecondAds() {
		try {
			Thread t = new Thread(new Runnable() {
				public void run() {
					synchronized (ADS_Page.this) {
						if (EngineAds_Migital.isAdsEnable) {
							getSecondAds();
						}
					}
				}
			});
			t.start();
		} catch (Exception e) {
			System.out.println("Tinvokeapp: Exception Found = " + e);
			e.printStackTrace();
		}
	}

	protected void tGetThirdAds() {
		try {
			Thread t = new Thread(new Runnable() {
				public void run() {
					synchronized (ADS_Page.this) {
						if (EngineAds_Migital.isAdsEnable) {
							getThirdAds();
						}
					}
				}
			});
			t.start();
		} catch (Exception e) {
			System.out.println("Tinvokeapp: Exception Found = " + e);
			e.printStackTrace();
		}
	}

	Timer timer;

	/**
	 * Only one timer exists at a time; it starts after 100 ms and then fires every 1000 ms with
	 * this page.
	 */
	public void startTimer() {

		if (timer == null) {
			timer = new Timer();
			timer.schedule(new AdsPageTimer(this), 100, 1000);
		}
	}

	/**
	 * A cancelled Timer cannot be rescheduled, so the field is cleared and startTimer builds a
	 * fresh one.
	 */
	public void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Ticks since the last refresh.
	 */
	int addCounter = 0;

	// called once per timer tick; refreshes the ads after the configured number of ticks
	protected void myPaint() {
		addCounter++;
		// Refresh happens on the call after the count exceeds the limit: with a limit of 30, the
		// 31st call refreshes and resets the count.
		if (addCounter > UserInterface.getAdsUpdateTime()) {
			addCounter = 0;
			// Engine ads are refreshed before this page's two fetch threads start.
			UserInterface.getUpdatedAds(false);
			
			getAds_PageAds();
            
		}
		this.repaint();
	}

	/**
	 * Stopping on hide and starting on show keeps refresh traffic to the time the page is visible.
	 */
	protected void hideNotify() {
		stopTimer();
	}

	protected void showNotify() {
		startTimer();
	}
}
