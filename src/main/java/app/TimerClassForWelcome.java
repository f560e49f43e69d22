/*
 * Timer task that asks the given welcome canvas to repaint each time it runs.
 */
package app;

import java.util.TimerTask;

class TimerClassForWelcome extends TimerTask {
	WelcomeCanvas welcomeCanvas;
   public TimerClassForWelcome(WelcomeCanvas welcomeCanvas) {
        this.welcomeCanvas=welcomeCanvas;
    }


    public void run() {
    	welcomeCanvas.repaint();
    }		
}
