package net.youmi.android.b.a.k.b;

// Returns the header to RESET once the scroll back has run.
final class k
  implements Runnable
{
  private final f a;
  
  k(f view)
  {
    a = view;
  }
  
  @Override
  public void run()
  {
    if (a.headerLayout != null) {
      a.headerLayout.setState(c.RESET);
    }
  }
}
