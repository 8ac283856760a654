/*
 * Title screen that builds the cover layout and wires its buttons to one click listener. It also
 * adds a bottom banner ad and bounces the more_new view. The sound manager is kept in a static
 * field shared by all instances: onResume starts the title track and onPause pauses it, so the
 * music follows the screen's visibility. Clicks open game selection, high scores, options,
 * achievements or a share sheet, or hide the badge.
 */
package com.melverio.irunnersyzs;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.SLLappcxy.runner.R;
import com.melverio.api.promptclient.util.ShareFileUtil;
import com.melverio.api.promptclient.util.ShareUtil;
import com.melverio.api.scoreclient.ui.AchievementListActivity;
import com.melverio.api.scoreclient.ui.HighScoresHelper;
import com.melverio.game.global.GlobalSession;
import com.melverio.game.layout.CoverLayout;
import com.melverio.game.sound.SoundManager;
import com.melverio.game.sound.SoundManager.Type;
import com.melverio.game.sound.SoundManagerFactory;
import com.melverio.irunnersyzs.game.Achievement;

public class CoverActivity extends Activity {

	private static SoundManager _soundMng;
	View moreNew;
	AnimationSet moveUp = new AnimationSet(true);
	AnimationSet moveDown = new AnimationSet(true);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The volume keys then adjust the music stream, which is the stream SoundManagerImpl plays
		// on.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		if (!GlobalSession.init(this)) {
			// Returning here sets no content and leaves _soundMng as it was. onResume and onPause
			// still run, which is why they check it for null.
			return;
		}

		View layout = new CoverLayout(this).gen();

		setContentView(layout);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Low-profile mode dims the system bars and exists only from API 14.
			layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
		}
		// Fetched again on every onCreate, so a change to the sound preference applies once the
		// activity is recreated.
		_soundMng = SoundManagerFactory.getInstance(this);

		// Constructed only for what its constructor does; the object is not kept.
		new Achievement(this);

		findViewById(R.id.play_game).setOnClickListener(_listener);
		findViewById(R.id.more_games).setOnClickListener(_listener);
		findViewById(R.id.score).setOnClickListener(_listener);
		findViewById(R.id.option_btn).setOnClickListener(_listener);
		findViewById(R.id.share).setOnClickListener(_listener);
		findViewById(R.id.achievement).setOnClickListener(_listener);

		AdController.loadAd(this);
		moreNew = findViewById(R.id.more_new);
		showMore();
	}

	private void showMore() {
		/* Bounce the "more" badge up and down */
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -0.2f);
		// The view moves up by 20% of its own height over 500 ms and REVERSE brings it back down.
		// With 10000 repeats, the 10001 runs last about 83 minutes, and then the badge stops.
		translateAnimation.setRepeatCount(10000);
		translateAnimation.setDuration(500);
		translateAnimation.setInterpolator(new LinearInterpolator());
		translateAnimation.setRepeatMode(Animation.REVERSE);
		moreNew.startAnimation(translateAnimation);

	}

	private View.OnClickListener _listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent;
			switch (v.getId()) {
			case R.id.play_game:
				playSound(Type.ClickButton);
				intent = new Intent(CoverActivity.this, SelectActivity.class);
				startActivity(intent);
				break;
			case R.id.more_games:
				playSound(Type.ClickButton);
				// This button only hides the badge and plays the click effect; it opens nothing.
				moreNew.clearAnimation();
				moreNew.setVisibility(View.GONE);
				break;
			case R.id.score:
				playSound(Type.ClickButton);
				HighScoresHelper.showHighScores(CoverActivity.this, null, 0,
						true);
				break;
			case R.id.option_btn:
				// Options, share and achievements open without a click effect.
				intent = new Intent(CoverActivity.this, OptionActivity.class);
				startActivity(intent);
				break;
			case R.id.share:
				ShareUtil.share(CoverActivity.this,
						ShareFileUtil.getShareFileFromAsset(CoverActivity.this,
								"sharePic.jpg"));
				break;
			case R.id.achievement:
				intent = new Intent(CoverActivity.this,
						AchievementListActivity.class);
				startActivity(intent);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onPause() {
		if (_soundMng != null) {
			// Pausing keeps the position, so onResume continues the title track where it stopped.
			_soundMng.stopTitleBG();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (_soundMng != null) {
			_soundMng.playTitleBG();
		}
	}

	private static void playSound(Type type) {
		if (_soundMng != null) {
			_soundMng.playSoundEffect(type);
		}
	}
}
