/*
 * Entry point that builds the welcome and play canvases, restores the saved sound and vibration
 * switches into the play canvas, configures the ad and user-interface engine, and shows the first
 * screen. On destroy it writes the play canvas's current switches back through SoundStatusRMS
 * before calling notifyDestroyed. Other screens change the view through setDisplayCurrent or the
 * UserInterface calls wrapped here.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import newEngine.UserInterface;

public class StartMidlet extends MIDlet
{
    public MyGameCanvas gameCanvas;
    public TabtoContinue tabtoContinue;
    /**
     * A field initializer, so the Display is fetched before the constructor body runs and is ready
     * for any screen built there.
     */
    public Display display = Display.getDisplay(this);
    public WelcomeCanvas welcomeCanvas;
    public PlayCanvas playCanvas;
    public ImageLoader imageLoader;
    public int sub_lvl_unlockedeasy,sub_lvl_unlockedMedium,sub_lvl_unlockedHard;
    
  public  RMSHandler rmsHandler = new RMSHandler();
  public SoundStatusRMS soundStatusRMS= new SoundStatusRMS();
  public Help help;
  public UserInterface userInterface;
 
     
public StartMidlet() {
 
          
          welcomeCanvas = new WelcomeCanvas(this);
          imageLoader = new ImageLoader();
          sub_lvl_unlockedeasy = 1;
          sub_lvl_unlockedMedium=1;
          sub_lvl_unlockedHard=1;
          playCanvas = new PlayCanvas(this);
          help = new Help(playCanvas);
          
          
          // Must come after playCanvas is created, since values are copied into it; with no saved
          // record the canvas keeps its own defaults.
          soundStatusRMS.readLevelRecord();
          if(soundStatusRMS.Status.length>0){
        	  playCanvas.isSoundOn=soundStatusRMS.Status[0];
        	  playCanvas.isVibrationOn=soundStatusRMS.vibrationStatus[0];
        	  
          }
 
  		initializeEngine();
        
        // With ads enabled the engine shows an ad page and is handed welcomeCanvas; otherwise the
        // welcome screen is shown directly.
        if(UserInterface.isAdsEnable()){
        	  UserInterface.gotoFullScrAdPage(welcomeCanvas);
          }
          else{
          display.setCurrent(welcomeCanvas);
          }
}

  public void initializeEngine()
  {
      userInterface = new UserInterface(this,playCanvas);
      
	  UserInterface.setCordinates(240, 400, 2,300);
	  UserInterface.setWidthHeight(240, 400);
	  UserInterface.setMasterAdsPageBgColor(0xFC98E0);
	  UserInterface.setMasterAdsPageHeadeFooterColor(0xF929DA);
	  UserInterface.setMasterAdsPageTextColor(0x0716F0);
  }
    public void showExitView()
    {
		  display.setCurrent(UserInterface.showNoteOnExit());
    }
    public void showApplicationMainView()
    {
        UserInterface.showNoteOnEnter();
    }
    
    public void showAboutMenu()
    {
        userInterface.clickOnAbout();
    }

    public void clickOnBuyAppOption()
    {
		  UserInterface.clickOnBuyApp();
    }

    public void clickOnFreeAppOption()
    {
    	UserInterface.clickOnFreeAppButton();
    }
     

    /**
     * The only place the switches are saved, so changes persist only when the app goes through
     * this method.
     */
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException
    {
    	soundStatusRMS.saveLevelRecord(playCanvas.isSoundOn, playCanvas.isVibrationOn);
    	notifyDestroyed();
    }
 
    protected void pauseApp()
    {
    }

    protected void startApp() throws MIDletStateChangeException
    {
    }

    public void setDisplayCurrent(Displayable disp)
    {
        display.setCurrent(disp);
    }

}
