/*
 * When run, sets the header layout of its f to c.RESET, and skips this if the header layout is
 * null.
 */
package net.youmi.android.b.a.k.b;

// Returns the header to RESET once the scroll back has run.
final class ResetHeaderRunnable
  implements Runnable
{
  private final f view;
  
  ResetHeaderRunnable(f view)
  {
    this.view = view;
  }
  
  @Override
  public void run()
  {
    if (view.headerLayout != null) {
      view.headerLayout.setState(c.RESET);
    }
  }
}
