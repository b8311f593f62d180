/*
 * Adapter delegate for the home list's footer row. It claims items whose identifier is footer,
 * inflates item_home_footer into a plain FooterViewHolder, and does nothing on bind. The row
 * therefore always shows the layout as inflated.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.home.HomeFooterStyledModel;

/**
 * home 底部view
 */
public class HomeFooterAdapterDelegate extends AdapterDelegate<HomeFooterStyledModel, HomeFooterAdapterDelegate.FooterViewHolder> {
    HomeFooterAdapterDelegate() {

    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // Only the exact identifier footer matches.
        return "footer".equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_footer;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        // attachToRoot is false, leaving attachment of the inflated view to the RecyclerView.
        return new FooterViewHolder(inflater.inflate(R.layout.item_home_footer, viewGroup, false));
    }

    /**
     * Binding is empty, so the model's contents never change the footer view.
     */
    @Override
    public void onBindViewHolder(FooterViewHolder footerViewHolder, HomeFooterStyledModel displayableItem, int i) {

    }

    /**
     * Holder with no fields of its own; it only wraps the inflated item view.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
