/*
 * Draws one optional foreground drawable over a LinearLayout's children. setForeground makes this
 * view its callback and copies the current drawable state, and drawableStateChanged keeps that
 * state current. draw paints the foreground after super.draw so it covers the children, and its
 * bounds are reset to the full layout size on every draw rather than on size changes.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that draws a foreground drawable (for example a pressed-state selector) over its
 * children, sized to the whole layout and following its drawable state.
 */
public class ForegroundLinearLayout extends LinearLayout {

    private Drawable foregroundDrawable;

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip draw() by default, so without this the foreground would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    public void setForeground(Drawable drawable) {
        if (foregroundDrawable != null) {
            // The previous drawable stops invalidating this view.
            foregroundDrawable.setCallback(null);
        }
        foregroundDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
        }
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Lets invalidations from the foreground, such as selector transitions, redraw this
        // layout.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
            foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            foregroundDrawable.draw(canvas);
        }
    }
}
