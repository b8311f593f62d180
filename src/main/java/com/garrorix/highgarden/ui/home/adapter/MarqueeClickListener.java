package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

/**
 * Marquee item click listener. It keeps the view it was created for and passes it along with the
 * view actually clicked.
 */
final class MarqueeClickListener implements View.OnClickListener {

    private final MarqueeDelegate.MarqueeViewHolder holder;
    private final View view;

    private MarqueeClickListener(MarqueeDelegate.MarqueeViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    public static View.OnClickListener create(MarqueeDelegate.MarqueeViewHolder holder, View view) {
        return new MarqueeClickListener(holder, view);
    }

    @Override
    public void onClick(View clickedView) {
        final MarqueeDelegate.MarqueeViewHolder holder = this.holder;
        final View view = this.view;

        // All handling is in MarqueeViewHolder.onItemClick.
        MarqueeDelegate.MarqueeViewHolder.onItemClick(holder, view, clickedView);
    }
}
