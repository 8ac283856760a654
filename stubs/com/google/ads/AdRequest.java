// Stand-in for the ad SDK, which can't be had here. No ad server is here: every load answers
// NO_FILL on the main looper, unless a test's own call to setFillForTests(true) makes it answer
// with an ad. Test devices and keywords only go to the server, so they are taken and dropped.
package com.google.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}

	private static boolean fill;

	public static void setFillForTests(boolean answerWithAd) {
		fill = answerWithAd;
	}

	public AdRequest addTestDevice(String deviceId) {
		return this;
	}

	public AdRequest setKeywords(Set<String> keywords) {
		return this;
	}

	/**
	 * Answers the load a moment later on the main looper: the listener, if any, is told.
	 */
	static void answer(final Ad ad, final AdListener listener) {
		final boolean filled = fill;
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				if (ad instanceof AdView) {
					((AdView) ad).ready = filled;
				} else {
					((InterstitialAd) ad).ready = filled;
				}
				if (listener != null && filled) {
					listener.onReceiveAd(ad);
				} else if (listener != null) {
					listener.onFailedToReceiveAd(ad, ErrorCode.NO_FILL);
				}
			}
		}, 500);
	}
}
