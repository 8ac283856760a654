/*
 * Wraps an interstitial ad in a small state machine that limits how often it is requested. _status
 * starts as null and is treated as Idle. loadAd moves it to Loading, the listener moves Loading to
 * Ready or Failed, and stopLoading sets Idle. loadIfNeeded requests at once from Idle, after 30
 * minutes from Ready and after 2 minutes from Failed, both measured from the last request; while
 * Loading it does nothing.
 */
package com.melverio.irunnersyzs;

import android.app.Activity;
import android.os.Handler;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class MelverioInterstitialAd extends InterstitialAd {

	private Status _status;

	private long _lastLoadAdTime;

	private static final long TIME_INTERVAL_AFTER_FAILED = 2 * 60 * 1000;

	private static final long TIME_INTERVAL_AFTER_RECEIVED = 30 * 60 * 1000;

	public enum Status {
		Idle, Loading, Ready, Failed
	}

	public MelverioInterstitialAd(Activity adParentActivity, String adUnitId) {
		super(adParentActivity, adUnitId);

		this.setAdListener(new AdListener() {

			@Override
			public void onReceiveAd(Ad ad) {
				// A result that arrives when the status is not Loading, for example after
				// stopLoading set Idle, leaves the status unchanged.
				if (_status == Status.Loading) {
					_status = Status.Ready;
				}
			}

			@Override
			public void onPresentScreen(Ad ad) {
			}

			@Override
			public void onLeaveApplication(Ad ad) {
			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode err) {
				if (_status == Status.Loading) {
					_status = Status.Failed;
				}
			}

			@Override
			public void onDismissScreen(Ad ad) {
			}
		});
	}

	Handler refreshHandler = new Handler();

	private void loadAd() {
		// Loading is set before the post, so a second call before the runnable runs requests
		// nothing. The load runs on the thread whose looper backs the handler. If loadAd throws,
		// the status goes back and the time stays unchanged.
		final Status previous = _status;
		_status = Status.Loading;
		refreshHandler.post(new Runnable() {

			@Override
			public void run() {
				try {
					AdRequest adRequest = new AdRequest();
					adRequest.addTestDevice("TEST_DEVICE_ID_PLACEHOLDER");
					loadAd(adRequest);
					// Records when the request was sent, not when the reply arrived, and this is
					// the time both intervals are measured from.
					_lastLoadAdTime = System.currentTimeMillis();
				} catch (Throwable t) {
					_status = previous;
				}
			}
		});
	}

	public void loadIfNeeded() {
		if (_status == null || _status == Status.Idle) {
			loadAd();
		} else if (_status == Status.Ready) {
			// Example: a Ready ad requested at minute 0 is requested again by a call at minute 31,
			// but not by one at minute 29.
			if (System.currentTimeMillis() - _lastLoadAdTime > TIME_INTERVAL_AFTER_RECEIVED) {
				loadAd();
			}
		} else if (_status == Status.Failed) {
			if (System.currentTimeMillis() - _lastLoadAdTime > TIME_INTERVAL_AFTER_FAILED) {
				loadAd();
			}
		}
	}

	@Override
	public void stopLoading() {
		super.stopLoading();
		_status = Status.Idle;
	}

}
