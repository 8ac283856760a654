/*
 * Checks both scalers against one 1280x720 screen over the 800x480 design. BmpScaler needs
 * updateScale and a bitmap's original size before it returns anything but zero. CoordinateMapper
 * takes the smaller factor for lengths and the X factor for genGameLengthX. Each test sets the
 * shared Screen.CURRENT_SCREEN and the singletons itself.
 */
package com.melverio.game.opengl.scale;

import static org.junit.Assert.assertEquals;

import com.melverio.game.layout.Screen;

import org.junit.Test;

/**
 * A 1280x720 screen over the 800x480 design: X factor 1.6, Y factor 1.5.
 */
public class ScaleTest {

	@Test
	public void bmpScalerFitsEachAxisOrKeepsTheRatio() {
		Screen.CURRENT_SCREEN = new Screen(1280, 720);
		BmpScaler scaler = BmpScaler.INSTANCE;
		scaler.updateScale();
		// Before setBitmapOriginal is called, the scaler yields 0.
		assertEquals(0, scaler.scaleX(100, ScaleType.FitScreen), 0);
		scaler.setBitmapOriginal(800, 480, true);
		assertEquals(160, scaler.scaleX(100, ScaleType.FitScreen), 1e-3);
		assertEquals(150, scaler.scaleY(100, ScaleType.FitScreen), 1e-3);
		assertEquals(150, scaler.scaleX(100, ScaleType.KeepRatio), 1e-3);
		assertEquals(150, scaler.scaleY(100, ScaleType.KeepRatio), 1e-3);
		// With a portrait 480x800 original and false, FitScreen X is still 100 × 1.6 = 160.
		scaler.setBitmapOriginal(480, 800, false);
		assertEquals(160, scaler.scaleX(100, ScaleType.FitScreen), 1e-3);
	}

	@Test
	public void coordinateMapperTakesTheSmallerFactorOrTheXFactor() {
		Screen.CURRENT_SCREEN = new Screen(1280, 720);
		CoordinateMapper.INSTANCE.setDesigned(800, 480);
		assertEquals(150, CoordinateMapper.INSTANCE.genGameLength(100), 1e-3);
		assertEquals(160, CoordinateMapper.INSTANCE.genGameLengthX(100), 1e-3);
	}
}
