package com.garrorix.highgarden.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class InflatingBaseAdapter<T> extends BaseAdapter {

	private final Context context;
	private final LayoutInflater inflater;

	public InflatingBaseAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public Context getContext() {
		return context;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A view is only created when convertView is null; recycled views are only rebound, never
		// re-created.
		if (convertView == null) {
			convertView = newView(inflater, position, parent);
			// A null from newView fails here rather than being returned to the list.
			if (convertView == null) {
				throw new IllegalStateException(
						"newView result must not be null.");
			}
		}
		// Runs for both new and recycled views, so bindView must set every piece of view state it
		// uses.
		bindView(getItem(position), position, convertView);
		return convertView;
	}

	@Override
	public final View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = newDropDownView(inflater, position, parent);
			if (convertView == null) {
				throw new IllegalStateException(
						"newDropDownView result must not be null.");
			}
		}
		// Runs for both new and recycled views, so bindDropDownView must set every piece of view
		// state it uses.
		bindDropDownView(getItem(position), position, convertView);
		return convertView;
	}

	/**
	 * Create a new view to hold an item in the data set.
	 */
	public abstract View newView(LayoutInflater inflater, int position,
			ViewGroup container);

	/**
	 * Create a new view to hold an item in the dropdown data set.
	 */
	public View newDropDownView(LayoutInflater inflater, int position,
			ViewGroup container) {
		return newView(inflater, position, container);
	}

	/**
	 * Bind an existing view to the given item.
	 */
	public abstract void bindView(T item, int position, View view);

	/**
	 * Bind an existing view to the given item in the dropdown view.
	 */
	public void bindDropDownView(T item, int position, View view) {
		bindView(item, position, view);
	}

	@Override
	public abstract T getItem(int position);
}
