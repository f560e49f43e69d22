/*
 * Drives the Options screen by taps and checks the record stores behind it: the sound and
 * vibration pair, the level records, and the reset that clears them. The tests share one MIDlet
 * reached in class setup, and the last test checks how help text is broken into rows.
 */
package app;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import newEngine.Phone;

/** The Options screen: sound and vibration, reset, help; and the stores they rest on. */
public class OptionsTest {

	static StartMidlet midlet;
	static PlayCanvas play;

	@BeforeClass
	public static void toMenu() throws Exception {
		midlet = Phone.toMenu();
		play = midlet.playCanvas;
	}


	@Test
	public void soundAndVibrationToggle() throws Exception {
		Phone.options();
		boolean sound = play.isSoundOn, vibration = play.isVibrationOn;
		Phone.tapHeld(play, 120, 100);
		assertEquals(!sound, play.isSoundOn);
		Phone.tapHeld(play, 120, 140);
		assertEquals(!vibration, play.isVibrationOn);
		assertEquals(!sound, play.isSoundOn);
	}

	@Test
	public void settingsStoreKeepsTheLastSavedPair() throws Exception {
		// Two saves leave one record, which holds only the second pair.
		midlet.soundStatusRMS.saveLevelRecord(true, false);
		midlet.soundStatusRMS.saveLevelRecord(false, true);
		midlet.soundStatusRMS.readLevelRecord();
		assertEquals(1, SoundStatusRMS.Status.length);
		assertFalse(SoundStatusRMS.Status[0]);
		assertTrue(SoundStatusRMS.vibrationStatus[0]);
	}

	@Test
	public void resetYesRelocksEveryLevelAndNoKeepsThem() throws Exception {
		midlet.rmsHandler.saveLevelRecord(1);
		midlet.rmsHandler.saveLevelRecord(2);
		MyGameCanvas.isunLockedEasy[1] = MyGameCanvas.isunLockedEasy[2] = true;
		Phone.options();
		// No keeps both saved records; Yes then deletes them all and relocks every level except
		// the first.
		Phone.tapHeld(play, 120, 260);
		Phone.tapHeld(play, 192, 230); // No
		assertEquals(2, midlet.rmsHandler.numberOfRecordInRMS());
		Phone.tapHeld(play, 120, 260);
		Phone.tapHeld(play, 50, 230); // Yes
		assertEquals(0, midlet.rmsHandler.numberOfRecordInRMS());
		assertTrue(MyGameCanvas.isunLockedEasy[0]);
		assertFalse(MyGameCanvas.isunLockedEasy[1] || MyGameCanvas.isunLockedEasy[2]);
	}

	@Test
	public void levelRecordsUnlockTheirLevelsWhenTheListOpens() throws Exception {
		// A record for level 4 unlocks only that level when the list is set up; level 3 stays
		// locked.
		midlet.rmsHandler.saveLevelRecord(4);
		play.easyLevelSetting();
		assertTrue(MyGameCanvas.isunLockedEasy[4]);
		assertFalse(MyGameCanvas.isunLockedEasy[3]);
	}

	@Test
	public void helpShowsAndBackReturnsToOptions() throws Exception {
		Phone.options();
		Phone.tapHeld(play, 120, 300);
		Phone.waitForScreen(midlet.help);
		Phone.tapHeld(midlet.help, 210, 360);
		Phone.waitForScreen(play);
	}

	@Test
	public void helpTextStartsANewRowAtEachMarkerAndKeepsTheWordAfterIt() {
		// A width of 1000 prevents wrapping, so only the '>' markers split rows; the markers are
		// dropped and the trailing one adds no empty row.
		String[] rows = writeString.getTextRows("Tap a card > to see > it >", javax.microedition.lcdui.Font.getDefaultFont(), 1000);
		assertArrayEquals(new String[] { "Tap a card", "to see", "it" }, rows);
	}
}
