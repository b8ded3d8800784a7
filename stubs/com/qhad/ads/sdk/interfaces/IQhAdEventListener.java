// Stand-in for the Qhad ad SDK's banner event callbacks, not the SDK.
package com.qhad.ads.sdk.interfaces;

public interface IQhAdEventListener {
	void onAdviewGotAdSucceed();
	void onAdviewGotAdFail();
	void onAdviewDismissedLandpage();
	void onAdviewIntoLandpage();
	void onAdviewClicked();
	void onAdviewClosed();
	void onAdviewRendered();
	void onAdviewDestroyed();
}
