/*
 * Forwards each click, with the clicked view, to the static AttributeListAdapter.handleClick. The
 * AttributeListAdapter it was created for is passed along too.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

final class AttributeClickListener implements View.OnClickListener {

    private final AttributeAdapter.AttributeListAdapter clickHandler;

    private AttributeClickListener(AttributeAdapter.AttributeListAdapter clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * The constructor is private, so this static method is the only way to make one.
     */
    public static View.OnClickListener create(AttributeAdapter.AttributeListAdapter clickHandler) {
        return new AttributeClickListener(clickHandler);
    }

    @Override
    public void onClick(View view) {
        AttributeAdapter.AttributeListAdapter.handleClick(clickHandler, view);
    }

}
