/*
 * Shows one child at a time, chosen by matching child ids rather than by index.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose shown child can be chosen by view id.
 */
public class ViewAnimatorLayout extends ViewAnimator {

    public ViewAnimatorLayout(Context context) {
        super(context);
    }

    public ViewAnimatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedChildId(int id) {
        // Returns early when the shown child already has this id, which includes NO_ID on an empty
        // animator.
        if (getDisplayedChildId() == id) {
            return;
        }
        // The first child with a matching id wins; if none matches, IllegalArgumentException is
        // thrown.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }
        throw new IllegalArgumentException("No view with ID " + id);
    }

    public int getDisplayedChildId() {
        // getChildAt gives null for an empty animator, and that is reported as NO_ID.
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }
}
