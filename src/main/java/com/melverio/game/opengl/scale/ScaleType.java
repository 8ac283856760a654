/*
 * Selects how BmpScaler scales: FitScreen scales each axis by its own factor, while KeepRatio uses
 * one factor for both.
 */
package com.melverio.game.opengl.scale;

public enum ScaleType {
	FitScreen, KeepRatio
}
