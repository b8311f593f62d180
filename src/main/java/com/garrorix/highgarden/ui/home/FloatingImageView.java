package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import com.garrorix.android.core.ui.widget.BaseImageView;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

/**
 * Image view that starts hidden and is shown only once its image has loaded. Tapping it opens the
 * link passed to loadImage.
 */
public class FloatingImageView extends BaseImageView {

    private final com.b.a.c_2<String> requestBuilder;

    public FloatingImageView(Context context) {
        this(context, null);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        requestBuilder = com.b.a.g_2.b(context)
                .g()
                .a(PlaceholderDrawable.create(context));
        // Hidden from construction, so nothing shows before a successful load. A failed load
        // leaves it gone.
        setVisibility(GONE);
    }

    public void loadImage(EnjoyLinkRouter router, String imageUrl, String linkUrl) {
        // the view stays hidden until the image has been loaded
        requestBuilder.a(imageUrl)
                .a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .a(new com.b.a.h.f_2<String, com.b.a.d.d.c.b_2>() {
                    @Override
                    public boolean a(Exception e, String model, com.b.a.h.b.j_2<com.b.a.d.d.c.b_2> target,
                            boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean a(com.b.a.d.d.c.b_2 resource, String model,
                            com.b.a.h.b.j_2<com.b.a.d.d.c.b_2> target,
                            boolean isFromMemoryCache, boolean isFirstResource) {
                        // Only the success callback changes visibility. The failure callback above
                        // leaves the view hidden.
                        setVisibility(VISIBLE);
                        return false;
                    }
                })
                .a()
                .a(this);
        // The listener is replaced on every call, so the most recent linkUrl is the one opened.
        setOnClickListener(v -> getContext().startActivity(router.createIntent(linkUrl)));
    }
}
