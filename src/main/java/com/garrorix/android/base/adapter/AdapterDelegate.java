package com.garrorix.android.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one kind of list item: says which items it takes, the layout that is its view type,
 * and creates and binds the view holders for them.
 * <p>
 * Subclasses name these steps in several ways; each group of names below is one step, and the
 * first method of a group (the one the adapter calls) falls back to the others.
 *
 * @param <T>  the item type
 * @param <VH> the view holder type
 */
public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    /**
     * Whether this delegate shows the item.
     */
    public boolean isForViewType(DisplayableItem item) {
        return isForItem(item) || accepts(item) || matches(item) || matchesRule(item)
                || matchesType(item) || isFeedbackItem(item);
    }

    public boolean isForItem(DisplayableItem item) {
        return false;
    }

    public boolean accepts(DisplayableItem item) {
        return false;
    }

    public boolean matches(DisplayableItem item) {
        return false;
    }

    public boolean matchesRule(DisplayableItem item) {
        return false;
    }

    public boolean matchesType(DisplayableItem item) {
        return false;
    }

    public boolean isFeedbackItem(DisplayableItem item) {
        return false;
    }

    /**
     * The layout of this delegate's rows; it is also their view type.
     */
    public int getLayoutId() {
        int layoutId = getLayoutResId();
        if (layoutId == 0) {
            layoutId = getLayoutRes();
        }
        if (layoutId == 0) {
            layoutId = getItemLayoutId();
        }
        if (layoutId == 0) {
            layoutId = layoutId();
        }
        return layoutId;
    }

    public int getLayoutResId() {
        return 0;
    }

    public int getLayoutRes() {
        return 0;
    }

    public int getItemLayoutId() {
        return 0;
    }

    public int layoutId() {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder holder = createViewHolder(parent, inflater);
        if (holder == null) {
            holder = newViewHolder(parent, inflater);
        }
        if (holder == null) {
            holder = createHolder(parent, inflater);
        }
        if (holder == null) {
            holder = inflateViewHolder(parent, inflater);
        }
        if (holder == null) {
            holder = onCreateViewHolder(parent, inflater, null);
        }
        return holder;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    public RecyclerView.ViewHolder newViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    public RecyclerView.ViewHolder createHolder(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    public RecyclerView.ViewHolder inflateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return null;
    }

    public void onBindViewHolder(VH holder, T item, int position) {
        onBindViewHolder(holder, position, p -> item);
        bindViewHolder(holder, item, position);
        bind(holder, item, position);
        bindHolder(holder, item, position);
        bindModel(holder, item, position);
        bindContent(holder, item, position);
    }

    public void bindViewHolder(VH holder, T item, int position) {
    }

    public void bind(VH holder, T item, int position) {
    }

    public void bindHolder(VH holder, T item, int position) {
    }

    public void bindModel(VH holder, T item, int position) {
    }

    public void bindContent(VH holder, T item, int position) {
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

        default T getItem(int position) {
            return get(position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, ItemProvider items) {
        return createViewHolder(parent, inflater, items);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater, ItemProvider items) {
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ItemProvider items) {
        bindViewHolder(holder, position, items);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, ItemProvider items) {
    }
}
