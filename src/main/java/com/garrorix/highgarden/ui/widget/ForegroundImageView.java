/*
 * Keeps one optional foreground drawable in step with the view. setForegroundDrawable makes this
 * view its callback and matches its state and size, and onSizeChanged keeps its bounds at the
 * view's size. drawableStateChanged passes on pressed and other states, and draw paints the
 * foreground after the image so it appears on top.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that draws a drawable (for example a pressed-state selector) over its image.
 */
public class ForegroundImageView extends ImageView {

    private Drawable foreground;

    public ForegroundImageView(Context context) {
        super(context);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getForegroundDrawable() {
        return foreground;
    }

    public void setForegroundResource(int drawableResId) {
        setForegroundDrawable(ContextCompat.getDrawable(getContext(), drawableResId));
    }

    public void setForegroundDrawable(Drawable drawable) {
        // Setting the same drawable again does nothing, so its callback and state stay as they
        // are.
        if (foreground == drawable) {
            return;
        }
        if (foreground != null) {
            // The old drawable is detached so its animations and invalidations no longer reach
            // this view.
            foreground.setCallback(null);
            unscheduleDrawable(foreground);
        }
        foreground = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
            // Before the first layout, getWidth() and getHeight() are 0, so the bounds stay empty
            // until onSizeChanged sets them.
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foreground != null) {
            foreground.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidations from the foreground, such as a selector's state fade, would
        // not redraw the view.
        return super.verifyDrawable(who) || who == foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) {
            foreground.setState(getDrawableState());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (foreground != null) {
            foreground.draw(canvas);
        }
    }
}
