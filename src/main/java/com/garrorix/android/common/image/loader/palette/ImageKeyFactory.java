/*
 * Turns a decoded bitmap resource into one that holds the bitmap together with its Palette,
 * computing the palette during transcoding. The new resource reports the bitmap resource's size
 * and recycles it in turn, so Glide's size accounting and pooling stay tied to the bitmap.
 */
package com.garrorix.android.common.image.loader.palette;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Glide transcoder that turns a loaded bitmap into a {@link BitmapResult}: the bitmap with its
 * palette.
 */
public class ImageKeyFactory implements ResourceTranscoder<Bitmap, BitmapResult> {

    public static ImageKeyFactory create(Context context) {
        return new ImageKeyFactory();
    }

    @Override
    public Resource<BitmapResult> transcode(final Resource<Bitmap> toTranscode) {
        Bitmap bitmap = toTranscode.get();
        // Palette generation runs synchronously here, on the thread Glide transcodes on.
        final BitmapResult result = new BitmapResult(bitmap, Palette.from(bitmap).generate());
        return new Resource<BitmapResult>() {
            @Override
            public BitmapResult get() {
                return result;
            }

            @Override
            public int getSize() {
                return toTranscode.getSize();
            }

            @Override
            public void recycle() {
                toTranscode.recycle();
            }
        };
    }

    @Override
    public String getId() {
        // The same id for every instance, since the transcoder has no settings.
        return ImageKeyFactory.class.getName();
    }
}
