/*
 * Callbacks through which an AdBase reports that its ad loaded or that none is available.
 */
package com.galvedex.android.zillowmap.ad;

public interface AdDelegate {
	public void onAdLoaded(AdBase adBase);
	public void onNoAdToLoad(AdBase adBase);
}
