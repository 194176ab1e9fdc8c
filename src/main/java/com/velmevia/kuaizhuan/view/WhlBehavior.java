/*
 * Changes how an app bar reacts to the end of a nested scroll while a fling is starting.
 * onNestedFling raises a flag. The first non-touch pre-scroll clears it again, after the parent
 * has handled that pre-scroll. onStopNestedScroll reaches the parent only when the flag is down,
 * so a stop that lands between fling start and the first fling pre-scroll is dropped.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior {
  public WhlBehavior() {
    super();
  }

  /**
   * CoordinatorLayout needs this signature to build the behavior from a layout_behavior attribute
   * in XML.
   */
  public WhlBehavior(Context context,
                     AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Kept per behavior instance, so each app bar has its own flag.
   */
  private boolean isFlinging = false;

  @Override
  public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull AppBarLayout child,
                               @NonNull View target,
                               float velocityX,
                               float velocityY,
                               boolean consumed) {
    isFlinging = true;
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                AppBarLayout child,
                                View target,
                                int dx,
                                int dy,
                                int[] consumed,
                                int type) {

    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      isFlinging = false;
    }
  }

  /**
   * A dropped stop is never replayed; the parent only sees later stops.
   */
  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child,
                                 View target,
                                 int type) {
    // 惯性滑动期间不交给父类处理停止事件
    if (!isFlinging) {
      super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
  }
}
