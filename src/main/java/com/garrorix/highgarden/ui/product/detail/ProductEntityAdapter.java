package com.garrorix.highgarden.ui.product.detail;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * There is one adapter per section view type. T is the section's model and VH is its view holder.
 */
public interface ProductEntityAdapter<T, VH extends RecyclerView.ViewHolder> {

    long getItemId(T productViewEntity, int position);

    VH onCreateViewHolder(ViewGroup parent, int viewType);

    void onBindViewHolder(T productViewEntity, VH holder, int position);

}
