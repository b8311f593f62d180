/*
 * Click listener that turns a click on a holder's item view into an OnItemClickListener call
 * carrying the holder's current adapter position.
 */
package com.garrorix.highgarden.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ViewHolderClickListener implements View.OnClickListener {

	private final BaseViewHolder holder;

	private final BaseViewHolder.OnItemClickListener listener;

	private ViewHolderClickListener(BaseViewHolder holder,
			BaseViewHolder.OnItemClickListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	public static View.OnClickListener create(BaseViewHolder holder,
			BaseViewHolder.OnItemClickListener listener) {
		return new ViewHolderClickListener(holder, listener);
	}

	@Override
	public void onClick(View view) {
		// NO_POSITION: the holder currently has no adapter position
		if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
			// The position is read at click time, so it reflects any inserts or removals made
			// since the row was bound.
			listener.onItemClick(holder.itemView, holder.getAdapterPosition());
		}

	}
}
