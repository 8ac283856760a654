/*
 * Places banner ads and manages one interstitial ad. The banner paths differ only in where the
 * view goes: showAdInMore and showAdInScore add it to a given layout, while the static
 * loadAd(Activity) overlays it at the bottom centre of the activity. Both then go through
 * loadAd(AdView), which builds a request with the shared keywords. The interstitial is created on
 * the first loadInterstitial with that call's activity and reused afterwards. loadInterstitial,
 * stopInterstitial and showInterstitial forward to it, and it is shown only when it reports ready.
 */
package com.melverio.irunnersyzs;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melverio.api.promptclient.more.AdInMore;
import com.melverio.api.scoreclient.AdInScore;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashSet;
import java.util.Set;

public class AdController implements AdInMore, AdInScore {

	private static final long serialVersionUID = 1L;
	public static final Set<String> KEYWORDS = new HashSet<String>();
	public static final AdController INSTANCE;
	public static final String AD_UNIT_ID = "AD_UNIT_ID_PLACEHOLDER";
	public static final String AD_INTERSTITIAL_ID = "AD_INTERSTITIAL_ID_PLACEHOLDER";

	private MelverioInterstitialAd interstitialAd;
	static {
		KEYWORDS.add("sport");
		KEYWORDS.add("adventure");

		INSTANCE = new AdController();
	}

	@Override
	public void showAdInMore(Activity activity, LinearLayout layout) {
		showAdInLayout(activity, layout);
	}

	@Override
	public void showAdInScore(Activity activity, LinearLayout layout) {
		showAdInLayout(activity, layout);
	}

	private void showAdInLayout(Activity activity, LinearLayout layout) {
		AdView adView = new AdView(activity, AdSize.BANNER, AD_UNIT_ID);
		layout.addView(adView);
		loadAd(adView);
	}

	/**
	 * A banner at the bottom of the activity's screen.
	 */
	public static void loadAd(Activity activity) {
		AdView adView = new AdView(activity, AdSize.BANNER, AD_UNIT_ID);
		activity.addContentView(adView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		loadAd(adView);
	}

	private static void loadAd(AdView adView) {
		// On API level 16 the banner view is still added, but no request is sent, so it stays
		// empty.
		if (Build.VERSION.SDK_INT == 16) {
			return;
		}
		AdRequest request = new AdRequest();
		request.setKeywords(KEYWORDS);
		adView.loadAd(request);
	}

	public void loadInterstitial(Activity activity) {
		if (interstitialAd == null) {
			interstitialAd = new MelverioInterstitialAd(activity, AD_INTERSTITIAL_ID);
		}
		// loadIfNeeded decides from the ad's status and age whether to send a new request, so
		// repeated calls usually request nothing.
		interstitialAd.loadIfNeeded();
	}

	public void stopInterstitial() {
		if (interstitialAd != null) {
			interstitialAd.stopLoading();
		}
	}

	public void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isReady()) {
			interstitialAd.show();
		}
	}
}
