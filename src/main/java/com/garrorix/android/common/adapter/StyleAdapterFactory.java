/*
 * Routes a list's adapter calls to its delegates. Each item is matched by asking the delegates in
 * the order they were added, and the matched delegate's layout id serves as the view type.
 * onCreateViewHolder maps that view type back to a delegate, so layout ids must be distinct: when
 * two delegates share an id, holders always come from the earlier one. Every lookup is a linear
 * scan with nothing cached.
 */
package com.garrorix.android.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The delegates of a list, in the order they were added. An item goes to the first delegate
 * that takes it; the view type of its row is that delegate's layout id.
 */
public class StyleAdapterFactory<T extends DisplayableItem, VH extends RecyclerView.ViewHolder> {

    private final List<AdapterDelegate> delegates = new ArrayList<>();

    /**
     * Duplicates are not checked, and when two delegates both match an item, the one added first
     * wins.
     */
    public StyleAdapterFactory<T, VH> addDelegate(AdapterDelegate delegate) {
        delegates.add(delegate);
        return this;
    }

    /**
     * The first delegate that takes the item.
     *
     * @throws IllegalStateException when no delegate takes it
     */
    public AdapterDelegate delegateFor(T item) {
        for (AdapterDelegate delegate : delegates) {
            if (delegate.isForViewType(item)) {
                return delegate;
            }
        }
        // A null item is still offered to every isForViewType; only when none accepts it does the
        // message show null.
        throw new IllegalStateException("No delegate for item " + (item == null ? null : item.identifier()));
    }

    /**
     * The delegate whose layout id is the view type.
     *
     * @throws IllegalStateException when no delegate has that view type
     */
    public AdapterDelegate delegateForViewType(int viewType) {
        for (AdapterDelegate delegate : delegates) {
            if (delegate.getLayoutId() == viewType) {
                return delegate;
            }
        }
        throw new IllegalStateException("No delegate for view type " + viewType);
    }

    /**
     * Example: delegate A (layout 10, takes banners) is added before B (layout 20, takes
     * everything). A banner gets view type 10 and any other item gets 20, because A is asked
     * first.
     */
    public int getItemViewType(T item) {
        return delegateFor(item).getLayoutId();
    }

    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // The cast to VH is unchecked, so a holder of the wrong type fails only where it is used.
        return (VH) delegateForViewType(viewType).onCreateViewHolder(parent, inflater);
    }

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, T item, int position) {
        delegateFor(item).onBindViewHolder(holder, item, position);
    }

    public int getSpanSize(T item, int position, int spanCount) {
        AdapterDelegate delegate = delegateFor(item);
        // The delegate's own layout id is passed as the view type, since that id is the item's
        // view type.
        return delegate.getSpanSize(delegate.getLayoutId(), position, spanCount);
    }
}
