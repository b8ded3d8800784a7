// Stand-in for the Youmi ad SDK's spot manager, not the SDK: there is no ad network here, so a
// splash ad always fails to show, and a splash view set to jump on failure starts its intent.
package net.youmi.android.spot;

import android.content.Context;

public final class SpotManager {
	private static SpotManager instance;
	private SpotManager() {
	}
	public static synchronized SpotManager getInstance(Context context) {
		if (instance == null) {
			instance = new SpotManager();
		}
		return instance;
	}
	public void showSplashSpotAds(Context context, SplashView splashView, SpotDialogListener listener) {
		listener.onShowFailed();
		if (splashView.jumpTargetWhenFail && splashView.intent != null) {
			context.startActivity(splashView.intent);
		}
	}
}
