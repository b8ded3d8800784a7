package net.youmi.android.b.a.k.b;

// Starts a refresh from code and scrolls the header into view.
final class i
  implements Runnable
{
  private final f a;
  
  i(f view)
  {
    a = view;
  }
  
  @Override
  public void run()
  {
    a.d();
    a.post(new m(a, a.getScrollY(), -a.headerHeight, 150L));
  }
}
