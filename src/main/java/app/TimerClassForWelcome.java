package app;

import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;

class TimerClassForWelcome extends TimerTask {
	WelcomeCanvas welcomeCanvas;
   public TimerClassForWelcome(WelcomeCanvas welcomeCanvas) {
        this.welcomeCanvas=welcomeCanvas;
    }


    public void run() {
    	((Canvas) welcomeCanvas).repaint();
    }		
}
