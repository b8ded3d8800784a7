/*
 * When run, calls d() on its f and then posts a 150 ms scroll from the current scrollY to minus
 * headerHeight.
 */
package net.youmi.android.b.a.k.b;

// Starts a refresh from code and scrolls the header into view.
final class StartRefreshRunnable
  implements Runnable
{
  private final f view;
  
  StartRefreshRunnable(f view)
  {
    this.view = view;
  }
  
  @Override
  public void run()
  {
    view.d();
    view.post(new SmoothScrollRunnable(view, view.getScrollY(), -view.headerHeight, 150L));
  }
}
