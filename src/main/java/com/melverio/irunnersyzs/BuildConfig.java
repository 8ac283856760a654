package com.melverio.irunnersyzs;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
