/*
 * Drives the app under Robolectric from the launcher to MainActivity and taps tiles on its pages.
 * Each test checks the extra, title, count and rows of the BanBaoListActivity that a tap starts.
 * ImageViewActivityTest reuses the static helpers to reach the same list screen.
 */
package com.wang.heibanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BanBaoListActivityTest {
	/** Starts MainActivity from the launcher, as the app does, and taps a tile of the first page. */
	static Intent tapTile(int tileId) throws Exception {
		// Uses the intent the splash screen started, so MainActivity receives what the launch path
		// gives it rather than a bare intent.
		Intent main = shadowOf(SplashActivityTest.launch()).getNextStartedActivity();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		// Idling runs any posted main-thread work before the tile is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(tileId).performClick();
		// The click's startActivity is recorded rather than performed, so the intent is read back
		// from the shadow.
		return shadowOf(activity).getNextStartedActivity();
	}

	static BanBaoListActivity open(Intent intent) {
		return Robolectric.buildActivity(BanBaoListActivity.class, intent).setup().get();
	}

	static String text(BanBaoListActivity list, int id) {
		return ((TextView) list.findViewById(id)).getText().toString();
	}

	@Test
	public void tileOpensItsBoards() throws Exception {
		Intent intent = tapTile(R.id.img_yuandan);
		assertEquals("元旦", intent.getStringExtra("festivalName"));
		BanBaoListActivity list = open(intent);
		assertEquals("元旦黑板报", text(list, R.id.title_name));
		assertEquals("共有5条数据", text(list, R.id.count));
		ListView listView = (ListView) list.findViewById(R.id.banbao_list);
		assertEquals(5, listView.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			// Rows are built directly from the adapter with a null convertView. Row i must read
			// the title followed by i + 1.
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals("元旦黑板报" + (i + 1), ((TextView) row).getText().toString());
		}
		list.findViewById(R.id.btn_back).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void everyTileOfEveryPageSendsItsWordAndHasBoards() throws Exception {
		Intent main = shadowOf(SplashActivityTest.launch()).getNextStartedActivity();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
		// tiles counts every clicked tile across all pages, so a page that loses or gains a tile
		// fails the final check of 29.
		int tiles = 0;
		for (int page = 0; page < 4; page++) {
			pager.setCurrentItem(page);
			shadowOf(Looper.getMainLooper()).idle();
			// support-v4 wraps each fragment's own view in a frame.
			ViewGroup frame = (ViewGroup) activity.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
			// FragmentPagerAdapter tags each fragment with the pager id and its position, and the
			// lookup above depends on that. The grid is the first child inside the wrapping frame.
			ViewGroup grid = (ViewGroup) frame.getChildAt(0);
			// Each tile follows the label that carries its word.
			for (int i = 1; i < grid.getChildCount(); i += 2, tiles++) {
				// Children alternate label then tile, so i runs 1, 3, 5, and so on, and the label
				// at i - 1 must equal the extra that the tile sends.
				grid.getChildAt(i).performClick();
				Intent intent = shadowOf(activity).getNextStartedActivity();
				assertEquals(((TextView) grid.getChildAt(i - 1)).getText().toString(), intent.getStringExtra("festivalName"));
				// Only the zero-count text is rejected, so any word with at least one board
				// passes.
				assertNotEquals("共有0条数据", text(open(intent), R.id.count));
			}
		}
		assertEquals(29, tiles);
	}

	@Test
	public void nameWithNoBoardsShowsNone() {
		// A word that no tile sends must still open the screen, with an empty list.
		Intent intent = new Intent().putExtra("festivalName", "没有的节日");
		BanBaoListActivity list = open(intent);
		assertEquals("共有0条数据", text(list, R.id.count));
		assertEquals(0, ((ListView) list.findViewById(R.id.banbao_list)).getAdapter().getCount());
	}
}
