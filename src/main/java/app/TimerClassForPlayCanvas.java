/*
 * Timer task that calls myPaint on its PlayCanvas each time it runs.
 */
package app;

import java.util.TimerTask;

class TimerClassForPlayCanvas extends TimerTask {
	 PlayCanvas playCanvas;
	    public TimerClassForPlayCanvas (PlayCanvas playCanvas) {
	        this.playCanvas=playCanvas;
	    }


	    /**
	     * Invoked on the Timer's own thread, not the thread that scheduled it.
	     */
	    public void run() {
	    	playCanvas.myPaint();
	    }
}
