// Stand-in for the maker's score client, which can't be had here. The score server is not rebuilt:
// a board's scores are the ones kept on the device, in SharedPreferences STORE under "board" + its
// number, comma-separated; local and remote boards read the same.
package com.melverio.api.scoreclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverio.api.scoreclient.AdInScore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HighScoresHelper {
	public static final String STORE = "scoreclient_scores";

	public static void showHighScores(Activity activity, AdInScore ad, int board, boolean local) {
		String saved = activity.getSharedPreferences(STORE, Context.MODE_PRIVATE)
				.getString("board" + board, "");
		List<Integer> scores = new ArrayList<Integer>();
		for (String score : saved.split(",")) {
			if (score.length() > 0) {
				scores.add(Integer.valueOf(score.trim()));
			}
		}
		Collections.sort(scores, Collections.reverseOrder());
		StringBuilder text = new StringBuilder(scores.isEmpty() ? "No high scores yet" : "");
		for (int i = 0; i < scores.size(); i++) {
			text.append(i == 0 ? "" : "\n").append(i + 1).append(". ").append(scores.get(i));
		}
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView list = new TextView(activity);
		list.setText(text);
		layout.addView(list);
		if (ad != null) {
			LinearLayout adLayout = new LinearLayout(activity);
			layout.addView(adLayout);
			ad.showAdInScore(activity, adLayout);
		}
		new AlertDialog.Builder(activity).setTitle("High Scores").setView(layout)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
