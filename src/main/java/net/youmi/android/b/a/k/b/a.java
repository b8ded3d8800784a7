package net.youmi.android.b.a.k.b;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

// The plain header f creates: 60 dp high, showing the name of its state.
public class a
  extends d
{
  private final TextView b;
  
  public a(Context context)
  {
    super(context);
    b = new TextView(context);
    b.setGravity(Gravity.CENTER);
    int height = (int)(60.0F * context.getResources().getDisplayMetrics().density);
    addView(b, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    setState(c.RESET);
  }
  
  @Override
  public void setState(c state)
  {
    b.setText(state.name());
  }
}
