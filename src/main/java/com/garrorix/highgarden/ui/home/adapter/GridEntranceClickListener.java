package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.GridEntranceStyledModel;

/**
 * Keeps the holder and tab given to create() and opens the tab's link from the holder's item
 * view.
 */
final class GridEntranceClickListener implements View.OnClickListener {
    private final GridEntranceAdapter.ViewHolder holder;
    private final GridEntranceStyledModel.GridEntranceTab tab;

    private GridEntranceClickListener(GridEntranceAdapter.ViewHolder holder, GridEntranceStyledModel.GridEntranceTab tab) {
        this.holder = holder;
        this.tab = tab;
    }

    public static View.OnClickListener create(GridEntranceAdapter.ViewHolder holder, GridEntranceStyledModel.GridEntranceTab tab) {
        return new GridEntranceClickListener(holder, tab);
    }

    @Override
    public void onClick(View v) {
        holder.itemView.getContext().startActivity(holder.enjoyLink.resolveDefault(tab.enjoyUrl()));
    }
}
