/*
 * Stacks a header above a content view and scrolls itself downward as the user drags, revealing
 * the header, which hideHeader keeps above the top edge through negative top padding. The subclass
 * supplies the content view through b(Context, Object...) and, through a(), says when a drag may
 * begin. onInterceptTouchEvent decides when a drag starts, onTouchEvent scrolls by half the finger
 * movement and moves state between PULL_TO_REFRESH and RELEASE_TO_REFRESH, and on release d()
 * enters REFRESHING while c() animates to a resting offset. f() ends a refresh. The touch handlers
 * share lastMotionY, touchDown and beingDragged.
 */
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
  /**
   * Content view returned by the subclass's b() in init; a(int, int) keeps its height equal to
   * this layout's height.
   */
  protected View a;
  l onRefreshListener;
  d headerLayout;
  /**
   * Set by hideHeader; pull distance needed for RELEASE_TO_REFRESH and the offset held while
   * refreshing.
   */
  int headerHeight;
  private int touchSlop;
  private SmoothScrollRunnable smoothScrollRunnable;
  private float lastMotionY = -1.0F;
  private boolean beingDragged = false;
  private c state = c.RESET;
  /**
   * When true, both touch handlers consume every event and clear touchDown, so no drag can start.
   */
  boolean touchLocked = false;
  private boolean touchDown = false;
  
  public f(Context context, Object... args)
  {
    super(context);
    init(context, args);
  }
  
  private void smoothScrollTo(int targetY)
  {
    smoothScrollTo(targetY, 150L, 0L);
  }
  
  /**
   * Stops any running animation first, so two animations never fight over the scroll position; if
   * already at targetY, nothing new is posted.
   */
  private void smoothScrollTo(int targetY, long duration, long delay)
  {
    if (this.smoothScrollRunnable != null) {
      this.smoothScrollRunnable.stop();
    }
    if (getScrollY() != targetY)
    {
      this.smoothScrollRunnable = new SmoothScrollRunnable(this, getScrollY(), targetY, duration);
      postDelayed(this.smoothScrollRunnable, delay);
    }
  }
  
  /**
   * The header is added before the content so it sits above it in the vertical stack.
   */
  private void init(Context context, Object... args)
  {
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(Color.WHITE);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    headerLayout = new a(context);
    addView(headerLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    a = b(context, args);
    addView(a, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
  }
  
  // Hides the header above the top edge by a negative top padding.
  final void hideHeader()
  {
    if (headerLayout != null)
    {
      headerHeight = headerLayout.getHeight();
      // The header's measured height, applied as negative top padding, hides it above the top
      // edge. headerHeight is the distance needed to reveal it, or 0 with no header.
      setPadding(getPaddingLeft(), -headerLayout.getMeasuredHeight(), getPaddingRight(), getPaddingBottom());
      return;
    }
    headerHeight = 0;
  }
  
  // Scrolls by the pull distance and updates the header state.
  protected void a(float deltaY)
  {
    // deltaY is positive for downward finger movement; upward movement that would push scrollY to
    // 0 or above clamps to 0, e.g. scrollY -30 with deltaY -40 gives 10, so scrollTo(0, 0).
    if ((deltaY < 0.0F) && (getScrollY() - deltaY >= 0.0F))
    {
      scrollTo(0, 0);
      return;
    }
    // Downward pulls make scrollY negative, e.g. deltaY 20 from 0 gives -20.
    scrollBy(0, -(int)deltaY);
    int scroll = Math.abs(getScrollY());
    // While refreshing, dragging leaves the state and header untouched.
    if (!e())
    {
      // With headerHeight 100, a scroll of 120 gives RELEASE_TO_REFRESH and 80 gives
      // PULL_TO_REFRESH.
      if (scroll >= headerHeight) {
        state = c.RELEASE_TO_REFRESH;
      } else {
        state = c.PULL_TO_REFRESH;
      }
      headerLayout.setState(state);
    }
  }
  
  protected void a(int width, int height)
  {
    if (a != null)
    {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)a.getLayoutParams();
      // Only a changed height triggers requestLayout, which avoids re-laying out on every size
      // change.
      if (layoutParams.height != height)
      {
        layoutParams.height = height;
        a.requestLayout();
      }
    }
  }
  
  protected abstract boolean a();
  
  protected abstract View b(Context context, Object... args);
  
  public void b()
  {
    // Posted rather than run directly, so it runs on the UI thread after the current pass.
    post(new StartRefreshRunnable(this));
  }
  
  protected void c()
  {
    int scroll = Math.abs(getScrollY());
    boolean refreshing = e();
    // Refreshing and pulled beyond headerHeight settles at -headerHeight, e.g. -100 after a 150
    // pull; refreshing at or under it, or not refreshing, settles at 0.
    if ((refreshing) && (scroll <= this.headerHeight)) {
      smoothScrollTo(0);
    } else if (refreshing) {
      smoothScrollTo(-this.headerHeight);
    } else {
      smoothScrollTo(0);
    }
  }
  
  protected void d()
  {
    // The guard makes repeated calls during a refresh do nothing, so the listener is scheduled
    // only once.
    if (e()) {
      return;
    }
    if (headerLayout != null) {
      headerLayout.setState(c.REFRESHING);
    }
    state = c.REFRESHING;
    if (onRefreshListener != null) {
      postDelayed(new NotifyRefreshRunnable(this), 150L);
    }
  }
  
  protected boolean e()
  {
    return state == c.REFRESHING;
  }
  
  public void f() {
    if (e())
    {
      // The state is cleared before c() so it sees a non-refreshing layout and scrolls back to 0.
      state = c.RESET;
      postDelayed(new ResetHeaderRunnable(this), 150L);
      c();
    }
  }
  
  public d getHeaderLoadingLayout()
  {
    return headerLayout;
  }
  
  public View getRefreshableView()
  {
    return a;
  }
  
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {

    if (touchLocked) {
      touchDown = false;
      return true;
    }
      
    int action = motionEvent.getAction();
    if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
      beingDragged = false;
      return false;
    }
    // Once dragging has begun, every later event goes to onTouchEvent.
    if ((action != MotionEvent.ACTION_DOWN) && (beingDragged)) {
      return true;
    }
      
    switch (action) {
    case MotionEvent.ACTION_DOWN:
      lastMotionY = motionEvent.getY();
      beingDragged = false;
      touchDown = true;
      break;
    case MotionEvent.ACTION_UP:
    case MotionEvent.ACTION_CANCEL:
      touchDown = false;
      break;
    case MotionEvent.ACTION_MOVE:
      if (touchDown)
      {
        float deltaY = motionEvent.getY() - lastMotionY;
        // lastMotionY moves only after passing touchSlop (skipped while refreshing), so small
        // moves add up from the DOWN point; with a slop of 8, a 10 px downward move qualifies.
        if ((Math.abs(deltaY) > touchSlop) || (e()))
        {
          lastMotionY = motionEvent.getY();
          if (a()) {
            beingDragged = (Math.abs(getScrollY()) > 0) || (deltaY > 0.5F);
          }
        }
      }
      break;
    default:
      break;
    }
    return beingDragged;
  }
  
  @Override
  protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The header is hidden and the content resized before the posted relayout.
    hideHeader();
    a(width, height);
    post(new RequestLayoutRunnable(this));
  }
  
  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent)
  {
	  boolean handled = false;
	  if (touchLocked) {
	    touchDown = false;
	    return true;
	  }
	  switch (motionEvent.getAction()) {
	  case MotionEvent.ACTION_DOWN:
	        lastMotionY = motionEvent.getY();
	        beingDragged = false;
	        touchDown = true;
	        break;
	  case MotionEvent.ACTION_UP:
	  case MotionEvent.ACTION_CANCEL:
	        if (touchDown)
	        {
	          touchDown = false;
	          if (beingDragged)
	          {
	            beingDragged = false;
	            if (a())
	            {
	              // Only a release in RELEASE_TO_REFRESH starts a refresh; c() runs either way to
	              // settle the scroll.
	              if (state == c.RELEASE_TO_REFRESH) {
	                d();
	                handled = true;
	              }
	              c();
	            }
	          }
	        }
	        break;
	  case MotionEvent.ACTION_MOVE:
	        if (touchDown) {
	          float deltaY = motionEvent.getY() - lastMotionY;
	          lastMotionY = motionEvent.getY();
	          if (a())
	          {
	            // Halving makes the header trail the finger: a 40 px move scrolls 20 px.
	            a(deltaY / 2.0F);
	            handled = true;
	          }
	          else
	          {
	        	handled = false;
	            beingDragged = false;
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
    // Read in d(); a refresh started while this is null schedules no NotifyRefreshRunnable.
    onRefreshListener = listener;
  }
}
