/*
 * Runs the app's ads and billing side: construction reads /Config.xml into static settings, loads
 * the stored options through RMS, builds the per-server links and the engine screens, then starts
 * background threads that fetch the service settings and, while ads are on, the header and footer
 * ads. The static strings DUC, Offset, version and wsVersion, and the screen size, go into every
 * service call and link, so readConfig and setWidthHeight must set them before those calls.
 * Drawing, ad clicks, the update and upgrade offers and the About list all read the fields those
 * threads fill.
 */
package newEngine;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.xml.rpc.JAXRPCException;

import WelvoLio.Ijava_PortType_Stub;

/**
 * The ads and billing engine behind UserInterface: reads the app's configuration,
 * creates and joins the engine's screens, fetches the banner ads and the settings
 * from the ads service and builds the links to the engine's servers.
 */
final class EngineAds_Migital implements CommandListener {

	/**
	 * Config values sent with each service call and link; they keep these defaults if readConfig
	 * fails before reaching them.
	 */
	static String DUC = "";
	static String Offset = "0";
	static String appName = "";
	static String version = "";
	static String buildNo = "";
	static String wsVersion = "";
	static String adsID = "";
	/**
	 * Sent unchanged with each header and footer ad request; nothing in this class assigns it.
	 */
	static String sessionID = "0";
	/**
	 * Screen size sent with ad requests and used to centre drawn ads; setWidthHeight overwrites
	 * these defaults.
	 */
	static int width = 240;
	static int height = 400;

	/**
	 * Starts true, but the constructor sets it to the opposite of the stored registration flag, so
	 * a registered copy fetches and shows no ads.
	 */
	static boolean isAdsEnable = true;
	static boolean isUSA = false;
	static boolean onEntry = false;
	/**
	 * Set while an update or upgrade is opened from the About list; the About back command clears
	 * it.
	 */
	static boolean isFromAbout = false;
	/**
	 * After offer() exactly one of these two is true: updateFlag for a forced-update note,
	 * upgradeFlag for an upgrade note.
	 */
	static boolean updateFlag = false;
	static boolean upgradeFlag = false;
	static boolean isAds_RestrictedFile = false;
	/**
	 * Sent as a string with each ad request.
	 */
	static int bgValue = 0;
	/**
	 * Ids of the current header and footer ads, sent with a click report.
	 */
	static String topAddid = "";
	static String bottomAddid = "";

	/**
	 * Loaded from resources on each construction; if loading fails they stay null.
	 */
	static Image defaultTopAdsImage;
	static Image defaultBottomAdsImage;
	static String defaultWAPURL = "http://www.softworks.example";
	static String applicationPrice = "USD 1.99";

	/**
	 * Taken from config value 6, trimmed.
	 */
	String FILETYPE = "1";
	RMS rms;
	Read_WriteFile read_WriteFile;
	LoadAds loadAds;
	RegistrationPage registrationPage;
	ExitConfermation exitConfermation;
	ADS_Page adsPage;
	Ijava_PortType_Stub ijava_Stub;

	/**
	 * The middle ad is a copy of the footer ad.
	 */
	Image topAdsImage, bottomAdsImage, middleAdsImage;
	String topAdsString = "", bottomAdsString = "", middleAdsString = "";
	/**
	 * Click targets fall back to the default link until an ad arrives.
	 */
	String topAdsClickUrl = defaultWAPURL, bottomAdsClickUrl = defaultWAPURL;
	/**
	 * Replaced by field 13 of the settings reply when the reply is long enough.
	 */
	String adsFetchTime = "30";
	int adsFetchTimeBG = 3;
	boolean adsFetchStats = false;
	int bgStatus = 0;

	boolean isBuyAppEnable = false;
	String forceUpdateLink = "", upgradeAppsLink = "";
	/**
	 * One entry per server: index i is built from RMS.urls[i] by createLinks.
	 */
	String[] feedbackSubmits = new String[3];
	String[] pwdVerifyTestingMods = new String[3];
	String[] testingLinks = new String[3];
	String[] bangoBillingLinks = new String[3];

	private UserInterface userInterface;
	private boolean isBuyAppConfig, isFreeAppConfig;
	private String soundCredits = "";
	private About about;
	private FeedBackForm feedBackForm;
	private PrivacyPolicy privacyPolicy;
	private SoundCredit soundCredit;
	private BillingForm billingForm;
	private EngineCanvas engineCanvas;
	private RecomendationScreen recomendationScreen;
	private FSAdsXMLParser fSAdsXMLParser = new FSAdsXMLParser();

	/**
	 * Row where the top ad hangs, row where the bottom ad stands, and the colour of the selection
	 * frame, red by default.
	 */
	private int topY, bottomY, selectedColor = 0xFF0000;
	private boolean isTopSelected, isBottomSelected;
	private List aboutList;
	/**
	 * Told apart from list selections in commandAction by identity.
	 */
	private Command aboutBack = new Command(LanguageDB.back, Command.BACK, 2);
	/**
	 * Screen to return to from the About list; it is kept across later calls of the no-argument
	 * showAboutOptions.
	 */
	private Displayable aboutPrevDisplay;

	/**
	 * Order matters: config comes first so the keys exist, the stored registration state is read
	 * before isAdsEnable is derived from it, links are built after the RMS reads because they use
	 * RMS.urls, and every screen is built before the fetch threads start, since those threads use
	 * rms and loadAds.
	 */
	EngineAds_Migital(UserInterface userInterface) {
		this.userInterface = userInterface;
		readConfig("/Config.xml");
		read_WriteFile = new Read_WriteFile(this);
		rms = new RMS(this);
		rms.readRegisterDB();
		rms.readBuyAppOptionDB();
		rms.readFreeAppsOptionDB();
		rms.readAppsRestrictionDB();
		rms.readLinkVersionDB();
		rms.readIninstallationDateDB();
		isAdsEnable = !RMS.isRegisteredFile;
		isBuyAppEnable = RMS.isBuyAppEnable;
		createLinks();
		loadAds = new LoadAds(this);
		try {
			// A missing image only prints the trace; the default ad images then stay null.
			defaultTopAdsImage = Image.createImage("/newMigitalEngine/defaultTopAds.png");
			defaultBottomAdsImage = Image.createImage("/newMigitalEngine/defaultBottomAds.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		ijava_Stub = new Ijava_PortType_Stub();
		registrationPage = new RegistrationPage(this);
		exitConfermation = new ExitConfermation(this);
		adsPage = new ADS_Page(this);
		about = new About(this);
		feedBackForm = new FeedBackForm(this);
		privacyPolicy = new PrivacyPolicy(this);
		soundCredit = new SoundCredit(this);
		billingForm = new BillingForm(this);
		engineCanvas = new EngineCanvas(this);
		recomendationScreen = new RecomendationScreen(this);
		// Settings are fetched on every start; ads are fetched only while the copy is
		// unregistered.
		tGetAdsDetails();
		if (isAdsEnable) {
			tGetUpdateAds();
		}
	}

	// The config values come in the order of its tags: AppName, Offset, DUC, AppVersionNo,
	// AppBuildNo, AdsID, FileType, BuyAppStatus, FreeAppStatus, EngVerNo, SoundCredit.
	private void readConfig(String path) {
		// The whole resource is read byte by byte into a string, each byte taken as one char,
		// before it is parsed.
		try {
			InputStream is = getClass().getResourceAsStream(path);
			StringBuffer sb = new StringBuffer();
			for (int ch; (ch = is.read()) != -1;) {
				sb.append((char) ch);
			}
			is.close();
			ConfigXMLParser parser = new ConfigXMLParser(this);
			parser.initializeConfigXMLParser(sb.toString());
			// If the resource is missing or yields fewer than ten values, the exception is caught
			// and printed; fields assigned before the failing index keep their new values and the
			// rest keep their defaults.
			Vector v = parser.vector;
			appName = (String) v.elementAt(0);
			Offset = (String) v.elementAt(1);
			DUC = (String) v.elementAt(2);
			version = (String) v.elementAt(3);
			buildNo = (String) v.elementAt(4);
			adsID = (String) v.elementAt(5);
			FILETYPE = ((String) v.elementAt(6)).trim();
			// A flag is on only when its trimmed value is exactly "1"; "true" or "01" leave it
			// off.
			isBuyAppConfig = ((String) v.elementAt(7)).trim().equals("1");
			isFreeAppConfig = ((String) v.elementAt(8)).trim().equals("1");
			wsVersion = (String) v.elementAt(9);
			// Sound credits are optional; without them the About list has no sound entry.
			if (v.size() > 10) {
				soundCredits = (String) v.elementAt(10);
			}
		} catch (Exception e) {
			System.out.println("Exception in readConfig = " + e);
		}
	}

	/**
	 * Rebuilds the four link arrays from RMS.urls; it runs again after the settings fetch, so the
	 * arrays follow whatever RMS.urls holds at that point.
	 */
	private void createLinks() {
		for (int i = 0; i < 3; i++) {
			feedbackSubmits[i] = RMS.urls[i] + "/Apps/Feedback.aspx";
			pwdVerifyTestingMods[i] = RMS.urls[i] + "/Apps/TestingPwd.aspx";
			testingLinks[i] = RMS.urls[i] + "/Apps/Testing.aspx";
			bangoBillingLinks[i] = RMS.urls[i] + "/Billing/Bango.aspx";
		}
	}

	/**
	 * The full link for a server path: the app's DUC, Offset, version and IMEI,
	 * and the email id and password the feedback form has set.
	 */
	String createUrlRunTime(String link) {
		// Example: link L with DUC " D " and Offset "7" gives L?DUC=D&PID=7&Version=..., with the
		// keys trimmed. Only the email and password are URL-encoded; the IMEI goes in as it is.
		return link + "?DUC=" + DUC.trim() + "&PID=" + Offset.trim() + "&Version=" + version.trim()
				+ "&IMEI=" + LoadAds.IMEI + "&EmailID=" + GetDataFromURL.encode(FeedBackForm.emailID) + "&Pwd="
				+ GetDataFromURL.encode(FeedBackForm.password);
	}

	// Settings of the ads service:
	// update~update link~update days~update restriction~upgrade~upgrade link~upgrade days~
	// upgrade location~restrictions~link version~link 1~link 2~link 3~ads fetch time
	private void getAdsDetails() {
		try {
			// The reply is decoded first, then split on '~' into fields.
			String[] s = split(GetDataFromURL.decode(ijava_Stub.getAdsDetails2(Offset, DUC, LoadAds.IMEI, wsVersion)), "~");
			// At least 14 fields are needed, and a shorter reply writes nothing. A number field
			// that fails to parse throws to the catch, so stores written before it keep their new
			// values and the later ones are skipped.
			if (s.length > 13) {
				rms.writeInForceUpdateDB(s[0].equals("1"), s[1], Integer.parseInt(s[2]), Integer.parseInt(s[3]), RMS.popuUpday);
				rms.writeInUpgradeAppDB(s[4].equals("1"), s[5], Integer.parseInt(s[6]), Integer.parseInt(s[7]), RMS.dayUpgrade);
				rms.writeInAppsRestrictionDB(s[8]);
				rms.writeInLinkVersionDB(Integer.parseInt(s[9]), s[10], s[11], s[12]);
				adsFetchTime = s[13];
			}
		} catch (Exception e) {
			System.out.println("In getAdsDetails WS: " + e);
		}
		// Runs whether or not the fetch succeeded. Buy-app is offered only when the config allows
		// it and the copy is unregistered, then every option is read back so the statics match the
		// stores.
		rms.writeInBuyAppOptionDB(isBuyAppConfig && !RMS.isRegisteredFile, "bango");
		rms.writeInFreeAppDB(isFreeAppConfig, RMS.freeAppsText);
		rms.readForceUpdatenDB();
		rms.readUpgradeAppDB();
		rms.readAppsRestrictionDB();
		rms.readLinkVersionDB();
		rms.readBuyAppOptionDB();
		rms.readFreeAppsOptionDB();
		isBuyAppEnable = RMS.isBuyAppEnable;
		createLinks();
	}

	/**
	 * Runs the settings fetch on its own thread so callers do not wait on the network; unlike
	 * tGetUpdateAds it takes no lock.
	 */
	private void tGetAdsDetails() {
		new Thread(new Runnable() {
			public void run() {
				getAdsDetails();
			}
		}).start();
	}

	// Returns image-or-text, click URL and ad id of the header or footer ad, or null.
	private String[] getAds(boolean isTop) {
		try {
			// Both calls send the same parameters; only the header or footer operation differs.
			String s = isTop
					? ijava_Stub.getHeaderAds2(DUC, Offset, width + "", height + "", adsID, sessionID, LoadAds.IMEI,
							LoadAds.userAgent, bgValue + "", wsVersion, buildNo, version)
					: ijava_Stub.getFooterAds2(DUC, Offset, width + "", height + "", adsID, sessionID, LoadAds.IMEI,
							LoadAds.userAgent, bgValue + "", wsVersion, buildNo, version);
			s = GetDataFromURL.decode(s);
			// A reply counts as an ad only when it is longer than five characters, contains '~'
			// and splits into at least three fields. For example, "img~url~42" passes and "none"
			// gives null.
			if (s.length() > 5 && s.indexOf("~") != -1) {
				String[] res = split(s, "~");
				if (res.length > 2) {
					return res;
				}
			}
		} catch (JAXRPCException je) {
			// Only a JAXRPCException clears the connection flag for that position; other failures
			// return null and leave the flag as it was.
			if (isTop) {
				ADS_Page.isConnectionAvl_1 = false;
			} else {
				ADS_Page.isConnectionAvl_4 = false;
			}
			System.out.println("In getAds WS: " + je);
		} catch (Exception e) {
			System.out.println("In getAds WS: " + e);
		}
		return null;
	}

	private void getUpdateAds() {
		// Both flags are reset to true first, so only failures in this round count.
		ADS_Page.isConnectionAvl_1 = true;
		ADS_Page.isConnectionAvl_4 = true;
		String[] res = getAds(true);
		if (res != null) {
			// Only an http: link is fetched as an image; anything else is treated as text. The
			// string is stored in both cases, so an image link that fails to load is drawn as its
			// text.
			topAdsImage = res[0].startsWith("http:") ? getImage(res[0].trim()) : null;
			topAdsString = res[0];
			topAdsClickUrl = res[1].trim();
			topAddid = res[2].trim();
		}
		res = getAds(false);
		if (res != null) {
			bottomAdsImage = res[0].startsWith("http:") ? getImage(res[0].trim()) : null;
			bottomAdsString = res[0];
			bottomAdsClickUrl = res[1].trim();
			bottomAddid = res[2].trim();
			middleAdsImage = bottomAdsImage;
			middleAdsString = bottomAdsString;
		}
		// The force-exit screen appears only when both positions failed with a connection error
		// while ads are on.
		if (!ADS_Page.isConnectionAvl_1 && !ADS_Page.isConnectionAvl_4 && isAdsEnable) {
			loadAds.forceExit.setForceExitScreen(0);
		}
	}

	void tGetUpdateAds() {
		new Thread(new Runnable() {
			public void run() {
				// Locking the engine makes overlapping refreshes run one after another instead of
				// interleaving their writes to the ad fields.
				synchronized (EngineAds_Migital.this) {
					getUpdateAds();
				}
			}
		}).start();
	}

	Image getImage(String url) {
		try {
			return fSAdsXMLParser.getImage(url);
		} catch (Exception e) {
			return null;
		}
	}

	static Image scaleImageFast(Image image, int width, int height) {
		return BillingForm.scaleImageFast(image, width, height);
	}

	/**
	 * Splits on every occurrence of separator and keeps empty pieces: "a~~b~" with "~" gives a,
	 * empty, b, empty. A string without the separator gives a one-element array.
	 */
	static String[] split(String str, String separator) {
		Vector v = new Vector();
		int start = 0;
		for (int i; (i = str.indexOf(separator, start)) != -1; start = i + separator.length()) {
			v.addElement(str.substring(start, i));
		}
		v.addElement(str.substring(start));
		String[] res = new String[v.size()];
		v.copyInto(res);
		return res;
	}

	static boolean isAdsEnable() {
		return isAdsEnable;
	}

	static boolean isTopAdsAvl() {
		// Reads the instance held by UserInterface, so that instance must be set first. An ad
		// counts as present when it has an image or non-empty text.
		EngineAds_Migital e = UserInterface.engineAds_Migital;
		return e.topAdsImage != null || e.topAdsString.length() > 0;
	}

	static boolean isBottomAdsAvl() {
		EngineAds_Migital e = UserInterface.engineAds_Migital;
		return e.bottomAdsImage != null || e.bottomAdsString.length() > 0;
	}

	void setCordinates(int wid, int hei, int ty, int by) {
		setWidthHeight(wid, hei);
		topY = ty;
		bottomY = by;
	}

	void setWidthHeight(int wid, int hei) {
		width = wid;
		height = hei;
	}

	void drawTopADS(Graphics g) {
		drawAds(g, topAdsImage, topAdsString, topY, Graphics.TOP, isTopSelected);
	}

	void drawBottomADS(Graphics g) {
		drawAds(g, bottomAdsImage, bottomAdsString, bottomY, Graphics.BOTTOM, isBottomSelected);
	}

	// The top ad hangs from its row, the bottom ad stands on its row; both centred.
	private void drawAds(Graphics g, Image img, String text, int y, int anchor, boolean isSelected) {
		int w, h;
		if (img != null) {
			g.drawImage(img, width / 2, y, Graphics.HCENTER | anchor);
			w = img.getWidth();
			h = img.getHeight();
		} else {
			// Text ads are drawn in black in the current font, and the font also gives the size
			// for the frame.
			Font font = g.getFont();
			g.setColor(0x0);
			g.drawString(text, width / 2, y, Graphics.HCENTER | anchor);
			w = font.stringWidth(text);
			h = font.getHeight();
		}
		if (isSelected) {
			g.setColor(selectedColor);
			// The frame sits one pixel outside the ad. For a bottom ad at y=400 with height 20,
			// its top is 379 and it spans 21 rows down to 400; a top ad's frame starts at y-1.
			g.drawRect(width / 2 - w / 2 - 1, anchor == Graphics.TOP ? y - 1 : y - h - 1, w + 1, h + 1);
		}
	}

	void clickOnTopAds() {
		clickOnAds(topAdsClickUrl, topAddid);
	}

	void clickOnBottomAds() {
		clickOnAds(bottomAdsClickUrl, bottomAddid);
	}

	private void clickOnAds(String url, final String id) {
		openURL(url);
		reportAdsClick(id);
	}

	// Reports a click on the ad with this id, away from the event thread
	void reportAdsClick(final String id) {
		new Thread(new Runnable() {
			public void run() {
				try {
					// A failed report is printed and dropped; nothing retries it.
					ijava_Stub.updateAds2(id, Offset.trim(), DUC.trim(), wsVersion);
				} catch (Exception e) {
					System.out.println("In updateAds2 WS: " + e);
				}
			}
		}).start();
	}

	void changeSeletedADSColor(int color) {
		selectedColor = color;
	}

	void isTopAdsSelected(boolean b) {
		isTopSelected = b;
	}

	boolean isTopAdsSelected() {
		return isTopSelected;
	}

	void isBottomAdsSelected(boolean b) {
		isBottomSelected = b;
	}

	boolean isBottomAdsSelected() {
		return isBottomSelected;
	}

	void setCurrent(Displayable disp) {
		UserInterface.midlet.display.setCurrent(disp);
	}

	void setPrevDisplay() {
		userInterface.createPrevDisplay();
		setCurrent(userInterface.prevDisp);
	}

	void showAlert(String title, String msg) {
		Alert alert = new Alert(title, msg, null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		setCurrent(alert);
	}

	void openURL(String url) {
		try {
			// platformRequest returns true when the MIDlet must exit before the request can be
			// served, so the app is destroyed in that case; a refused request shows the connection
			// error alert.
			if (UserInterface.midlet.platformRequest(url)) {
				destroyApp();
			}
		} catch (Exception e) {
			showAlert(LanguageDB.iError, LanguageDB.iConnectionError);
		}
	}

	void destroyApp() {
		try {
			UserInterface.midlet.destroyApp(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void clickOnFreeAppButton() {
		openURL(createUrlRunTime(RMS.urls[0] + "/Apps/FreeApps.aspx"));
	}

	boolean isFreeAppsButtonAvl() {
		return RMS.isFreeAppsEnable;
	}

	String getFreeAppButtonText() {
		return RMS.freeAppsText;
	}

	boolean isbuyAppButtonEnable() {
		return isBuyAppEnable;
	}

	void clickOnBuyApp() {
		billingForm.designBillingForm();
	}

	boolean isAppAuthorized() {
		return RMS.isAppAuthorized;
	}

	int[] getAppsRestrictions() {
		// The piece after the last '*' is dropped: "3*5*" gives 3 and 5, and a string with no '*'
		// gives an empty array. Each kept piece must parse as an int.
		String[] s = split(RMS.applicationRestrictions, "*");
		int[] res = new int[s.length - 1];
		for (int i = 0; i < res.length; i++) {
			res[i] = Integer.parseInt(s[i]);
		}
		return res;
	}

	boolean forceUpdateActions() {
		// The store is reread on each call, so a settings fetch that finished since the last call
		// is seen.
		rms.readForceUpdatenDB();
		forceUpdateLink = RMS.forceUpdateLink;
		return offer(RMS.isForceUpdateEnable, forceUpdateLink, true, LanguageDB.updateNote_1, LanguageDB.updateNote_2);
	}

	boolean upgradeAppsActions() {
		rms.readUpgradeAppDB();
		upgradeAppsLink = RMS.upgradeLink;
		return offer(RMS.isUpgradeAppsAvl, upgradeAppsLink, false, LanguageDB.upgradeNote_1, LanguageDB.upgradeNote_2);
	}

	// Shows the update or upgrade offer when one is due.
	private boolean offer(boolean isDue, String link, boolean isUpdate, String note1, String note2) {
		// Nothing is shown unless the offer is due and its link starts with http; a false result
		// lets the caller show something else instead.
		if (!isDue || !link.startsWith("http")) {
			return false;
		}
		updateFlag = isUpdate;
		upgradeFlag = !isUpdate;
		engineCanvas.setString(note1, appName, note2);
		setCurrent(engineCanvas);
		return true;
	}

	// Entry of the version without ads: offers to look for a new version.
	void fullFileAction() {
		setCurrent(recomendationScreen);
	}

	void hitOnMaterLinkInFullfile() {
		// Refetches only the service settings in the background; ads are not refreshed here.
		tGetAdsDetails();
	}

	// Counts this use and reports the usage counters.
	void clickOnUsageCountURL() {
		new Thread(new Runnable() {
			public void run() {
				// The total rises before the call so the report includes this use; the success
				// count rises only when the service answers 1.
				RMS.acuTotalCounter++;
				try {
					if (ijava_Stub.updateAcu2(RMS.urls[0], Offset.trim(), DUC.trim(), RMS.acuTotalCounter + "",
							RMS.acuSuccessCounter + "", wsVersion) == 1) {
						RMS.acuSuccessCounter++;
					}
				} catch (Exception e) {
					System.out.println("In updateAcu2 WS: " + e);
				}
				// The counters are stored even when the call failed, and the fetch counter is
				// written back unchanged.
				rms.writeACUDB(RMS.acuFetchCounter, RMS.acuSuccessCounter, RMS.acuTotalCounter);
			}
		}).start();
	}

	void showAboutOptions(Displayable disp) {
		aboutPrevDisplay = disp;
		showAboutOptions();
	}

	void showAboutOptions() {
		// The list comes in four variants: with or without the free-apps entry, and with or
		// without sound credits, which appear only when the config supplied them.
		boolean isSound = soundCredits.length() > 0;
		String[] items = RMS.isFreeAppsEnable ? (isSound ? LanguageDB.arrFreeAppSound : LanguageDB.arrFreeApp)
				: (isSound ? LanguageDB.arrSound : LanguageDB.arr);
		aboutList = new List("About", List.IMPLICIT, items, null);
		aboutList.addCommand(aboutBack);
		aboutList.setCommandListener(this);
		setCurrent(aboutList);
	}

	public void commandAction(Command c, Displayable d) {
		// Back clears the About marker and returns to the screen passed to showAboutOptions, or to
		// the previous display when none was passed.
		if (c == aboutBack) {
			isFromAbout = false;
			if (aboutPrevDisplay != null) {
				setCurrent(aboutPrevDisplay);
			} else {
				setPrevDisplay();
			}
			return;
		}
		// Entries are matched by their literal text, so a list entry whose text differs from these
		// strings does nothing when chosen.
		String item = aboutList.getString(aboutList.getSelectedIndex());
		if (item.equals("About Company")) {
			about.handle_About_Ok(1);
		} else if (item.equals("About Product")) {
			about.handle_About_Ok(0);
		} else if (item.equals("Free Apps")) {
			clickOnFreeAppButton();
		} else if (item.equals("Upgrade App")) {
			// The marker is set before looking for an offer; when none is due, an alert is shown
			// instead.
			isFromAbout = true;
			if (!upgradeAppsActions()) {
				showAlert(LanguageDB.upgradeAlertName, LanguageDB.upgradeAlertText);
			}
		} else if (item.equals("Update App")) {
			isFromAbout = true;
			if (!forceUpdateActions()) {
				showAlert(LanguageDB.updateAlertName, LanguageDB.updateAlertText);
			}
		} else if (item.equals("Share")) {
			UserInterface.shareOnFacebook();
		} else if (item.equals("Feedback")) {
			feedBackForm.displayFeedBackFrom();
		} else if (item.equals("Privacy Policy")) {
			privacyPolicy.setPrevDisplay(null);
		} else if (item.equals("Sound Credits")) {
			soundCredit.displaySoundCreditFrom(appName, soundCredits);
		}
	}
}
