// Stand-in for the Qhad ad SDK, not the SDK: there is no ad network here, so a banner gets no ad,
// tells its listener so, and leaves its container empty.
package com.qhad.ads.sdk.adcore;

import android.app.Activity;
import android.view.ViewGroup;

import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhBannerAd;

public final class Qhad {
	private Qhad() {
	}
	public static IQhBannerAd showBanner(ViewGroup container, Activity activity, String adSpaceKey, boolean test) {
		return new IQhBannerAd() {
			@Override
			public void setAdEventListener(IQhAdEventListener listener) {
				listener.onAdviewGotAdFail();
			}
		};
	}
	public static void activityDestroy(Activity activity) {
	}
}
