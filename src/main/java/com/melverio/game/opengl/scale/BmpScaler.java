/*
 * Scales lengths measured against an original bitmap size to the current screen size.
 * setBitmapOriginal stores that size, swapping width and height when not landscape, and then
 * computes per-axis factors from Screen.CURRENT_SCREEN. updateScale recomputes them after the
 * screen changes. scaleX and scaleY use the smaller factor unless FitScreen is asked for and
 * CLIP_EXTRA_AREA is off.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.global.Constants;
import com.melverio.game.layout.Screen;

public class BmpScaler {
	public static BmpScaler INSTANCE = new BmpScaler();

	private float _originalWidth;
	private float _originalHeight;

	private float _scaleX;
	private float _scaleY;

	private float _scaleMin;

	private boolean _inited;

	private BmpScaler() {

	}

	public void setBitmapOriginal(float width, float height, boolean isLandscape) {
		if (isLandscape) {
			_originalWidth = width;
			_originalHeight = height;
		} else {
			_originalWidth = height;
			_originalHeight = width;
		}
		_inited = true;
		updateScale();
	}

	public void updateScale() {
		// Until setBitmapOriginal runs, the factors keep their default 0, so both scale methods
		// return 0.
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _originalWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _originalHeight;
			// Example: a 1280x720 screen and an 800x480 original give scaleX 1.6, scaleY 1.5 and a
			// minimum of 1.5.
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

	public float scaleX(float length, ScaleType type) {
		if (Constants.CLIP_EXTRA_AREA || type != ScaleType.FitScreen) {
			return length * _scaleMin;
		} else {
			return length * _scaleX;
		}
	}

	public float scaleY(float length, ScaleType type) {
		if (Constants.CLIP_EXTRA_AREA || type != ScaleType.FitScreen) {
			return length * _scaleMin;
		} else {
			return length * _scaleY;
		}
	}
}
