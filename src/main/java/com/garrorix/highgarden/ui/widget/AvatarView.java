/*
 * A square, circular avatar image. Its construction asks the application component to inject it,
 * and turns off clickability. The loadImage overloads fetch a URL through Glide, centre-crop it,
 * and apply a circle-crop transformation. onMeasure forces the height to equal the width, and any
 * drawable state change triggers a redraw.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garrorix.android.image.transform.CircleCropTransformation;
import com.garrorix.android.ui.widget.base.BaseImageView;
import com.garrorix.highgarden.EnjoyApplication;

public class AvatarView extends BaseImageView {

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectSelf();
    }

    private void injectSelf() {
        // EnjoyApplication.get must be able to reach the application from this view's context,
        // because injection happens during construction.
        EnjoyApplication.get(getContext()).getAppComponent().inject(this);
        setClickable(false);
    }

    public void loadImage(String imageUrl, int defaultDrawableId, int imageSize) {
        // A null or empty URL starts no request, so whatever image the view already holds stays in
        // place.
        if (!TextUtils.isEmpty(imageUrl)) {
            com.bumptech.glide.Glide
                    .with(getContext())
                    .load(imageUrl)
                    .placeholder(defaultDrawableId)
                    .override(imageSize, imageSize)
                    .centerCrop()
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CircleCropTransformation(getContext())})
                    .into(this);
        }
    }

    /**
     * Same as the overload above, without a fixed request size.
     */
    public void loadImage(String imageUrl, int defaultDrawableId) {
        if (!TextUtils.isEmpty(imageUrl)) {
            com.bumptech.glide.Glide
                    .with(getContext())
                    .load(imageUrl)
                    .placeholder(defaultDrawableId)
                    .centerCrop()
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CircleCropTransformation(getContext())})
                    .into(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the width the parent allows, then passes it as an EXACTLY spec for both sides. For
        // example, a width of 120 with any height spec measures as 120 x 120.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthMeasureSpec =
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Redraws on every state change, so state-dependent drawables update at once.
        invalidate();
    }
}
