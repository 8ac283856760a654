/*
 * A SoundManager whose methods all do nothing, returned by the factory when sound effects are
 * turned off so that callers can use it like the real manager. getInstance lazily creates one
 * shared instance, while SoundManagerFactory builds separate ones with new.
 */
package com.melverio.game.sound;

public class MockSoundManager implements SoundManager {

	private static MockSoundManager INSTANCE;

	public static MockSoundManager getInstance() {
		if (INSTANCE == null) {
			synchronized (MockSoundManager.class) {
				if (INSTANCE == null) {
					INSTANCE = new MockSoundManager();
				}
			}
		}
		return INSTANCE;
	}

	@Override
	public void playSoundEffect(Type type) {
	}

	@Override
	public void release() {
	}

	@Override
	public void changeBackground(int tag) {
		
	}

	@Override
	public void playBackground() {
	}

	@Override
	public void stopBackground() {
	}

	@Override
	public void playTitleBG() {
		
	}

	@Override
	public void stopTitleBG() {
	}

	@Override
	public void resetBackground() {
		
	}

	@Override
	public void resetTitleBG() {
		
	}

}
