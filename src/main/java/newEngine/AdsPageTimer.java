package newEngine;

import java.util.TimerTask;

	class AdsPageTimer extends TimerTask{
	int counter=0;
	private ADS_Page adPage;
	
	/**
	* Creates a timer task that repaints the given ads page.
	*/
	public AdsPageTimer(ADS_Page adPage){
		this.adPage=adPage;
	}
     
public boolean flag=false;

/**
 * Repaints the ads page each time the task runs.
 */
public void run() {
	  adPage.myPaint();
 }

}
