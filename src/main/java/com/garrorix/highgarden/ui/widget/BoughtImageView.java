/*
 * Image view whose height is its width times an aspect ratio, and which starts a Picasso load only
 * once a positive size is known. loadImage stores the request and raises a pending flag. onMeasure
 * then sizes the view and adds the placeholder, an optional one-shot transformation, a resize to
 * the measured size, the tag and a center crop, then sends the request into this view. Each
 * request is used once and then dropped.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.ui.widget.ForegroundImageView;
import com.garrorix.highgarden.ui.widget.Placeholders;

public class BoughtImageView extends ForegroundImageView {

    private Drawable placeholder;
    /**
     * With the default ratio, a width of 1100 px gives (int)(1100 * 0.363636) = 399 px of height.
     */
    private float aspectRatio = 0.363636f;

    private String imageUrl;
    private String picassoTag;
    private Transformation transformation;
    private boolean pendingLoad = false;

    private RequestCreator requestCreator;

    public BoughtImageView(Context context) {
        this(context, null);
    }

    public BoughtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = Placeholders.create(context);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void setRatio(float ratio) {
        if (ratio <= 0.0f) {
            throw new IllegalArgumentException("ratio must be positive");
        }
        aspectRatio = ratio;
        requestLayout();
        // The flag alone starts no load; onMeasure also needs a request from loadImage that has
        // not been sent yet.
        pendingLoad = true;
    }

    public void setTransition(Transformation transformation) {
        this.transformation = transformation;
    }

    public void setPicassoTag(String picassoTag) {
        this.picassoTag = picassoTag;
    }

    public void loadImage(String url, Picasso picasso) {
        // Empty URLs and a repeat of the current URL are ignored, so the same address is not
        // requested twice in a row.
        if (!StringUtils.isEmpty(url) && !TextUtils.equals(imageUrl, url)) {
            pendingLoad = true;
            imageUrl = url;
            requestCreator = picasso.load(url);
            requestLayout();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width comes from the spec size rather than from super's measurement; with a zero spec
        // size the view keeps super's size and the load waits for a later pass.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = (int) (width * aspectRatio);

        boolean needToTrigger = width > 0 && height > 0;

        if (needToTrigger) {
            setMeasuredDimension(width, height);
        }

        if (needToTrigger && pendingLoad && !StringUtils.isEmpty(imageUrl) && requestCreator != null) {
            requestCreator = requestCreator.placeholder(placeholder);
            if (transformation != null) {
                // The transformation applies to this load only and is cleared afterwards.
                requestCreator.transform(transformation).resize(width, height);
                transformation = null;
            } else {
                requestCreator.resize(width, height);
            }
            if (!StringUtils.isEmpty(picassoTag)) {
                requestCreator = requestCreator.tag(picassoTag);
            }
            requestCreator.centerCrop().into(this);
            pendingLoad = false;
            requestCreator = null;
        }

        // When a foreground drawable is set, it is stretched to the measured size on each pass.
        if (getForegroundDrawable() != null) {
            getForegroundDrawable().setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (placeholder != null) {

        }
    }
}
