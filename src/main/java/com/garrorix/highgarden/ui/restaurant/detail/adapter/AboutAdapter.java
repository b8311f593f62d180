/*
 * Renders the restaurant page's "about" item in one of two forms. The delegate claims items whose
 * identifier is "about" and checks the activity's current result when it creates a holder. A new
 * restaurant, or one flagged to show all detail, gets NewAboutHolder, which lists every entry in a
 * nested RecyclerView through AboutDescAdapter and DescHolder. Otherwise AboutHolder shows the
 * title and the first entry's text, and a tap opens a highlights screen with all entries. The
 * choice is made per holder, so it follows activity.result as it was when that holder was created.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.content.Context;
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
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.product.detail.ProductHighlightsActivity;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class AboutAdapter extends AdapterDelegate<RestaurantAbout, RecyclerView.ViewHolder> {

    /**
     * Supplies the current result for choosing the layout and the name and id used on click.
     */
    private final RestaurantActivity activity;

    private SessionTracker analytics;

    AboutAdapter(RestaurantActivity activity, SessionTracker analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        return "about".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        // Always the classic layout; onCreateViewHolder may inflate the new one instead.
        return R.layout.layout_restaurant_about;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater,
            AdapterDelegate.ItemProvider eventDelegate) {

        // A null result falls back to the classic holder. onBindViewHolder checks the holder type,
        // so either holder can be bound.
        if (this.activity.result != null && (this.activity.result.isNewRestaurant() || this.activity.result.isShowAllDetail())) {
            return new NewAboutHolder(inflater.inflate(R.layout.layout_restaurant_new_about, parent, false), activity);
        } else {
            return new AboutHolder(inflater.inflate(R.layout.layout_restaurant_about, parent, false), activity, analytics);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
            AdapterDelegate.ItemProvider eventDelegate) {
        if (holder instanceof AboutHolder) {
            AboutHolder aboutHolder = (AboutHolder) holder;
            // Relies on items with identifier "about" being RestaurantAbout instances for this
            // cast.
            aboutHolder.bind((RestaurantAbout) eventDelegate.get(position));

        } else if (holder instanceof NewAboutHolder) {
            NewAboutHolder newAboutHolder = (NewAboutHolder) holder;
            newAboutHolder.bind((RestaurantAbout) eventDelegate.get(position));
        }
    }

    static class AboutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_about_title)
        TextView titleView;
        @BindView(R.id.text_about_message)
        TextView messageView;
        @BindView(R.id.container_about)
        View containerView;

        /**
         * Set by bind and read by the click listener created in the constructor, so a tap always
         * uses the most recently bound item.
         */
        List<RestaurantAbout.AboutList> aboutList;
        String imageSource;

        AboutHolder(View itemView, RestaurantActivity activity, SessionTracker analytics) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Opens the highlights page with every about entry
            containerView.setOnClickListener(clickedView -> {
                // Before any bind, or with no entries, a tap does nothing and no event is tracked.
                if (!CollectionUtils.isNullOrEmpty(aboutList)) {
                    List<LightSpot> lightSpots = CollectionUtils.newArrayList();
                    for (RestaurantAbout.AboutList about : aboutList) {
                        lightSpots.add(LightSpot.newBuilder().title(about.title()).content(about.desc())
                                .imgUrl(about.imageUrl()).build());
                    }
                    activity.startActivity(ProductHighlightsActivity.createIntent(activity,
                            activity.getRestaurantName(), lightSpots, "\u5173\u4e8e\u9910\u5385", imageSource));
                    // The event is tracked only after the highlights screen has been started.
                    analytics.newEvent("RESTAURANT_LIGHTSPOT")
                            .addProperty(PropertyFactory.restaurantId(activity.getRestaurantId())).track();
                }
            });
        }

        void bind(RestaurantAbout restaurantAbout) {
            aboutList = restaurantAbout.data().list();
            imageSource = restaurantAbout.data().imageSource();

            RestaurantStyledModel.ModelDesc desc = restaurantAbout.desc();
            if (desc != null && !StringUtils.isEmpty(desc.title())) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(desc.title());
            } else {
                titleView.setVisibility(View.GONE);
            }
            if (!CollectionUtils.isNullOrEmpty(aboutList)) {
                // Shows the first entry's description, or its title when the description is empty.
                // The full list is only shown on the highlights page.
                String s = StringUtils.firstNonEmpty(aboutList.get(0).desc(), aboutList.get(0).title());
                messageView.setText(s);
            }
        }
    }

    static class NewAboutHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_about_title)
        TextView titleView;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        /**
         * Created once per holder; each bind only replaces its items.
         */
        private AboutDescAdapter adapter;

        NewAboutHolder(View itemView, RestaurantActivity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyclerView.setHasFixedSize(true);
            adapter = new AboutDescAdapter(activity);
            recyclerView.setAdapter(adapter);
        }

        void bind(RestaurantAbout restaurantAbout) {

            List<RestaurantAbout.AboutList> descList = restaurantAbout.data().list();
            RestaurantStyledModel.ModelDesc desc = restaurantAbout.desc();
            if (desc != null && !StringUtils.isEmpty(desc.title())) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(desc.title());
            } else {
                titleView.setVisibility(View.GONE);
            }

            adapter.setItems(descList);
        }
    }

    /**
     * Single-type inner adapter listing every about entry as a DescHolder row.
     */
    static class AboutDescAdapter extends DiffRecyclerAdapter {

        private final LayoutInflater inflater;
        /**
         * One Glide request with center crop and a placeholder, shared by every row this adapter
         * binds.
         */
        private final com.bumptech.glide.DrawableRequestBuilder<String> requestManager;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createDescHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindDescHolder((DescHolder) holder, position);
        }

        AboutDescAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            requestManager = com.bumptech.glide.Glide.with(context).fromString().centerCrop()
                    .placeholder(PlaceholderDrawable.create(context));
        }

        public DescHolder createDescHolder(ViewGroup parent, int viewType) {
            return new DescHolder(inflater.inflate(R.layout.item_restaurant_about, parent, false));
        }

        public void bindDescHolder(DescHolder holder, int position) {
            // Items are expected to be AboutList entries, as set by NewAboutHolder.bind.
            RestaurantAbout.AboutList descList = (RestaurantAbout.AboutList) getItems().get(position);
            holder.bind(descList, requestManager);
        }
    }

    static class DescHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.text_about_title)
        TextView titleView;
        @BindView(R.id.text_about_desc)
        TextView descView;

        DescHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each part is hidden when its value is empty, so a recycled row never keeps a previous
         * entry's image, title or description visible. For example, an entry with only a title
         * shows just the title view.
         */
        void bind(RestaurantAbout.AboutList descList, com.bumptech.glide.DrawableRequestBuilder<String> requestManager) {

            String imageUrl = descList.imageUrl();
            if (!StringUtils.isEmpty(imageUrl)) {
                requestManager.load(imageUrl).into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            String title = descList.title();
            if (!StringUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            String desc = descList.desc();
            if (!StringUtils.isEmpty(desc)) {
                descView.setText(desc);
                descView.setVisibility(View.VISIBLE);
            } else {
                descView.setVisibility(View.GONE);
            }

        }
    }


}
