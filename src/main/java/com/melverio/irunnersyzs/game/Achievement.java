package com.melverio.irunnersyzs.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.SLLappcxy.runner.R;
import com.melverio.api.scoreclient.ui.AchievementListActivity;

public class Achievement {

	/**
	 * Registers the game's achievements with the score client's store as locked, keeping the
	 * state of those already there.
	 */
	public Achievement(Context context) {
		SharedPreferences store = context.getSharedPreferences(AchievementListActivity.STORE,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = store.edit();
		for (String title : context.getResources().getStringArray(R.array.achievements)) {
			if (!store.contains(title)) {
				editor.putBoolean(title, false);
			}
		}
		editor.commit();
	}
}
