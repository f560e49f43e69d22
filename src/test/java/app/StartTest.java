package app;

import static org.junit.Assert.*;

import org.junit.Test;

import newEngine.Phone;

public class StartTest {

	@Test
	public void startShowsFullScreenAdThenLogoSplashRegistrationAndMenu() throws Exception {
		StartMidlet midlet = Phone.start(true);
		Phone.waitFor("the full-screen ad", new Phone.Condition() {
			public boolean holds() {
				return Phone.requested("AdsFullReq.aspx") && Phone.requested("FullAd/Images/");
			}
		});
		Phone.command("Skip");
		Phone.waitForScreen(midlet.welcomeCanvas);
		Phone.waitForScreen(Class.forName("newEngine.RegistrationPage"));
	}
}
