/*
 * Keeps loaded products in products, whose size is the row count, and passes row taps to an
 * OnProductClickListener. Subclasses provide getItem, isEnd and loadPage.
 */
package com.garrorix.highgarden.ui.widget;

import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Product list that grows page by page; subclasses decide how a page is merged into products.
 */
public abstract class SimpleProductAdapter extends ItemClickAdapter {

    protected final List<SimpleProduct> products = new ArrayList<>();
    private final OnProductClickListener listener;

    public SimpleProductAdapter(OnProductClickListener listener) {
        this.listener = listener;
    }

    public abstract boolean isEnd();

    /**
     * Receives each loaded page; this class never modifies products itself.
     */
    public abstract void loadPage(List<SimpleProduct> list);

    public int getDataCount() {
        return products.size();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    protected void onItemClick(int position) {
        // With no listener, taps are ignored.
        if (listener != null) {
            listener.onProductClick(position);
        }
    }

    public interface OnProductClickListener {
        void onProductClick(int position);
    }
}
