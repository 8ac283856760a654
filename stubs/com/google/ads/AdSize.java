// Stand-in for the ad SDK, which can't be had here: the banner size.
package com.google.ads;

public enum AdSize {
	BANNER
}
