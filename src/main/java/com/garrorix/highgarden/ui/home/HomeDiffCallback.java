/*
 * DiffUtil callback that compares an old and a new list position by position using equals.
 */
package com.garrorix.highgarden.ui.home;

import java.util.List;

/**
 * 按 equals 比较新旧列表的 DiffCallback
 */
public class HomeDiffCallback<T> extends android.support.v7.util.DiffUtil.Callback {

    private final List<T> oldItems;
    private final List<T> newItems;

    public HomeDiffCallback(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list is treated as empty.
        return oldItems != null ? oldItems.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newItems != null ? newItems.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity and contents use the same equals test, so an item whose equals result changes
        // is reported as removed and reinserted rather than changed; a null element in the old
        // list throws here.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
