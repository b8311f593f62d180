/*
 * Shows a restaurant's attributes as a horizontal strip nested in the detail list. The outer
 * delegate takes items whose identifier is "attribute" and inflates a holder that owns its own
 * inner list adapter; each bind hands that adapter the attribute list. The inner adapter shows at
 * most four attribute cells, each loading its image through a Glide builder passed down from the
 * delegate. A fifth footer cell appears once there are four or more entries, and tapping it posts
 * the full list on the Otto bus. Every cell gets an equal share of the screen width.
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

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAttribute;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.Placeholders;

public class AttributeAdapter extends AdapterDelegate<RestaurantAttribute, AttributeAdapter.AttributeHolder> {

    /**
     * One Glide request builder, set up once with center crop and a placeholder, is handed down to
     * every inner cell so all attribute images load the same way.
     */
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
    private final com.squareup.otto.Bus eventBus;

    AttributeAdapter(RestaurantActivity activity,
                     com.squareup.otto.Bus eventBus) {
        this.eventBus = eventBus;
        imageLoader = com.bumptech.glide.Glide.with(activity)
                .fromString()
                .centerCrop()
                .placeholder(Placeholders.drawable(activity));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "attribute".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_restaurant_attribute;
    }

    @Override
    public AttributeHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new AttributeHolder(
                inflater.inflate(R.layout.layout_restaurant_attribute, parent, false),
                imageLoader,
                inflater,
                eventBus);
    }

    @Override
    public void onBindViewHolder(AttributeHolder holder, RestaurantAttribute restaurantAttribute, int position) {
        holder.bind(restaurantAttribute);
    }

    /**
     * Keeps one inner adapter for its whole lifetime; rebinding only swaps that adapter's items,
     * so a recycled holder keeps its RecyclerView wiring.
     */
    static class AttributeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final AttributeListAdapter adapter;

        AttributeHolder(View itemView,
                        com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
                        LayoutInflater inflater,
                        com.squareup.otto.Bus eventBus) {
            super(itemView);
            // Binding must come before the adapter is attached, because recyclerView stays null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            adapter = new AttributeListAdapter(inflater, imageLoader, eventBus);
            recyclerView.setAdapter(adapter);
        }

        void bind(RestaurantAttribute restaurantAttribute) {
            // Passes the whole list, including entries beyond the four shown; the footer later
            // reads all of them back through getItems.
            adapter.setItems(restaurantAttribute.data().list());
        }
    }

    static class AttributeListAdapter extends DiffRecyclerAdapter<RestaurantAttribute.AttributeList, RecyclerView.ViewHolder> {

        private final LayoutInflater inflater;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        final com.squareup.otto.Bus eventBus;

        AttributeListAdapter(LayoutInflater inflater,
                             com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
                             com.squareup.otto.Bus eventBus) {
            this.inflater = inflater;
            this.imageLoader = imageLoader;
            this.eventBus = eventBus;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 0:
                    holder = new ItemHolder(
                            inflater.inflate(R.layout.item_restaurant_attribute, parent, false),
                            imageLoader);
                    break;
                case 1:
                    holder = new HomeViewHolder(inflater.inflate(R.layout.item_restaurant_attribute_footer, parent, false));
                    break;
            }

            // Splits the screen width evenly over the visible cells with integer division: 1080 px
            // over five cells gives 216 px each, and over three cells 360 px. RecyclerView only
            // creates a holder when getItemCount is at least 1.
            int width = parent.getResources().getDisplayMetrics().widthPixels / getItemCount();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            if (holder != null) {
                holder.itemView.setLayoutParams(params);
            }

            return holder;

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A plain attribute cell gets the entry at its own position; any other holder is the
            // footer.
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).bind(getItems().get(position));
            } else {
                // The click posts a copy of all items, not only the four displayed, so the
                // receiver gets the complete attribute list.
                holder.itemView.setOnClickListener(view -> eventBus.post(
                        new RestaurantActivity.AttributeListEvent(CollectionUtils.copyOf(getItems()))));
            }

        }

        @Override
        public int getItemCount() {
            // Caps the strip at five positions. With 4 or more entries the first four are shown
            // and position 4 becomes the footer, so 7 entries give 4 cells plus the footer. With 3
            // entries there are 3 cells and no footer.
            return getItems().size() >= 4 ?
                    5 : getItems().size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 4 has footer type 1, and that position exists only when getItemCount
            // returns 5.
            return position == 4 ?
                    1 : 0;
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_attribute)
        ImageView imageView;

        @BindView(R.id.text_attribute)
        TextView textView;

        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

        ItemHolder(View itemView,
                   com.bumptech.glide.DrawableRequestBuilder<String> imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
            ButterKnife.bind(this, itemView);
        }

        public void bind(RestaurantAttribute.AttributeList attributeList) {
            imageLoader
                    .load(attributeList.imageUrl())
                    .into(imageView);

            textView.setText(attributeList.title());
        }
    }
}
