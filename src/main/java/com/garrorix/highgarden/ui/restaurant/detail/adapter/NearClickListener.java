/*
 * Adapts BaseViewHolder item clicks to the static NearListAdapter.handleItemClick. It passes along
 * the adapter it was built for, the clicked item view and its position.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.base.BaseViewHolder;

final class NearClickListener implements BaseViewHolder.OnItemClickListener {

    private final NearAdapter.NearListAdapter clickHandler;

    private NearClickListener(NearAdapter.NearListAdapter clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * The only way to obtain one, since the constructor is private.
     */
    public static BaseViewHolder.OnItemClickListener create(NearAdapter.NearListAdapter clickHandler) {
        return new NearClickListener(clickHandler);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        NearAdapter.NearListAdapter.handleItemClick(clickHandler, itemView, position);
    }

}
