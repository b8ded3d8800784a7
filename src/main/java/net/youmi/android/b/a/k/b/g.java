package net.youmi.android.b.a.k.b;

import android.view.ViewTreeObserver;

// Measures the header once the first layout has given it its height.
final class g
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  private final f a;
  
  g(f view)
  {
    a = view;
  }
  
  @Override
  public void onGlobalLayout()
  {
    a.hideHeader();
    a.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
