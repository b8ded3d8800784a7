package net.youmi.android.b.a.k.b;

// Tells the listener that a refresh has started.
final class j
  implements Runnable
{
  private final f a;
  
  j(f view)
  {
    a = view;
  }
  
  @Override
  public void run()
  {
    if (a.onRefreshListener != null) {
      a.onRefreshListener.a(a);
    }
  }
}
