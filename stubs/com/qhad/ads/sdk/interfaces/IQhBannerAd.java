// Stand-in for the Qhad ad SDK's banner interface, not the SDK.
package com.qhad.ads.sdk.interfaces;

public interface IQhBannerAd {
	void setAdEventListener(IQhAdEventListener listener);
}
