/*
 * Checks AdController against AdRequest's local answers. Each answer arrives 500 ms after a load
 * on the main looper, carrying an ad or NO_FILL as setFillForTests says. The reload test walks a
 * timeline. A second load while one is pending sends nothing. After a NO_FILL, a retry one second
 * later is refused, while one two minutes later goes through. A ready ad blocks reloading until it
 * is shown, and 31 minutes after showing a load is sent again.
 */
package com.melverio.irunnersyzs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
	/**
	 * Each test gets a fresh controller; only the banner test uses AdController.INSTANCE.
	 */
	private final AdController ads = new AdController();
	private Activity activity;

	@Before
	public void host() {
		StartCover.host();
		activity = Robolectric.buildActivity(Activity.class).create().get();
	}

	/**
	 * Whether loadInterstitial sends a request now.
	 */
	private boolean requested() {
		ads.loadInterstitial(activity);
		// Reads the main looper's state right after the call: a looper that is not idle is taken
		// to mean loadInterstitial queued a request. Idling afterwards clears what is due, so the
		// next call starts from a quiet looper.
		boolean sent = !shadowOf(Looper.getMainLooper()).isIdle();
		ShadowLooper.idleMainLooper();
		return sent;
	}

	private static void wait(int time, TimeUnit unit) {
		// Advances the main looper's clock, running every task that falls due, including
		// AdRequest's 500 ms answers.
		ShadowLooper.idleMainLooper(time, unit);
	}

	@Test
	public void coverAndScoreBannersAreLoaded() {
		// With fill on, both banners are answered with an ad after 500 ms, so one second later
		// both report isReady.
		AdRequest.setFillForTests(true);
		CoverActivity cover = Robolectric.buildActivity(CoverActivity.class).setup().get();
		LinearLayout score = new LinearLayout(cover);
		AdController.INSTANCE.showAdInScore(cover, score);
		wait(1, TimeUnit.SECONDS);
		// The cover's banner is expected as the second child of the content view, after the layout
		// at index 0.
		assertTrue(((AdView) ((ViewGroup) cover.findViewById(android.R.id.content)).getChildAt(1)).isReady());
		assertTrue(((AdView) score.getChildAt(0)).isReady());
	}

	@Test
	public void interstitialReloadsByItsRules() {
		AdRequest.setFillForTests(false);
		assertTrue(requested());
		// A second call while the first is still unanswered sends nothing.
		assertFalse(requested());
		wait(1, TimeUnit.SECONDS);
		// Right after the NO_FILL answer a retry is still refused; two minutes later one goes
		// through.
		assertFalse(requested());
		wait(2, TimeUnit.MINUTES);
		AdRequest.setFillForTests(true);
		assertTrue(requested());
		wait(1, TimeUnit.SECONDS);
		// The filled interstitial is now ready, so loading again sends nothing until the ad has
		// been shown.
		assertFalse(requested());
		ads.showInterstitial();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Once 31 minutes have passed after the ad is shown, a new request is sent.
		wait(31, TimeUnit.MINUTES);
		assertTrue(requested());
	}

	@Test
	public void stoppedInterstitialIgnoresALateAnswer() {
		AdRequest.setFillForTests(true);
		assertTrue(requested());
		// After the stop, the filled answer that arrives a second later is ignored, and a new load
		// is still sent.
		ads.stopInterstitial();
		wait(1, TimeUnit.SECONDS);
		assertTrue(requested());
	}
}
