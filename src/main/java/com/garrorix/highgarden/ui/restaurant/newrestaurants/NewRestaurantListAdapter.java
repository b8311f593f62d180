/*
 * RecyclerView adapter that shows new restaurants followed by one footer row. setRestaurants
 * replaces the item list and addRestaurants appends to it, and both refresh the whole list. Each
 * position's view type picks either a restaurant row or the footer holder. A restaurant row fills
 * its image, name, tag, info line, promotion and highlights, and hides any view whose data is
 * empty. A row click opens the restaurant's link through the link router.
 */
package com.garrorix.highgarden.ui.restaurant.newrestaurants;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.NewRestaurantListResult;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DistanceFormatter;

import java.util.List;

public class NewRestaurantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements BaseViewHolder.OnItemClickListener {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * One Glide request builder, set up once with center crop and a placeholder, is shared by
     * every row holder for its image loads.
     */
    private final DrawableRequestBuilder<String> imageRequests;
    private final EnjoyLinkRouter enjoyLinkHelper;
    /**
     * Holds restaurant rows only; the footer takes one extra position past the end and has no
     * entry here.
     */
    private final List<NewRestaurantListResult.NewRestaurant> items = CollectionUtils.newArrayList();

    public NewRestaurantListAdapter(Context context, EnjoyLinkRouter enjoyLinkHelper) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        imageRequests = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
        this.enjoyLinkHelper = enjoyLinkHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates a restaurant row that reports clicks to this adapter; any other
        // type gets the footer layout in a HomeViewHolder.
        return viewType == 0 ? new NewRestaurantHolder(inflater.inflate(R.layout.item_new_restaurant, parent, false), this, imageRequests)
                : new HomeViewHolder(inflater.inflate(R.layout.item_home_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder is not a NewRestaurantHolder, so it binds nothing and items.get is
        // never called with the footer position.
        if (holder instanceof NewRestaurantHolder) {
            ((NewRestaurantHolder) holder).bind(items.get(position));
        }
    }

    // The extra last position is the footer.
    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are type 0 and position 3 is type 1.
        return position == items.size() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Even with no restaurants the count is 1, so the footer always shows.
        return items.size() + 1;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only restaurant rows are created with this adapter as their click listener, so the
        // position indexes items directly.
        NewRestaurantListResult.NewRestaurant restaurant = items.get(position);
        context.startActivity(enjoyLinkHelper.resolveDefault(restaurant.enjoyUrl()));
    }

    public void setRestaurants(List<NewRestaurantListResult.NewRestaurant> results) {
        // Clearing first makes this a full replacement; the refresh rebinds every row, the footer
        // included.
        items.clear();
        items.addAll(results);
        notifyDataSetChanged();
    }

    public void addRestaurants(List<NewRestaurantListResult.NewRestaurant> results) {
        // New entries go after the current ones, and the footer moves to the new end.
        items.addAll(results);
        notifyDataSetChanged();
    }

    /**
     * Row holder for one restaurant; clicks reach the adapter through the listener passed to
     * BaseViewHolder.
     */
    static class NewRestaurantHolder extends BaseViewHolder {
        private final DrawableRequestBuilder<String> imageRequests;

        @BindView(R.id.image_restaurant)
        ImageView imageView;
        @BindView(R.id.text_tag)
        TextView tagView;
        @BindView(R.id.text_restaurant_name)
        TextView nameView;
        @BindView(R.id.text_restaurant_info)
        TextView infoView;
        @BindView(R.id.text_restaurant_promotion)
        TextView promotionView;
        @BindView(R.id.text_restaurant_lightSpots)
        TextView lightSpotView;

        NewRestaurantHolder(View itemView, OnItemClickListener onItemClickListener, DrawableRequestBuilder<String> imageRequests) {
            super(itemView, onItemClickListener);
            this.imageRequests = imageRequests;
        }

        @Override
        public void release() {

        }

        /**
         * Each optional view is set both ways, shown with data or set to GONE, because a recycled
         * holder still carries the previous restaurant's state.
         */
        public void bind(NewRestaurantListResult.NewRestaurant message) {
            imageRequests
                    .load(message.imageUrl())
                    .into(imageView);
            nameView.setText(message.restaurantName());
            if (!StringUtils.isEmpty((CharSequence) message.restaurantTag())) {
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(message.restaurantTag());
            } else {
                tagView.setVisibility(View.GONE);
            }

            Integer distance = message.distance();
            // A null distance becomes an empty string, which bindInfo leaves out of the info line.
            String d = distance != null ? DistanceFormatter.formatDistance(distance) : "";
            bindInfo(message.category(), message.average(), d, message.area());

            if (!StringUtils.isEmpty((CharSequence) message.restaurantPromotion())) {
                promotionView.setVisibility(View.VISIBLE);
                promotionView.setText(message.restaurantPromotion());
            } else {
                promotionView.setVisibility(View.GONE);
            }
            List<String> lightSpots = message.lightSpots();
            if (!CollectionUtils.isNullOrEmpty(lightSpots)) {
                SpannableStringBuilder spots = new SpannableStringBuilder();
                // Every highlight is followed by one newline, and one more is added between
                // entries, so two highlights give three line breaks.
                for (int i = 0; i < lightSpots.size(); i++) {
                    spots.append("").append(lightSpots.get(i)).append("\n");
                    if (i != lightSpots.size() - 1) {
                        spots.append("\n");
                    }
                }
                lightSpotView.setText(spots);
                lightSpotView.setVisibility(View.VISIBLE);
            } else {
                lightSpotView.setVisibility(View.GONE);
            }

            // Tags the row view with this restaurant's trace metadata once binding is done.
            ViewTracker.track(itemView, message.traceMeta());
        }

        /**
         * Joins the parts in the order category, then average (or area when average is empty),
         * then distance, and adds the separator only when text already precedes it. Example:
         * category "Cafe", no average, area "Downtown" and distance "1.2 km" give "Cafe  |
         * Downtown  |  1.2 km". When the result is empty, the view is hidden.
         */
        private void bindInfo(String category, String average, String distance, String area) {
            StringBuilder infoText = new StringBuilder();
            if (!StringUtils.isEmpty((CharSequence) category)) {
                infoText.append(category);
            }
            if (!StringUtils.isEmpty((CharSequence) average)) {
                if (!StringUtils.isEmpty(infoText)) {
                    infoText.append("  |  ");
                }
                infoText.append(average);
            } else {
                if (!StringUtils.isEmpty(infoText)) {
                    infoText.append("  |  ");
                }
                infoText.append(area);
            }
            if (!StringUtils.isEmpty((CharSequence) distance)) {
                if (!StringUtils.isEmpty(infoText)) {
                    infoText.append("  |  ");
                }
                infoText.append(distance);
            }
            if (!StringUtils.isEmpty(infoText)) {
                infoView.setText(infoText);
                infoView.setVisibility(View.VISIBLE);
            } else {
                infoView.setVisibility(View.GONE);
            }
        }
    }
}
