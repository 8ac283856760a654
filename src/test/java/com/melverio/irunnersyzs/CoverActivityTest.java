/*
 * Starts the cover from the package's launch intent before each test, then exercises each of its
 * six buttons. Click sounds are checked on the SoundPool held in SoundManagerImpl's _soundPool
 * field. Its played list is cleared after setup, so only the click under test counts. open takes
 * the next activity the cover started, checks its class and brings it up with that same intent.
 * Tests that need preferences or stores reread build a second cover from the same launch intent,
 * so onCreate runs again.
 */
package com.melverio.irunnersyzs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.SLLappcxy.runner.R;
import com.melverio.api.scoreclient.ui.AchievementListActivity;
import com.melverio.api.scoreclient.ui.HighScoresHelper;
import com.melverio.game.layout.Screen;
import com.melverio.game.sound.MockSoundManager;
import com.melverio.game.sound.SoundManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {
	private Application app;
	private Intent launch;
	private CoverActivity cover;
	private ShadowSoundPool pool;

	@Before
	public void startFromTheLauncher() {
		StartCover.host();
		app = RuntimeEnvironment.getApplication();
		// The manifest's launcher entry decides which activity starts; startShowsTheCover checks
		// that it is CoverActivity.
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		cover = Robolectric.buildActivity(CoverActivity.class, launch).setup().get();
		// This is the same shared manager the cover plays through, read by field name.
		pool = shadowOf((SoundPool) ReflectionHelpers.getField(SoundManagerImpl.getInstance(app), "_soundPool"));
		pool.clearPlayed();
	}

	private <T extends Activity> T open(Class<T> type) {
		Intent intent = shadowOf(cover).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup takes the target through create, start and resume, with the intent the cover sent.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private void assertClickSounded() throws InterruptedException {
		// Polls up to 250 × 20 ms = 5 s, so a click played after performClick returns is still
		// caught.
		for (int i = 0; i < 250 && !pool.wasResourcePlayed(R.raw.button_click); i++) {
			Thread.sleep(20);
		}
		assertTrue(pool.wasResourcePlayed(R.raw.button_click));
	}

	@Test
	public void startShowsTheCover() {
		assertEquals(CoverActivity.class.getName(), launch.getComponent().getClassName());
		for (int id : new int[] { R.id.play_game, R.id.more_games, R.id.score, R.id.option_btn,
				R.id.share, R.id.achievement }) {
			assertTrue(((TextView) cover.findViewById(id)).getText().length() > 0);
		}
		// The badge is already animating when the cover first appears.
		assertNotNull(cover.findViewById(R.id.more_new).getAnimation());
		View layout = ((ViewGroup) cover.findViewById(android.R.id.content)).getChildAt(0);
		// The cover's layout is the content's first child and requests low-profile system UI.
		assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, layout.getSystemUiVisibility());
		// The cover has read the display width into Screen.CURRENT_SCREEN.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, Screen.CURRENT_SCREEN.getWidth(), 0);
		// After the cover starts, the score client's achievement store holds three entries.
		assertEquals(3, app.getSharedPreferences(AchievementListActivity.STORE, 0).getAll().size());
	}

	@Test
	public void playSoundsAClickAndOpensSelect() throws Exception {
		cover.findViewById(R.id.play_game).performClick();
		assertClickSounded();
		open(SelectActivity.class);
	}

	@Test
	public void moreGamesStopsAndHidesTheBadge() throws Exception {
		View badge = cover.findViewById(R.id.more_new);
		cover.findViewById(R.id.more_games).performClick();
		assertClickSounded();
		// Clicking More Games clears the badge's animation and hides the badge with GONE.
		assertNull(badge.getAnimation());
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void scoreShowsTheBoardBestFirst() throws Exception {
		// The cover asks for board 0. HighScoresHelper sorts that board's comma-separated scores
		// in descending order, so "120,300" lists 300 first.
		app.getSharedPreferences(HighScoresHelper.STORE, 0).edit().putString("board0", "120,300").commit();
		cover.findViewById(R.id.score).performClick();
		assertClickSounded();
		// The dialog's view is HighScoresHelper's vertical layout, and its child 0 is the score
		// list.
		ViewGroup shown = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals("1. 300\n2. 120", ((TextView) shown.getChildAt(0)).getText().toString());
	}

	@Test
	public void optionsTurnSoundEffectsOffForTheNextCover() {
		cover.findViewById(R.id.option_btn).performClick();
		OptionActivity options = open(OptionActivity.class);
		CheckBox sound = (CheckBox) ((ViewGroup) options.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(sound.isChecked());
		// performClick toggles the box, so the listener commits false before the next cover is
		// created.
		sound.performClick();
		Robolectric.buildActivity(CoverActivity.class, launch).setup();
		// _soundMng is a static field on CoverActivity; it holds a MockSoundManager once a cover
		// has been created with effects off.
		assertTrue(ReflectionHelpers.getStaticField(CoverActivity.class, "_soundMng") instanceof MockSoundManager);
	}

	@Test
	public void shareOffersACopyOfThePicture() throws Exception {
		cover.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(cover).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The stream extra is a file URI to the copy. Its length must equal the asset's, so a
		// partial copy fails the test.
		File copy = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(cover.getAssets().openFd("sharePic.jpg").getLength(), copy.length());
	}

	@Test
	public void achievementsListEachWithItsState() {
		// Set before a new cover starts. Registration only adds titles that are missing, so
		// Marathon stays unlocked instead of being reset to locked.
		app.getSharedPreferences(AchievementListActivity.STORE, 0).edit().putBoolean("Marathon", true).commit();
		// This second cover registers the stored state, while the click and open still go through
		// the first cover.
		Robolectric.buildActivity(CoverActivity.class, launch).setup();
		cover.findViewById(R.id.achievement).performClick();
		ListAdapter rows = open(AchievementListActivity.class).getListAdapter();
		// Rows are built from a TreeMap, so titles appear in sorted order whatever order the store
		// keeps them in.
		assertEquals("First Run: locked", rows.getItem(0));
		assertEquals("Marathon: unlocked", rows.getItem(1));
		assertEquals("Rocket Rider: locked", rows.getItem(2));
	}
}
