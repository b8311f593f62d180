/*
 * Center-crops bitmaps for Glide: transform borrows a bitmap of the target size from Glide's
 * BitmapPool. TransformationUtils.centerCrop draws the cropped image into it, and the borrowed
 * bitmap goes back to the pool if centerCrop did not use it.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Crops the image to fill the target size, keeping its centre.
 */
public class ImageCropTransform extends BitmapTransformation {

    public static ImageCropTransform create(Context context) {
        return new ImageCropTransform(context);
    }

    public ImageCropTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The borrowed bitmap keeps the source's config; a source whose config is null gets
        // ARGB_8888.
        Bitmap recycled = pool.get(outWidth, outHeight, toTransform.getConfig() != null
                ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        Bitmap result = TransformationUtils.centerCrop(recycled, toTransform, outWidth, outHeight);
        // recycled is null when the pool had nothing to lend. If centerCrop returned a different
        // bitmap, the borrowed one goes back to the pool, and is recycled if the pool refuses it.
        if (recycled != null && recycled != result && !pool.put(recycled)) {
            recycled.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        return "ImageCropTransform";
    }
}
