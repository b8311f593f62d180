/*
 * Paints a filled, anti-aliased rounded rectangle in one colour, which starts as a red colour
 * resource and can be replaced through setColor. onDraw reads the corner radius and the
 * rectangle's bottom and height from dimension resources on every draw and places the rectangle so
 * that only its lower corners show.
 */
package com.garrorix.highgarden.ui.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.R;

public class BoughtBottomView extends View {
    private int backgroundColor;

    public BoughtBottomView(Context context) {
        super(context);
        loadColor();
    }

    public BoughtBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadColor();
    }

    public BoughtBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadColor();
    }

    /**
     * invalidate makes the view redraw so the new colour appears at once.
     */
    public void setColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    private void loadColor() {
        backgroundColor = getResources().getColor(R.color.garrorix_color_red);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);

        // The same dimension serves as both radii, so the corners are circular.
        float rx = getResources().getDimensionPixelSize(R.dimen.bought_card_view_redio);
        float ry = getResources().getDimensionPixelSize(R.dimen.bought_card_view_redio);

        // the rectangle reaches above the view so only its rounded bottom corners are visible
        float left = 0;
        float bottom = getResources().getDimensionPixelSize(R.dimen.bought_card_bottom_view_height);
        int length = getResources().getDimensionPixelSize(R.dimen.keyline_1_minus_8dp);
        // Top lies twice the keyline length above the bottom edge; for example, a bottom of 40 px
        // and a length of 24 px give a top of -8 px.
        float top = -length * 2 + bottom;
        // Right tracks the current view width, so the shape spans the whole view.
        float right = getWidth();

        RectF rectf = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectf, rx, ry, paint);
    }
}
