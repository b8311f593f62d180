/*
 * A base whose defaults leave a delegate inert: it takes no item, has layout id 0 and creates a
 * null holder, so each subclass overrides the parts it needs. The typed create and bind methods
 * forward to the ItemProvider variants, which are the ones a subclass implements.
 */
package com.garrorix.android.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one kind of list item: says which items it takes, the layout that is its view type,
 * and creates and binds the view holders for them.
 *
 * @param <T>  the item type
 * @param <VH> the view holder type
 */
public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    /**
     * Whether this delegate shows the item.
     */
    public boolean isForViewType(DisplayableItem item) {
        // With this default a delegate is never chosen by StyleAdapterFactory.
        return false;
    }

    /**
     * The layout of this delegate's rows; it is also their view type.
     */
    public int getLayoutId() {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // No item provider exists at creation time, so an override of the three-argument form
        // receives null.
        return onCreateViewHolder(parent, inflater, null);
    }

    public void onBindViewHolder(VH holder, T item, int position) {
        // The provider ignores the position it is given and always returns this item, so a
        // subclass that reads items.get(position) gets the row's item.
        onBindViewHolder(holder, position, p -> item);
    }

    /**
     * The spans a row of this delegate takes in a grid of spanCount spans: the whole row unless
     * the delegate says otherwise.
     */
    public int getSpanSize(int viewType, int position, int spanCount) {
        return spanCount;
    }

    public void onItemClick(View view, int position) {
    }

    public void onItemClick(int position) {
    }

    /**
     * The list's items by position, for delegates that read their row's item themselves.
     */
    public interface ItemProvider<T> {
        T get(int position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, ItemProvider items) {
        // Returns null unless overridden, and StyleAdapterFactory passes that null on as the
        // holder.
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ItemProvider items) {
    }
}
