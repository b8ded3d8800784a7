/*
 * An abstract FrameLayout whose subclasses must display each c state passed to setState.
 */
package net.youmi.android.b.a.k.b;

import android.content.Context;
import android.widget.FrameLayout;

// The header view above the content; f moves it through the states of c.
public abstract class d
  extends FrameLayout
{
  public d(Context context)
  {
    super(context);
  }
  
  public abstract void setState(c state);
}
