/*
 * RecyclerView adapter that owns its item list and notifies the view of each change. addItem and
 * addAll append items and report the inserted range. setItems replaces the list and uses DiffUtil
 * to dispatch inserts, removals, moves and changes, matching items by equals.
 */
package com.garrorix.highgarden.ui.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class DiffRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    private final ArrayList<T> items;

    public DiffRecyclerAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A read-only view of the internal list, so later changes to the adapter show through it.
     */
    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void addItem(T item) {
        int oldSize = items.size();
        items.add(item);
        // Example: with 3 items, the new item lands at index 3, and one insertion at position 3 is
        // reported.
        notifyItemRangeInserted(oldSize, 1);
    }

    public void addAll(Collection<? extends T> data) {
        int oldSize = items.size();
        items.addAll(data);
        notifyItemRangeInserted(oldSize, data.size());
    }

    public void setItems(List<? extends T> newItems) {
        // A null or empty list returns early and keeps the current items, so setItems cannot clear
        // the adapter.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // DiffUtil computes the full result now, against the current items, before the list is
        // cleared below. For example, old [A, B] and new [B, C] give a removal of A and an
        // insertion of C.
        android.support.v7.util.DiffUtil.DiffResult result = android.support.v7.util.DiffUtil.calculateDiff(new DiffCallback(items, newItems));
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    private static class DiffCallback<T> extends android.support.v7.util.DiffUtil.Callback {

        private final List<T> oldItems;
        private final List<T> newItems;

        private DiffCallback(List<T> oldItems, List<T> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems != null ? oldItems.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newItems != null ? newItems.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get
                    (newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get
                    (newItemPosition));
        }
    }
}
