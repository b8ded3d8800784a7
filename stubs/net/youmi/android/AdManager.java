// Stand-in for the Youmi ad SDK's manager, not the SDK: there is no ad server here, so online
// config is answered from ONLINE_CONFIG, which is empty unless a test puts a value in. As with a
// server, the answer comes later, on the main thread.
package net.youmi.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.youmi.android.onlineconfig.OnlineConfigCallBack;

import java.util.HashMap;
import java.util.Map;

public final class AdManager {
	public static final Map<String, String> ONLINE_CONFIG = new HashMap<String, String>();
	private static AdManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdManager() {
	}
	public static synchronized AdManager getInstance(Context context) {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}
	public void init(String appId, String appSecret) {
	}
	public void asyncGetOnlineConfig(final String key, final OnlineConfigCallBack callBack) {
		final String value = ONLINE_CONFIG.get(key);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (value == null) {
					callBack.onGetOnlineConfigFailed(key);
				} else {
					callBack.onGetOnlineConfigSuccessful(key, value);
				}
			}
		});
	}
}
