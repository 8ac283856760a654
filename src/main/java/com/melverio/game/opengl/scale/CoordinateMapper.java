/*
 * Maps lengths given in a designed layout size to screen pixels. setDesigned stores the size and
 * computes factors against Screen.CURRENT_SCREEN, and updateScale recomputes them. genGameLength
 * uses the smaller factor so proportions are kept, while genGameLengthX stretches by the width
 * factor alone.
 */
package com.melverio.game.opengl.scale;

import com.melverio.game.layout.Screen;

public class CoordinateMapper {

	public static CoordinateMapper INSTANCE = new CoordinateMapper();

	private float _designedWidth;
	private float _designedHeight;

	private float _scaleX;
	private float _scaleY;

	private float _scaleMin;

	private boolean _inited;

	private CoordinateMapper() {

	}

	public void setDesigned(float designedWidth, float designedHeight) {
		_designedWidth = designedWidth;
		_designedHeight = designedHeight;
		_inited = true;
		updateScale();
	}

	public void updateScale() {
		// Before setDesigned the factors stay 0, so every generated length is 0.
		if (_inited) {
			_scaleX = Screen.CURRENT_SCREEN.getWidth() / _designedWidth;
			_scaleY = Screen.CURRENT_SCREEN.getHeight() / _designedHeight;
			_scaleMin = Math.min(_scaleX, _scaleY);
		}
	}

	public float genGameLength(float designedLength) {
		return designedLength * _scaleMin;
	}

	public float genGameLengthX(float designedLength) {
		return designedLength * _scaleX;
	}

}
