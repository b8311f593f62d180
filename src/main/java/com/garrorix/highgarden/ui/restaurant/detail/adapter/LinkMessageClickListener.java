/*
 * Listener bound to one link. On click it calls the static LinkMessageHolder.handleClick with the
 * holder, the activity, the router, the link fixed at creation and the clicked view.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

final class LinkMessageClickListener implements View.OnClickListener {

    private final LinkMessageAdapter.LinkMessageHolder holder;
    
    private final RestaurantActivity activity;
    
    private final EnjoyLinkRouter enjoyLink;
    
    /**
     * Final, so a holder that shows a different link needs a new listener to carry it.
     */
    private final String link;

    private LinkMessageClickListener(LinkMessageAdapter.LinkMessageHolder holder, RestaurantActivity activity, EnjoyLinkRouter enjoyLink, String link) {
        this.holder = holder;
        this.activity = activity;
        this.enjoyLink = enjoyLink;
        this.link = link;
    }

    public static View.OnClickListener create(LinkMessageAdapter.LinkMessageHolder holder, RestaurantActivity activity, EnjoyLinkRouter enjoyLink, String link) {
        return new LinkMessageClickListener(holder, activity, enjoyLink, link);
    }

    @Override
    public void onClick(View view) {
        LinkMessageAdapter.LinkMessageHolder.handleClick(holder, activity, enjoyLink, this.link, view);
    }

}
