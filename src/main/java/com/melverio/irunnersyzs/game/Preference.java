/*
 * Keeps the sound-effects switch in the private SharedPreferences file "settings". Both methods
 * open the file through prefs, so reads and writes use the same file and key.
 */
package com.melverio.irunnersyzs.game;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
	private static final String NAME = "settings";
	private static final String SOUND_EFFECT = "sound_effect";

	/**
	 * On until the options screen turns it off.
	 */
	public static boolean isSoundEffectEnable(Context context) {
		return prefs(context).getBoolean(SOUND_EFFECT, true);
	}

	public static void setSoundEffectEnable(Context context, boolean enable) {
		// commit writes synchronously, so a screen created right after this call reads the new
		// value.
		prefs(context).edit().putBoolean(SOUND_EFFECT, enable).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}
}
