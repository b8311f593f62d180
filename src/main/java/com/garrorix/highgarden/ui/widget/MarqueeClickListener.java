/*
 * Shared click listener for marquee item views. It reads the ItemInfo stored in the clicked view's
 * tag and passes it to the factory's item listener, so the tag must be set the way bindViews sets
 * it.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;

final class MarqueeClickListener implements View.OnClickListener {

    private final MarqueeFactory marquee;

    private MarqueeClickListener(MarqueeFactory marquee) {
        this.marquee = marquee;
    }

    public static View.OnClickListener create(MarqueeFactory marquee) {
        return new MarqueeClickListener(marquee);
    }

    @Override
    public void onClick(View view) {
        marquee.listener.onItemClick((MarqueeFactory.ItemInfo)view.getTag());
    }
}
