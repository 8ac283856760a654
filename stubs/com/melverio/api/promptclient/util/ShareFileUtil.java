// Stand-in for the maker's prompt client, which can't be had here: copies an asset to a file that
// other apps can read.
package com.melverio.api.promptclient.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareFileUtil {

	/**
	 * Returns the copy in the app's external cache, or null when it can't be made.
	 */
	public static File getShareFileFromAsset(Context context, String assetName) {
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			return null;
		}
		File file = new File(dir, assetName);
		try {
			InputStream in = context.getAssets().open(assetName);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			return null;
		}
		file.setReadable(true, false);
		return file;
	}
}
