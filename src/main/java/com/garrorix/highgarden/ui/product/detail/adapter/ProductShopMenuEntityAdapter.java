/*
 * Renders the shop menu module of a product detail page and hands all drawing to ProductMenuView.
 * The detail component injects the inflater, the detail activity and the detail callback. Each
 * bind passes the view the menu model, the activity's BasicProduct and the callback, and the
 * module id serves as the item id.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductShopMenuStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.product.detail.ProductMenuView;

public class ProductShopMenuEntityAdapter implements
        ProductEntityAdapter<ProductShopMenuStyleModel, RecyclerView.ViewHolder> {


    @Inject
    LayoutInflater inflater;

    @Inject
    ProductDetailActivity activity;

    @Inject
    ProductDetailCallback listener;


    public ProductShopMenuEntityAdapter(ProductDetailComponent detailComponent) {
        // Injection runs first because createViewHolder and bindViewHolder use all three injected
        // fields.
        detailComponent.inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public ShopMenuViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new ShopMenuViewHolder(inflater.inflate(R.layout.shop_menu_view,
                parent, false));
    }

    @Override
    public void onBindViewHolder(ProductShopMenuStyleModel model, RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder was made by this adapter's createViewHolder.
        bindViewHolder(model, (ShopMenuViewHolder) holder, position);
    }

    public void bindViewHolder(ProductShopMenuStyleModel model, ShopMenuViewHolder holder, int position) {

        // The BasicProduct is read from the activity on every bind, so a rebind gets whatever
        // product the activity holds at that moment.
        holder.productMenuView.bindMenu(model, activity.getBasicProduct(), listener);
    }

    @Override
    public long getItemId(ProductShopMenuStyleModel productShopMenuStyleModel, int position) {
        return productShopMenuStyleModel.moduleId();
    }

    static class ShopMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_product_menu)
        ProductMenuView productMenuView;

        ShopMenuViewHolder(View root) {
            super(root);
            // Fills productMenuView before bindViewHolder uses it.
            ButterKnife.bind(this, root);
        }
    }

}
