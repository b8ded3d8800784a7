// Stand-in for Google's ads SDK interstitial, not the SDK: there is no ad network here, so an ad
// is never loaded and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	public InterstitialAd(Context context) {
	}
	public void setAdUnitId(String adUnitId) {
	}
	public void loadAd(AdRequest request) {
		// No ad network to ask: it stays unloaded.
	}
	public boolean isLoaded() {
		return false;
	}
	public void show() {
	}
}
