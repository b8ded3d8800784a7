// Stand-in for the Youmi ad SDK's online config callback, not the SDK.
package net.youmi.android.onlineconfig;

public interface OnlineConfigCallBack {
	void onGetOnlineConfigSuccessful(String key, String value);
	void onGetOnlineConfigFailed(String key);
}
