/*
 * Handles badge rows in the restaurant detail list. Items whose identifier is "badge" get the
 * badge layout. Their holders are the LinkMessageHolder type inherited from LinkMessageAdapter,
 * built with the tag "RESTAURANT_BADGE".
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

public class BadgeAdapter extends LinkMessageAdapter {

    BadgeAdapter(RestaurantActivity activity, EnjoyLinkRouter enjoyLink) {
        super(activity, enjoyLink);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_badge;
    }

    @Override
    public boolean isForViewType(DisplayableItem visitable) {
        // Calling equals on the literal means a null identifier yields false instead of throwing.
        return "badge".equals(visitable.identifier());
    }

    @Override
    public int getSpanSize(int itemType, int position, int spanCount) {
        // Keeps LinkMessageAdapter's span size unchanged for badge rows.
        return super.getSpanSize(itemType, position, spanCount);
    }

    @Override
    public LinkMessageHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Must inflate the same layout that getLayoutId returns.
        return new LinkMessageHolder(inflater.inflate(R.layout.layout_restaurant_badge, parent, false), imageLoader,
                enjoyLink, activity, "RESTAURANT_BADGE");
    }

}
