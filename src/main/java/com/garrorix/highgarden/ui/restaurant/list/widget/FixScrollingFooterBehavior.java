/*
 * Lays out a scrolling view below an AppBarLayout as the standard behaviour does. It also sets the
 * view's bottom padding to how far the app bar can still scroll away.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
  private AppBarLayout appBarLayout;

  public FixScrollingFooterBehavior() {
    super();
  }

  public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    // The first dependency seen is cached as the app bar and used for every later padding
    // calculation, so that dependency must be an AppBarLayout.
    if (appBarLayout == null) {
      appBarLayout = (AppBarLayout) dependency;
    }
    // keep the child's bottom padding in sync with the app bar's remaining scroll range
    final boolean result = super.onDependentViewChanged(parent, child, dependency);
    final int bottomPadding = calculateBottomPadding(appBarLayout);
    final boolean changed = bottomPadding != child.getPaddingBottom();
    if (changed) {
      child.setPadding(
          child.getPaddingLeft(),
          child.getPaddingTop(),
          child.getPaddingRight(),
          bottomPadding);
      child.requestLayout();
    }
    // Returns true when either the base behaviour or the padding update changed the child.
    return changed || result;
  }

  /**
   * Example: with a scroll range of 200 px, an expanded bar at top 0 gives padding 200, and a
   * fully collapsed bar at top -200 gives 0.
   */
  private int calculateBottomPadding(AppBarLayout bar) {
    // part of the app bar that can still scroll away
    return bar.getTotalScrollRange() + bar.getTop();
  }
}
