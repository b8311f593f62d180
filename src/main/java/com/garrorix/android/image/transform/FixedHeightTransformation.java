/*
 * Glide transformation that scales a bitmap to a fixed height and keeps the source's aspect ratio.
 * The height is given in dp and converted once to pixels, and outWidth and outHeight play no part.
 */
package com.garrorix.android.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.TypedValue;

public class FixedHeightTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    private final int height;

    public FixedHeightTransformation(Context context, int heightDp) {
        super(context);
        this.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final int sourceWidth = toTransform.getWidth();
        final int sourceHeight = toTransform.getHeight();

        // Multiplying before dividing keeps precision in integer math. A 200 px height and a
        // 400x300 source give 200*400/300 = 266.
        int targetWidth = height * sourceWidth / sourceHeight;
        int targetHeight = height;

        // The scales follow from the rounded target: 266/400 = 0.665 across and 200/300 ≈ 0.667
        // down. The filter flag passed to createBitmap smooths the result.
        float targetScaleX = (float) targetWidth / sourceWidth;
        float targetScaleY = (float) targetHeight / sourceHeight;

        Matrix matrix = new Matrix();
        matrix.setScale(targetScaleX, targetScaleY);

        return Bitmap.createBitmap(toTransform, 0, 0, sourceWidth, sourceHeight, matrix, true);
    }

    @Override
    public String getId() {
        return "FixedHeightTransformation(): " + height;
    }
}
