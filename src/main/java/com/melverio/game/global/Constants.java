package com.melverio.game.global;

public class Constants {
	/**
	 * False: FitScreen lengths stretch each axis to the screen.
	 */
	public static final boolean CLIP_EXTRA_AREA = false;
}
