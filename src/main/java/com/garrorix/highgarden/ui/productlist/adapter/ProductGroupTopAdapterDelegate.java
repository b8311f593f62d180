/*
 * Renders the heading row of a product group. The holder is inflated from
 * layout_aggregation_product_group_top. On bind it keeps the SkuGroupTopModel, so getItem can
 * return it, and shows the model's title. The surrounding adapter routes items here when
 * isForViewType matches the TYPE_SKU_GROUP_TOP label; onCreateViewHolder and onBindViewHolder then
 * forward to the typed methods.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupTopModel;

public class ProductGroupTopAdapterDelegate extends AdapterDelegate {

    private ProductGroupTopViewHolder viewHolder;

    public ProductGroupTopViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        viewHolder = new ProductGroupTopViewHolder(inflater.inflate(R.layout.layout_aggregation_product_group_top, parent, false));
        return viewHolder;
    }

    public void bindViewHolder(ProductGroupTopViewHolder viewHolder, SkuGroupTopModel item, int position) {
        viewHolder.bind(item);
    }

    public static class ProductGroupTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView title;

        /**
         * Null until the first bind; after that it is the most recently bound model.
         */
        private SkuGroupTopModel item;

        public ProductGroupTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public SkuGroupTopModel getItem() {
            return item;
        }

        void bind(SkuGroupTopModel item) {
            this.item = item;
            // Rebinding a recycled holder replaces both the stored model and the title text.
            title.setText(item.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        return createViewHolder(viewGroup, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // Safe only because items reach here after isForViewType matched; other types would throw
        // ClassCastException.
        bindViewHolder((ProductGroupTopViewHolder) holder, (SkuGroupTopModel) item, position);
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // A null identifier yields false, since equals is called on the label.
        return ItemType.TYPE_SKU_GROUP_TOP.getLabel().equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_aggregation_product_group_top;
    }
}
