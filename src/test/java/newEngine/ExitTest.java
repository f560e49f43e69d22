package newEngine;

import static org.junit.Assert.*;

import org.junit.Test;

import app.SoundStatusRMS;
import app.StartMidlet;

/** Exit: the confirmation's Cancel and Free Apps, then Ok, a full-screen ad and the end. */
public class ExitTest {

	@Test
	public void exitConfirmationCancelsOrEndsTheAppWithItsSettingsSaved() throws Exception {
		final StartMidlet midlet = Phone.toMenu();
		// Sound off, so the status saved at exit must read false.
		midlet.playCanvas.isSoundOn = false;
		Phone.tapHeld(midlet.playCanvas, 210, 15);
		ExitConfermation exit = UserInterface.engineAds_Migital.exitConfermation;
		Phone.waitForScreen(exit);
		// Free Apps leaves the confirmation showing.
		tapButton(exit, 2); // Free Apps
		assertSame(exit, Phone.current());
		tapButton(exit, 1); // Cancel
		Phone.waitForScreen(midlet.playCanvas);
		Phone.tapHeld(midlet.playCanvas, 210, 15);
		Phone.waitForScreen(exit);
		tapButton(exit, 0); // Ok
		// Ok brings a full-screen ad first.
		Phone.command("Skip");
		Phone.waitFor("the end", new Phone.Condition() {
			public boolean holds() {
				// The record is read again on each poll, as it is saved while the app ends.
				midlet.soundStatusRMS.readLevelRecord();
				return SoundStatusRMS.Status.length == 1;
			}
		});
		assertFalse(SoundStatusRMS.Status[0]);
	}

	// the buttons stand in a row where the screen last painted them
	static void tapButton(ExitConfermation exit, int i) throws Exception {
		Thread.sleep(300); // the last tap's repaint ends first: the paint moves yCord as it goes
		int x = ((Integer) Phone.field(exit, "x")).intValue(), w = ((Integer) Phone.field(exit, "rectW")).intValue();
		// Button i's centre with 2-pixel gaps: x=10, w=60, i=1 gives 10+60+2+30=102.
		Phone.tap(exit, x + w * i + i * 2 + w / 2, ((Integer) Phone.field(exit, "yCord")).intValue() + 2);
	}
}
