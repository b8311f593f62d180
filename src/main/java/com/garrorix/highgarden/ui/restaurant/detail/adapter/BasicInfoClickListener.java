/*
 * Forwards a click on one image pager page to the static ImagePagerAdapter.handleClick. The pager
 * adapter and the page position fixed when the listener was made go along with it.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

final class BasicInfoClickListener implements View.OnClickListener {

    private final BasicInfoAdapter.ImagePagerAdapter clickHandler;
    /**
     * Final and captured at creation, so it does not follow later changes to the pages.
     */
    private final int position;

    private BasicInfoClickListener(BasicInfoAdapter.ImagePagerAdapter clickHandler, int position) {
        this.clickHandler = clickHandler;
        this.position = position;
    }

    public static View.OnClickListener create(BasicInfoAdapter.ImagePagerAdapter clickHandler, int position) {
        return new BasicInfoClickListener(clickHandler, position);
    }

    @Override
    public void onClick(View view) {
        BasicInfoAdapter.ImagePagerAdapter.handleClick(clickHandler, position, view);
    }

}
