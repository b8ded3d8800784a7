/*
 * A posted Runnable that only calls requestLayout on its f when it runs.
 */
package net.youmi.android.b.a.k.b;

// Lays f out again with the sizes set in onSizeChanged.
final class RequestLayoutRunnable
  implements Runnable
{
  private final f view;
  
  RequestLayoutRunnable(f view)
  {
    this.view = view;
  }
  
  @Override
  public void run()
  {
    view.requestLayout();
  }
}
