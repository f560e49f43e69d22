package newEngine;

import static org.junit.Assert.*;

import org.junit.Test;

import app.StartMidlet;

/** An update and an upgrade offered by the ads service's settings, at start. */
public class OffersTest {

	@Test
	public void updateThenUpgradeAreOfferedAtStartAndOpenTheirLinks() throws Exception {
		// Both an update and an upgrade are switched on, each with its own link.
		StartMidlet midlet = Phone.start(true, "update=1\nupdateLink=http://www.softworks.example/u\n"
				+ "upgrade=1\nupgradeLink=http://www.softworks.example/g\nupgradeLocation=1\n");
		Phone.command("Skip");
		Phone.waitForScreen(RegistrationPage.class);
		Phone.tap(Phone.current(), 120, 220); // Remind later
		Phone.waitForScreen(EngineCanvas.class);
		EngineCanvas canvas = (EngineCanvas) Phone.current();
		assertTrue(EngineAds_Migital.updateFlag);
		assertEquals("http://www.softworks.example/u", UserInterface.engineAds_Migital.forceUpdateLink);
		// Download clears the stored force-update flag.
		Phone.tap(canvas, 20, 395); // Download
		UserInterface.engineAds_Migital.rms.readForceUpdatenDB();
		assertFalse(RMS.isForceUpdateEnable);
		// the next start: the upgrade, then Continue to the menu
		UserInterface.showNoteOnEnter();
		Phone.waitForScreen(RegistrationPage.class);
		Phone.tap(Phone.current(), 120, 220); // Remind later
		Phone.waitForScreen(canvas);
		assertTrue(EngineAds_Migital.upgradeFlag);
		assertEquals("http://www.softworks.example/g", UserInterface.engineAds_Migital.upgradeAppsLink);
		// Continue sits at the bottom right, Download at the bottom left.
		Phone.tap(canvas, 220, 395); // Continue
		Phone.waitForScreen(midlet.playCanvas);
	}
}
