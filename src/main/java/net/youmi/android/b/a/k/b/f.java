package net.youmi.android.b.a.k.b;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class f
  extends LinearLayout
{
  protected View a;
  l c_3;
  d d;
  int e;
  private int g;
  private m i;
  private float b = -1.0F;
  private boolean f = false;
  private c h = c.RESET;
  boolean j = false;
  private boolean k = false;
  
  public f(Context context, Object... args)
  {
    super(context);
    a(context, args);
  }
  
  /**
   * Animates over 150 ms with no delay.
   */
  private void a(int targetY)
  {
    a(targetY, 150L, 0L);
  }
  
  private void a(int targetY, long duration, long delay)
  {
    // Cancels any running scroll so two animations never fight over scrollY.
    if (this.i != null) {
      this.i.a();
    }
    if (getScrollY() != targetY)
    {
      this.i = new m(this, getScrollY(), targetY, duration);
      postDelayed(this.i, delay);
    }
  }
  
  private void a(Context context, Object... args)
  {
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(Color.WHITE);
    g = ViewConfiguration.get(context).getScaledTouchSlop();
    d = new a(context);
    addView(d, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    a = b(context, args);
    addView(a, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    getViewTreeObserver().addOnGlobalLayoutListener(new g(this));
  }
  
  // Hides the header above the top edge by a negative top padding.
  final void g()
  {
    if (d != null)
    {
      e = d.getHeight();
      // The header's measured height, applied as negative top padding, hides it above the top
      // edge. e is the distance needed to reveal it, or 0 with no header.
      setPadding(getPaddingLeft(), -d.getMeasuredHeight(), getPaddingRight(), getPaddingBottom());
      return;
    }
    e = 0;
  }
  
  // Scrolls by the pull distance and updates the header state.
  protected void a(float deltaY)
  {
    // An upward drag that would reach or pass the resting position snaps to 0. For example,
    // scrollY -10 and deltaY -15 give 5, so the view scrolls to 0.
    if ((deltaY < 0.0F) && (getScrollY() - deltaY >= 0.0F))
    {
      scrollTo(0, 0);
      return;
    }
    scrollBy(0, -(int)deltaY);
    int scroll = Math.abs(getScrollY());
    if (!e())
    {
      // Pulling at least the full header height arms RELEASE_TO_REFRESH.
      if (scroll >= e) {
        h = c.RELEASE_TO_REFRESH;
      } else {
        h = c.PULL_TO_REFRESH;
      }
      d.setState(h);
    }
  }
  
  protected void a(int width, int height)
  {
    if (a != null)
    {
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)a.getLayoutParams();
      if (localLayoutParams.height != height)
      {
        localLayoutParams.height = height;
        a.requestLayout();
      }
    }
  }
  
  protected abstract boolean a();
  
  protected abstract View b(Context context, Object... args);
  
  public void b()
  {
    post(new i(this));
  }
  
  protected void c()
  {
    int scroll = Math.abs(getScrollY());
    boolean refreshing = e();
    if ((refreshing) && (scroll <= this.e)) {
      a(0);
    } else if (refreshing) {
      a(-this.e);
    } else {
      a(0);
    }
  }
  
  protected void d()
  {
    if (e()) {
      return;
    }
    if (d != null) {
      d.setState(c.REFRESHING);
    }
    // Set even when the header is null, so e() reports refreshing. A repeated call returns early.
    h = c.REFRESHING;
    if (c_3 != null) {
      postDelayed(new j(this), 150L);
    }
  }
  
  protected boolean e()
  {
    return h == c.REFRESHING;
  }
  
  public void f() {
    if (e())
    {
      // The state is reset before c(), so c() takes the non-refreshing branch and scrolls back to
      // 0.
      h = c.RESET;
      postDelayed(new k(this), 150L);
      c();
    }
  }
  
  public d getHeaderLoadingLayout()
  {
    return d;
  }
  
  public View getRefreshableView()
  {
    return a;
  }
  
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {

    if (j) {
      k = false;
      return true;
    }
      
    int action = motionEvent.getAction();
    if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
      f = false;
      return false;
    }
    // Once a drag is claimed, later events stay intercepted until up or cancel.
    if ((action != MotionEvent.ACTION_DOWN) && (f)) {
      return true;
    }
      
    switch (action) {
    case MotionEvent.ACTION_DOWN:
      b = motionEvent.getY();
      f = false;
      k = true;
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      k = false;
      break;
    case MotionEvent.ACTION_MOVE:
      if (k)
      {
        float deltaY = motionEvent.getY() - b;
        // Moves within the touch slop are ignored unless a refresh is running.
        if ((Math.abs(deltaY) > g) || (e()))
        {
          b = motionEvent.getY();
          if (a()) {
            f = (Math.abs(getScrollY()) > 0) || (deltaY > 0.5F);
          }
        }
      }
      break;
    default:
      break;
    }
    return f;
  }
  
  @Override
  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    g();
    a(width, height);
    post(new h(this));
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent)
  {
	  boolean handled = false;
	  if (j) {
	    k = false;
	    return true;
	  }
	  switch (motionEvent.getAction()) {
	  case MotionEvent.ACTION_DOWN:
	        b = motionEvent.getY();
	        f = false;
	        k = true;
	        break;
	  case MotionEvent.ACTION_UP:
	  case MotionEvent.ACTION_CANCEL:
	        if (k)
	        {
	          k = false;
	          if (f)
	          {
	            f = false;
	            if (a())
	            {
	              if (h == c.RELEASE_TO_REFRESH) {
	                d();
	                handled = true;
	              }
	              c();
	            }
	          }
	        }
	        break;
	  case MotionEvent.ACTION_MOVE:
	        if (k) {
	          float deltaY = motionEvent.getY() - b;
	          b = motionEvent.getY();
	          if (a())
	          {
	            // Halving the finger movement gives pull resistance: 40 px of finger travel
	            // scrolls 20 px.
	            a(deltaY / 2.0F);
	            handled = true;
	          }
	          else
	          {
	        	handled = false;
	            f = false;
	          }
	        }
	        break;
	  default:
	        break;
	  }
	  return handled;
  }
  
  public void setOnRefreshListener(l listener)
  {
    c_3 = listener;
  }
}
