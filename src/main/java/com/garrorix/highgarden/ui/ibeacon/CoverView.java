/*
 * View whose height follows its width at a 0.5625 ratio; a measured width of 1080 gives 1080 ×
 * 607, because 607.5 is truncated.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CoverView extends View {

    public CoverView(Context context) {
        super(context);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (0.5625F * width);
        // When the width or the computed height is zero, the size from super.onMeasure is kept.
        boolean success = width > 0 && height > 0;
        if (success) {
            setMeasuredDimension(width, height);
        }
    }
}
