/*
 * Shows a single title and rate value for a product-detail module. The untyped adapter methods
 * cast their arguments to ProductExpressRateStyleModel and ExpressRateViewHolder and forward to
 * the typed versions. A row is inflated from layout_express_rate, and each bind writes both texts
 * afresh, so a recycled row keeps nothing from its previous model.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductExpressRateStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;

import javax.inject.Inject;

public class ProductExpressRateEntityAdapter implements ProductEntityAdapter {

    @Inject
    LayoutInflater inflater;

    /**
     * Injection fills the inflater that inflateViewHolder depends on.
     */
    public ProductExpressRateEntityAdapter(ProductDetailComponent productDetailComponent) {
        productDetailComponent.inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(Object model, RecyclerView.ViewHolder holder, int position) {
        bindItem((ProductExpressRateStyleModel) model, (ExpressRateViewHolder) holder, position);
    }

    @Override
    public long getItemId(Object model, int position) {
        return getItemId((ProductExpressRateStyleModel) model, position);
    }

    static class ExpressRateViewHolder extends RecyclerView.ViewHolder {

        @BindView(value = R.id.text_rate_title_view)
        TextView textRateTitleView;

        @BindView(value = R.id.text_rate_value_view)
        TextView textRateValueView;

        ExpressRateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ExpressRateViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressRateViewHolder(inflater.inflate(R.layout.layout_express_rate, parent, false));
    }

    public void bindItem(ProductExpressRateStyleModel model, ExpressRateViewHolder viewHolder, int position) {
        viewHolder.textRateTitleView.setText(model.title());
        // Converting to a String makes setText take the CharSequence overload, so a numeric rate
        // is shown as text and never looked up as a string resource id.
        viewHolder.textRateValueView.setText(String.valueOf(model.rate()));
    }

    /**
     * The module id is the item id; position is not used.
     */
    public long getItemId(ProductExpressRateStyleModel model, int position) {
        return model.moduleId();
    }
}
