/*
 * Runs the game's menu screens on one full-screen canvas: the main menu, options, the help
 * hand-off, game mode, the level list and a reset confirmation. init picks a screen from screens,
 * sizes and fills parallel arrays of names, ids, images and positions, and hands each entry to the
 * shared mainMenu on welcomeCanvas before building its list. paint, the pointer handlers and
 * handleOk all branch on selected_Screen. handleOk acts on the menu's selected name by changing
 * screens, toggling settings or opening the level list through easyLevelSetting. Touch points live
 * in the static XX/YY and exitXX/exitYY, parked at -100 when no touch is active, and a one-second
 * timer runs only while the canvas is shown.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class PlayCanvas extends Canvas {
	StartMidlet startMidlet;
	public MyGameCanvas gameCanvas;
	/**
	 * Fallback canvas size; the constructor replaces both values with welcomeCanvas's WW and HH,
	 * and most centred layout in initScreenVar and paint is computed from these rather than from
	 * getWidth()/getHeight().
	 */
	private int WW = 360;
	private int HH = 640;
	public boolean isSoundOn = true;
	public boolean isVibrationOn = true;
	/*************************** TouchList *******************************/
	public TouchList touchList;
	/**
	 * Always holds one of the screens entries itself, and screens are compared with == almost
	 * everywhere; that holds only because this field is assigned from the screens array, so a
	 * string with the same text built elsewhere would not match.
	 */
	private String selected_Screen;
	int HelpScreen = 0;
	/**
	 * Indices passed to init are 0 main menu, 1 options, 4 game mode and 6 reset; index 3 is
	 * reached by handleOk and index 5 by easyLevelSetting, both by setting selected_Screen
	 * directly, and index 2 has no layout of its own.
	 */
	protected String screens[] = { "menu_Screen", "option_Screen", "play_Screen", "Help", "Game_Mode", "level", "Reset" };
	private String[] name;
	private int screen_ID_length;
	/**
	 * Parallel per-entry arrays, each of length screen_ID_length after init; id[i] is simply i.
	 */
	public int id[], x[], y[];
	private Image[] unselectedImage, selectedImage, secondImage;
	public static Image[] flowerImage;
	public static boolean isBG111 = false;

	/**
	 * welcomeCanvas must already exist on the midlet because its size is read here; one
	 * MyGameCanvas is created up front and is reused later by easyLevelSetting and
	 * touchListHandleOK.
	 */
	public PlayCanvas(StartMidlet startMidlet) {
		this.startMidlet = startMidlet;
		setFullScreenMode(true);

		WW = this.startMidlet.welcomeCanvas.WW;
		HH = this.startMidlet.welcomeCanvas.HH;
		touchList = new TouchList(startMidlet);

		gameCanvas = new MyGameCanvas(this.startMidlet);
	}

	/**
	 * Order matters: the length must be known before the arrays are allocated, and the arrays must
	 * be filled before entries go to mainMenu. Callers clear mainMenu first, because every call
	 * adds screen_ID_length entries again.
	 */
	public void init(int screen) {

		selected_Screen = screens[screen];
		initScreenIdLength();
		name = new String[screen_ID_length];
		id = new int[screen_ID_length];
		x = new int[screen_ID_length];
		y = new int[screen_ID_length];
		selectedImage = new Image[screen_ID_length];
		unselectedImage = new Image[screen_ID_length];
		secondImage = new Image[screen_ID_length];
		flowerImage = new Image[screen_ID_length];
		initScreenVar();

		for (int i = 0; i < screen_ID_length; i++) {
			startMidlet.welcomeCanvas.mainMenu.addElement(name[i], id[i], selectedImage[i], unselectedImage[i],
					secondImage[i], x[i], y[i]);
		}
		startMidlet.welcomeCanvas.mainMenu.createList();
	}

	/**
	 * For options the count follows the ads setting: 7 with the Remove Ads entry, 6 without. The
	 * play, help and level screens leave screen_ID_length at its previous value, so init on them
	 * reuses the last screen's count.
	 */
	public void initScreenIdLength() {

		if (selected_Screen == screens[0]) {
			screen_ID_length = 4;
		} else if (selected_Screen.equals(screens[1])) {
			if (UserInterface.isAdsEnable()) {
				screen_ID_length = 7;
			} else {
				screen_ID_length = 6;
			}
		} else if (selected_Screen == screens[2]) { // Play screen keeps the previous length

		} else if (selected_Screen == screens[4]) {
			screen_ID_length = 2;

		} else if (selected_Screen == screens[6]) {
			screen_ID_length = 2;

		}

	}

	/**
	 * Slots that a screen's branch does not set keep the null or zero defaults of the freshly
	 * allocated arrays; only id is filled for every screen.
	 */
	public void initScreenVar() {
		for (int i = 0; i < screen_ID_length; i++) {
			id[i] = i;
		}
		if (selected_Screen == screens[0]) {
			selectedImage[0] = ImageLoader.FreeApp_Butt_Sel;
			selectedImage[1] = ImageLoader.play_Butt_Sel;
			selectedImage[2] = ImageLoader.option_But_Sel;
			selectedImage[3] = ImageLoader.exitSel;

			unselectedImage[0] = ImageLoader.FreeApp_Butt_UnSel;
			unselectedImage[1] = ImageLoader.play_Butt_UnSel;
			unselectedImage[2] = ImageLoader.option_But_Unsel;
			unselectedImage[3] = ImageLoader.exitUnsel;

			secondImage[0] = secondImage[1] = secondImage[2] = secondImage[3] = null;

			name[0] = "Free Apps";
			name[1] = "Play";
			name[2] = "Options";
			name[3] = "Exit";

			// Main-menu positions are fixed pixel values and do not scale with WW and HH.
			x[0] = 185;
			y[0] = 220;
			x[1] = 125;
			y[1] = 155;
			x[2] = 50;
			y[2] = 220;
			x[3] = 210;
			y[3] = 15;

		} else if (selected_Screen == screens[1]) {
			if (UserInterface.isAdsEnable()) {
				// The icon shows the opposite of the flag: while isSoundOn is true the soundOff
				// images are used, and the soundOn images while it is false; vibration below works
				// the same way.
				if (isSoundOn) {
					unselectedImage[0] = ImageLoader.soundOffUnsel;
					selectedImage[0] = ImageLoader.soundOff;
				} else {
					unselectedImage[0] = ImageLoader.soundOnUnsel;
					selectedImage[0] = ImageLoader.soundOn;
				}
				name[1] = "Viberation";
				if (isVibrationOn) {
					unselectedImage[1] = ImageLoader.vibrationOffUnsel;
					selectedImage[1] = ImageLoader.vibrationOff;
				} else {
					unselectedImage[1] = ImageLoader.vibrationOnUnsel;
					selectedImage[1] = ImageLoader.vibrationOn;
				}

				selectedImage[2] = ImageLoader.about;
				selectedImage[3] = ImageLoader.removeAddSel;
				selectedImage[4] = ImageLoader.reset;
				selectedImage[5] = ImageLoader.help;
				selectedImage[6] = ImageLoader.mainMenuSel;

				unselectedImage[2] = ImageLoader.aboutUnsel;
				unselectedImage[3] = ImageLoader.removeAddUnSel;
				unselectedImage[4] = ImageLoader.resetUnsel;
				unselectedImage[5] = ImageLoader.helpUnsel;
				unselectedImage[6] = ImageLoader.mainMenuUnsel;

				name[0] = "Sound";
				name[1] = "Viberation";
				name[2] = "About";
				name[3] = "Remove Ads";
				name[4] = "reset";
				name[5] = "Help";
				name[6] = "Main Menu";

				secondImage[0] = secondImage[1] = secondImage[2] = secondImage[3] = secondImage[4] = secondImage[5] = secondImage[6] = null;

				// All rows are centred horizontally and spaced by 10/6 of the first icon's height
				// around HH/2. For HH 640 and a 36-pixel icon the step is 60, so y runs 170, 230,
				// 290, 350, 410, 470, 530.
				x[0] = x[1] = x[2] = x[3] = x[4] = x[5] = x[6] = WW / 2;

				y[0] = HH / 2 - 25 * selectedImage[0].getHeight() / 6 + 0;
				y[1] = HH / 2 - 15 * selectedImage[0].getHeight() / 6;
				y[2] = HH / 2 - 5 * selectedImage[0].getHeight() / 6;
				y[3] = HH / 2 + 5 * selectedImage[0].getHeight() / 6;
				y[4] = HH / 2 + 15 * selectedImage[0].getHeight() / 6;
				y[5] = HH / 2 + 25 * selectedImage[0].getHeight() / 6;
				y[6] = HH / 2 + 35 * selectedImage[0].getHeight() / 6;

			} else {
				selectedImage[2] = ImageLoader.about;
				selectedImage[3] = ImageLoader.reset;
				selectedImage[4] = ImageLoader.help;
				selectedImage[5] = ImageLoader.mainMenuSel;

				unselectedImage[2] = ImageLoader.aboutUnsel;
				unselectedImage[3] = ImageLoader.resetUnsel;
				unselectedImage[4] = ImageLoader.helpUnsel;
				unselectedImage[5] = ImageLoader.mainMenuUnsel;

				name[0] = "Sound";
				if (isSoundOn) {
					unselectedImage[0] = ImageLoader.soundOffUnsel;
					selectedImage[0] = ImageLoader.soundOff;
				} else {
					unselectedImage[0] = ImageLoader.soundOnUnsel;
					selectedImage[0] = ImageLoader.soundOn;
				}
				name[1] = "Viberation";
				if (isVibrationOn) {
					unselectedImage[1] = ImageLoader.vibrationOffUnsel;
					selectedImage[1] = ImageLoader.vibrationOff;
				} else {
					unselectedImage[1] = ImageLoader.vibrationOnUnsel;
					selectedImage[1] = ImageLoader.vibrationOn;
				}

				secondImage[0] = secondImage[1] = secondImage[2] = secondImage[3] = secondImage[4] = secondImage[5] = null;

				name[2] = "About";
				name[3] = "reset";
				name[4] = "Help";
				name[5] = "Main Menu";

				x[0] = x[1] = x[2] = x[3] = x[4] = x[5] = WW / 2;

				y[0] = HH / 2 - 25 * selectedImage[0].getHeight() / 6 + 0;
				y[1] = HH / 2 - 15 * selectedImage[0].getHeight() / 6;
				y[2] = HH / 2 - 5 * selectedImage[0].getHeight() / 6;
				y[3] = HH / 2 + 5 * selectedImage[0].getHeight() / 6;
				y[4] = HH / 2 + 15 * selectedImage[0].getHeight() / 6;
				y[5] = HH / 2 + 25 * selectedImage[0].getHeight() / 6;

			}

		} else if (selected_Screen == screens[4]) {
			selectedImage[0] = ImageLoader.easySel;
			selectedImage[1] = ImageLoader.backSel;

			unselectedImage[0] = ImageLoader.easyUnsel;
			unselectedImage[1] = ImageLoader.backUnsel;

			secondImage[0] = null;

			name[0] = "easy";
			name[1] = "Back";

			x[0] = WW / 2;
			x[1] = 25;

			// Easy is centred just above the middle, e.g. 290 for HH 640 and a 36-pixel image,
			// while Back sits at a fixed corner position.
			y[0] = HH / 2 - 5 * selectedImage[0].getHeight() / 6;
			y[1] = 270;

		} else if (selected_Screen == screens[6]) {
			selectedImage[0] = ImageLoader.yesSel;
			selectedImage[1] = ImageLoader.NoSel;

			unselectedImage[0] = ImageLoader.yesUnSel;
			unselectedImage[1] = ImageLoader.NoUnSel;

			secondImage[1] = secondImage[0] = null;

			name[0] = "Yes";
			name[1] = "No";

			x[0] = 50;
			// No sits one fifth of the width in from the right edge, e.g. 288 on a 360-wide
			// canvas; both buttons share a row below the middle, e.g. 320 + 20 + 10 = 350 for a
			// 640-high canvas and a 30-pixel Yes image.
			x[1] = getWidth() - getWidth()/5;

			y[0] = y[1] = getHeight() / 2 + (2 * (ImageLoader.yesUnSel.getHeight() / 3))+10;

		}
	}

	/**
	 * Clears the WW by HH area to white first, then draws only the current screen.
	 */
	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, WW, HH);
		if (selected_Screen == screens[0]) {
			int Xpos = 40;
			int yPos = 17;
			// Splash first, then the menu buttons, then the text labels over them.
			g.drawImage(startMidlet.welcomeCanvas.splash, WW / 2, HH / 2, Graphics.VCENTER | Graphics.HCENTER);
			startMidlet.welcomeCanvas.mainMenu.draw(g);
			g.drawImage(ImageLoader.play, WW / 2 - Xpos + 15, HH / 2 - yPos, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageLoader.Free_App, WW / 2 + Xpos - Xpos / 3 - 13, HH / 2 + yPos * 4 - 19, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageLoader.options, Xpos - Xpos / 2 - 10, HH / 2 + yPos * 4 - 19, Graphics.TOP | Graphics.LEFT);

			if (UserInterface.isAdsEnable()) {
				// The top ad band starts at half the height minus a seventh, e.g. 320 - 91 = 229
				// on a 640-high canvas. pointerPressed and pointerReleased test the same band,
				// from 224 to 252, so moving one means moving the other.
				UserInterface.setCordinates(getWidth(), getHeight(), getHeight() / 2 - getHeight() / 7,
						getHeight() - UserInterface.getBottomAdsImageHeight()*2 + 10);
				// Ad images taller than 25 pixels are capped at 25, keeping their width, before
				// they are drawn.
				if (UserInterface.getTopAdsImageHeight() > 25) {
					UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 25);
				}

				if (UserInterface.getBottomAdsImageHeight() > 25) {
					UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 25);
				}
				if (UserInterface.isTopAdsAvl()) {
					UserInterface.drawTopADS(g);
				}
				if (UserInterface.isBottomAdsAvl()) {
					UserInterface.drawBottomADS(g);
				}
				
			}

		} else if (selected_Screen == screens[1]) {
			g.drawImage(ImageLoader.optionBg, WW / 2, HH / 2, Graphics.VCENTER | Graphics.HCENTER);
			startMidlet.welcomeCanvas.mainMenu.draw(g);

			if (UserInterface.isAdsEnable()) {

				// On options the top ad sits at y 10, which matches the tap band of YY 10 to 14
				// plus the ad height; only the top ad is drawn on this screen.
				UserInterface.setCordinates(getWidth(), getHeight(), 10, getHeight() - UserInterface.getBottomAdsImageHeight());
				if (UserInterface.getTopAdsImageHeight() > 25) {
					UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 25);
				}

				if (UserInterface.getBottomAdsImageHeight() > 25) {
					UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 25);
				}
				if (UserInterface.isTopAdsAvl()) {
					UserInterface.drawTopADS(g);
				}

			}

		} else if (selected_Screen == screens[3]) {
			// Help draws nothing itself: painting it hands the display to the midlet's help
			// screen.
			startMidlet.setDisplayCurrent(startMidlet.help);
			System.out.println("---------Help---------------------");
		} else if (selected_Screen == screens[4]) {
			g.drawImage(ImageLoader.optionBg, WW / 2, HH / 2, Graphics.VCENTER | Graphics.HCENTER);
			startMidlet.welcomeCanvas.mainMenu.draw(g);

			if (UserInterface.isAdsEnable()) {

				// Game-mode ad bands: the top ad sits at a fifth of the height and the bottom one
				// at four bottom-ad heights above the lower edge; the pointer handlers test bands
				// around these values.
				UserInterface.setCordinates(getWidth(), getHeight(), getHeight() / 5,
						getHeight() - UserInterface.getBottomAdsImageHeight() * 4);
				if (UserInterface.getTopAdsImageHeight() > 25) {
					UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 25);
				}

				if (UserInterface.getBottomAdsImageHeight() > 25) {
					UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(), 25);
				}

				if (UserInterface.isTopAdsAvl()) {
					UserInterface.drawTopADS(g);
				}
				if (UserInterface.isBottomAdsAvl()) {
					UserInterface.drawBottomADS(g);
				}
			}

		}

		else if (selected_Screen == screens[5]) {

			touchList.paint(g);

		} else if (selected_Screen == screens[6]) {
			// Redraws a still copy of the options screen, dims it with the transparent overlay,
			// then draws the dialog box, the reset message and the Yes/No menu on top. Row offsets
			// here use selectedImage[0], which on this screen holds the Yes image.
			g.drawImage(ImageLoader.optionBg, 0, 0, Graphics.TOP | Graphics.LEFT);
			// Previous Screen
			g.drawImage(ImageLoader.soundOff, WW / 2, HH / 2 - 25 * selectedImage[0].getHeight() / 6 + 0,Graphics.VCENTER | Graphics.HCENTER);

			g.drawImage(ImageLoader.vibrationOff, WW / 2, HH / 2 - 15 * selectedImage[0].getHeight() / 6,Graphics.VCENTER | Graphics.HCENTER);

			g.drawImage(ImageLoader.reset, WW / 2, HH / 2 + 5 * selectedImage[0].getHeight() / 6,Graphics.VCENTER | Graphics.HCENTER);

			g.drawImage(ImageLoader.help, WW / 2, HH / 2 + 15 * selectedImage[0].getHeight() / 6,Graphics.VCENTER | Graphics.HCENTER);

			g.drawImage(ImageLoader.mainMenuUnsel, WW / 2, HH / 2 + 25 * selectedImage[0].getHeight() / 6,Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(ImageLoader.transparentImg, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(ImageLoader.bg, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(ImageLoader.theGameReset, getWidth() / 2, getHeight() / 2 -(getHeight()/14),
					Graphics.VCENTER | Graphics.HCENTER);
			startMidlet.welcomeCanvas.mainMenu.draw(g);

		}
	}

	// Exit Button Xx

	public static int XX = -100;
	/**
	 * -100 is a point outside the canvas; every handler and showNotify/hideNotify park the
	 * coordinates there when no touch is active.
	 */
	public static int YY = -100;

	/**
	 * A press only marks an ad as selected and clears the other; the ad click itself fires on
	 * release. The press is forwarded to the menu whether or not it landed on an ad.
	 */
	public void pointerPressed(int x, int y) {
		XX = x;
		exitXX = x;
		YY = y;
		exitYY = y;

		if (selected_Screen == screens[1]) {
			if (UserInterface.isAdsEnable() )
			{
				if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > 10
						&& YY < 14 + UserInterface.getTopAdsImageHeight() && UserInterface.isAdsEnable()
						&& UserInterface.isTopAdsAvl()) {
					UserInterface.isTopAdsSelected(true);
					UserInterface.isBottomAdsSelected(false);
				}
			}

			startMidlet.welcomeCanvas.mainMenu.pointerPressed(x, y);

		} else if (selected_Screen == screens[0]) {

			if (UserInterface.isAdsEnable()) {

				if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2
						&& YY > getHeight() / 2 - getHeight() / 7 - 5
						&& YY < getHeight() / 2 - getHeight() / 7 + 23)
				{

					if (UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl())
					{
						 UserInterface.isTopAdsSelected(true);
						 UserInterface.isBottomAdsSelected(false);
					} 
				} 
				else if (XX > getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2
						&& YY > getHeight() - UserInterface.getBottomAdsImageHeight() * 2 - 20
						&& YY < getHeight() - UserInterface.getBottomAdsImageHeight() * 2 + 10 && UserInterface.isAdsEnable()
						&& UserInterface.isBottomAdsAvl())
				{

					 UserInterface.isBottomAdsSelected(true);
					 UserInterface.isTopAdsSelected(false);
				}

			}

			startMidlet.welcomeCanvas.mainMenu.pointerPressed(x, y);

		} else if (selected_Screen == screens[4]) {
			if (UserInterface.isAdsEnable() ) {
				if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > getHeight() / 5
						&& YY < getHeight() / 5 + UserInterface.getTopAdsImageHeight()+20) {
					if (UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl()) {
						UserInterface.isTopAdsSelected(true);
						UserInterface.isBottomAdsSelected(false);
					}
				} else if (XX > getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2
						&& YY > getHeight() - UserInterface.getBottomAdsImageHeight() * 4 - 30
						&& YY < getHeight() - UserInterface.getBottomAdsImageHeight() * 3 + 10 && UserInterface.isAdsEnable()
						&& UserInterface.isBottomAdsAvl()) {
					UserInterface.isBottomAdsSelected(true);
					UserInterface.isTopAdsSelected(false);
				}

			}

			startMidlet.welcomeCanvas.mainMenu.pointerPressed(x, y);

		}
			else if (selected_Screen == screens[5]) {

				touchList.pointerPressed(x, y);

			} else if (selected_Screen == screens[6]) {
				System.out.println("--------------Pointer Pressesd----------------");
				startMidlet.welcomeCanvas.mainMenu.pointerPressed(x, y);
			}

		// Repaints after every press so the highlighted entry updates.
		repaint();

	}

	/**
	 * Drags are forwarded only on the main menu, options and level list; other screens ignore them
	 * but still repaint.
	 */
	public void pointerDragged(int x, int y) {

		if (selected_Screen == screens[0] || selected_Screen == screens[1]) {
			startMidlet.welcomeCanvas.mainMenu.pointerDragged(x, y);

		} else if (selected_Screen == screens[5]) {
			touchList.pointerDragged(x, y);
		} 
		repaint();
	}

	public static int exitXX = -100;
	public static int exitYY = -100;
	Timer timer;

	/**
	 * These are separate if blocks, and handleOk can change selected_Screen, so a later block here
	 * may also run for the same release, e.g. choosing reset on options switches to the reset
	 * screen before its block is reached.
	 */
	public void pointerReleased(int x, int y) {
		XX = x;
		exitXX = x;
		YY = y;
		exitYY = y;

		if (selected_Screen == screens[1]) {
			if (UserInterface.isAdsEnable() )
			{
				if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > 10
						&& YY < 14 + UserInterface.getTopAdsImageHeight() && UserInterface.isAdsEnable()
						&& UserInterface.isTopAdsAvl()) {
					// On options the top ad fires on release inside its band without checking that
					// it was marked on press.
					UserInterface.clickOnTopAds();
					UserInterface.isTopAdsSelected(false);
					UserInterface.isBottomAdsSelected(false);

				}
			}
			// handleOk reads mainMenu's selection before the release is passed on to the menu.
			handleOk();
			startMidlet.welcomeCanvas.mainMenu.pointerReleased(x, y);
		}

		if (selected_Screen == screens[5]) {

			touchList.pointerReleased(x, y);
			// The level list processes the release first, so its selectedIndex is current when
			// touchListHandleOK reads it.
			touchListHandleOK(touchList.selectedIndex);

		}

		if (selected_Screen == screens[6]) {
			System.out.println("------------PointerReleaesed----------");
			handleOk();
			startMidlet.welcomeCanvas.mainMenu.pointerReleased(x, y);

		}

		if (selected_Screen == screens[0]) {

			if (UserInterface.isAdsEnable()) {
				// On the main menu an ad fires only if the same ad was marked as selected on
				// press, and both marks are then cleared.
				if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2
						&& YY > getHeight() / 2 - getHeight() / 7 - 5
						&& YY < getHeight() / 2 - getHeight() / 7 + 23 && UserInterface.isAdsEnable()
						&& UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected()) {
					UserInterface.clickOnTopAds();
					UserInterface.isTopAdsSelected(false);
					UserInterface.isBottomAdsSelected(false);
					repaint();
				}

				if (XX > getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2
						&& XX < getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2
						&& YY > getHeight() - UserInterface.getBottomAdsImageHeight() * 2 - 20
						&& YY < getHeight() - UserInterface.getBottomAdsImageHeight() * 2 + 10 && UserInterface.isAdsEnable()
						&& UserInterface.isBottomAdsAvl() && UserInterface.isBottomAdsSelected()) {
					UserInterface.clickOnBottomAds();
					UserInterface.isBottomAdsSelected(false);
					UserInterface.isTopAdsSelected(false);
					repaint();

				}
			}

			handleOk();
			startMidlet.welcomeCanvas.mainMenu.pointerReleased(x, y);

		} else if (selected_Screen == screens[4]) {
			// On game mode handleOk runs first; the ad tests below check isAdsEnable inside their
			// own conditions.
			handleOk();

			if (XX > getWidth() / 2 - UserInterface.getTopAdsImageWidth() / 2
					&& XX < getWidth() / 2 + UserInterface.getTopAdsImageWidth() / 2 && YY > getHeight() / 5
					&& YY < getHeight() / 5 + UserInterface.getTopAdsImageHeight()+20 && UserInterface.isAdsEnable()
					&& UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected()) {
				UserInterface.clickOnTopAds();
				UserInterface.isTopAdsSelected(false);
				UserInterface.isBottomAdsSelected(false);
				repaint();

			}

			if (XX > getWidth() / 2 - UserInterface.getBottomAdsImageWidth() / 2
					&& XX < getWidth() / 2 + UserInterface.getBottomAdsImageWidth() / 2
					&& YY > getHeight() - UserInterface.getBottomAdsImageHeight() * 4 - 30
					&& YY < getHeight() - UserInterface.getBottomAdsImageHeight() * 3 -10 && UserInterface.isAdsEnable()
					&& UserInterface.isBottomAdsAvl() && UserInterface.isBottomAdsSelected()) {
				UserInterface.clickOnBottomAds();

				UserInterface.isBottomAdsSelected(false);
				UserInterface.isTopAdsSelected(false);
				repaint();

			}

			startMidlet.welcomeCanvas.mainMenu.pointerReleased(x, y);

		}

		repaint();

		// Exit
		exitXX = -100;
		exitYY = -100;
		XX = -100;
		YY = -100;
	}

	/**
	 * Dispatches on the name mainMenu reports as selected. == compares references against interned
	 * literals, the same literal objects stored by initScreenVar, so a match depends on
	 * getSelected returning those objects; renaming an entry, e.g. Viberation, means changing its
	 * literal both here and in initScreenVar.
	 */
	public void handleOk() {

		String selected_Name = startMidlet.welcomeCanvas.mainMenu.getSelected();

		if (selected_Name == "About") {

			startMidlet.showAboutMenu();

			System.out.println("go to about page");

		}

		else if (selected_Name == "Free Apps") {

			UserInterface.clickOnFreeAppButton();
			// Feeds the menu a press at the off-screen sentinel and parks XX/YY there as well.
			startMidlet.welcomeCanvas.mainMenu.pointerPressed(-100, -100);
			XX = -100;
			YY = -100;
		}

		else if (selected_Name == "Exit") {
			System.out.println("-------------Exit----------");
			// Any exception from the ad page or the exit view is caught and ignored.
			try {

				if (UserInterface.isAdsEnable()) {
					UserInterface.gotoMasterAdsPage(UserInterface.showNoteOnExit());
				}
				startMidlet.showExitView();
			} catch (Exception e) {

			}

		}

		else if (selected_Name == "Remove Ads") {
			UserInterface.clickOnBuyApp();

		}

		else if (selected_Name == "Play") {

			// Play clears the menu and, when ads are on, first calls gotoFullScrAdPageNavigation
			// with this canvas; the level list is built in both cases.
			startMidlet.welcomeCanvas.mainMenu.clear();

			if (UserInterface.isAdsEnable()) {
				UserInterface.gotoFullScrAdPageNavigation(this);

				easyLevelSetting();

			} else {
				easyLevelSetting();

			}

		} else if (selected_Name == "Help") {
			System.out.println("Help IS SELECTED");
			// Only the screen changes here; the next paint hands the display to the help screen.
			selected_Screen = screens[3];

		} else if (selected_Name == "Options") {
			startMidlet.welcomeCanvas.mainMenu.clear();
			selected_Screen = screens[1];
			init(1);

		}

		else if (selected_Name == "Main Menu") {

			startMidlet.welcomeCanvas.mainMenu.clear();
			init(0);

		}

		else if (selected_Name == "reset") {
			
			System.out.println("-------REset-----------");
			startMidlet.welcomeCanvas.mainMenu.clear();
			// init(6) already sets selected_Screen; the assignment after it repeats the same
			// value.
			init(6);
			selected_Screen = screens[6];

		}

		else if (selected_Name == "Yes") {
			 // Yes wipes progress: the unlocked sub-level counters go back to 1 for all three
			 // difficulties, the easy level index to 0, every easy level except index 0 is
			 // relocked, all stored records are deleted and the options screen returns. The return
			 // skips the remaining name checks.
			 startMidlet.sub_lvl_unlockedeasy = 1;
			 startMidlet.sub_lvl_unlockedMedium = 1;
			 startMidlet.sub_lvl_unlockedHard = 1;
			 MyGameCanvas.levelindexeasy = 0;
			 for(int i=1;i<MyGameCanvas.isunLockedEasy.length;i++)
			  {
			   MyGameCanvas.isunLockedEasy[i] = false;
			  }
			 
			 startMidlet.rmsHandler.deleteAll();
			 startMidlet.welcomeCanvas.mainMenu.clear();
			 init(1);
			 selected_Screen = screens[1];
			 return;

		}

		else if (selected_Name == "No") {
			startMidlet.welcomeCanvas.mainMenu.clear();
			init(1);
			selected_Screen = screens[1];

		}

		/////// option Screen

		else if (selected_Name == "Sound") {
			System.out.println(" DJ TESTING");
			// Flips the flag and then rebuilds the options menu so the icon follows the new state.
			if (!isSoundOn) {
				isSoundOn = true;
			} else {
				isSoundOn = false;
			}
			startMidlet.welcomeCanvas.mainMenu.clear();
			init(1);
		}

		else if (selected_Name == "Viberation") {
			startMidlet.welcomeCanvas.mainMenu.clear();
			if (!isVibrationOn) {
				isVibrationOn = true;
			} else {
				isVibrationOn = false;
			}
			init(1);
		}

		// Game Mode Screen
		else if (selected_Name == "easy") {
			
			easyLevelSetting();

		} else if (selected_Name == "Back") {

			startMidlet.welcomeCanvas.mainMenu.clear();
			// Back rebuilds the main menu and makes this canvas current through the midlet's
			// playCanvas reference.
			startMidlet.playCanvas.init(0);
			startMidlet.display.setCurrent(startMidlet.playCanvas);
		}

	}

	/**
	 * Sets up a 6 by 6 easy board, 36 cells to match row and column below, and switches to the
	 * level list screen.
	 */
	public void easyLevelSetting() {
		startMidlet.welcomeCanvas.mainMenu.clear();
		gameCanvas.flowerarr = null;
		gameCanvas.arrValue = 36;
		gameCanvas.flowerarr = new int[gameCanvas.arrValue];
		gameCanvas.isflower = new boolean[gameCanvas.arrValue];

		System.out.println("----------------Easy Level Seetig-----------");
		// The level index is taken from touchList before createList rebuilds the list.
		MyGameCanvas.levelindexeasy = touchList.selectedIndex;

		touchList.createList(ImageLoader.LevelUnsel, ImageLoader.Lock, getWidth(), getHeight(), 56, 260, 20);
		selected_Screen = screens[5];
		
		MyGameCanvas.Screen = 1;

		MyGameCanvas.isEasy = true;
		MyGameCanvas.isMedium = false;

		gameCanvas.row = 6;
		gameCanvas.column = 6;
		MyGameCanvas.gameCounterEasy = 100;

		startMidlet.rmsHandler.readLevelRecord();

		// Unlock every level stored in the record store
		if (RMSHandler.Level.length > 0)
		{
			for (int i = 0; i < RMSHandler.Level.length; i++)
			{
			    // Each stored value is used directly as an index into isunLockedEasy, so it must
			    // lie within that array's length.
			    MyGameCanvas.isunLockedEasy[RMSHandler.Level[i]] = true;
			}
		 }
	
		MyGameCanvas.gameCompleteTime = 0;
		gameCanvas.easygameSet();
		// Requests a collection after the old board arrays were replaced.
		System.gc();
	 }
	
	
	/**
	 * Opens the game only when the list reports a selection, i.e. selectedIndex of 0 or more, and
	 * stores that index as the easy level to play.
	 */
	public void touchListHandleOK(int index) {
		   
		   if (touchList.selectedIndex >= 0) {
			   MyGameCanvas.isGameCounter = true;
		    MyGameCanvas.levelindexeasy = touchList.selectedIndex;
		    startMidlet .setDisplayCurrent(gameCanvas);
		    
		   }
		  }


	/**
	 * Schedules a TimerClassForPlayCanvas task at once and then every 1000 ms, reusing the Timer
	 * if one already exists.
	 */
	public void startTimer() {
		if (timer == null) {
			timer = new Timer();
		}
		timer.schedule(new TimerClassForPlayCanvas(this), 0, 1000);
	}

	/**
	 * A cancelled java.util.Timer cannot take new tasks, so the field is nulled for startTimer to
	 * create a fresh one.
	 */
	public void stopTimer() {

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * MIDP calls this when the canvas becomes visible: coordinates are parked, the menu gets a
	 * release at the sentinel, and the timer starts; hideNotify does the same and stops it, so the
	 * timer runs only while the canvas is shown.
	 */
	protected void showNotify() {

		// Exit
		XX = -100;
		YY = -100;
		startMidlet.welcomeCanvas.mainMenu.pointerReleased(-100, -100);
		startTimer();

	}

	protected void hideNotify() {
		// Exit
		XX = -100;
		YY = -100;

		startMidlet.welcomeCanvas.mainMenu.pointerReleased(-100, -100);
		stopTimer();
	}

	/**
	 * Static, so the count is shared by every PlayCanvas and carries over across hide and show.
	 */
	public static int adsCounter = 0;

	/**
	 * Counts calls; when the count reaches getAdsUpdateTime(), e.g. 30, the 30th call fetches new
	 * ads and restarts the count at 0. Every call repaints.
	 */
	public void myPaint() {

		adsCounter++;
		System.out.println("-----adsCounnter-----//" + adsCounter);

		if (adsCounter >= UserInterface.getAdsUpdateTime()) {
			UserInterface.getUpdatedAds(false);
			adsCounter = 0;
		}
		repaint();
	}

}
