/*
 * Click listener that keeps an ArticleHolder, a view captured when it was built, an
 * EnjoyLinkRouter and the activity. It forwards each click, with all of these, to the static
 * ArticleHolder.handleClick.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

final class ArticleClickListener implements View.OnClickListener {

    private final ArticleAdapter.ArticleHolder holder;
    
    private final View view;
    
    private final EnjoyLinkRouter enjoyLink;
    
    private final RestaurantActivity activity;

    private ArticleClickListener(ArticleAdapter.ArticleHolder holder, View view, EnjoyLinkRouter enjoyLink, RestaurantActivity activity) {
        this.holder = holder;
        this.view = view;
        this.enjoyLink = enjoyLink;
        this.activity = activity;
    }

    public static View.OnClickListener create(ArticleAdapter.ArticleHolder holder, View view, EnjoyLinkRouter enjoyLink, RestaurantActivity activity) {
        return new ArticleClickListener(holder, view, enjoyLink, activity);
    }

    @Override
    public void onClick(View view) {
        // this.view is the view captured at creation, while the bare view is the one that was
        // clicked, because the parameter shadows the field. Both are passed, the captured one
        // first.
        ArticleAdapter.ArticleHolder.handleClick(holder, this.view, enjoyLink, activity, view);
    }

}
