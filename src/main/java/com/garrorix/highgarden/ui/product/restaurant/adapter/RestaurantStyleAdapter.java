/*
 * Shows the restaurant block of a product. The delegate claims "restaurant" items and inflates
 * layout_product_restaurant_style. Bind shows the first restaurant's title and subtitle and stores
 * that restaurant on the holder. The holder handles two tap targets: the detail view opens the
 * restaurant link and logs PRODUCT_RESTAURANT, and the phone icon logs PRODUCT_PHONE and opens a
 * copy dialog of the restaurant's contents.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActions;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;

public class RestaurantStyleAdapter
        extends AdapterDelegate {

    public static class RestaurantViewHolder
            extends BaseViewHolder
            implements View.OnClickListener {
        @BindView(R.id.phone_view)
        ImageView imageView;
        @BindView(R.id.rest_address_view)
        TextView restAddressView;
        @BindView(R.id.rest_name_view)
        TextView restNameView;
        @BindView(R.id.show_rest_detail)
        View showRestDetailView;

        /**
         * The constructor does not set these collaborators; release() fills them through
         * ProductDetailComponent injection.
         */
        SessionTracker analytics;
        ProductDetailActivity activity;
        EnjoyLinkRouter enjoyLinker;
        ProductDetailActions phoneCaller;

        private RestaurantStyleModel.Restaurant restaurant;

        public RestaurantViewHolder(View view) {
            super(view);
            // Both views share this listener, and onClick tells them apart by view id.
            imageView.setOnClickListener(this);
            showRestDetailView.setOnClickListener(this);
        }

        public void setRestaurant(RestaurantStyleModel.Restaurant restaurant) {
            this.restaurant = restaurant;
        }

        @Override
        public void onClick(View paramView) {
            // Taps before any bind have no restaurant and are ignored.
            if (restaurant != null) {
                long id = paramView.getId();
                // This value is read before branching so both events carry the current sub product
                // id. It requires the activity's product detail to be loaded.
                long subProductId = activity.getProductDetail().basicProduct().subProductId();

                if (id == R.id.show_rest_detail) {
                    // In this branch the link opens before the event is sent; the phone branch
                    // logs first.
                    itemView.getContext().startActivity(enjoyLinker.resolveDefault(restaurant.enjoyUrl()));
                    analytics.newEvent("PRODUCT_RESTAURANT")
                            .putLong("sub_product_id", subProductId)
                            .send();
                } else if (id == R.id.phone_view) {
                    analytics.newEvent("PRODUCT_PHONE")
                            .putLong("sub_product_id", subProductId)
                            .send();
                    // The dialog receives the restaurant's contents rather than a single number.
                    phoneCaller.showCopyDialog(restaurant.contents());
                }
            }
        }

        @Override
        public void release() {
            getComponent(ProductDetailComponent.class).inject(this);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        return createViewHolder(paramViewGroup, paramLayoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, Object paramT, int paramInt) {
        bind((RestaurantViewHolder) paramViewHolder, (RestaurantStyleModel) paramT, paramInt);
    }

    @Override
    public boolean isForViewType(DisplayableItem paramDisplayableItem) {
        return TextUtils.equals(paramDisplayableItem.identifier(), "restaurant");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_restaurant_style;
    }

    public RestaurantViewHolder createViewHolder(ViewGroup paramViewGroup, LayoutInflater paramLayoutInflater) {
        View view = paramLayoutInflater.inflate(R.layout.layout_product_restaurant_style, paramViewGroup, false);
        return new RestaurantViewHolder(view);
    }

    public void bind(RestaurantViewHolder holder, RestaurantStyleModel model, int paramInt) {
        // Only the first restaurant is displayed. An empty list makes get(0) throw, so the model
        // must contain at least one restaurant.
        RestaurantStyleModel.Restaurant restaurant = model.restaurants().get(0);
        holder.restNameView.setText(restaurant.title());
        holder.restAddressView.setText(restaurant.subTitle());
        holder.setRestaurant(restaurant);
    }
}
