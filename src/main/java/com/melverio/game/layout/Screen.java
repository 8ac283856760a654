/*
 * Holds one screen size in pixels. CURRENT_SCREEN stays 0x0 until GlobalSession.init replaces it
 * with the display's size.
 */
package com.melverio.game.layout;

public class Screen {
	public static Screen CURRENT_SCREEN = new Screen(0, 0);

	private final float _width;
	private final float _height;

	public Screen(float width, float height) {
		_width = width;
		_height = height;
	}

	public float getWidth() {
		return _width;
	}

	public float getHeight() {
		return _height;
	}
}
