// Stand-in for the ad SDK, which can't be had here: a banner view. It draws nothing; it is
// ready once a load is answered with an ad (see AdRequest).
package com.google.ads;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	boolean ready;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		AdRequest.answer(this, null);
	}

	public boolean isReady() {
		return ready;
	}
}
