/*
 * Adapter base that puts an optional header before, and an optional footer after, a subclass's
 * content rows. getItemViewType picks the type from the position, and onCreateViewHolder picks the
 * create method from the type. onBindViewHolder checks both position and type before it chooses a
 * bind method.
 */
package com.garrorix.highgarden.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * View types: 0 = header, 1 = footer, 2 = content.
 */
public abstract class HeaderFooterAdapter extends
        RecyclerView.Adapter {

	public HeaderFooterAdapter() {
		super();
	}

	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			return createHeaderView(parent, viewType);
		} else if (viewType == 1) {
			return createFooterView(parent, viewType);
		} else {
			return createItemView(parent, viewType);
		}
	}

	@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Position and holder type must agree. Any holder that matches neither the header nor the
		// footer case is bound as content.
		if (position == 0 && holder.getItemViewType() == 0) {
			bindHeaderView(holder, position);
		} else if (hasFooter() && position == getItemCount() - 1 && holder.getItemViewType() == 1) {
			bindFooterView(holder, position);
		} else {
			// bindItemView receives the adapter position, so with a header the first content row
			// arrives as 1, not 0.
			bindItemView(holder, position);
		}
	}

	@Override
	public int getItemCount() {
		// Example: 5 content rows with a header and a footer give 7 positions, where 0 is the
		// header, 6 is the footer and 1 to 5 are content.
		int contentCount = getContentCount();
		int fixedCount = 0;
		if (hasHeader()) {
			fixedCount++;
		}
		if (hasFooter()) {
			fixedCount++;
		}
		return contentCount + fixedCount;
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0 && hasHeader()) {
			return 0;
		} else if (position == getItemCount() - 1 && hasFooter()) {
			return 1;
		} else {
			return 2;
		}
	}

	public abstract RecyclerView.ViewHolder createHeaderView(ViewGroup parent, int viewType);

	public abstract void bindHeaderView(RecyclerView.ViewHolder holder, int position);

	public abstract RecyclerView.ViewHolder createFooterView(ViewGroup parent, int viewType);

	public abstract void bindFooterView(RecyclerView.ViewHolder holder, int position);

	public abstract boolean hasHeader();

	public abstract RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType);

	public abstract void bindItemView(RecyclerView.ViewHolder holder, int position);

	public abstract boolean hasFooter();

	public abstract int getContentCount();
}
