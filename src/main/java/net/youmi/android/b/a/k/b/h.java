package net.youmi.android.b.a.k.b;

// Lays f out again with the sizes set in onSizeChanged.
final class h
  implements Runnable
{
  private final f a;
  
  h(f view)
  {
    a = view;
  }
  
  @Override
  public void run()
  {
    a.requestLayout();
  }
}
