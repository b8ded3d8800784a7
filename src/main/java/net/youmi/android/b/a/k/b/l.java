/*
 * A single-method callback that receives the f it answers for; NotifyRefreshRunnable is what calls
 * it.
 */
package net.youmi.android.b.a.k.b;

// Told when a pull or b() starts a refresh; the caller ends it with f.f().
public interface l
{
  void a(f view);
}
