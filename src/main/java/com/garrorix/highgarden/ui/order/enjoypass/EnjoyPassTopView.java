/*
 * A plain View whose background is a filled ShapeDrawable with 2dp rounded top corners and square
 * bottom corners. Every constructor sets a default color and builds the background. setColor
 * stores a new color and builds a fresh drawable, because the color is fixed into each drawable's
 * paint when it is created.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.util.AppUtils;

public class EnjoyPassTopView extends View {

    private int color;

    public EnjoyPassTopView(Context context) {
        super(context);
        initDefaults();
    }

    public EnjoyPassTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public EnjoyPassTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    public void setColor(int color) {
        this.color = color;
        updateBackground();
    }

    private void initDefaults() {
        // The default fill comes from a hex string. updateBackground must run after it, because
        // the drawable takes the color at build time.
        color = Color.parseColor("#91B493");
        updateBackground();
    }

    public void updateBackground() {

        float topLeftRadiusX = AppUtils.dpToPx(getResources(), 2);
        float topLeftRadiusY = AppUtils.dpToPx(getResources(), 2);
        float topRightRadiusX = AppUtils.dpToPx(getResources(), 2);
        float topRightRadiusY = AppUtils.dpToPx(getResources(), 2);

        // RoundRectShape reads the eight values as x,y radius pairs in the order top-left,
        // top-right, bottom-right, bottom-left. The four trailing zeros keep both bottom corners
        // square. The two nulls mean no inner cut-out.
        RoundRectShape roundRect = new RoundRectShape(new float[]{topLeftRadiusX, topLeftRadiusY, topRightRadiusX, topRightRadiusY, 0, 0, 0, 0}, null, null);

        ShapeDrawable shape = new ShapeDrawable(roundRect);
        shape.getPaint().setColor(color);
        // A new drawable replaces the old one on each call, so calling this repeatedly is
        // harmless.
        setBackgroundDrawable(shape);
    }
}
