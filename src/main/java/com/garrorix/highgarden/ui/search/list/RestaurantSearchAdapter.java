/*
 * Feeds a RecyclerView of restaurant search results through `HeaderFooterAdapter`, with restaurant
 * rows between an optional header and an optional footer. The header appears when the list is
 * empty or when the latest batch was a recommendation. The footer appears once a batch arrives
 * whose size is not a multiple of the page size. `setRestaurants` replaces the list with DiffUtil
 * and `appendRestaurants` adds a page; both then recompute the end state and post the header and
 * footer notifications themselves. Row clicks open the restaurant's link through the router and
 * log an analytics event whose source and position depend on the recommend type.
 */
package com.garrorix.highgarden.ui.search.list;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;
import com.garrorix.highgarden.ui.home.MainListFooterViewHolder;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantGeneralView;
import com.garrorix.highgarden.ui.widget.SpanLinkHelper;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class RestaurantSearchAdapter extends HeaderFooterAdapter implements BaseViewHolder.OnItemClickListener {

    /**
     * Page size for the end-of-results test: a batch of 37 gives 37 % 20 = 17, so the end is
     * reached; a batch of 40 does not reach it.
     */
    private static final int REQUEST_SIZE = 20;
    private final Context context;
    private final com.a.a.c_2 imageLoader;
    private final AnalyticsTracker analytics;
    private final EnjoyLinkRouter linkRouter;
    private final LayoutInflater inflater;
    private final List<SmallRestaurant> restaurants;
    private final long regionId;
    private final int regionCode;
    private final RegionSwitchListener listener;
    /**
     * Last non-empty batch's type; the value "recommend" switches on the header title and changes
     * the analytics source.
     */
    private String type;
    /**
     * Drives `hasFooter`, so the footer row exists only while this is true.
     */
    private boolean endReached;

    public RestaurantSearchAdapter(Context context,
                                   AnalyticsTracker analytics,
                                   EnjoyLinkRouter linkRouter,
                                   com.a.a.j_2 requestManager,
                                   long regionId,
                                   int regionCode, RegionSwitchListener listener) {
        super();
        this.context = context;
        this.restaurants = CollectionUtils.newArrayList();
        this.analytics = analytics;
        this.linkRouter = linkRouter;
        // Obtained once here and handed to every `RestaurantViewHolder` created below.
        this.imageLoader = requestManager.g().a();
        this.inflater = LayoutInflater.from(context);
        this.regionId = regionId;
        this.regionCode = regionCode;
        this.listener = listener;
    }

    public void setRestaurants(List<SmallRestaurant> restaurants, String recommendType) {
        // An empty input keeps the current rows, though `updateEndReached` below still clears the
        // footer flag.
        if (!CollectionUtils.isEmpty(restaurants)) {
            type = recommendType;
            // Header and footer are announced as removed first, so the diff's plain list
            // positions, starting at 0, line up with the adapter rows while the updates are
            // dispatched.
            if (hasHeader()) {
                notifyItemRangeRemoved(0, 1);
            }
            if (endReached) {
                notifyItemRangeRemoved(this.restaurants.size(), 1);
            }
            // Must run before `clear()`, because the callback holds this same list object as its
            // old list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.restaurants, restaurants));
            this.restaurants.clear();
            this.restaurants.addAll(restaurants);
            diffResult.dispatchUpdatesTo(this);
            // Re-checked against the new contents, so the header comes back only if it still
            // applies after the replacement.
            if (hasHeader()) {
                notifyItemRangeInserted(0, 1);
            }
        }
        updateEndReached(restaurants);
    }

    public void appendRestaurants(Collection<SmallRestaurant> restaurants, String recommendType) {
        if (!CollectionUtils.isEmpty(restaurants)) {
            type = recommendType;
            int previousSize = this.restaurants.size();
            this.restaurants.addAll(restaurants);
            // The insert starts at the old size, after the header when one is shown.
            notifyItemRangeInserted(hasHeader() ? previousSize + 1 : previousSize, restaurants.size());
        }
        // Uses the incoming batch size, not the total list size, to decide whether paging has
        // ended.
        updateEndReached(restaurants);
    }

    private void updateEndReached(Collection<SmallRestaurant> restaurants) {
        // Empty batches never set the flag, so only a short non-empty batch marks the end.
        endReached = !CollectionUtils.isEmpty(restaurants) && (restaurants.size() % REQUEST_SIZE != 0);
        if (endReached) {
            // The footer is announced as one row at the last position, read after the flag is
            // updated.
            notifyItemRangeInserted(getItemCount() - 1, 1);
        }
    }

    private boolean isShowingRecommend() {
        return !CollectionUtils.isEmpty(restaurants) && "recommend".equals(type);
    }

    @Override
    public boolean hasHeader() {
        // True for the empty state (no rows to show) as well as for recommendation results.
        return CollectionUtils.isEmpty(restaurants) || isShowingRecommend();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(
            ViewGroup parent,
            int viewType) {
        View view = inflater.inflate(R.layout.layout_search_reslut_header, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeadViewHolder) {
            ((HeadViewHolder) viewHolder).bind(isShowingRecommend(), regionId, regionCode, listener);
        }
    }

    @Override
    public boolean hasFooter() {
        return endReached;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_main_list_footer, parent, false);
        return new MainListFooterViewHolder(view);
    }

    /**
     * The footer layout needs no per-position data.
     */
    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Each row is a new `RestaurantGeneralView`, with this adapter as its click listener.
        RestaurantGeneralView restaurantGeneralView = new RestaurantGeneralView(context);
        return new RestaurantViewHolder(restaurantGeneralView, this, imageLoader);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof RestaurantViewHolder) {
            ((RestaurantViewHolder) viewHolder).bind(getRestaurant(position));
        }
    }

    // Shifts the position by one when the header occupies the first row
    private SmallRestaurant getRestaurant(int i) {
        // With a header, adapter position 3 maps to list index 2.
        if (hasHeader()) {
            return restaurants.get(i - 1);
        } else {
            return restaurants.get(i);
        }
    }

    @Override
    public int getBasicItemCount() {
        return restaurants.size();
    }

    @Override
    public void onClick(View view, int position) {
        // The position includes the header row, which `getRestaurant` strips off.
        SmallRestaurant restaurant = getRestaurant(position);
        view.getContext().startActivity(linkRouter.resolveDefault(restaurant.enjoyUrl()));

        trackClick(position);
    }

    private void trackClick(int position) {
        String from = "SEARCH";
        // Reported positions are 1-based; in recommend mode the header takes position 0, so
        // subtracting one makes the first recommended row report 1 as well.
        int pos = position + 1;

        if ("recommend".equals(type)) {
            from = "SEARCH_RECOMMEND";
            pos--;
        }

        analytics.event("RESTAURANT")
                .put("from", from)
                .putInt("pos", pos)
                .send();
    }

    /**
     * Uses equality for both identity and contents, so an item that changes is dispatched as a
     * removal plus an insertion, never as an in-place change; a null list counts as empty.
     */
    static class DiffCallback<T> extends DiffUtil.Callback {

        private final List<T> oldList;
        private final List<T> newList;

        private DiffCallback(List<T> oldList, List<T> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList != null ? oldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newList != null ? newList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int olditemPosition, int newItemPosition) {
            return oldList.get(olditemPosition).equals(newList.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int olditemPosition, int newItemPosition) {
            return oldList.get(olditemPosition).equals(newList.get(newItemPosition));
        }
    }

    static class RestaurantViewHolder extends BaseViewHolder {

        private final RestaurantGeneralView generalView;
        private final com.a.a.c_2 imageLoader;

        public RestaurantViewHolder(View itemView, BaseViewHolder.OnItemClickListener listener, com.a.a.c_2 imageLoader) {
            super(itemView, listener);
            // The item view must be a `RestaurantGeneralView`, as `onCreateItemViewHolder`
            // supplies.
            this.generalView = (RestaurantGeneralView) itemView;
            this.imageLoader = imageLoader;
        }

        public void bind(SmallRestaurant restaurant) {
            // All setters are chained and applied together by the final `update()` call.
            generalView.setBadge(restaurant.badge())
                    .setImage(imageLoader, restaurant.img())
                    .setSource(restaurant.source())
                    .setTitle(restaurant.title())
                    .setTags(restaurant.tags())
                    .setDescription(restaurant.category(), restaurant.area(), restaurant.distance())
                    .setProducts(restaurant.products())
                    .update();
        }

        @Override
        public void onRecycled() {
        }
    }

    static class HeadViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_recommend_title)
        View titleLayout;
        @BindView(R.id.search_nothing_text)
        TextView searchNothingText;
        @BindView(R.id.text_bottom)
        TextView textBottom;
        @BindView(R.id.empty_text)
        TextView emptyText;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onRecycled() {
        }

        public void bind(boolean isRecommendType, long regionId, final int regionCode, final RegionSwitchListener listener) {
            // The recommend title shows only for recommendation results; otherwise it is removed
            // from layout.
            titleLayout.setVisibility(isRecommendType ? View.VISIBLE : View.GONE);

            searchNothingText.setText("没有找到符合条件的餐厅");
            textBottom.setText("推荐的餐厅");

            StringBuilder sb = new StringBuilder();
            sb.append("点击这里");
            // The link suffix depends on the region: one wording when regionId is not 1, another
            // when regionId is 1 and regionCode is non-zero.
            if (regionId != 1) {
                sb.append("  切换至全国送试试");
            } else {
                if (regionCode != 0) {
                    sb.append("  切换至本地服务试试");
                } else {
                    // In the remaining case (regionId 1, regionCode 0) the link text stays blank
                    // but keeps its space, and returning here skips attaching a click handler.
                    emptyText.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            // The lazy match stops at the first whitespace, so only the leading prompt before the
            // double space becomes the clickable link.
            Pattern pattern = Pattern.compile("(.+?)\\s");// 匹配的模式
            SpanLinkHelper.linkify(emptyText, sb.toString(), pattern, new SpanLinkHelper.OnLinkClickListener() {
                @Override
                public void onClick(String group) {
                    if (listener != null) {
                        // Switches to the holder's region code whichever group was clicked, and
                        // does nothing without a listener.
                        listener.switchRegion(regionCode);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Styles the link text red with anti-aliasing and an underline.
                    ds.setColor(itemView.getResources().getColor(R.color.garrorix_color_red));    //设置文字颜色
                    ds.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.UNDERLINE_TEXT_FLAG); //设置下划线
                }
            });
        }
    }

}
