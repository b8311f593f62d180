/*
 * Shows the shop tips module of the product detail list as a fixed header and a NotesViewContainer
 * filled with the model's tips and phone numbers. The ProductDetailComponent given to the
 * constructor both injects the inflater and is kept, so every bind can hand it to the notes
 * container before asking that container to render.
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
import com.garrorix.highgarden.data.api.model.product.ProductShopTipsStyleModel;
import com.garrorix.highgarden.ui.product.detail.NotesViewContainer;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;

import javax.inject.Inject;

public class ProductShopTipsEntityAdapter implements ProductEntityAdapter<ProductShopTipsStyleModel, ProductShopTipsEntityAdapter.ProductShopTipsViewHolder> {

    /**
     * Kept so that each bind can inject the holder's NotesViewContainer from it.
     */
    private final ProductDetailComponent adapterRegistry;
    @Inject LayoutInflater inflater;

    public ProductShopTipsEntityAdapter(ProductDetailComponent productDetailComponent) {
        this.adapterRegistry = productDetailComponent;
        productDetailComponent.inject(this);
    }

    @Override
    public long getItemId(ProductShopTipsStyleModel model, int position) {
        // The item id comes from the model's module id, not from the position.
        return model.moduleId();
    }

    @Override
    public ProductShopTipsViewHolder onCreateViewHolder(ViewGroup container, int position) {
        return new ProductShopTipsViewHolder(inflater.inflate(R.layout.layout_shop_tips, container, false));
    }

    @Override
    public void bindViewHolder(ProductShopTipsStyleModel model, ProductShopTipsViewHolder holder, int position) {
        holder.headerTitleView.setText("温馨提示");

        // inject runs before bindTips on every bind, including for recycled holders whose
        // container was injected before, so bindTips never runs on an uninjected container.
        holder.notesViewContainer.inject(adapterRegistry);
        holder.notesViewContainer.bindTips(model.shopTips(), false, model.phoneNumbers());
    }

    static class ProductShopTipsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_header_title) TextView headerTitleView;
        @BindView(R.id.container_notes_view) NotesViewContainer notesViewContainer;

        ProductShopTipsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
