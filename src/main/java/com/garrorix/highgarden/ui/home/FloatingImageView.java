/*
 * Shows a routed image that stays hidden until Glide has loaded its URL, then opens a link when
 * tapped. Every constructor ends in the three-argument one, which builds one reusable Glide
 * request with a placeholder and hides the view. loadImage adds the URL and per-request options to
 * that builder and installs the click handler.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import com.garrorix.android.ui.widget.base.BaseImageView;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

public class FloatingImageView extends BaseImageView {

    /**
     * Built once per view with the placeholder, so each loadImage call only adds the URL, sizing,
     * listener and crop.
     */
    private final com.bumptech.glide.DrawableRequestBuilder<String> requestBuilder;

    public FloatingImageView(Context context) {
        this(context, null);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        requestBuilder = com.bumptech.glide.Glide.with(context)
                .fromString()
                .placeholder(PlaceholderDrawable.create(context));
        // Starts GONE, and only the success callback in loadImage makes it visible, so a failed
        // load leaves the view hidden.
        setVisibility(GONE);
    }

    public void loadImage(EnjoyLinkRouter router, String imageUrl, String linkUrl) {
        // the view stays hidden until the image has been loaded
        requestBuilder.load(imageUrl)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .listener(new com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                    // Returning false lets Glide carry on with its default failure handling; the
                    // view's visibility is not touched, so it stays GONE.
                    @Override
                    public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target,
                            boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
                            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target,
                            boolean isFromMemoryCache, boolean isFirstResource) {
                        // Tying visibility to a successful load keeps an empty frame off screen;
                        // returning false still lets Glide put the drawable into this view.
                        setVisibility(VISIBLE);
                        return false;
                    }
                })
                .centerCrop()
                .into(this);
        // The listener is replaced on every call, so the latest linkUrl wins;
        // router.resolveDefault turns that link into the Intent that is started, even if the image
        // never loaded.
        setOnClickListener(v -> getContext().startActivity(router.resolveDefault(linkUrl)));
    }
}
