package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.d.c.u;
import com.garrorix.android.core.report.ErrorReporter;
import com.garrorix.android.common.lang.Preconditions;
import com.garrorix.highgarden.ui.widget.BaseImageView;
import com.garrorix.highgarden.ui.widget.Placeholders;

/**
 * Image view that holds one load until measure yields a nonzero size, then runs it once.
 */
public class PicassoImageView extends BaseImageView {

    private ResizeCallback loader = null;

    public PicassoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicassoImageView(Context context) {
        this(context, null);
    }

    public void setLoader(ResizeCallback loader) {
        // Replaces any load queued by load().
        this.loader = Preconditions.checkNotNull(loader);
        requestLayout();
    }

    public void load(final u picasso, final Uri uri) {

        Preconditions.checkNotNull(picasso);
        // A null uri is reported but not rejected. The load is still queued with it.
        if (uri == null) {
            ErrorReporter.report(new NullPointerException("uri == null"));
        }

        // Only the last load before the next measure runs. Earlier ones are replaced.
        this.loader = new ResizeCallback() {
            @Override
            public void apply(ImageView imageView, int width, int height) {
                picasso.a(uri).a(Placeholders.create(getContext()))
                        .b(width, height)
                        .b().a(imageView);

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

            // A pass with zero width or height drops the loader without loading, so load must be
            // called again.
            if (width > 0 && height > 0) {
                this.loader.apply(this, width, height);
            }
            this.loader = null;
        }
    }

    /**
     * Receives the view and its measured width and height in pixels.
     */
    public static interface ResizeCallback {
        void apply(ImageView imageView, int width, int height);
    }
}
