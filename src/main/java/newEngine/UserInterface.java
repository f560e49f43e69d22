package newEngine;

import app.StartMidlet;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class UserInterface {
	
	protected Displayable prevDisp;
	protected static EngineAds_Migital engineAds_Migital;
	protected static StartMidlet midlet;
	private static ShowProgressCanvas showProgressCanvas;
	
	/**
	 * midlet and prevDisp are set before the engine receives this instance, so it sees them
	 * already assigned. The progress canvas needs the engine, so it is built after it. The fields
	 * are static, so every static method works on the most recent construction. Before any
	 * construction they are null.
	 */
	public UserInterface(StartMidlet mid , Displayable disp){
		midlet = mid;
		prevDisp = disp;
		engineAds_Migital = new EngineAds_Migital( this);
		showProgressCanvas = new ShowProgressCanvas(mid.display , engineAds_Migital); 
	}

	/**
	 * Rebuilds the main menu list of the welcome canvas.
	 */
	protected void createPrevDisplay() {
		midlet.welcomeCanvas.mainMenu.createList();
		
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the DUC from JAD File<b></u></p></font></td> </tr>
	 * <tr><td><font> This getDUC returns the value trimmed.<br>
	 * </font></td></tr></table></body>
	 */

	public static String getDUC() {
		return EngineAds_Migital.DUC.trim();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the Offset from JAD File<b></u></p></font></td> </tr>
	 * <tr><td><font> This getOffset returns the value trimmed.<br>
	 * </font></td></tr></table></body>
	 */

	public static String getOffset() {
		return EngineAds_Migital.Offset.trim();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the ApplicationName from JAD File<b></u></p></font></td>
	 * </tr> <tr><td><font> This getAppName returns the value trimmed.<br>
	 * </font></td></tr></table></body>
	 */
	public static String getAppName() {
		return EngineAds_Migital.appName.trim();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * shareOnFacebook() does nothing <b></u></p></font></td> </tr>
	 * </table></body>
	 */
	public static void shareOnFacebook() {

	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * shareOnTwitter() does nothing <b></u></p></font></td> </tr>
	 * </table></body>
	 */
	public static void shareOnTwitter() {

	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * Image of middle Ads to create Button <b></u></p></font></td> </tr>
	 * <tr><td><font> This getMiddleAdsImage() Fuction returns the middle ads image.<br>
	 * </font></td></tr></table></body>
	 */
	public static Image getMiddleAdsImage(){
		return engineAds_Migital.middleAdsImage;
	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * disply String of middle Ads to create Button <b></u></p></font></td> </tr>
	 * <tr><td><font> This getMiddleAdsString() Fuction returns the middle ads text.<br>
	 * </font></td></tr></table></body>
	 */
	public static String getMiddleAdsString(){
		return engineAds_Migital.middleAdsString;
	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>This function is call when middle ads is clicked <b></u></p></font>
	 * </td></tr><tr><td><font> the click is handled like a click on the bottom ad.<br></font></td></tr></table></body>
	 */
	public static void clickOnMiddleAds(){
		clickOnBottomAds();
	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>scale Middel Ads to the given size <b></u></p></font></td> </tr>
	 * <tr><td><font> This scaleMiddleAds(int ,int ) Fuction does nothing if no middle ads image is loaded.<br>
	 * </font></td></tr></table></body>
	 */
	public static void scaleMiddleAds(int width , int height){
		if(engineAds_Migital.middleAdsImage !=null){
			// The stored image is replaced, so each later call scales the already scaled image,
			// not the one first loaded.
			engineAds_Migital.middleAdsImage = EngineAds_Migital.scaleImageFast(engineAds_Migital.middleAdsImage,width,height);			
		}
	}
	public static void setMasterAdsPageBgColor(int color){
		// This sets a static color shared by every ADS_Page.
		ADS_Page.bgColor = color;
	}
	public static void setMasterAdsPageHeadeFooterColor(int color){
		ADS_Page.headerFooterColor = color;
	}
	public static void setMasterAdsPageTextColor(int color){
		ADS_Page.textColor = color;
	}
	private static boolean isFirstAdsPageVisit = true;
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>go to master ads  like ads listing page <b></u></p></font></td> </tr>
	 * <tr><td><font> This gotoMasterAdsPage(Displayable) fetches the page ads on the first call only<br>
	 * </font></td></tr></table></body>
	 */
	public static final void gotoMasterAdsPage(Displayable nextDisplay){
		// The page is prepared with its return display, selection is reset to the first item, and
		// the page is made current. Ads are fetched only on the first visit while the app runs,
		// because the flag is static. Later visits show what was fetched then.
		engineAds_Migital.adsPage.displayAdsPage(nextDisplay);
		ADS_Page.selectedIndex=0;
		engineAds_Migital.setCurrent(engineAds_Migital.adsPage);
		if(isFirstAdsPageVisit){
			isFirstAdsPageVisit = false;
			engineAds_Migital.adsPage.getAds_PageAds();
		}
	}
	public static final void gotoProgressBarPage(Displayable nextDisplay){
		showProgressCanvas.goToProgressCanvas(nextDisplay);
	}
	public static final void gotoFullScrAdPage(Displayable nextDisplay){
		showProgressCanvas.goToFullScreenAdvCanvas(nextDisplay);
	}
	public static final void gotoFullScrAdPageExit(Displayable nextDisplay , boolean isExit){
		showProgressCanvas.goFullScreenCanvasExit(nextDisplay , isExit);
	}
	public static final void gotoFullScrAdPageNavigation(Displayable nextDisplay){
		showProgressCanvas.goFullScreenCanvasNavigation(nextDisplay);
	}
	public static final void setCordinates(int wid , int hei ,int ty ,int by){
		engineAds_Migital.setCordinates(wid, hei, ty, by);
	}
	public static final void setWidthHeight(int wid,int hei){
		engineAds_Migital.setWidthHeight(wid, hei);
	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>draw
	 * the top Ads <b></u></p></font></td> </tr>
	 * <tr><td><font> Nothing is drawn for a registered app.<br>
	 * </font></td></tr></table></body>
	 */
	public static final void drawTopADS(Graphics g) {
		// This checks only the registration flag, not whether ads are enabled.
		if (!RMS.isRegisteredFile)
			engineAds_Migital.drawTopADS(g);
	}

	public static final void drawBottomADS(Graphics g) {
		// This checks only the registration flag, not whether ads are enabled.
		if (!RMS.isRegisteredFile)
			engineAds_Migital.drawBottomADS(g);
	}

	public static final void clickOnTopAds() {
		engineAds_Migital.clickOnTopAds();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the height of the top image<b></u></p></font></td> </tr>
	 * <tr><td><font> This getTopAdsImageHeight() Fuction falls back to the default top image
	 * height.<br>
	 * </font></td></tr></table></body>
	 */

	public static final int getTopAdsImageHeight() {
		if (engineAds_Migital.topAdsImage != null) {
			return engineAds_Migital.topAdsImage.getHeight();
		} else {
			// The default image is used whenever no top ad image has been loaded.
			return EngineAds_Migital.defaultTopAdsImage.getHeight();
		}
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the width of the top image<b></u></p></font></td> </tr>
	 * <tr><td><font> This getTopAdsImageWidth() Fuction falls back to the default top image
	 * width.<br>
	 * </font></td></tr></table></body>
	 */

	public static final int getTopAdsImageWidth() {
		if (engineAds_Migital.topAdsImage != null) {
			return engineAds_Migital.topAdsImage.getWidth();
		} else {
			return EngineAds_Migital.defaultTopAdsImage.getWidth();
		}
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the height of the Bottom image<b></u></p></font></td> </tr>
	 * <tr><td><font> This getBottomAdsImageHeight() Fuction falls back to the default Bottom
	 * image height.<br>
	 * </font></td></tr></table></body>
	 */

	public static final int getBottomAdsImageHeight() {
		if (engineAds_Migital.bottomAdsImage != null) {
			return engineAds_Migital.bottomAdsImage.getHeight();
		} else {
			// The default image is used whenever no bottom ad image has been loaded.
			return EngineAds_Migital.defaultBottomAdsImage.getHeight();
		}

	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * the width of the Bottom image<b></u></p></font></td>
	 * </tr> <tr><td><font> This getBottomAdsImageWidth() Fuction falls back to the default
	 * Bottom image width.<br>
	 * </font></td></tr></table></body>
	 */

	public static final int getBottomAdsImageWidth() {
		if (engineAds_Migital.bottomAdsImage != null) {
			return engineAds_Migital.bottomAdsImage.getWidth();
		} else {
			return EngineAds_Migital.defaultBottomAdsImage.getWidth();
		}
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>this
	 * function is used to scale the top ads image<b></u></p></font></td> </tr>
	 * <tr><td><font>setTopAdsImageWidthHeight(int width, int height) does nothing if no
	 * top ads image is loaded<br>
	 * </font></td></tr></table></body>
	 */

	public static final void setTopAdsImageWidthHeight(int width, int height) {
		if (engineAds_Migital.topAdsImage != null) {
			// The scaled image replaces the stored one, so repeated calls build on the previous
			// result.
			engineAds_Migital.topAdsImage = EngineAds_Migital.scaleImageFast(
					engineAds_Migital.topAdsImage, width, height);
		}
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>this
	 * function is used to scale the bottom ads image <b></u></p></font></td> </tr>
	 * <tr><td><font> This setBottomAdsImageWidthHeight(int width, int height)
	 * does nothing if no bottom ads image is loaded<br>
	 * </font></td></tr></table></body>
	 */

	public static final void setBottomAdsImageWidthHeight(int width, int height) {
		if (engineAds_Migital.bottomAdsImage != null) {
			// The scaled image replaces the stored one, so repeated calls build on the previous
			// result.
			engineAds_Migital.bottomAdsImage = EngineAds_Migital
					.scaleImageFast(engineAds_Migital.bottomAdsImage, width,
							height);
		}
	}

	public static final void clickOnBottomAds() {
		engineAds_Migital.clickOnBottomAds();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * is top ads available<b></u></p></font></td> </tr>
	 * <tr><td><font> isTopAdsAvl() returns false for a registered app or when ads are
	 * disabled<br>
	 * </font></td></tr></table></body>
	 */

	public static final boolean isTopAdsAvl() {
		if (!RMS.isRegisteredFile) {
			// Registration is checked first, so the engine's flags are not consulted for a
			// registered app.
			if (EngineAds_Migital.isAdsEnable()) {
				return EngineAds_Migital.isTopAdsAvl();
			}
		}
		return false;
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * is bottom ads available<b></u></p></font></td> </tr>
	 * <tr><td><font> isBottomAdsAvl() returns false for a registered app or when ads are
	 * disabled<br>
	 * </font></td></tr></table></body>
	 */

	public static final boolean isBottomAdsAvl() {
		if (!RMS.isRegisteredFile)
			if (EngineAds_Migital.isAdsEnable()) {
				return EngineAds_Migital.isBottomAdsAvl();
			}
		return false;
	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * is all Ads Disabled or Enabled <b></u></p></font></td> </tr>
	 * <tr><td><font> isAdsEnable() function return true  that all Ads Enabled or false that all Ads Disabled; always false for a registered app<br>
	 * </font></td></tr></table></body>
	 */
	public static final boolean isAdsEnable(){
		if(RMS.isRegisteredFile){
			return false;
		}else{
			return EngineAds_Migital.isAdsEnable();
		}
	}

	public static final void changeSeletedADSColor(int color) {
		engineAds_Migital.changeSeletedADSColor(color);
	}

	public static final void isTopAdsSelected(boolean b) {
		// This checks the engine's own ads flag, not isAdsEnable() of this class, so a registered
		// app is not forced to false here. With ads disabled, the selection is cleared whatever b
		// is.
		if (EngineAds_Migital.isAdsEnable()) {
			engineAds_Migital.isTopAdsSelected(b);
		} else {
			engineAds_Migital.isTopAdsSelected(false);
		}
	}

	public static final void isBottomAdsSelected(boolean b) {
		// Same rule as for the top ad: with ads disabled, the selection is cleared regardless of
		// b.
		if (EngineAds_Migital.isAdsEnable()) {
			engineAds_Migital.isBottomAdsSelected(b);
		} else {
			engineAds_Migital.isBottomAdsSelected(false);
		}
	}

	public static final boolean isTopAdsSelected() {
		// This getter reads the engine's ads flag only, not the registration flag.
		if (EngineAds_Migital.isAdsEnable()) {
			return engineAds_Migital.isTopAdsSelected();
		} else
			return false;
	}

	public static final boolean isBottomAdsSelected() {
		if (EngineAds_Migital.isAdsEnable()) {
			return engineAds_Migital.isBottomAdsSelected();
		} else
			return false;
	}

	// defaults to 30 when the fetch time is 0 or not a number
	public static final int getAdsUpdateTime() {

		// "45" gives 45, while "0" gives 30, and an unparsable or null value also gives 30 through
		// the catch. Negative numbers are returned unchanged.
		try {
			int t = Integer.parseInt(engineAds_Migital.adsFetchTime);
			if (t == 0) {
				t = 30;
			}
			return t;
		} catch (Exception e) {
			e.printStackTrace();
			return 30;
		}

	}

	public static boolean isAdsFetchInBackground() {
		return engineAds_Migital.adsFetchStats;
	}

	private static boolean bgStatus = false;

	/**
	 * Background calls are rationed. Each one raises bgValue, and once bgValue reaches
	 * adsFetchTimeBG, background calls do nothing until a foreground call resets it to 0. With
	 * adsFetchTimeBG at 3, the first three background calls fetch and the fourth does not. A
	 * registered app still counts and resets, but never fetches.
	 */
	public static final void getUpdatedAds(boolean isBG) {
		bgStatus = isBG;
		if (bgStatus) {
			if (EngineAds_Migital.bgValue < engineAds_Migital.adsFetchTimeBG) {
				EngineAds_Migital.bgValue++;
				if (!RMS.isRegisteredFile) {
					engineAds_Migital.tGetUpdateAds();
				}

			}
		} else {
			EngineAds_Migital.bgValue = 0;
			if (!RMS.isRegisteredFile) {
				engineAds_Migital.tGetUpdateAds();
			}
		}

	}

	public static final void clickOnFreeAppButton() {
		engineAds_Migital.clickOnFreeAppButton();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * is Free Application button available <b></u></p></font></td>
	 * </tr></table></body>
	 */
	public static final boolean isFreeAppsButtonEnable() {
		return engineAds_Migital.isFreeAppsButtonAvl();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>if
	 * the App is Authorized return true otherwise false<b></u></p></font>
	 * </td></tr></table></body>
	 */
	public static final boolean isAppAuthorized() {
		return engineAds_Migital.isAppAuthorized();

	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>
	 * is Buy button available<b></u></p></font></td>
	 * </tr> <tr><td><font> isbuyAppButtonEnable() returns false for a registered app<br>
	 * </font></td></tr></table></body>
	 */
	public static final boolean isbuyAppButtonEnable() {
		if (!RMS.isRegisteredFile)
			return engineAds_Migital.isbuyAppButtonEnable();
		return false;
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>get
	 * button text of Free buttom <b></u></p></font></td></tr> <tr><td><font>
	 * This getFreeAppButtonText() Fuction return the Free ButtonText.<br>
	 * </font></td></tr></table></body>
	 */
	public static final String getFreeAppButtonText() {
		return engineAds_Migital.getFreeAppButtonText();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>This
	 * Function is call when click the Buy button <b></u></p></font></td></tr>
	 * </table></body>
	 */
	public static final void clickOnBuyApp() {

		engineAds_Migital.clickOnBuyApp();
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>This
	 * Function is call when click the About button <b></u></p></font></td></tr>
	 * <tr><td><font> shows the about options without a display to return to.<br>
	 * </font></td></tr></table></body>
	 */
	public final void clickOnAbout() {

		engineAds_Migital.showAboutOptions(null);

	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>This
	 * Function is call when click the About button<b></u></p></font></td></tr>
	 * <tr><td><font> shows the about options for the given display.<br></font></td></tr></table></body>
	 */
	public final void clickOnAbout(Displayable displayable) {

		engineAds_Migital.showAboutOptions(displayable);

	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>This
	 * method is a startup method it shows the registration screen if user is
	 * not registered. <b></u></p></font></td></tr> <tr><td><font> This method
	 * is invoked when your app is launched, in order to create the app start
	 * screen.<br>
	 * </font></td></tr></table></body>
	 * 
	 **/

	public static final void showNoteOnEnter() {
		EngineAds_Migital.onEntry = true;
		// When ads are enabled and neither connection flag is set, the force exit screen is shown
		// and startup stops here, before any registration check.
		if (isAdsEnable() && !ADS_Page.isConnectionAvl_1 && !ADS_Page.isConnectionAvl_4) {
			engineAds_Migital.loadAds.forceExit.setForceExitScreen(0);
			return;
		}
		// There are three outcomes. With no phone data and no RMS record, the registration page is
		// shown. With phone data but no RMS record, that data is posted in the background and
		// startup continues. With an RMS record, startup continues. readDatafromPhone and
		// readDataFromRMS are called again in the else-if, so their results are read more than
		// once.
		if((engineAds_Migital.read_WriteFile.readDatafromPhone() == null) && (!engineAds_Migital.registrationPage.readDataFromRMS())){
			System.out.println("======================Not Registered================");
			midlet.display.setCurrent(engineAds_Migital.registrationPage);
		}else if((engineAds_Migital.read_WriteFile.readDatafromPhone() != null) && (!engineAds_Migital.registrationPage.readDataFromRMS())){
			// tSetUserRegistered returns as soon as its thread starts, so showNoteOnEnter_Reg runs
			// before the server has answered. The RMS record appears later, and only if the post
			// succeeds.
			tSetUserRegistered(engineAds_Migital.read_WriteFile.readDatafromPhone());
			System.out.println("======================Internal Registration================");
			System.out.println("IMEI ############"+engineAds_Migital.read_WriteFile.readDatafromPhone());
			showNoteOnEnter_Reg();
		}else{
			System.out.println("======================Registered================");
			showNoteOnEnter_Reg();
		}
		
	}
	// posts this device with status "0"; true when the server answers "1"
	private static boolean isUserRegistered(){
		System.out.println("Hello isUserRegistered called");
		String res = engineAds_Migital.registrationPage.registartionForm.postDataToUrl("test@abc.com",EngineAds_Migital.DUC,EngineAds_Migital.Offset, LoadAds.IMEI,"acmesoft","0");
		System.out.println("Response"+res+" for "+LoadAds.IMEI);
		// The answer must equal "1" exactly. Anything else counts as not registered.
		if(res.equals("1")){
			return true;
		}else{
			return false;
		}
		
	}
	// posts the device with status "1" in a background thread and stores the registration on success
	private static void tSetUserRegistered(final String imei){
		final String IMEI = imei;
		try {
			Thread t = new Thread(new Runnable(){

				public void run() {
					synchronized (this) {
				String res = engineAds_Migital.registrationPage.registartionForm.postDataToUrl("test@abc.com",EngineAds_Migital.DUC,EngineAds_Migital.Offset, IMEI,"acmesoft","1");
				// Only the exact answer "1" writes the RMS record. Any other answer stores
				// nothing, so the next launch takes the internal registration branch again.
				if(res.equals("1")){
					engineAds_Migital.registrationPage.writeDataInRMS(true, "test@abc.com", "abc");
				}
			}	
				}
				
			});t.start();
		
		}catch(Exception e) {
			System.out.println("Tinvokeapp: Exception Found = " + e);
			e.printStackTrace();
		}	
	}
	
	
	
	static final void showNoteOnEnter_Reg() {
		EngineAds_Migital.onEntry = true;
		// When an update is reported, no further screen is set here. Otherwise, with ads enabled
		// and a nonzero upgradeLocation, the previous display is shown only if the upgrade actions
		// return false. With ads disabled, fullFileAction runs instead.
		boolean update = getUpdatedApp();
		if (update) {
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>> update available for----------");
		} else {
			if (!update) {
				if (isAdsEnable()) {
					if (RMS.upgradeLocation != 0) {
						if (!getUpgradApps())
							engineAds_Migital.setPrevDisplay();
					} else {
						engineAds_Migital.setPrevDisplay();
					}
				} else {

					if (!isAdsEnable()) {
						engineAds_Migital.fullFileAction();
					} else {
						engineAds_Migital.setPrevDisplay();
					}
				}
			} else {
				engineAds_Migital.setPrevDisplay();
			}
		}
		// This is reached on every path, including when an update is available.
		engineAds_Migital.clickOnUsageCountURL();
	}
	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>This
	 * method is an exit method.It returns the "Exit Confirmation " screen to <b>
	 * </u></p></font></td></tr> <tr><td><font> This method is invoked when your
	 * app is exited, in order to create the app exit screen.<br>
	 * </font></td></tr></table></body>
	 */
	public static final Displayable showNoteOnExit() {
		try {
			// onEntry is cleared to mark the exit path. Index 1 preselects the second option of
			// the confirmation screen.
			EngineAds_Migital.onEntry = false;
			ExitConfermation.selectedIndex = 1;
			engineAds_Migital.exitConfermation.setExitCommand();
			return engineAds_Migital.exitConfermation;
		} catch (Exception e) {
			// If preparing the screen throws, the app is destroyed, yet the same screen object is
			// still returned to the caller.
			engineAds_Migital.destroyApp();
			return engineAds_Migital.exitConfermation;
		}
	}

	/**
	 * <body bgcolor=midnightblue> <table border=0> <tr> <td><font color=white><p><b><u>if
	 * the app ads are restricted then return TRUE otherwise false<b></u></p></font>
	 * </td></tr></table></body>
	 */

	public static final boolean isAppAds_Restricted() {
		// This is a static flag of the engine, read as it stands, with no registration check.
		return EngineAds_Migital.isAds_RestrictedFile;

	}

	public static final int[] getAppRestrictionArray() {
		return engineAds_Migital.getAppsRestrictions();
	}

	// runs the upgrade apps actions; when false the previous display is shown
	protected static final boolean getUpgradApps() {
		return engineAds_Migital.upgradeAppsActions();
	}

	// runs the forced update actions; true when an update is available
	private static final boolean getUpdatedApp() {
		return engineAds_Migital.forceUpdateActions();
	}
	
}
