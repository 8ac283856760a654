/*
 * Chooses the sound manager from the user's preference: the shared real manager when effects are
 * enabled, otherwise a new do-nothing MockSoundManager.
 */
package com.melverio.game.sound;

import android.content.Context;

import com.melverio.irunnersyzs.game.Preference;

public class SoundManagerFactory {

	public static SoundManager getInstance(Context context) {
		SoundManager sound;
		if (Preference.isSoundEffectEnable(context)) {
			sound = SoundManagerImpl.getInstance(context);
		} else {
			sound = new MockSoundManager();
		}
		return sound;
	}
}
