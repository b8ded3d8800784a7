// Stand-in for the Youmi ad SDK's spot ad callbacks, not the SDK.
package net.youmi.android.spot;

public interface SpotDialogListener {
	void onShowSuccess();
	void onShowFailed();
	void onSpotClosed();
	void onSpotClick(boolean isWebPath);
}
