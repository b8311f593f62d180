/*
 * Text field that draws its own underline and, on each focus change, cross-fades it over 150 ms
 * between a thin band in color 44,48,56 and a thick band in color 232,86,40. onFocusChanged
 * records the start time and the new focus state. draw turns the elapsed time into a progress and
 * keeps invalidating until it reaches 1, and drawUnderline paints both bands at alphas derived
 * from that progress. The background setters are empty overrides, so no background is shown
 * besides the underline.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.widget.n;
import android.util.AttributeSet;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppComponent;

public class AnimateEditText extends n {

    private final float ANIMATION_DURATION = 150.0F;
    /**
     * editTextWidth serves as the height of the thick band, and halfWidth, its integer half, as
     * the height of the thin band.
     */
    int halfWidth, editTextWidth;
    AppComponent component;
    private boolean focused;

    private Paint dimPaint, accentPaint;
    private long animStartTime;
    private boolean animating;
    /**
     * Set in onSizeChanged; until then both are 0 and the bands have no area.
     */
    private int height;
    private int width;

    public AnimateEditText(Context context) {
        super(context);
        focused = false;
        init();

    }

    public AnimateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        focused = false;
        init();
    }

    public AnimateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focused = false;
        init();
    }

    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
    }

    private void init() {
        EnjoyApplication.get(getContext()).component().inject(this);
        dimPaint = new Paint();
        accentPaint = new Paint();
        editTextWidth = getResources().getDimensionPixelOffset(R.dimen.edittext_width);
        halfWidth = editTextWidth / 2;
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Each focus change restarts the fade from progress 0, even while a previous fade is still
        // running.
        animating = true;
        animStartTime = SystemClock.uptimeMillis();
        this.focused = focused;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }

    @Override
    public void draw(Canvas canvas) {
        // Before the first focus change animating is false, so the resting unfocused state is
        // drawn: the thin band at full alpha.
        if (!animating) {
            // The underline is painted first so the text lands on top of it.
            drawUnderline(canvas, 1);
            super.draw(canvas);
        } else {
            // Example: 75 ms after a focus change t is 0.5, so the fading-in band gets alpha
            // (int)(255*0.5) = 127 and the fading-out band gets 128.
            float t = (float) (SystemClock.uptimeMillis() - animStartTime) / ANIMATION_DURATION;

            if (t >= 1) {
                animating = false;
                drawUnderline(canvas, 1);
                super.draw(canvas);

            } else {
                drawUnderline(canvas, t);
                super.draw(canvas);
                // Requesting the next frame while t is below 1 is what advances the fade; without
                // it the band would stay at a partial alpha until something else redraws.
                invalidate();
            }
        }

    }

    private void drawUnderline(Canvas canvas, float progress) {
        canvas.save();
        // Offsetting by the scroll position keeps the bands at the view's bottom edge when the
        // text scrolls; save and restore keep this offset out of super.draw.
        canvas.translate(getScrollX(), getScrollY());
        // The paints swap roles between branches: when focused, the thick 232,86,40 band fades in
        // over a fading thin band, and when unfocused, the thin 44,48,56 band fades in over a
        // fading thick band.
        if (this.focused) {

            dimPaint.setColor(Color.argb(255 - (int) (255 * progress), 44, 48, 56));
            accentPaint.setColor(Color.argb((int) (255 * progress), 232, 86, 40));
            canvas.drawRect(0, height - halfWidth, width, height, dimPaint);
            canvas.drawRect(0, height - editTextWidth, width, height, accentPaint);
        } else {

            accentPaint.setColor(Color.argb((int) (255 * progress), 44, 48, 56));
            dimPaint.setColor(Color.argb(255 - (int) (255 * progress), 232, 86, 40));
            canvas.drawRect(0, height - editTextWidth, width, height, dimPaint);
            canvas.drawRect(0, height - halfWidth, width, height, accentPaint);
        }
        canvas.restore();


    }


}
