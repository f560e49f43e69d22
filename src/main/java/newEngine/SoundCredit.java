/*
 * Builds a new "Sound Credits" form on each call, filling it from a "#"-separated credit string,
 * and shows it through the engine. Back returns to the engine's about options.
 */
package newEngine;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Shows the sound credits screen: each credit entry with its provider.
 */
public class SoundCredit implements CommandListener
{
    private Form   creditForm;
	private Command  back;
	
	protected EngineAds_Migital engineAds_Migital;

    public SoundCredit(EngineAds_Migital engineAds_Migital)
    {
    	this.engineAds_Migital=engineAds_Migital;
    	
    }


  /**
   * The old form's Back command and items are removed before it is replaced. An empty soundCredit
   * gives a form holding only Back.
   */
  protected void displaySoundCreditFrom(String appname,String soundCredit)
    {
    	try{
	    	if(creditForm!=null)
				{
	    			creditForm.removeCommand(back);
	    			creditForm.deleteAll();
				}
	    	}
	    	catch (Exception e) {
	    		System.out.println("In Sound Credit Form");
	    		e.printStackTrace();
			}

	    	try{
	    		creditForm = new Form("Sound Credits");
	        	back = new Command("Back", Command.EXIT, 2);

		        	if(soundCredit.length()>0)
	        		setString(soundCredit);

		    		creditForm.addCommand(back);
		        	creditForm.setCommandListener(this);
		        		
		        	engineAds_Migital.setCurrent(creditForm);
    	}
    	catch (Exception e) {
    		System.out.println("In Sound Credit Form");
    		e.printStackTrace();
		}

    }

    public void commandAction(Command c, Displayable d)
    {
    	// Compares identity with the current Back command, which is replaced on each display.
    	if( c == back)
        {
    	engineAds_Migital.showAboutOptions();
        }
    }
    
    // Entries are separated by "#", each written as "name->provider".
    private void setString(String str){
		String total[]=EngineAds_Migital.split(str, "#");
		
		for(int i=0;i<total.length;i++){
			String temp=total[i];
			// Each entry must contain "->"; otherwise substring throws, the caller's catch prints
			// it, and the form is not shown. For example, "Rain->Studio" becomes "1: Rain" with
			// "Provided by: Studio".
			String name=temp.substring(0, temp.indexOf("->"));
			String provider=temp.substring(temp.indexOf("->")+2, temp.length());
			creditForm.append("\n\n"+(i+1)+": "+name+"\n Provided by: "+provider);
		}
	}
}
