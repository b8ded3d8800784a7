package net.youmi.android.b.a.k.b;

import android.os.SystemClock;

// Scrolls f from one scrollY to another, linearly over the duration, a frame at a time.
final class m
  implements Runnable
{
  private final f a;
  private final int b;
  private final int c;
  private final long d;
  private long e = -1L;
  private boolean g = true;
  
  m(f view, int fromY, int toY, long duration)
  {
    a = view;
    b = fromY;
    c = toY;
    d = duration;
  }
  
  public void a()
  {
    g = false;
    a.removeCallbacks(this);
  }
  
  @Override
  public void run()
  {
    if (!g) {
      return;
    }
    long now = SystemClock.uptimeMillis();
    if (e == -1L) {
      e = now;
    }
    float done = d <= 0L ? 1.0F : Math.min(1.0F, (float)(now - e) / d);
    a.scrollTo(0, b + Math.round((c - b) * done));
    if (done < 1.0F) {
      a.postDelayed(this, 16L);
    }
  }
}
