/*
 * Creates one interstitial ad when the process starts and asks it to load at once; activities can
 * fetch it and ask for another load later.
 */
package com.wang.heibanbao;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial ad that BanBaoListActivity shows between boards.
 */
public class MyApplication extends Application {
	private InterstitialAd mInterstitialAd;
	@Override
	public void onCreate() {
		super.onCreate();
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		loadAdd();
	}
	public InterstitialAd getInterstitialAd() {
		return mInterstitialAd;
	}
	/**
	 * Each call sends a freshly built, empty request.
	 */
	public void loadAdd() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
