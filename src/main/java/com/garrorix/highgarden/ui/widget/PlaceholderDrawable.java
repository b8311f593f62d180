/*
 * Image placeholder that fills its bounds with a colour resource and draws a placeholder icon
 * centred on top, sized by the bounds width. onBoundsChange works out both rectangles on each size
 * change, and draw only paints them. Before any bounds are set, both rectangles are empty and
 * nothing shows.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.garrorix.highgarden.core.R;

public class PlaceholderDrawable extends Drawable {

    private final Paint paint;
    private final Bitmap placeholderBitmap;
    private final RectF bounds;
    private final RectF destRect;

    PlaceholderDrawable(Context context) {
        Resources resources = context.getResources();
        this.paint = new Paint();
        this.bounds = new RectF();
        this.destRect = new RectF();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resources.getColor(R.color.image_placeholder));
        placeholderBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_enjoy_placeholder);
    }

    public static Drawable create(Context context) {
        return new PlaceholderDrawable(context);
    }

    @Override
    public void draw(Canvas canvas) {
        drawBackground(canvas);
        drawPlaceholder(canvas);
    }

    private void drawBackground(Canvas canvas) {
        canvas.drawRect(bounds, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.setEmpty();
        this.bounds.left = bounds.left;
        this.bounds.right = bounds.right;
        this.bounds.top = bounds.top;
        this.bounds.bottom = bounds.bottom;

        // destRect
        destRect.setEmpty();
        float sizePx;
        // The icon width steps with the bounds width: none up to 200 px, a quarter up to 400 px,
        // and above that a sixth, capped at the bitmap's own width. Example: 300 px wide gives 75
        // by integer division; 900 px gives 150 unless the bitmap is narrower.
        if (bounds.width() <= 200) {
            sizePx = 0;
        } else if (bounds.width() <= 400) {
            sizePx = bounds.width() / 4;
        } else {
            sizePx = Math.min(bounds.width() / 6.0f, placeholderBitmap.getWidth());
        }
        // Height keeps the bitmap's aspect ratio: a 100 by 80 bitmap at width 75 gives 60. At
        // width 0 the rect collapses and no icon is drawn.
        float height = (placeholderBitmap.getHeight() * sizePx) / placeholderBitmap.getWidth();
        // Centres the icon on both axes, measured from the bounds' own origin.
        destRect.left = bounds.left + ((bounds.width() - sizePx) / 2.0f);
        destRect.right = destRect.left + sizePx;
        destRect.top = bounds.top + ((bounds.height() - height) / 2.0f);
        destRect.bottom = destRect.top + height;
    }

    private void drawPlaceholder(Canvas canvas) {
        // A null source rect draws the whole bitmap scaled into destRect.
        canvas.drawBitmap(placeholderBitmap, null, destRect, null);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
