/*
 * Lets callers pick the displayed child by view id. setDisplayedChildId returns early when that id
 * is already shown, otherwise scans the children in order and displays the first match. It throws
 * IllegalArgumentException when no child has that id.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * {@link android.widget.ViewAnimator} with convenience methods.
 */
public class BetterViewAnimator extends ViewAnimator {

  public BetterViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDisplayedChildId(int id) {
    if (getDisplayedChildId() == id) {
      return;
    }

    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (getChildAt(i).getId() == id) {
        setDisplayedChild(i);
        return;
      }
    }

    throw new IllegalArgumentException("No view with ID " + id);
  }

  int getDisplayedChildId() {
    // Needs at least one child, since it reads the id of the child at the displayed index.
    return getChildAt(getDisplayedChild()).getId();
  }
}
