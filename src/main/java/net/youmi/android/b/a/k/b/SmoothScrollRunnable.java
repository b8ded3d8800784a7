/*
 * Reposts itself every 16 ms on its f. Each run scrolls to the point between fromY and toY given
 * by the share of duration that has passed. It stops when that share reaches one or when stop is
 * called.
 */
package net.youmi.android.b.a.k.b;

import android.os.SystemClock;

// Scrolls f from one scrollY to another, linearly over the duration, a frame at a time.
final class SmoothScrollRunnable
  implements Runnable
{
  private final f view;
  private final int fromY;
  private final int toY;
  private final long duration;
  private long startTime = -1L;
  private boolean running = true;
  
  SmoothScrollRunnable(f view, int fromY, int toY, long duration)
  {
    this.view = view;
    this.fromY = fromY;
    this.toY = toY;
    this.duration = duration;
  }
  
  public void stop()
  {
    running = false;
    view.removeCallbacks(this);
  }
  
  @Override
  public void run()
  {
    if (!running) {
      return;
    }
    long now = SystemClock.uptimeMillis();
    // The clock starts at the first run, not at construction, so any delay before posting does not
    // shorten the animation.
    if (startTime == -1L) {
      startTime = now;
    }
    // A duration of zero or less jumps straight to toY. For example, with fromY 0, toY -120 and 75
    // ms gone out of 150, done is 0.5 and scrollY becomes -60.
    float done = duration <= 0L ? 1.0F : Math.min(1.0F, (float)(now - startTime) / duration);
    view.scrollTo(0, fromY + Math.round((toY - fromY) * done));
    if (done < 1.0F) {
      view.postDelayed(this, 16L);
    }
  }
}
