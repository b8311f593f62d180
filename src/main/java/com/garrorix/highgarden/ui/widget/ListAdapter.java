/*
 * Holds the loaded products in items, whose size is the row count, and forwards row taps to a
 * Callback. Subclasses implement getItem, isLastPage and setProducts.
 */
package com.garrorix.highgarden.ui.widget;

import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Product list that grows page by page; subclasses decide how a page is merged into items.
 */
public abstract class ListAdapter extends ItemClickAdapter {

    protected final List<SimpleProduct> items = new ArrayList<>();
    private final Callback callback;

    public ListAdapter(Callback callback) {
        this.callback = callback;
    }

    public abstract boolean isLastPage();

    public abstract void setProducts(List<SimpleProduct> products);

    public void addProducts(List<SimpleProduct> products) {
        // Merging is entirely setProducts' job, so both entry points behave the same.
        setProducts(products);
    }

    public SimpleProduct getProduct(int position) {
        return getItem(position);
    }

    public int productCount() {
        return items.size();
    }

    protected void notifyItemsChanged() {
        // Rebinds every row; no finer-grained change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    protected void onItemClick(int position) {
        // With a null callback, taps are dropped.
        if (callback != null) {
            callback.onItemClick(position);
        }
    }

    public interface Callback {
        void onItemClick(int position);
    }
}
