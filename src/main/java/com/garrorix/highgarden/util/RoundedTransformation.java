/*
 * Picasso transformation that redraws a bitmap into a new ARGB_8888 bitmap of the same size,
 * clipped to a rectangle inset by margin. With isCircle the corner radius is half the shorter
 * side, giving a circle or pill shape; otherwise the corners are square. A border of width margin
 * in borderColor is stroked on top when the color is nonzero. key encodes all three settings, so
 * Picasso caches results per configuration.
 */
package com.garrorix.highgarden.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * make a rounded corner image
 */
public class RoundedTransformation implements Transformation {

    private boolean isCircle = true;
    private final int margin;
    private final int borderColor;
    /**
     * Reused by each transform call instead of being allocated each time.
     */
    private final RectF rect = new RectF();

    public RoundedTransformation(boolean isCircle, int margin, int borderColor) {
        this.isCircle = isCircle;
        this.margin = margin;
        this.borderColor = borderColor;
    }

    public RoundedTransformation(boolean isCircle) {
        this(isCircle, 0, 0);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The CLAMP shader paints the source pixels in place, so drawing a shape with this paint
        // fills it with the image.
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        int width = source.getWidth();
        int height = source.getHeight();
        // For example, a 100x80 source with margin 4 gives a rect from 4,4 to 96,76 (92x72), and
        // with isCircle the radius r is 36.
        rect.set(margin, margin, width - margin, height - margin);
        float r = 0;
        if (isCircle) {
            r = Math.min(rect.width(), rect.height());
            r /= 2;
        }
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(rect, r, r, paint);
        // A color of 0 means no border. The stroke is centred on the rect edge, so half its width
        // lies inside the margin strip.
        if (borderColor != 0) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(margin);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        // Picasso requires the source to be recycled whenever a different bitmap is returned.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Different settings must give different keys, or Picasso's cache would mix their results.
        StringBuilder builder = new StringBuilder(RoundedTransformation.class.getSimpleName());
        builder.append("  isCircle=").append(this.isCircle);
        builder.append("margin=").append(this.margin);
        builder.append("color=").append(this.borderColor);
        return builder.toString();
    }

}
