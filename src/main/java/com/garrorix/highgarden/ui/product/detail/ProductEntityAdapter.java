/*
 * Defines three RecyclerView steps, item id, holder creation and binding, as default methods that
 * each delegate to a second set of defaults, so an implementation may override either name. With
 * no overrides, the id is RecyclerView.NO_ID, binding does nothing, and holder creation throws
 * UnsupportedOperationException.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface ProductEntityAdapter<T, VH extends RecyclerView.ViewHolder> {

    default long getItemId(T productViewEntity, int position) {
        return getCommentItemId(productViewEntity, position);
    }

    default VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    default void onBindViewHolder(T productViewEntity, VH holder, int position) {
        bindViewHolder(productViewEntity, holder, position);
    }

    // Implementations name the three steps in other ways too; each step above falls back to these.

    default long getCommentItemId(T productViewEntity, int position) {
        return RecyclerView.NO_ID;
    }

    default VH createHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    /**
     * Binding falls back one step further, to bindComment, whose default is empty.
     */
    default void bindViewHolder(T productViewEntity, VH holder, int position) {
        bindComment(productViewEntity, holder, position);
    }

    default void bindComment(T productViewEntity, VH holder, int position) {
    }

}
