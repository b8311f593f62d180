/*
 * An image view that clips its drawing to a rectangle whose top two corners are rounded by 4dp.
 * onSizeChanged records the view's size as the clip bounds. Each onDraw rebuilds the path from
 * those bounds and clips the canvas before the parent class draws, so all image content is cut to
 * that shape.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garrorix.android.ui.widget.image.BaseImageView;
import com.garrorix.highgarden.util.AppUtils;

public class TopRoundImageView extends BaseImageView {

    private final Path clipPath = new Path();

    /**
     * Field initializers run after the super constructor, so getResources() is available here; 4dp
     * becomes 12px at 3x density.
     */
    private float cornerRadius = AppUtils.dpToPx(getResources(), 4.0F);
    // Only the top-left and top-right corners are rounded
    private float[] cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0};

    /**
     * Stays empty until the first size change, and onDraw uses whatever it currently holds.
     */
    private RectF bounds = new RectF();

    public TopRoundImageView(Context context) {
        this(context, null);
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset is needed because the path field is reused across draws; without it each frame
        // would add another rectangle to the path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
