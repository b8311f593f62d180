/*
 * Ties this frame layout's height to its measured width by a ratio that follows screen
 * orientation: 16:9 in portrait and none in landscape. onConfigurationChanged picks the ratio
 * through setAspectRatio, which requests a new layout only when the value really changes.
 * onMeasure then measures a second time with the width fixed and the height derived from it. The
 * field starts at 16:9, so a layout created in landscape keeps that ratio until a configuration
 * change arrives.
 */
package com.garrorix.highgarden.ui.living;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AutoAspectRatioFrameLayout extends FrameLayout {

    private float aspectRatio = 16 / 9f;

    public AutoAspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AutoAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AutoAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AutoAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setAspectRatio(float aspectRatio) {
        // Exact float comparison is enough here because only the two literal values below are ever
        // passed in.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Zero means no ratio: onMeasure skips its second pass and the layout keeps the size
            // from the first measure.
            setAspectRatio(0);
        } else {
            setAspectRatio(16 / 9f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio != 0) {
            int width = getMeasuredWidth();
            // The result is truncated, for example 1080 / (16/9) = 607.5 gives a height of 607.
            int height = (int) (width / aspectRatio);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            // Measuring again with EXACTLY specs makes the children measure against the fixed size
            // as well.
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
