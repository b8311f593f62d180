/*
 * Backs the restaurant list RecyclerView. Restaurant rows come from the base adapter's item list,
 * and one extra footer row is appended when that list is non-empty and its size is not a multiple
 * of 20. Row views are RestaurantGeneralView instances filled by RestaurantViewHolder through one
 * shared Glide request builder. The adapter is also the rows' click listener: a tap opens that
 * restaurant's enjoy link through EnjoyLinkRouter and records an analytics event.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantGeneralView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class RestaurantListAdapter extends DiffRecyclerAdapter<SmallRestaurant, RecyclerView.ViewHolder>
    implements BaseViewHolder.OnItemClickListener {

  private final Context context;
  private final SessionTracker analytics;
  private final EnjoyLinkRouter enjoyLink;
  /**
   * Built once with centre-crop and a placeholder, then shared by every row holder, each of which
   * loads its own image URL through it.
   */
  private final com.bumptech.glide.DrawableRequestBuilder imageLoader;
  private final LayoutInflater inflater;

  public RestaurantListAdapter(
      Context context,
      SessionTracker analytics,
      EnjoyLinkRouter enjoyLink,
      com.bumptech.glide.RequestManager requestManager) {
    this.context = context;
    this.analytics = analytics;
    this.enjoyLink = enjoyLink;
    this.imageLoader = requestManager
        .fromString()
        .centerCrop()
        .placeholder(PlaceholderDrawable.create(context));
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // The view type is the layout id returned by getItemViewType; any type other than the footer
    // id inflates the restaurant row layout.
    if (viewType == R.layout.item_main_list_footer) {
      View itemView = inflater.inflate(R.layout.item_main_list_footer, parent, false);
      viewHolder = new HomeViewHolder(itemView);
    } else {
      View itemView = inflater.inflate(R.layout.item_restaurant_list, parent, false);
      viewHolder = new RestaurantViewHolder(itemView, this, imageLoader);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    // Footer rows have nothing to bind. Every other position indexes the item list directly, which
    // works because the footer is only ever the last position.
    if (viewType != R.layout.item_main_list_footer) {
      RestaurantViewHolder viewHolder = (RestaurantViewHolder) holder;
      viewHolder.bind(getItems().get(position));
    }
  }

  @Override
  public void setItems(List<? extends SmallRestaurant> items) {
    // If the old list shows a footer, its position is reported as removed first, because the
    // footer is not in the item list that super.setItems works from.
    if (hasFooter()) {
      notifyItemRangeRemoved(getItemCount() - 1, 1);
    }
    super.setItems(items);
  }

  @Override
  public int getItemCount() {
    // Example: 35 items give a footer and a count of 36, while 40 items give no footer and a count
    // of 40.
    int size = getItems().size();
    return hasFooter() ? size + 1 : size;
  }

  @Override
  public int getItemViewType(int position) {
    // Restaurant rows report item_new_merchant as their type; onCreateViewHolder only uses it to
    // tell them apart from the footer.
    if (hasFooter() && position == getItemCount() - 1) {
      return R.layout.item_main_list_footer;
    } else {
      return R.layout.item_new_merchant;
    }
  }


  /**
   * True only for a non-empty list whose size is not a multiple of 20, such as 1 to 19 or 21 to 39
   * items. A null or empty list, or exactly 20 or 40 items, shows no footer.
   */
  public boolean hasFooter() {
    return !CollectionUtils.isNullOrEmpty(getItems()) && getItems().size() % 20 != 0;
  }

  /**
   * position indexes the item list directly. The event records it 1-based, so the first row is
   * tracked as pos 1.
   */
  @Override
  public void onItemClick(View view, int position) {
    SmallRestaurant restaurant = getItems().get(position);
    view.getContext().startActivity(enjoyLink.resolveDefault(restaurant.enjoyUrl()));
    analytics
        .newEvent("RESTAURANT")
        .putString("from", "RESTAURANT_LIST")
        .putInt("pos", position + 1)
        .track();
  }

  static class RestaurantViewHolder extends BaseViewHolder {

    private final RestaurantGeneralView restaurantView;
    private final com.bumptech.glide.DrawableRequestBuilder imageLoader;

    RestaurantViewHolder(
        View itemView,
        OnItemClickListener itemClickListener,
        com.bumptech.glide.DrawableRequestBuilder imageLoader) {
      super(itemView, itemClickListener);
      // The root of item_restaurant_list must be a RestaurantGeneralView, or this cast fails when
      // the holder is created.
      this.restaurantView = (RestaurantGeneralView) itemView;
      this.imageLoader = imageLoader;
    }

    /**
     * Tags the row view with the item's trace metadata, pushes each displayed field into the view
     * through its chained setters, and finishes with show().
     */
    public void bind(SmallRestaurant smallRestaurant) {
      ViewTracker.track(restaurantView, smallRestaurant.traceMeta());
      this.restaurantView
          .setBadge(smallRestaurant.badge())
          .setImage(imageLoader, smallRestaurant.img())
          .setSource(smallRestaurant.source())
          .setName(smallRestaurant.title())
          .setTags(smallRestaurant.tags())
          .setPromotion(smallRestaurant.feedbackText())
          .setCategoryInfo(smallRestaurant.category(), smallRestaurant.area(),
              smallRestaurant.distance())
          .setSubProducts(smallRestaurant.products())
          .show();
    }

    /**
     * The holder keeps nothing that needs freeing.
     */
    @Override
    public void release() {
    }
  }
}
