/*
 * Delegate for the row whose identifier is "footer". It inflates item_home_footer into a plain
 * holder and binds nothing, so the row shows only what the static layout contains.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;

public class FooterAdapter extends AdapterDelegate<RestaurantStyledModel, FooterAdapter.FooterHolder> {

    FooterAdapter() {
    }

    @Override
    public boolean isForViewType(DisplayableItem visitable) {
        // A null identifier yields false here, because equals is called on the literal.
        return "footer".equals(visitable.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_footer;
    }

    @Override
    public FooterHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Must inflate the same layout that getLayoutId returns.
        return new FooterHolder(inflater.inflate(R.layout.item_home_footer, parent, false));
    }

    /**
     * No model data is read, so item and position are ignored and the row looks the same at any
     * position.
     */
    @Override
    public void onBindViewHolder(FooterHolder viewHolder, RestaurantStyledModel item, int position) {
        // do nothing;
    }

    /**
     * Keeps no references to child views, since binding never touches them.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {

        FooterHolder(View itemView) {
            super(itemView);
        }
    }

}
