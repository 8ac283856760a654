package com.melverio.irunnersyzs;

import android.app.Activity;
import android.os.Build;
import android.widget.LinearLayout;

import com.melverio.api.promptclient.more.AdInMore;
import com.melverio.api.scoreclient.AdInScore;
import com.google.ads.AdView;

import java.util.HashSet;
import java.util.Set;

public class AdController implements AdInMore, AdInScore {

	private static final long serialVersionUID = 1L;
	public static final Set<String> KEYWORDS = new HashSet<String>();
	public static final AdController INSTANCE;
	public static final String AD_UNIT_ID = "AD_UNIT_ID_PLACEHOLDER";
	public static final String AD_INTERSITIAL_ID = "AD_INTERSTITIAL_ID_PLACEHOLDER";

	private MelverioInterstitialAd interstitialAd;
	static {
		KEYWORDS.add("sport");
		KEYWORDS.add("adventure");

		INSTANCE = new AdController();
	}

	/**
	 * The more and score screens share showAdInLayout.
	 */
	@Override
	public void showAdInMore(Activity activity, LinearLayout layout) {
		showAdInLayout(activity, layout);
	}

	@Override
	public void showAdInScore(Activity activity, LinearLayout layout) {
		showAdInLayout(activity, layout);
	}

	private void showAdInLayout(Activity activity, LinearLayout layout) {
	}

	public static void loadAd(Activity activity) {
	}

	private static void loadAd(AdView adView) {
		// Returns early on API level 16 (Android 4.1) only. Every other level falls through.
		if (Build.VERSION.SDK_INT == 16) {
			return;
		}
	}

	public void loadInterstitial(Activity activity) {
	}

	public void stoplInterstitial() {
	}

	public void showInterstitial() {
	}
}
