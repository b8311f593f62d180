/*
 * Glide bitmap transformation that crops the central square of the source into a circle and can
 * draw a ring border inside its edge. The circle is drawn on an ARGB_8888 bitmap taken from
 * Glide's BitmapPool or freshly created. The output side is always the source's shorter side,
 * whatever outWidth and outHeight are.
 */
package com.garrorix.android.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.Resource;

public class CircleCropTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private final int margin;
    private final int borderColor;


    /**
     * Uses the shared Glide pool with margin and color both 0, so no border is drawn.
     */
    public CircleCropTransformation(Context context) {
        this(com.bumptech.glide.Glide.get(context).getBitmapPool(), 0, 0);
    }

    public CircleCropTransformation(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, int margin, int borderColor) {
        this.bitmapPool = bitmapPool;
        this.margin = margin;
        this.borderColor = borderColor;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        final Bitmap source = resource.get();
        final int size = Math.min(source.getWidth(), source.getHeight());

        // Offsets that center the square. A 200x100 source gives size 100, width 50 and height 0,
        // so the shader shifts left by 50 and the middle 100 columns fill the circle.
        final int width = (source.getWidth() - size) / 2;
        final int height = (source.getHeight() - size) / 2;

        Bitmap bitmap = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (width != 0 || height != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-width, -height);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // A border needs both a positive margin and a non-zero color, so the fully transparent
        // color 0 can never be drawn as a border.
        if (margin > 0 && borderColor != 0) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(margin);

            // The stroke is centered on the path, so a radius of r - margin/2 keeps it inside the
            // bitmap. Size 100 and margin 4 give r 50 and radius 48, and the ring covers 46 to 50.
            canvas.drawCircle(r, r, Math.max(0f, r - margin / 2f), paint);
        }
        // Obtaining the resource with the pool lets Glide return the bitmap to the pool when the
        // resource is recycled.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        // The id includes margin and color, so instances with different settings give Glide's
        // cache different ids.
        return "CropCircleTransformation: margin:" + margin + "border color: " + borderColor;
    }
}
