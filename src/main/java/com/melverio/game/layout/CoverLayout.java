/*
 * Builds the title screen in code as a centred vertical column of six buttons, each in its own
 * centred row, with a red "new" label beside More Games. Button ids and captions come from two
 * parallel arrays matched by index. Every text size and width goes through CoordinateMapper, so
 * sizes follow whatever designed size the mapper holds when gen runs, which GlobalSession.init
 * sets to 800x480.
 */
package com.melverio.game.layout;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SLLappcxy.runner.R;
import com.melverio.game.opengl.scale.CoordinateMapper;

/**
 * The title screen's views, built in code and sized for the 800x480 design.
 */
public class CoverLayout {
	/**
	 * IDS and WORDS must keep the same length and order, because gen gives button i the id IDS[i]
	 * and the caption WORDS[i].
	 */
	private static final int[] IDS = { R.id.play_game, R.id.more_games, R.id.score,
			R.id.option_btn, R.id.share, R.id.achievement };
	private static final String[] WORDS = { "Play", "More Games", "Score", "Options",
			"Share", "Achievements" };

	private final Activity _activity;

	public CoverLayout(Activity activity) {
		_activity = activity;
	}

	public View gen() {
		CoordinateMapper mapper = CoordinateMapper.INSTANCE;
		LinearLayout layout = new LinearLayout(_activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(Color.rgb(30, 90, 168));
		for (int i = 0; i < IDS.length; i++) {
			LinearLayout row = new LinearLayout(_activity);
			row.setGravity(Gravity.CENTER);
			Button button = new Button(_activity);
			button.setId(IDS[i]);
			button.setText(WORDS[i]);
			// genGameLength uses one factor for both axes. ScaleTest fixes it at 150 for 100 on a
			// 1280x720 screen, so text grows by the smaller of the two factors.
			button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mapper.genGameLength(40));
			// The width uses the X factor only (160 for 100 in ScaleTest), so on a wide screen a
			// button widens more than its text grows.
			row.addView(button, (int) mapper.genGameLengthX(320), LinearLayout.LayoutParams.WRAP_CONTENT);
			// Only the More Games row gets the badge. CoverActivityTest looks it up by
			// R.id.more_new to check its animation and visibility.
			if (IDS[i] == R.id.more_games) {
				TextView badge = new TextView(_activity);
				badge.setId(R.id.more_new);
				badge.setText("new");
				badge.setTextColor(Color.WHITE);
				badge.setBackgroundColor(Color.RED);
				badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, mapper.genGameLength(32));
				row.addView(badge);
			}
			layout.addView(row);
		}
		return layout;
	}
}
