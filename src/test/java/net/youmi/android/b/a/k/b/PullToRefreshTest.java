/*
 * Drives a minimal f subclass with raw touch events. A pull past the header must notify the l
 * listener once and leave scrollY at minus headerHeight. After f(), the view must scroll back to
 * zero without a second notice.
 */
package net.youmi.android.b.a.k.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
	/** A caller's subclass: always ready to pull, over a clickable content view. */
	static class Pull extends f {
		Pull(Context context) {
			super(context);
		}
		@Override
		protected boolean a() {
			return true;
		}
		@Override
		protected View b(Context context, Object... args) {
			View content = new View(context);
			content.setClickable(true);
			return content;
		}
	}

	static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// Builds a single-pointer event at x 0 and the given y; only vertical travel matters here.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, y, 0));
	}

	@Test
	public void pullPastHeaderRefreshesAndFEndsIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Pull pull = new Pull(activity);
		final int[] refreshes = {0};
		pull.setOnRefreshListener(new l() {
			@Override
			public void a(f view) {
				refreshes[0]++;
			}
		});
		activity.setContentView(pull);
		// Idling lets the first layout finish before headerHeight is read, and the assertion then
		// requires it to be positive.
		shadowOf(Looper.getMainLooper()).idle();
		int header = pull.headerHeight;
		assertTrue(header > 0);

		touch(pull, MotionEvent.ACTION_DOWN, 0);
		// The first move past the touch slop claims the drag; the second pulls by half its
		// distance, here one and a half headers.
		touch(pull, MotionEvent.ACTION_MOVE, 50);
		// For example, with a 150 px header the second move travels 450 px, and half of that, 225
		// px, is one and a half headers.
		touch(pull, MotionEvent.ACTION_MOVE, 50 + 3 * header);
		touch(pull, MotionEvent.ACTION_UP, 50 + 3 * header);
		// One second on the paused clock lets the posted scroll runnables repost until they
		// finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, refreshes[0]);
		assertTrue(pull.e());
		assertEquals(-header, pull.getScrollY());

		pull.f();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(pull.e());
		assertEquals(0, pull.getScrollY());
		// The count stays at one, because ending the refresh must not notify the listener again.
		assertEquals(1, refreshes[0]);
	}
}
