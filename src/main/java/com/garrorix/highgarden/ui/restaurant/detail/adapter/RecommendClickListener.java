/*
 * Turns a BaseViewHolder item click into a call to the static
 * RecommendItemAdapter.handleItemClick. It passes the captured adapter, the clicked item view and
 * its position.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.ui.base.BaseViewHolder;

final class RecommendClickListener implements BaseViewHolder.OnItemClickListener {

    private final RecommendAdapter.RecommendItemAdapter clickHandler;

    private RecommendClickListener(RecommendAdapter.RecommendItemAdapter clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * Static factory; the private constructor leaves this as the single entry point.
     */
    public static BaseViewHolder.OnItemClickListener create(RecommendAdapter.RecommendItemAdapter clickHandler) {
        return new RecommendClickListener(clickHandler);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        RecommendAdapter.RecommendItemAdapter.handleItemClick(clickHandler, itemView, position);
    }

}
