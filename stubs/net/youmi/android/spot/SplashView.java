// Stand-in for the Youmi ad SDK's splash view, not the SDK: an empty view that holds the settings
// SpotManager acts on.
package net.youmi.android.spot;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

public class SplashView {
	private final View view;
	Intent intent;
	boolean jumpTargetWhenFail;
	public SplashView(Context context, String slotId) {
		view = new FrameLayout(context);
	}
	// With no ad there is no countdown or close button to show.
	public void setShowReciprocal(boolean showReciprocal) {
	}
	public void hideCloseBtn(boolean hidden) {
	}
	public void setIntent(Intent intent) {
		this.intent = intent;
	}
	public void setIsJumpTargetWhenFail(boolean jump) {
		jumpTargetWhenFail = jump;
	}
	public View getSplashView() {
		return view;
	}
}
