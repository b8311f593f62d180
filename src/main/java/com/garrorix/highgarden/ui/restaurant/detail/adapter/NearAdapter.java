/*
 * Shows the "near" section of the restaurant detail screen: a title over a nested list of nearby
 * restaurants. The outer delegate builds one NearHolder per section, and that holder owns a
 * NearListAdapter on its RecyclerView. Binding the section pushes its list into that adapter and
 * shows or hides the title. Each NearListHolder card shows an image, title, category, area and the
 * distance from a location read once when the delegate is built. Tapping a card opens its link
 * tagged with the source "NEARBY_RESTAURANT" and the current restaurant id, and cards get
 * alternating left and right margins by position.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.common.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.DisplayableItem;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantNear;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DistanceFormatter;

import java.util.List;

/**
 * 附近的餐厅
 */
public class NearAdapter extends AdapterDelegate<RestaurantNear, NearAdapter.NearHolder> {

    private final DrawableRequestBuilder<String> imageLoader;
    private final RestaurantActivity activity;
    private final EnjoyLinkRouter enjoyLink;
    /**
     * A snapshot taken in the constructor; later location updates do not reach the distances shown
     * by this adapter.
     */
    private final CityLocation location;
    /**
     * The pixel value of the 10dp dimension, used as the base unit for card margins.
     */
    private final int spacing;

    NearAdapter(RestaurantActivity activity, LocationSource locationSource, EnjoyLinkRouter enjoyLink) {
        this.activity = activity;
        this.location = locationSource.getLocation();
        this.enjoyLink = enjoyLink;
        this.spacing = activity.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
        // Built once here and handed down through NearHolder and NearListAdapter to every card.
        this.imageLoader = Glide.a(activity)
                .g()
                .a()
                .a(PlaceholderDrawable.create(activity));
    }

    @Override
    public boolean accepts(DisplayableItem item) {
        // The constant-first comparison returns false for a null identifier.
        return "near".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_mear;
    }

    @Override
    public NearHolder createHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_restaurant_mear, parent, false);
        return new NearHolder(view, imageLoader, inflater, enjoyLink, spacing, location, activity);
    }

    @Override
    public void bindHolder(NearHolder holder, RestaurantNear restaurantNear, int position) {
        holder.bind(restaurantNear);
    }


    static class NearHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_near_restaurant)
        TextView titleView;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final NearListAdapter listAdapter;

        NearHolder(View itemView, DrawableRequestBuilder<String> imageLoader, LayoutInflater inflater, EnjoyLinkRouter enjoyLink, int spacing, CityLocation location, RestaurantActivity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Declares that the nested list's size does not depend on its content, so item changes
            // need not relayout the RecyclerView itself.
            recyclerView.setHasFixedSize(true);
            // Each section holder owns its own list adapter, created once and reused across
            // rebinds.
            listAdapter = new NearListAdapter(inflater, imageLoader, enjoyLink, spacing, location, activity);
            recyclerView.setAdapter(listAdapter);
        }

        void bind(RestaurantNear restaurantNear) {
            // Replaces the nested list's items on every bind, so a recycled section shows the new
            // restaurant's neighbours.
            listAdapter.setItems(restaurantNear.data().list());
            RestaurantStyledModel.ModelDesc modelDesc = restaurantNear.desc();
            // 标题
            if (modelDesc != null && !StringUtils.isEmpty(modelDesc.title())) {
                // The title shows only when desc exists and its title is non-empty; otherwise GONE
                // removes its space.
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(modelDesc.title());
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    static class NearListAdapter extends DiffRecyclerAdapter<List<RestaurantNear.NearList>, NearListHolder> {

        private final LayoutInflater inflater;
        private final DrawableRequestBuilder<String> imageLoader;
        private int spacing;
        private CityLocation location;
        EnjoyLinkRouter enjoyLink;
        final RestaurantActivity activity;

        NearListAdapter(LayoutInflater inflater, DrawableRequestBuilder<String> imageLoader,
                        EnjoyLinkRouter enjoyLink, int spacing, CityLocation location, RestaurantActivity activity) {
            this.inflater = inflater;
            this.imageLoader = imageLoader;
            this.enjoyLink = enjoyLink;
            this.spacing = spacing;
            this.location = location;
            this.activity = activity;
        }

        @Override
        public NearListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            NearListHolder holder = new NearListHolder(inflater.inflate(R.layout.item_restaurant_near, parent, false), imageLoader, location);
            // The listener reads the item from getItems() at click time, so it follows whatever
            // list was last set; an empty URL makes the card do nothing.
            holder.setOnItemClickListener((view, position) -> {
                String url = getItems().get(position).enjoyUrl();
                if (!StringUtils.isEmpty(url)) {
                    // Unlike the other rows, the restaurant id is sent as a string target id
                    // rather than through PropertyFactory.
                    view.getContext()
                            .startActivity(enjoyLink.resolve(url,
                                    EnjoyLinkParams.builder()
                                            .addProperty(AnalyticsParam.source("NEARBY_RESTAURANT"))
                                            .addProperty(AnalyticsParam.targetId(String.valueOf(activity.getRestaurantId())))
                                            .build()));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(NearListHolder holder, int position) {
            // Fresh params on every bind overwrite the inflated ones: full width, wrapped height.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Even positions get a wide left and a narrow right margin, odd ones the mirror. With
            // spacing 20 px, position 0 gets left 40 and right 10, position 1 gets left 10 and
            // right 40, and top and bottom are 20 each; spacing / 2 rounds down, so 15 px gives 7.
            if (position % 2 == 0) {
                params.setMargins(spacing * 2, spacing, spacing / 2, spacing);
            } else {
                params.setMargins(spacing / 2, spacing, spacing * 2, spacing);
            }
            holder.itemView.setLayoutParams(params);
            holder.bind(getItems().get(position));
        }
    }

    static class NearListHolder extends BaseViewHolder {

        @BindView(R.id.container_restaurant)
        View containerView;

        @BindView(R.id.image_restaurant)
        ImageView imageView;

        @BindView(R.id.text_restaurant)
        TextView titleView;

        @BindView(R.id.restaurant_category)
        TextView categoryView;

        @BindView(R.id.divider)
        View divider;

        @BindView(R.id.restaurant_area)
        TextView areaView;

        @BindView(R.id.restaurant_distance)
        TextView distanceView;
        private final DrawableRequestBuilder<String> imageLoader;
        private final CityLocation location;

        NearListHolder(View itemView, DrawableRequestBuilder<String> imageLoader, CityLocation location) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.location = location;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void release() {
        }

        /**
         * Each text view and the divider visibility are set on every bind, so a recycled card
         * keeps none of the previous restaurant's text.
         */
        void bind(RestaurantNear.NearList nearList) {
            // 埋点数据
            ViewTracker.track(itemView, nearList.traceMeta());
            // 图片
            imageLoader.a(nearList.imageUrl()).a(imageView);
            // 标题
            titleView.setText(nearList.title());

            // The divider separates category and area, so it shows only when both are non-empty; a
            // category with an empty area, for example, hides it.
            if (StringUtils.isEmpty(nearList.category()) || StringUtils.isEmpty(nearList.area())) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            // 分类信息
            categoryView.setText(nearList.category());
            // 地区信息
            areaView.setText(nearList.area());
            // 距离信息
            distanceView.setText(DistanceFormatter.formatDistanceBetween(
                    location.getLatitude(),
                    location.getLongitude(),
                    nearList.lat(),
                    nearList.lng()));
        }
    }
}
