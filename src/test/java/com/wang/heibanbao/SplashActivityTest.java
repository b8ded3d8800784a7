/*
 * Launches the app the way the launcher does and follows the splash screen to MainActivity.
 * AdManager.ONLINE_CONFIG decides what value the fetched isOpen has. The other activity tests use
 * launch as their starting point.
 */
package com.wang.heibanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import net.youmi.android.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	/** Starts SplashActivity as the launcher does, through the manifest's launcher intent. */
	static Activity launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.wang.heibanbao");
		// The launcher activity's class is read from the manifest rather than named in the test.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
		// Lets the online config answer arrive, as it does on a device.
		shadowOf(Looper.getMainLooper()).idle();
		return splash;
	}

	@After
	public void turnAdsOff() throws Exception {
		// isAdCanShow is static and outlives the test: an answer of "0" turns it off again.
		AdManager.ONLINE_CONFIG.put("isOpen", "0");
		launch();
		// Clearing afterwards leaves later tests with no isOpen value, so asyncGetOnlineConfig
		// reports failure for them.
		AdManager.ONLINE_CONFIG.clear();
	}

	@Test
	public void launcherStartsMainActivityWithFestivalTiles() throws Exception {
		Activity splash = launch();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// isShown requires the tile and all its parents to be visible and attached, so the first
		// page must be up.
		assertTrue(main.findViewById(R.id.img_yuandan).isShown());
	}

	@Test
	public void splashAdShownOnTheLaunchThatFetchesIsOpen() throws Exception {
		AdManager.ONLINE_CONFIG.put("isOpen", "1");
		Activity splash = launch();
		RelativeLayout splashLayout = (RelativeLayout) splash.findViewById(R.id.rl_splash);
		// With isOpen at 1 the splash layout must hold two children. MainActivity must still
		// follow, even though SpotManager.showSplashSpotAds always reports failure.
		assertEquals(2, splashLayout.getChildCount());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}
}
