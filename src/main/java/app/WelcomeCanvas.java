/*
 * Shows a logo screen and then a splash image before handing the display to the play canvas. A
 * java.util.Timer runs TimerClassForWelcome every second while the canvas is visible, and it stops
 * when the canvas is hidden. count goes up on each paint, so paints 0 to 2 show the logo, 3 to 5
 * show the splash, and paint 6 switches screens and stops the timer.
 */
package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import newEngine.UserInterface;

public class WelcomeCanvas extends Canvas{

	public StartMidlet startMidlet;
	public MainMenu mainMenu;
	private Image logo;
	public Image splash;

	public int WW = 0;
	public int HH = 0;
	Font font;
	Timer timer;

	public WelcomeCanvas(StartMidlet startMidlet) {
		setFullScreenMode(true);
		this.startMidlet = startMidlet;

		font  = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
		WW = getWidth();
		HH = getHeight();

		loadImage();
		mainMenu = new MainMenu();
	}

	public void showNotify() {
		startTimer();
	}

	public void hideNotify() {
		stopTimer();
	}

	public void loadImage() 
	{
		try 
		{
			// Any load failure is swallowed, which leaves logo or splash null.
			logo  = Image.createImage("/logo.png");
			splash = Image.createImage("/splash.jpg");
		} 
		catch (Exception e) {}
	}

	public void startTimer(){
		// The null check keeps a second timer from starting, and stopTimer sets it back to null so
		// a later showNotify can restart it.
		if(timer == null){
			timer = new Timer();
			timer.schedule(new TimerClassForWelcome(this),0 ,1000);
		}
	}
	public void stopTimer(){
		if(timer != null){
			timer.cancel();
			timer = null;
		}
	}
	int count = 0;
	protected void paint(Graphics g) {
		g.setFont(font);

		// Each timer tick advances the logo -> splash -> game sequence
		if(count < 3) 
		{
			g.setColor(0);
			g.fillRect(0, 0, WW, HH);
			g.drawImage(logo, WW/2, HH/2, Graphics.VCENTER | Graphics.HCENTER);
			g.setColor(255,255,255);
			g.drawString("www.gamestudio.example",WW/2,HH-50, Graphics.TOP | Graphics.HCENTER);
		} 
		else if(count >= 3 && count < 6)
		{
			g.drawImage(splash, WW/2, HH/2, Graphics.VCENTER | Graphics.HCENTER);
		}
		else if(count == 6)
		{
			startMidlet.playCanvas.init(0);
			startMidlet.display.setCurrent(startMidlet.playCanvas);
			UserInterface.showNoteOnEnter();
			stopTimer();
		}
		count++;
	}

}
