/*
 * Recycler adapter base that lays out an optional header row, the content rows and an optional
 * footer row as one list. View type 0 marks the header, which can only be at position 0; type 1
 * marks the footer at the last position; type 2 marks every content row. Creation and binding go
 * to the matching abstract method by that type. Example: 3 content items with a header and a
 * footer give a count of 5, with the header at 0, content at 1 to 3 and the footer at 4.
 */
package com.garrorix.highgarden.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class HeaderRecyclerViewAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return createHeaderViewHolder(parent, viewType);
        } else if (viewType == 1) {
            return createFooterViewHolder(parent, viewType);
        } else {
            return createContentViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ((position == 0) && (holder.getItemViewType() == 0)) {
            bindHeaderViewHolder(holder, position);
        } else if (hasFooter() && (position == getItemCount() - 1) && (holder.getItemViewType() == 1)) {
            bindFooterViewHolder(holder, position);
        } else {
            // Content positions are adapter positions, so with a header the first content row
            // arrives as 1 and subclasses must subtract 1 to index their data.
            bindContentViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        count += getContentItemCount();
        if (hasHeader()) {
            count += 1;
        }
        if (hasFooter()) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if ((position == 0) && (hasHeader())) {
            return 0;
        } else if ((position == (getItemCount() - 1)) && (hasFooter())) {
            return 1;
        } else {
            return 2;
        }
    }

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, int position);


    public abstract boolean hasHeader();

    public abstract boolean hasFooter();

    public abstract int getContentItemCount();
}
