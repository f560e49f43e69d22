/*
 * Plays the game through the Phone helper by tapping screen coordinates as a player would. Class
 * setup brings the single MIDlet to the main menu; the tests share it and the game's static state,
 * so each test reopens level one instead of relying on where the last one stopped. Levels sit in a
 * four-column list and cards in a six-by-six grid, and the helpers turn an index into tap
 * coordinates.
 */
package app;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import newEngine.Phone;

/** The game's jobs, from the main menu, as a player taps them. */
public class GameTest {

	static StartMidlet midlet;
	static PlayCanvas play;
	static MyGameCanvas game;

	@BeforeClass
	public static void toMenu() throws Exception {
		midlet = Phone.toMenu();
		play = midlet.playCanvas;
		game = play.gameCanvas;
	}


	// Play, then a level of the list: the list reads the tap when it repaints
	static void openLevel(int level) throws Exception {
		Phone.menu();
		Phone.tapHeld(play, 125, 180);
		Thread.sleep(300);
		if (Phone.current() != play) { // every 5th navigation shows a full-screen ad
			Phone.command("Skip");
			Phone.waitForScreen(play);
		}
		// Four levels to a row, 48 px apart with 40 px per row: level 19 is tapped at (192, 236).
		Phone.tapHeld(play, 48 + level % 4 * 48, 76 + level / 4 * 40);
	}

	static void tapCard(int i) throws Exception {
		// Six cards to a row, 38 px apart: card 7 is tapped at (66, 141).
		Phone.tap(game, 28 + i % 6 * 38, 103 + i / 6 * 38);
	}

	static void openLevelOne() throws Exception {
		openLevel(0);
		Phone.waitForScreen(game);
		assertEquals(1, MyGameCanvas.Screen);
	}

	@Test
	public void levelListOpensOnlyUnlockedLevels() throws Exception {
		// Level 20 is locked, so the tap leaves the list on screen.
		openLevel(19);
		Thread.sleep(300);
		assertSame(play, Phone.current());
		assertFalse(MyGameCanvas.isunLockedEasy[19]);
		openLevelOne();
	}

	@Test
	public void equalCardsVanishAndScoreOthersTurnBackAndAllPairsCompleteTheLevel() throws Exception {
		openLevelOne();
		int[] f = game.flowerarr;
		// b moves to the first card whose face differs from card 0, so the first two taps are a
		// mismatch.
		int a = 0, b = 1;
		while (f[b] == f[a]) b++;
		tapCard(a);
		tapCard(b);
		Phone.waitFor("the cards to turn back", new Phone.Condition() {
			public boolean holds() { return game.whiteTempCount == 0 && !game.isNotMatch; }
		});
		assertTrue(game.isflower[a] && game.isflower[b]);
		// A mismatch leaves the score at zero.
		assertEquals(0, MyGameCanvas.score);
		for (int i = 0; i < 36; i++) {
			// The inner loop stops once card i has vanished; each pair found is tapped, and the
			// next tap waits for the match to finish.
			for (int j = i + 1; j < 36 && game.isflower[i]; j++) {
				if (game.isflower[j] && f[i] == f[j]) {
					tapCard(i);
					tapCard(j);
					final int k = j;
					Phone.waitFor("the pair to vanish", new Phone.Condition() {
						public boolean holds() { return !game.isflower[k] && !game.isSecondCardMatch; } // a tap before the match ends is not read
					});
				}
			}
		}
		Phone.waitFor("Level Complete", new Phone.Condition() {
			public boolean holds() { return MyGameCanvas.Screen == 4; }
		});
		// One point per card plus the time left.
		assertEquals(36 + MyGameCanvas.timeLeft, MyGameCanvas.score);
		assertTrue(MyGameCanvas.timeLeft > 0);
		// Next Level: level 2 opens and is kept in the record store
		Phone.tap(game, 150, 253);
		Phone.waitForScreen(play);
		midlet.rmsHandler.readLevelRecord();
		assertEquals(1, RMSHandler.Level[RMSHandler.Level.length - 1]);
		assertTrue(MyGameCanvas.isunLockedEasy[1]);
	}

	@Test
	public void hintShowsTheBoardAndStopsTheTimer() throws Exception {
		openLevelOne();
		Phone.tap(game, 30, 50);
		assertTrue(game.isHintoption);
		assertEquals(2, game.totalHInt);
		int t = MyGameCanvas.gameCounterEasy;
		Thread.sleep(1500);
		assertEquals(t, MyGameCanvas.gameCounterEasy);
		Phone.waitFor("the hint to end", new Phone.Condition() {
			public boolean holds() { return !game.isHintoption; }
		});
	}

	@Test
	public void pauseResumesOrGoesToTheMainMenu() throws Exception {
		openLevelOne();
		Phone.tap(game, 205, 50);
		assertEquals(2, MyGameCanvas.Screen);
		int t = MyGameCanvas.gameCounterEasy;
		Thread.sleep(1200);
		assertEquals(t, MyGameCanvas.gameCounterEasy);
		Phone.tapHeld(game, 120, 160); // Resume
		assertEquals(1, MyGameCanvas.Screen);
		Phone.tap(game, 205, 50);
		Phone.tapHeld(game, 110, 225); // Main Menu
		Phone.waitForScreen(play);
	}

	@Test
	public void timeOverFailsTheLevelAndReplayStartsItAgain() throws Exception {
		openLevelOne();
		// Setting the counter to 1 makes the time run out almost at once.
		MyGameCanvas.gameCounterEasy = 1;
		Phone.waitFor("Level Failed", new Phone.Condition() {
			public boolean holds() { return MyGameCanvas.Screen == 3; }
		});
		Phone.tap(game, 60, 258); // Replay
		Phone.waitForScreen(game.tabtoContinue);
		Phone.tap(game.tabtoContinue, 120, 200);
		Phone.waitForScreen(game);
		assertEquals(1, MyGameCanvas.Screen);
		assertEquals(100, MyGameCanvas.gameCounterEasy, 1);
	}
}
