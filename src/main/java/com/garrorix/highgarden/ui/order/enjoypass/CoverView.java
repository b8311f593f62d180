/*
 * Sizes a plain view to a fixed 16:9 box: height is the measured width times 0.5625, and the
 * default measurement is kept when either side would be zero.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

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
        int maxImageWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The cast truncates, so a width of 1080 gives 607.
        int imageHeight = (int) (maxImageWidth * 0.5625F);
        boolean available = maxImageWidth > 0 && imageHeight > 0;
        if (available) {
            setMeasuredDimension(maxImageWidth, imageHeight);
        }
    }
}
