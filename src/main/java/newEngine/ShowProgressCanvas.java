/*
 * Serves two modes on one canvas: a "Processing" screen with animated dots, and a full-screen
 * advertisement screen. A java.util.Timer runs MyTimerTask every 100 ms, which calls process to
 * step the dots. In processing mode the fifth tick moves the display to nextDisplayable; in
 * advertisement mode the dots keep cycling. The advertisement is fetched on its own thread, and
 * Click/Skip commands or a tap then act on it. isProcess and isSearch decide what paint draws.
 * skipAd clears the advertisement state and either moves on or ends the application.
 */
package newEngine;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ShowProgressCanvas extends Canvas implements CommandListener{

	private String  processing=".";
	private Timer   timer;
	private MyTimerTask task;
	private Displayable nextDisplayable;
	private  Display display;
	private final String advt = "[Advt.]";	
	private final String strProcessing = "Processing";
	private final String strFetching = "Fetching data";
	/**
	 * Clicks on an advertisement with this ID are not reported back to the server.
	 */
	private final String migitalAdvId = "9999migital";
	private Font		  font	= Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	private Font     f1		= Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_ITALIC,Font.SIZE_MEDIUM);
	private String	tempString 				= "";
	private boolean	isSearch				= false;
	private boolean 	isProcess 				= false;
	private EngineAds_Migital   engineAds_Migital;
	private Image 			advImage 				= null;
	private String 			hitURL 				= "";
	private String				hitAdId 				= "";
	/**
	 * maxT caps how many advertisements navigation shows, and maxFSCount is the number of
	 * navigations between them. A parsed response replaces both values.
	 */
	private int				maxT					=3;
	private int				maxFSCount			=5;
	private int				tCount				=0;
	private int				fsCount				=0;
	private Command 			ok;
	private Command 			back;
	private boolean 	isExit				= false;
	private GetDataFromURL1	getDataFromURL1;
	private FSAdsXMLParser fSAdsXMLParser;
	
   public ShowProgressCanvas(Display display,EngineAds_Migital engineAds_Migital){
      this.display=display;
      this.engineAds_Migital=engineAds_Migital;
      // The commands are created once but added only after an advertisement has been parsed.
      ok =   new Command("Click",Command.OK,1);
      back = new Command("Skip",Command.BACK, 1);
      getDataFromURL1 = new GetDataFromURL1();
      fSAdsXMLParser = new FSAdsXMLParser();
   }

   /**
    * The fields are set before the timer starts, so the first tick already sees isProcess true.
    */
   public  void goToProgressCanvas(Displayable nextDisplayable){
	  isProcess = true;
      this.nextDisplayable=nextDisplayable;
      tempString = strProcessing;
      counter=0;
      display.setCurrent(this);
      setTimerOn();
   }
   public  void goToFullScreenAdvCanvas(Displayable nextDisplayable){
	   counter=0;
	      this.nextDisplayable=nextDisplayable;
	      tempString = strFetching;
	      // With isProcess false the timer keeps looping. isSearch shows "Fetching data" until
	      // getAdv clears it.
	      isProcess = false;
	      display.setCurrent(this);
	      isSearch = true;
	      fetchAdv();
	      setTimerOn();
   }
   
   public  void goFullScreenCanvasExit(Displayable nextDisplayable, boolean isExit){
	      // Stored in a field, so it also governs any later skipAd until this method is called
	      // again.
	      this.isExit=isExit;
	   goToFullScreenAdvCanvas(nextDisplayable);
	      
   }

   /**
    * With the defaults, calls 1–4 go straight to the next screen. Call 5 shows an advertisement
    * and resets fsCount to 0. After tCount reaches maxT, fsCount grows past maxFSCount, so the
    * equality never holds again.
    */
   public  void goFullScreenCanvasNavigation(Displayable nextDisplayable){
	   fsCount++;
	   if(fsCount == maxFSCount && tCount<maxT){
		   tCount++;
		   fsCount = 0;
		   goToFullScreenAdvCanvas(nextDisplayable);
	   }else {
		   display.setCurrent(nextDisplayable);
	   }
   	}

   private void setTimerOn(){
      // One Timer is reused. Cancelling the old task keeps a single task ticking, starting at
      // once, every 100 ms.
      if (timer==null){
		   timer = new Timer();
	  }
      if (task != null){
		  task.cancel();
	  }

      task = new MyTimerTask(this);
      timer.scheduleAtFixedRate(task, 0, 100);
      System.gc();
   }

   private void setTimerOff(){
      if (task  != null){
		  task.cancel();
	  }
      task = null;
   }

   protected void hideNotify() { 
   }

   public void paint(Graphics g) {	
	
		g.setColor(0x000000);		
		g.fillRect(0, 0, getWidth(), getHeight());			
		g.setFont(font);
		g.setColor(0xFFFFFF);
		if(!isProcess){
			// The "[Advt.]" label appears only outside processing mode.
			g.drawString(advt,getWidth()/2,10,Graphics.TOP|Graphics.HCENTER);	
		}	
		g.setFont(f1);	
		
		if(isProcess || isSearch){
			g.drawString(tempString,getWidth()/2, getHeight()/2, Graphics.TOP|Graphics.HCENTER);
			// The dots sit just right of the centred label, at the centre plus half the label
			// width.
			g.drawString(processing,getWidth()/2+f1.stringWidth(tempString)/2, getHeight()/2, Graphics.TOP|Graphics.LEFT);	
		}
		if(advImage!=null) {
			 g.drawImage(advImage,getWidth()/2,getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
		}
 	}

   int counter=0;

   /**
    * counter 0–4 gives one to five dots. At 4, processing mode stops the timer and switches
    * screens after about 500 ms. Advertisement mode resets counter, which the increment then makes
    * 1, so later cycles run 1–4.
    */
   private void process(){		
		if (counter==0){
			processing = ".";
		}else if(counter == 1){
			processing = "..";
		}else if(counter == 2){
			processing = "...";
		}else if(counter == 3){
			processing = "....";
		}else if(counter == 4){
			processing = ".....";
			if(isProcess){
				setTimerOff();
				display.setCurrent(nextDisplayable);
			}else{
				counter=0;
			}
		}
		counter++;	
		repaint();
   }

   static class MyTimerTask extends TimerTask{
      final ShowProgressCanvas owner;
      MyTimerTask(ShowProgressCanvas owner){
         this.owner = owner;
      }
      public void run(){
         owner.process();
      }
   }
   
   
 //******************fetch adv***************************
	private void fetchAdv(){
		// The network request runs off the caller's thread.
		new Thread(new Runnable() {
			public void run() {
				getAdv();
			}
		}).start();
	}

	private void getAdv() {
		try{
			String ads_url ="http://maps1.adserver.example/Java/FullAd/AdsFullReq.aspx?Duc="+EngineAds_Migital.DUC.trim()+"&PID="+EngineAds_Migital.Offset.trim()+"&W="+EngineAds_Migital.width+"&H="+EngineAds_Migital.height+
			"&TotAds=2&AdsId="+EngineAds_Migital.adsID+"&SessionId="+EngineAds_Migital.sessionID+"&IMEI="+LoadAds.IMEI+"&b="+engineAds_Migital.bgStatus+"&version="+EngineAds_Migital.wsVersion+"&buildno="+EngineAds_Migital.buildNo+"&extra="+EngineAds_Migital.version;
			System.out.println("Before URL: "+ads_url);
			String str_res = getDataFromURL1.getDataFromUrl1(ads_url);
			System.out.println("FS ADV Request: "+str_res);
		    // Only a response starting with "<Ads>" is parsed. "Nodata" or anything else skips.
		    if(str_res.trim().equals("Nodata")){
		    	skipAd();
		    	return;
	        }else if(str_res.trim().startsWith("<Ads>")){
	        	fSAdsXMLParser.initialiseParser(str_res);
	        }else{
	        	skipAd();
	        	return;
	        }
			
			advImage = fSAdsXMLParser.image;
			hitURL = fSAdsXMLParser.imageHitURL;
			hitAdId = fSAdsXMLParser.imageID;
			// parseInt throws on non-numeric values, and the catch below then skips the
			// advertisement.
			maxT=Integer.parseInt(fSAdsXMLParser.times);
			maxFSCount=Integer.parseInt(fSAdsXMLParser.counter);
			isSearch = false;
			
			addCommand(ok);
			addCommand(back);
			setCommandListener(this);
		}catch(Exception e){
			skipAd();
		}
		// The repaint runs after both success and skipAd.
		repaint();
	}

	public void commandAction(Command cmd, Displayable dis) {
		System.out.println("Command Action called....");
		// Commands are ignored while the fetch is in progress.
		if(cmd == ok && !isSearch)
			clickOnAdv();
		else if (cmd == back && !isSearch) {
			skipAd();
		}
	}

	public void pointerPressed(int x, int y) {
		clickOnAdv();
		repaint();
	}
	/**
	 * The target URL is encoded with GetDataFromURL.encode. Failures are only printed.
	 */
	protected void updateFullAdsClick(String url,String offset,String Duc,String wsVersion){
		try{
			String str="http://maps1.adserver.example/Java/FullAd/AdsFullClick.aspx?offset="+(offset)+"&DUC="+Duc+"&Target="+GetDataFromURL.encode(url.trim())+"&version="+wsVersion;
			
			getDataFromURL1.getDataFromUrl1(str);
			
		}catch(Exception e){
			System.out.println("In updateAdsClick: "+e);
		}
		
	}
	/**
	 * Acts only when ads are enabled and hitURL is non-empty. If platformRequest returns true,
	 * MIDP requires the MIDlet to exit, so it is destroyed after the click report thread starts.
	 */
	private void clickOnAdv() {
		
		
		if(UserInterface.isAdsEnable()){
			boolean cstatus=false;
			try {
				if (hitURL.length()>0) {
					cstatus = UserInterface.midlet.platformRequest(hitURL);
					if(!hitAdId.trim().equalsIgnoreCase(migitalAdvId)){
						// Copied to a final local so the anonymous Runnable can read it.
						final String url = hitURL;
						new Thread(new Runnable() {
							public void run() {
								updateFullAdsClick(url,EngineAds_Migital.Offset.trim(),EngineAds_Migital.DUC.trim(),EngineAds_Migital.wsVersion);
							}
						}).start();
					}
					if(cstatus){
						UserInterface.midlet.notifyDestroyed();
					}
				}
				
			} catch (ConnectionNotFoundException cnfe) {
				// All three failures show the same alert.
				engineAds_Migital.showAlert("::Error::", "Please check connection permission settings.");
			}catch (SecurityException se) {
				engineAds_Migital.showAlert("::Error::", "Please check connection permission settings.");
			}
			catch (Exception e) {
				engineAds_Migital.showAlert("::Error::", "Please check connection permission settings.");
			}
	
		}
	}
	private void skipAd(){
		if(isExit){
			engineAds_Migital.destroyApp();
		}else{
			// The screen changes first; the advertisement, commands, flags and timer are then
			// cleared for the next use.
			display.setCurrent(nextDisplayable);
		}
		advImage = null;
		hitURL = "";
		hitAdId = "";
		removeCommand(ok);
		removeCommand(back);
		isProcess = false;
		isSearch = false;
		setTimerOff();
	}

}
