/*
 * Starts the app fresh and follows its first screens. The full-screen ad is clicked and its click
 * report awaited, then skipped to the logo splash and the registration page. Remind later leads to
 * the menu and a counted use, and the page comes back because the copy stays unregistered.
 */
package app;

import static org.junit.Assert.*;

import org.junit.Test;

import newEngine.Phone;

public class StartTest {

	@Test
	public void startShowsFullScreenAdThenLogoSplashRegistrationAndMenu() throws Exception {
		StartMidlet midlet = Phone.start(true);
		Phone.command("Click");
		Phone.waitFor("the ad click reported", new Phone.Condition() {
			public boolean holds() {
				return Phone.requested("FullAd/AdsFullClick.aspx?offset=1043&DUC=FP240X400&Target=http%3A%2F%2Fwww.softworks.example%2Fapps%2F");
			}
		});
		Phone.command("Skip");
		Phone.waitForScreen(midlet.welcomeCanvas);
		Phone.waitForScreen(Class.forName("newEngine.RegistrationPage"));
		Phone.tap(Phone.current(), 120, 220); // Remind later
		Phone.waitForScreen(midlet.playCanvas);
		Phone.waitFor("the use counted", new Phone.Condition() {
			public boolean holds() {
				return Phone.requested("updateAcu2");
			}
		});
		// unregistered: the registration page comes again at the next start
		newEngine.UserInterface.showNoteOnEnter();
		Phone.waitForScreen(Class.forName("newEngine.RegistrationPage"));
	}
}
