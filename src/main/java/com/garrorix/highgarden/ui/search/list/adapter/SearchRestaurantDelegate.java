/*
 * Shows search results whose identifier is "restaurant" as restaurant cards inside a delegating
 * list adapter, and turns taps on them into ScrollPosition events on an Otto bus. The delegate
 * builds one Glide request builder when it is constructed and hands that same instance to every
 * holder it creates, so all cards share the centre-crop and placeholder settings. The delegate
 * also passes itself as each holder's click listener. Binding flows from onBindViewHolder into the
 * holder's bind, which either fills the row or hides it.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;
import com.garrorix.highgarden.data.api.model.search.RestaurantStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantGeneralView;
import com.garrorix.highgarden.ui.search.list.ScrollPosition;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.squareup.otto.Bus;

class SearchRestaurantDelegate extends AdapterDelegate<RestaurantStyleModel, SearchRestaurantDelegate.RestaurantViewHolder> implements BaseViewHolder.OnItemClickListener {
    private final DrawableRequestBuilder<String> imageLoader;
    private final Context context;
    private final Bus bus;

    SearchRestaurantDelegate(Context context, Bus bus) {
        this.context = context;
        this.bus = bus;
        // Created once per delegate rather than once per bind; the placeholder drawable comes from
        // the same context as the Glide request.
        this.imageLoader = Glide.with(context).fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // Matches on the identifier string alone; a null identifier never equals "restaurant", so
        // this delegate does not claim such an item.
        return TextUtils.equals("restaurant", displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_general_view;
    }

    @Override
    public RestaurantViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        // The inflated root must be a RestaurantGeneralView, because the holder constructor casts
        // itemView to that type and would throw ClassCastException otherwise.
        View itemView = layoutInflater.inflate(R.layout.item_search_restaurant_layout, parent, false);
        return new RestaurantViewHolder(itemView, this, imageLoader);
    }

    @Override
    public void onBindViewHolder(RestaurantViewHolder holder, RestaurantStyleModel item, int position) {
        holder.bind(item);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Subscribers on the bus receive the tapped row's position wrapped in a ScrollPosition.
        bus.post(new ScrollPosition(position));
    }

    static class RestaurantViewHolder extends BaseViewHolder {
        private final DrawableRequestBuilder<String> imageLoader;
        private final RestaurantGeneralView generalView;

        RestaurantViewHolder(View itemView, OnItemClickListener listener, DrawableRequestBuilder<String> imageLoader) {
            super(itemView, listener);
            this.generalView = (RestaurantGeneralView) itemView;
            this.imageLoader = imageLoader;
        }

        @Override
        public void release() {

        }

        public void bind(RestaurantStyleModel model) {
            // A null model or null data hides the row with GONE instead of removing it, so the
            // adapter position stays occupied but takes no space.
            if (model != null && model.data() != null) {
                // Holders are recycled, so a row that was hidden for an earlier empty item must be
                // made visible again here.
                itemView.setVisibility(View.VISIBLE);
                SmallRestaurant restaurant = model.data();
                ViewTracker.track(itemView, restaurant.traceMeta());
                ViewTracker.track(itemView);
                // Each setter returns the view so the calls chain, and show() comes last, after
                // every field has been set.
                generalView.setBadge(restaurant.badge())
                        .setImage(imageLoader, restaurant.img())
                        .setSource(restaurant.source())
                        .setTitle(restaurant.title())
                        .setTags(restaurant.tags())
                        .setPromotion(restaurant.feedbackText())
                        .setCategoryInfo(restaurant.category(), restaurant.area(), restaurant.distance())
                        .setSubProducts(restaurant.products())
                        .show();
            } else {
                itemView.setVisibility(View.GONE);
            }
        }
    }
}
