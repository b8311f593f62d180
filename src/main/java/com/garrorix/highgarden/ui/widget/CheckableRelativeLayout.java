/*
 * A RelativeLayout that implements Checkable by reporting its checked flag as the pressed drawable
 * state. setChecked and toggle update the flag and call refreshDrawableState.
 * onCreateDrawableState then merges the pressed state in, so backgrounds with pressed selectors
 * also show the checked look.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.garrorix.android.ui.widget.base.BaseRelativeLayout;

public class CheckableRelativeLayout extends BaseRelativeLayout implements Checkable {

    /**
     * The checked state is shown through the standard pressed attribute, so an existing pressed
     * selector needs no separate checked item.
     */
    private static final int[] checkedStateSet = {android.R.attr.state_pressed};
    boolean checked = false;

    public CheckableRelativeLayout(Context context) {
        super(context);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean state) {
        checked = state;
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot, because mergeDrawableStates needs room for the state it adds.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
