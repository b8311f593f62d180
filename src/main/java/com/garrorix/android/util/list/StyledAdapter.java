/*
 * Keeps its own list of items and asks the StyleAdapterFactory for everything per item: view type,
 * holder creation, binding and grid span size. The factory always sees items by position, so the
 * list and the RecyclerView must stay in step, which is why setItems and addAll notify a full
 * refresh after each change.
 */
package com.garrorix.android.util.list;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.adapter.StyleAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items whose rows come from the delegates of a
 * {@link StyleAdapterFactory}.
 */
public class StyledAdapter<T extends DisplayableItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Protected, so subclasses can change the list directly, but they must then notify the adapter
     * themselves.
     */
    protected final List<T> items = new ArrayList<>();
    private final StyleAdapterFactory<T, VH> adapterFactory;
    private final LayoutInflater layoutInflater;
    /**
     * Starts at 1, so until setSpanCount is called the lookup asks the factory for span sizes
     * within a one-column grid.
     */
    private int spanCount = 1;

    public StyledAdapter(StyleAdapterFactory<T, VH> adapterFactory, LayoutInflater layoutInflater) {
        this.adapterFactory = adapterFactory;
        this.layoutInflater = layoutInflater;
    }

    /**
     * Replaces the items.
     */
    public void setItems(Collection<? extends T> items) {
        this.items.clear();
        // The given collection is copied, so later changes to it do not reach the adapter; a null
        // collection makes addAll throw, after the old items have already been cleared.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> items) {
        this.items.addAll(items);
        // Appends, yet still notifies a full data-set change, so every visible row is rebound
        // rather than only the new ones.
        notifyDataSetChanged();
    }

    public void setSpanCount(int spanCount) {
        // Triggers no refresh; the lookup reads this field on every call, so the new count applies
        // from the next span query.
        this.spanCount = spanCount;
    }

    /**
     * Spans per row as each item's delegate says, in a grid of the span count set here.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, with spanCount 3, a header whose delegate returns 3 fills a whole
                // row, while items returning 1 sit three to a row.
                return adapterFactory.getSpanSize(items.get(position), position, spanCount);
            }
        };
    }

    public DisplayableItem getItem(int position) {
        // Returned as DisplayableItem rather than T; a position outside 0 to size-1 throws
        // IndexOutOfBoundsException from the list.
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapterFactory.getItemViewType(items.get(position));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterFactory.onCreateViewHolder(parent, layoutInflater, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        adapterFactory.onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
