/*
 * Shows the help text on a full-screen black canvas, with a back button in the bottom-right corner
 * and optional top and bottom ads. Pointer events store the last touch in XX and YY and are also
 * passed to the writeString text writer. paint then highlights the back button when that point
 * falls inside it, and records this in isBack. pointerReleased acts on isBack, so the back action
 * needs a repaint between press and release, which pointerPressed and pointerDragged request.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import newEngine.UserInterface;

public class Help extends Canvas{

	public PlayCanvas playCanvas;
	private String helpText=" >     * You can select the level of your game. >    >"+
	                         "     * Tap a card to see the image beneath, now you need to find its exact match. >    >"+	      
	                         "     * Your game will be time bound,you need to find all the card pairs before you run out of time. >    >"+	
	                         "     * You can use hints to see all the cards at once for 5 seconds, your timer will stop during these 5 seconds."; 
	
	private writeString textWriter; 
	int width;
	int height;
	/**
	 * Shared by all instances; showNotify sets it to 50 when ads are enabled and to 0 otherwise,
	 * each time the screen is shown.
	 */
	public static int topAdsHeight;
	Font font;
	private boolean isBack;
	int XX;
	int YY;
	private int pointerPressedY;
	public Help(PlayCanvas playCanvas){
	this.setFullScreenMode(true);
     this.playCanvas=playCanvas;
     textWriter=new writeString(helpText,getWidth(),getHeight()); 
     width=getWidth();
     height=getHeight();
     font=Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_LARGE);
	}
	public void paint(Graphics g)
	{
		if(getWidth()!=240 && getHeight()!=320)
		{
			g.setColor(0x00000);
			g.fillRect(0,0,getWidth(),getHeight());
			g.setColor(255,255,255);
		}
		{
		g.setColor(0x00000);
		g.fillRect(0,0,getWidth(),getHeight());
		
		
		
		System.out.println("---------Help--------------");
		textWriter.paint(g);
		// The hit box spans the image width at the right edge and ends 25 pixels above the bottom;
		// for example, on a 240x320 screen with a 60x30 image it covers x 181..239 and y 266..294.
		if(XX>width-ImageLoader.backSel.getWidth() && XX<width &&  YY>height-ImageLoader.backSel.getHeight()-25 &&  YY<height-25)
	       {
		       isBack=true; 
		       g.drawImage(ImageLoader.backSel,width-ImageLoader.backSel.getWidth(),height-ImageLoader.backSel.getHeight()-25,Graphics.TOP | Graphics.LEFT);
	       }
	       else{
		       g.drawImage(ImageLoader.backUnsel,width-ImageLoader.backUnsel.getWidth(),height-ImageLoader.backSel.getHeight()-25,Graphics.TOP | Graphics.LEFT);
		}
		
		//Drawing  of ADS Draw Top ADS-----------------------
		if(UserInterface.isAdsEnable())
			{
				UserInterface.setCordinates(width,height,0,height-2);
				// Caps the top ad at 25 pixels high, keeping its width; a bottom ad is cut to 25
				// only when it is taller than 50, so a height of 60 becomes 25 and 40 stays 40.
				if(UserInterface.getTopAdsImageHeight()>25)
				    UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(),25);
				if(UserInterface.getBottomAdsImageHeight()>50)
				{
				   if(UserInterface.getBottomAdsImageHeight()>25)
					UserInterface.setBottomAdsImageWidthHeight(UserInterface.getBottomAdsImageWidth(),25);
				}
			g.setClip(0,0,width,height);
			UserInterface.drawTopADS(g);
			UserInterface.drawBottomADS(g);
			}
		
	 }
	}
	public void pointerDragged(int x,int y)
	{
		XX=x;
		YY=y;
		textWriter.pointerDragged(XX,YY);
		repaint();
	}
	public void pointerReleased(int x,int y)
	{
		XX=x;
		YY=y;
		// isBack was set by the last paint; the main menu is cleared and the play canvas
		// reinitialised with init(1) before the display switches to it.
		if(isBack){
			
			isBack=false;
			playCanvas.startMidlet.welcomeCanvas.mainMenu.clear();
			playCanvas.init(1);
			playCanvas.startMidlet.display.setCurrent(playCanvas.startMidlet.playCanvas);
		}
		 // A release inside the top ad strip clicks the ad when ads are on, and both ad selections
		 // are cleared in either case.
		 if(XX>0 && XX<getWidth() && YY>0 && YY<UserInterface.getTopAdsImageHeight())
		 {
			 if(UserInterface.isAdsEnable())
				 UserInterface.clickOnTopAds();
		   UserInterface.isTopAdsSelected(false);
		   UserInterface.isBottomAdsSelected(false);
		  
		  }
		textWriter.pointerReleased(XX,YY);
		
		// Moving the point off-screen makes the next paint draw the unselected back button.
		XX=-10;
		YY=-10;
	}
	public void pointerPressed(int x,int y)
	{
		pointerPressedY=y;
		XX=x;	
		YY=y;
		// ---------------ADS Selected------------------------------------
		if(UserInterface.isAdsEnable())
		{
			     // Top ADS is selected
			if(XX>0 && XX<getWidth() && YY>0 && YY<UserInterface.getTopAdsImageHeight())
			{
				if(UserInterface.isAdsEnable())
					UserInterface.isTopAdsSelected(true);
			  	
		      }
		
	      else 
		    UserInterface.isTopAdsSelected(false);
	   }
		
		textWriter.pointerPressed(XX,YY);
		repaint();
	}
	
	
	protected void showNotify()
	{
		if(UserInterface.isAdsEnable())
			topAdsHeight=50;
		else
			topAdsHeight=0;
	}
	protected void hideNotify()
	{
		
	}
}
