/*
 * A concrete d that fills its frame with one centred TextView. It shows the name of whatever c
 * state it is given, starting at RESET.
 */
package net.youmi.android.b.a.k.b;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

// The plain header f creates: 60 dp high, showing the name of its state.
public class a
  extends d
{
  private final TextView stateText;
  
  public a(Context context)
  {
    super(context);
    stateText = new TextView(context);
    stateText.setGravity(Gravity.CENTER);
    // Converts 60 dp to pixels: at a density of 2.0 the text is 120 px high.
    int height = (int)(60.0F * context.getResources().getDisplayMetrics().density);
    addView(stateText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    setState(c.RESET);
  }
  
  @Override
  public void setState(c state)
  {
    stateText.setText(state.name());
  }
}
