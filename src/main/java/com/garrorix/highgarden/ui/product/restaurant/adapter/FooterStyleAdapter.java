/*
 * Renders the footer row of the product detail list. The delegate claims items whose identifier is
 * exactly "footer" and inflates item_product_detail_footer into an anonymous BaseViewHolder.
 * Binding changes nothing in the row, so the footer shows only what the layout file itself
 * defines.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.restaurnt.FooterStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;

public class FooterStyleAdapter
        extends AdapterDelegate<FooterStyleModel, RecyclerView.ViewHolder> {

    @Override
    public boolean isForViewType(DisplayableItem paramDisplayableItem) {
        // The comparison is case-sensitive, so an identifier such as "Footer" falls through to
        // another delegate.
        return TextUtils.equals("footer", paramDisplayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_detail_footer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        // The holder keeps no state beyond its inflated view, so release() has nothing to do.
        return new BaseViewHolder(layoutInflater.inflate(R.layout.item_product_detail_footer, viewGroup, false)) {
            @Override
            public void release() {

            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, FooterStyleModel styleModel, int i) {

    }
}
