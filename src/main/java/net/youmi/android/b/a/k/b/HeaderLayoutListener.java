/*
 * A one-shot global-layout callback: after a layout pass it calls hideHeader on its f, then
 * unregisters itself.
 */
package net.youmi.android.b.a.k.b;

import android.view.ViewTreeObserver;

// Measures the header once the first layout has given it its height.
final class HeaderLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  private final f view;
  
  HeaderLayoutListener(f view)
  {
    this.view = view;
  }
  
  @Override
  public void onGlobalLayout()
  {
    view.hideHeader();
    // Unregistering keeps hideHeader from running again on every later layout.
    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
