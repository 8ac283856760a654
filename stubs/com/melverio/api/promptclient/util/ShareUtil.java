// Stand-in for the maker's prompt client, which can't be had here: offers a picture to other apps.
package com.melverio.api.promptclient.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShareUtil {

	public static void share(Activity activity, File file) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		if (file != null) {
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		}
		activity.startActivity(Intent.createChooser(intent, "Share"));
	}
}
