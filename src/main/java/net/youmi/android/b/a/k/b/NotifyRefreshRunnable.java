/*
 * When run, passes its f to the onRefreshListener's a method, and does nothing if no listener is
 * set.
 */
package net.youmi.android.b.a.k.b;

// Tells the listener that a refresh has started.
final class NotifyRefreshRunnable
  implements Runnable
{
  private final f view;
  
  NotifyRefreshRunnable(f view)
  {
    this.view = view;
  }
  
  @Override
  public void run()
  {
    if (view.onRefreshListener != null) {
      view.onRefreshListener.a(view);
    }
  }
}
