package newEngine;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import app.PlayCanvas;
import app.StartMidlet;

/** The engine's jobs with the servers' stand-in running: banner and full-screen ads, About. */
public class EngineTest {

	static StartMidlet midlet;
	static PlayCanvas play;
	static EngineAds_Migital engine;

	@BeforeClass
	public static void toMenu() throws Exception {
		midlet = Phone.toMenu();
		play = midlet.playCanvas;
		engine = UserInterface.engineAds_Migital;
	}


	@Test
	public void bannerAdsAreShownAndATapOpensTheAdAndReportsIt() throws Exception {
		Phone.waitFor("the banner ads", new Phone.Condition() {
			public boolean holds() {
				return engine.topAdsImage != null && engine.bottomAdsImage != null;
			}
		});
		assertTrue(UserInterface.isTopAdsAvl() && UserInterface.isBottomAdsAvl());
		// assertSame checks identity: the middle ad is the bottom banner's own image object.
		assertSame(engine.bottomAdsImage, UserInterface.getMiddleAdsImage());
		assertTrue(engine.topAdsClickUrl.startsWith("http://www.softworks.example/apps/"));
		Phone.options();
		Phone.tap(play, 120, 20);
		Phone.waitFor("the click reported", new Phone.Condition() {
			public boolean holds() {
				return Phone.requested("updateAds2");
			}
		});
	}

	@Test
	public void everyFifthNavigationShowsAFullScreenAdThreeTimesAtMost() throws Exception {
		int ads = 0;
		for (int i = 0; i < 25; i++) {
			UserInterface.gotoFullScrAdPageNavigation(play);
			// Gives the navigation time to switch the display before it is checked; an ad shown
			// later than this is not counted.
			Thread.sleep(100);
			if (Phone.current() instanceof ShowProgressCanvas) {
				ads++;
				// Skip closes the ad, so the wait below finds the menu canvas again.
				Phone.command("Skip");
			}
			Phone.waitForScreen(play);
		}
		assertTrue("ads shown: " + ads, ads >= 2 && ads <= 3);
	}

	@Test
	public void aboutMenuEntriesDoTheirPart() throws Exception {
		Phone.options();
		// Held, so the Options screen's paint, which reads the tap, sees it and opens the About
		// list.
		Phone.tapHeld(play, 120, 180);
		Phone.select("About Company");
		Phone.waitForScreen(Form.class);
		assertEquals("About Company", Phone.current().getTitle());
		Phone.command("Back");
		Phone.select("Upgrade App");
		assertEquals(LanguageDB.upgradeAlertText, Phone.alert());
		// After an alert the About list is reopened here, because the next select waits for a
		// List.
		engine.showAboutOptions();
		Phone.select("Update App");
		assertEquals(LanguageDB.updateAlertText, Phone.alert());
		engine.showAboutOptions();
		Phone.select("Sound Credits");
		Phone.waitForScreen(Form.class);
		assertEquals("Sound Credits", Phone.current().getTitle());
		assertTrue(((Form) Phone.current()).size() == 2);
		Phone.command("Back");
		Phone.select("Privacy Policy");
		Phone.waitForScreen(PrivacyPolicy.class);
		// Ok on the policy returns to a List, and that list's Back returns to the menu canvas.
		Phone.command("ok");
		Phone.waitForScreen(javax.microedition.lcdui.List.class);
		Phone.command("Back");
		Phone.waitForScreen(play);
	}

	// the ads service's settings have come and are stored
	static void waitForSettings() throws Exception {
		Phone.waitFor("the settings", new Phone.Condition() {
			public boolean holds() {
				return Phone.requested("getAdsDetails2");
			}
		});
		Thread.sleep(500);
	}

	static Form feedbackForm() throws Exception {
		waitForSettings();
		engine.showAboutOptions();
		Phone.select("Feedback");
		Phone.waitForScreen(Form.class);
		return (Form) Phone.current();
	}

	static void waitForAlert(final String text) throws Exception {
		Phone.waitFor("the alert " + text, new Phone.Condition() {
			public boolean holds() {
				// Matching on the text as well means that a different alert shown first does not
				// end the wait.
				return Phone.current() instanceof Alert && text.equals(((Alert) Phone.current()).getString());
			}
		});
	}

	@Test
	public void feedbackNeedsAnEmailAndAMessageAndIsPostedAndThanked() throws Exception {
		Form form = feedbackForm();
		((TextField) form.get(0)).setString("player@mail.example");
		Phone.command("Submit");
		// An email with no message is refused with the invalidData alert.
		assertEquals(LanguageDB.invalidData, Phone.alert());
		// the first server can't take it: the next one does, the message form-encoded
		engine.feedbackSubmits[0] = "http://scms.provider.example/Apps/Missing.aspx";
		((TextField) form.get(1)).setString("Loved it 100% & more");
		// The alert replaced the form, so the form is shown again before the next Submit.
		midlet.display.setCurrent(form);
		Phone.waitForScreen(form);
		Phone.command("Submit");
		waitForAlert(LanguageDB.feedBackThanks);
		assertTrue(Phone.requested("/Apps/Feedback.aspx?DUC=FP240X400&PID=1043&Version=1.0.0&IMEI=" + LoadAds.IMEI
				+ "&EmailID=player%40mail.example&Pwd="));
	}

	@Test
	public void theTestingPasswordIsCheckedByTheNextServerWhenTheFirstFails() throws Exception {
		java.io.FileWriter w = new java.io.FileWriter("target/test-offers.properties");
		w.write("testingPassword=pass word");
		w.close();
		Form form = feedbackForm();
		((TextField) form.get(0)).setString("*12345*");
		Phone.command("Submit");
		Phone.waitFor("the password form", new Phone.Condition() {
			public boolean holds() {
				return "Please enter password".equals(Phone.current().getTitle());
			}
		});
		engine.pwdVerifyTestingMods[0] = "http://scms.provider.example/Apps/Missing.aspx";
		((TextField) ((Form) Phone.current()).get(0)).setString("pass word");
		Phone.command("Submit");
		Phone.waitFor("the password checked", new Phone.Condition() {
			public boolean holds() {
				// The space in the password arrives encoded as '+'.
				return Phone.requested("/Apps/TestingPwd.aspx?") && Phone.requested("&Pwd=pass+word");
			}
		});
	}

	@Test
	public void settingsOfTheAdsServiceAreStoredAndReadBack() throws Exception {
		waitForSettings();
		engine.rms.readLinkVersionDB();
		assertEquals("http://scms.provider-net.example", RMS.urls[1]);
		assertEquals("http://scms.provider-net.example/Billing/Bango.aspx", engine.bangoBillingLinks[1]);
		assertEquals(3, engine.getAppsRestrictions().length);
		assertEquals(30, UserInterface.getAdsUpdateTime());
		assertTrue(UserInterface.isbuyAppButtonEnable());
		assertTrue(UserInterface.isFreeAppsButtonEnable());
		assertFalse(engine.forceUpdateActions() || engine.upgradeAppsActions());
	}

	@Test
	public void splitKeepsEmptyPiecesBetweenAndAfterSeparators() {
		// "a~~b~" traced: "a", "" between the two separators, "b", and "" after the final
		// separator give 4 pieces; "abc" has no "#", so it stays one piece.
		String[] s = EngineAds_Migital.split("a~~b~", "~");
		assertEquals(4, s.length);
		assertEquals("", s[1]);
		assertEquals("b", s[2]);
		assertEquals("", s[3]);
		assertEquals(1, EngineAds_Migital.split("abc", "#").length);
	}
}
