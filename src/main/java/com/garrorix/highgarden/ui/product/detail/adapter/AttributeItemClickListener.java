/*
 * Receives the callback that AsyncLayoutInflater fires once a view has been inflated away from the
 * main thread. It hands that view to ProductAttributeEntityAdapter.onAttributeViewInflated,
 * together with the adapter, the adapter position and the attribute view holder that were captured
 * when create built the listener.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v4.view.AsyncLayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AttributeItemClickListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    private final ProductAttributeEntityAdapter adapter;
    private final int position;
    private final ProductAttributeEntityAdapter.AttributeViewHolder holder;

    private AttributeItemClickListener(ProductAttributeEntityAdapter adapter, int position, ProductAttributeEntityAdapter.AttributeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static AsyncLayoutInflater.OnInflateFinishedListener create(ProductAttributeEntityAdapter adapter, int position, ProductAttributeEntityAdapter.AttributeViewHolder holder) {
        return new AttributeItemClickListener(adapter, position, holder);
    }

    /**
     * AsyncLayoutInflater passes the resource id of the inflated layout as the second argument, so
     * the parameter named position carries that id. this.position is the adapter position captured
     * at creation, and both are forwarded.
     */
    @Override public void onInflateFinished(View view, int position, ViewGroup parent) {
        ProductAttributeEntityAdapter.onAttributeViewInflated(adapter, this.position, holder, view, position, parent);
    }
}
