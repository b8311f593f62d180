/*
 * Frame layout that clips its children's drawing at a bottom edge pushed down by an adjustable
 * amount. HeaderImagesView sets that amount to the same value it uses as the downward translation
 * while the list scrolls.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeaderViewWrapper extends FrameLayout {

    private int clipY;

    public HeaderViewWrapper(Context context) {
        this(context, null);
    }

    public HeaderViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The clip bottom is getBottom() plus clipY, so a clipY of 150 extends it by 150 px.
        canvas.clipRect(new Rect(getLeft(), getTop(), getRight(), getBottom() + clipY));
        super.dispatchDraw(canvas);
    }

    public void setClipY(int y) {
        this.clipY = y;
        // Invalidates so that dispatchDraw redraws with the new clip.
        invalidate();
    }
}
