package com.melverio.game.global;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.melverio.game.layout.Screen;
import com.melverio.game.opengl.scale.BmpScaler;
import com.melverio.game.opengl.scale.CoordinateMapper;

public class GlobalSession {

	/**
	 * Reads the display size into Screen.CURRENT_SCREEN and rescales for the 800x480 design.
	 * Returns false when the size can't be read.
	 */
	public static boolean init(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		if (dm.widthPixels <= 0 || dm.heightPixels <= 0) {
			return false;
		}
		Screen.CURRENT_SCREEN = new Screen(dm.widthPixels, dm.heightPixels);
		CoordinateMapper.INSTANCE.setDesigned(800, 480);
		BmpScaler.INSTANCE.updateScale();
		return true;
	}
}
