/*
 * Click listener that opens the route which the EnjoyLinkRouter resolves for the stored url,
 * starting it from the stored view's context.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

/**
 * Opens the url captured at creation through the router, from the view's context.
 */
final class FloatingImageClickListener implements View.OnClickListener {

    private final FloatingImageView view;
    private final com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter link;
    private final java.lang.String url;

    private FloatingImageClickListener(FloatingImageView view, com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter link, java.lang.String url) {
        
        this.view = view;
        this.link = link;
        this.url = url;
    }

    public static View.OnClickListener create(FloatingImageView view, com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter link, java.lang.String url) {
        return new FloatingImageClickListener(view,link,url);
    }

    @Override
    public void onClick(View clickedView) {
        // The url is resolved on each click, not at creation, and the view passed to onClick is
        // ignored in favour of the stored one.
        view.getContext().startActivity(link.resolveDefault(url));
    }

}
