/*
 * RecyclerView holder base that, in its constructor, binds ButterKnife views, wires an optional
 * item-click listener and calls release() once.
 */
package com.garrorix.highgarden.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.core.di.Supplier;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View itemView) {
		this(itemView, null);
	}

	public BaseViewHolder(View itemView, OnItemClickListener listener) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		setOnItemClickListener(listener);
		// Called from the constructor, so a subclass's release() runs before that subclass's own
		// field initializers and constructor body.
		release();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		if (listener != null) {
			itemView.setOnClickListener(
					ViewHolderClickListener.create(this, listener));
		}
	}

	protected <C> C getComponent(Class<C> componentClass) {
		return componentClass.cast(((Supplier) itemView.getContext()).get());
	}

	public abstract void release();

	public interface OnItemClickListener {
		void onItemClick(View v, int position);
	}
}
