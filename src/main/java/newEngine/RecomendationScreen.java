/*
 * Asks whether to check for a newer version of the app named by EngineAds_Migital.appName, and
 * hands the answer to the EngineAds_Migital it was given. Yes calls hitOnMaterLinkInFullfile,
 * restores the previous display and then shows an alert; any other command only restores the
 * previous display.
 */
package newEngine;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

final class RecomendationScreen extends Form implements CommandListener {

	protected EngineAds_Migital engineAds_Migital;
	private Command ok,cancel1;
	private String text1 = "Check for New Version of";
	private String text2 = "and get Latest Updates and Fixes! \n \n Connect Now?";
	
	RecomendationScreen(EngineAds_Migital ad) {
		super("Recomendation");
	try{
		engineAds_Migital = ad;
	
		 
		ok = new Command("Yes",Command.OK,5);
		cancel1 = new Command("No", Command.CANCEL,2);
		
		// The message is text1, then the app name in single quotes, then text2.
		String ss = new StringBuffer(text1).append(" '").append(EngineAds_Migital.appName).append("' ").append(text2).toString();
		
		append(ss);
		
		this.addCommand((ok));
		this.addCommand((cancel1));
		this.setCommandListener(this);
	}catch(Exception e){e.printStackTrace();}
	}
	 public void commandAction(Command cmd,Displayable disp){
		 if((cmd == ok)){                       
			 engineAds_Migital.hitOnMaterLinkInFullfile();
			 engineAds_Migital.setPrevDisplay();
			 // This runs after setPrevDisplay, so the alert covers the restored screen until it is
			 // dismissed.
			 showAlert("", "No Update available");
        	}
		else {
			engineAds_Migital.setPrevDisplay();
		}
		
	 }
	 private void showAlert(String title,String msg){
			try{
				// A null message is replaced with fixed text so the alert still shows something.
				if(msg ==null){msg = "serVer Responce is Null";}
				
					Alert shwNote = new Alert(title,msg,null,AlertType.INFO);
					shwNote.setTimeout(Alert.FOREVER);
					shwNote.addCommand(Alert.DISMISS_COMMAND);
					shwNote.setCommandListener(this);
					engineAds_Migital.setCurrent(shwNote);
				
				}catch(Exception e){e.printStackTrace();}
	    }
	
}
