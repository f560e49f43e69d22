/*
 * Full-screen canvas that draws the option background with a "Tap To Continue" label. Releasing a
 * touch inside the screen while the easy-mode flag is set prepares the easy game and switches the
 * display to the game canvas.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TabtoContinue extends Canvas {

 	public static Font font2 = Font.getFont(Font.FACE_MONOSPACE,
 			Font.STYLE_BOLD, Font.SIZE_LARGE);
 	
 	
    public MyGameCanvas gameCanvas;
    public StartMidlet startMidlet;

    public TabtoContinue(MyGameCanvas gameCanvas)
    {
        setFullScreenMode(true);
        this.gameCanvas=gameCanvas;  
       
    }

    protected void paint(Graphics g)
    {
        g.setColor(0x000000);
        g.fillRect(0,0,getWidth(),getHeight());
        
        g.setColor(0x0000ff);
        g.drawImage(ImageLoader.optionBg,0, 0, Graphics.TOP | Graphics.LEFT);
        g.setFont(font2);
        g.drawString("Tap To Continue",  getWidth()/4,  getHeight()/2,0);
        
    }

    int XX = -100;
    int YY = -100;
    protected void pointerPressed(int x,int y)
    {
    	XX=x;
    	YY=y;
    }
    protected void pointerReleased(int x,int y)
    {
    	XX=x;
    	YY=y;
    	
    	// The bounds are strict, so a release exactly on the left or top edge, where x or y is 0,
    	// is ignored.
    	if (XX > 0 && XX < getWidth() && YY > 0 && YY < getHeight()) {
    		if ( MyGameCanvas.isEasy ){
    			gameCanvas.easygameSet();
    			gameCanvas.startMidlet.setDisplayCurrent(gameCanvas);
    		}
    	} 
    	
    	repaint();
    }
    protected void pointerDragged(int x,int y)
    {
    	
    	
    }
 
     
 
}
