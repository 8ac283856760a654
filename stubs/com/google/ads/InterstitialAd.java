// Stand-in for the ad SDK, which can't be had here: a full-screen ad, shown as a plain dialog.
// Loads are answered as AdRequest says; with no server there is nothing to stop.
package com.google.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd implements Ad {
	private final Activity _activity;
	private AdListener _listener;
	boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
		_activity = activity;
	}

	public void setAdListener(AdListener listener) {
		_listener = listener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.answer(this, _listener);
	}

	public void stopLoading() {
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		ready = false;
		new AlertDialog.Builder(_activity).setMessage("Ad").show();
		_listener.onPresentScreen(this);
	}
}
