/*
 * Image view that defers loading until measuring gives it a size. load or setLoader stores a
 * ResizeCallback, and onMeasure passes the measured width and height to it once, then drops it.
 * The callback built by load asks Picasso for the URI with a placeholder, resized to that size and
 * center-cropped.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.ui.widget.base.BaseImageView;
import com.garrorix.highgarden.ui.widget.Placeholders;

public class PicassoImageView extends BaseImageView {

    private ResizeCallback loader = null;

    public PicassoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicassoImageView(Context context) {
        this(context, null);
    }

    public void setLoader(ResizeCallback loader) {
        this.loader = Preconditions.checkNotNull(loader);
        // The new measure pass is where the callback runs, once the size is positive.
        requestLayout();
    }

    public void load(final Picasso picasso, final Uri uri) {

        Preconditions.checkNotNull(picasso);
        if (uri == null) {
            // A null URI is only reported; the load below is still set up with it.
            ErrorReporter.report(new NullPointerException("uri == null"));
        }

        // Each call replaces any callback still waiting, so only the latest load runs.
        this.loader = new ResizeCallback() {
            @Override
            public void apply(ImageView imageView, int width, int height) {
                picasso.load(uri).placeholder(Placeholders.create(getContext()))
                        .resize(width, height)
                        .centerCrop().into(imageView);

            }
        };
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.loader != null) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // A pass with zero width or height keeps the loader for the next measure.
            if (width > 0 && height > 0) {
                this.loader.apply(this, width, height);
                this.loader = null;
            }
        }
    }

    public static interface ResizeCallback {
        void apply(ImageView imageView, int width, int height);
    }
}
