/*
 * Plays one-shot WAV clips for level completion and level failure through MIDP media Players held
 * in two fields. loadsound builds both players up front, registers this object as their listener,
 * realizes and prefetches them. Each play method first stops, deallocates and closes whatever
 * player the field holds, then builds a new one from the bundled resource, rewinds it and starts
 * it. Exceptions are caught and either printed or ignored, so a failed sound never reaches the
 * game.
 */
package app;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

class SoundHandler implements PlayerListener {

	Player tab;

	Player levelComplete;
	Player levelFail;

	Player cardMatch;
	Player cardOpen;

	public MainMenu mainMenu;
	public int isSound;

	public SoundHandler(MainMenu mainMenu) {

		this.mainMenu = mainMenu;
		isSound = 1;

	}

	public void ThreadSoundPlay() {

		new Thread(new Runnable() {
			public void run() {

			}
		}).start();
	}

	/**
	 * Replays the level-complete clip from the start; loadLevelCompleteSound catches its own
	 * exceptions, so this handler rarely sees one.
	 */
	public void levelCompelete(int loop) {
		try {
			loadLevelCompleteSound();
		} catch (Exception ex) {
			System.out.println("play ex ==> in smash sound " + ex);
		}
	}

	public void levelFail(int loop) {
		try {
			loadlevelFailSound();
		} catch (Exception ex) {
			System.out.println("play ex ==> in smash sound " + ex);
		}
	}

	/**
	 * Fully releases the player and clears the field so the next play builds a new one; if stop or
	 * close throws, the field keeps its old value.
	 */
	public void levelCompleteStopSound() {
		try {
			if (levelComplete != null) {
				levelComplete.stop();
				levelComplete.deallocate();
				levelComplete.close();

				levelComplete = null;
			}
		} catch (Exception e) {
		}
	}

	public void levelFailSoundStop() {
		try {
			if (levelFail != null) {
				levelFail.stop();
				levelFail.deallocate();
				levelFail.close();

				levelFail = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Both players loop once and report events to this object; a missing resource or unsupported
	 * format throws at the first failing createPlayer, so levelFail can stay unset.
	 */
	public void loadsound() {

		try {

			String contentType = "audio/x-wav";

			levelComplete = Manager
					.createPlayer(
							this.getClass()
									.getResourceAsStream(
											"/Sound/Level Complete_162467__sampleuser__gotitem.wav"), contentType);

			levelFail = Manager
					.createPlayer(
							this.getClass()
									.getResourceAsStream(
											"/Sound/Level Fail_95599__otheruser__jaw-harp19(1).wav"), contentType);

			if (levelComplete != null) {
				levelComplete.setLoopCount(1);
				levelComplete.addPlayerListener(this);
				levelComplete.realize();
				levelComplete.prefetch();
			}

			if (levelFail != null) {
				levelFail.setLoopCount(1);
				levelFail.addPlayerListener(this);
				levelFail.realize();
				levelFail.prefetch();
			}

		} catch (Exception mediaException) {
			System.out
					.println("MediaException in load sound on emulator=="
							+ mediaException);
		}

	}

	
	/**
	 * Because the stop call nulls the field after a normal close, a new player is usually built
	 * here on every call, after a garbage collection request frees the old one.
	 */
	private void loadLevelCompleteSound() {
		try {
			levelCompleteStopSound();
			
			String contentType = "audio/x-wav";
			if (levelComplete == null) {
				Runtime.getRuntime().gc();
				levelComplete = Manager
						.createPlayer(
								this.getClass()
										.getResourceAsStream(
												"/Sound/Level Complete_162467__sampleuser__gotitem.wav"), contentType);

			}

			if (levelComplete != null) {
				levelComplete.setLoopCount(1);
				levelComplete.realize();
				levelComplete.prefetch();
				// Rewinding to media time 0 makes start play from the beginning even if the player
				// was reused.
				levelComplete.setMediaTime(0);
				levelComplete.start();

			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * Same sequence as loadLevelCompleteSound, applied to the level-fail field and resource.
	 */
	private void loadlevelFailSound() {
		try {
			levelFailSoundStop();
			
			String contentType = "audio/x-wav";
			if (levelFail == null) {
				Runtime.getRuntime().gc();
				levelFail = Manager
						.createPlayer(
								this.getClass()
										.getResourceAsStream(
												"/Sound/Level Fail_95599__otheruser__jaw-harp19(1).wav"), contentType);

			}

			if (levelFail != null) {
				levelFail.setLoopCount(1);
				levelFail.realize();
				levelFail.prefetch();
				levelFail.setMediaTime(0);
				levelFail.start();

			}
		} catch (Exception e) {

		}
	}

	public void playerUpdate(Player player, String event, Object eventData) {

	}

}
