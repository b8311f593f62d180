/*
 * Feeds a RecyclerView of ranked restaurants, shown as list rows or content cards depending on the
 * RankListType set before views are created. A single footer row is appended whenever the list is
 * not empty. getItemCount, getItemViewType and onBindViewHolder all depend on that extra trailing
 * row: the footer sits at index restaurants.size(), and every lower index maps straight into
 * restaurants. Holders receive the adapter itself, with its context, link router and prepared
 * Glide request.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.rank.RankList;
import com.garrorix.highgarden.data.api.model.rank.RankListType;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Context context;
    private final LayoutInflater inflater;

    final ArrayList<RankList.Restaurant> restaurants = new ArrayList<>();

    private RankListType rankListType;

    final EnjoyLinkRouter enjoyLinkTracker;

    final com.bumptech.glide.DrawableRequestBuilder<String> imageRequest;

    public RankListAdapter(Context context, LayoutInflater inflater, EnjoyLinkRouter tracker) {
        this.context = context;
        this.inflater = inflater;
        this.enjoyLinkTracker = tracker;
        // Prepared once with a placeholder drawable and an override of Integer.MIN_VALUE for both
        // width and height.
        this.imageRequest = com.bumptech.glide.Glide.with(context)
                .fromString()
                .placeholder(PlaceholderDrawable.create(context))
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public void setRankListType(RankListType rankListType) {
        this.rankListType = rankListType;
    }

    public void appendItems(Collection<RankList.Restaurant> items) {
        int startSize = restaurants.size();
        restaurants.addAll(items);
        // The footer appears only when the list goes from empty to non-empty, so one extra row is
        // reported then: appending 20 items to an empty adapter notifies 21 rows from index 0.
        // Otherwise, with 20 items and 10 more appended, 10 rows are notified from index 20 and
        // the footer just moves down. Appending nothing to an empty adapter notifies zero rows.
        int inserted = (startSize == 0 && hasItems()) ? items.size() + 1 : items.size();
        notifyItemRangeInserted(startSize, inserted);
    }

    public void setItems(List<RankList.Restaurant> items) {
        restaurants.clear();
        restaurants.addAll(items);
        // A full refresh, so the footer appearing or disappearing needs no separate notification.
        notifyDataSetChanged();
    }

    public boolean hasItems() {
        return !this.restaurants.isEmpty();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The item layout id here serves only as the type key for restaurant rows; the layout
        // actually inflated is chosen by rankListType.
        if (R.layout.item_home_group_multiple_content_top_special ==viewType){
            View itemView;
            // Because the row layout depends on rankListType, setRankListType has to be called
            // before the first layout pass.
            if (RankListType.LIST == rankListType) {
                itemView = inflater.inflate(R.layout.item_rank_restaurant_list, parent, false);
                holder = new ListViewHolder(itemView, this);
            } else if( RankListType.CONTENT == rankListType){
                itemView = inflater.inflate(R.layout.item_rank_list_products, parent, false);
                holder = new ContentViewHolder(itemView, this);
            }
        } else if (R.layout.item_home_footer == viewType) {
            holder = new RecyclerView.ViewHolder(inflater.inflate(
                    R.layout.item_home_footer, parent, false)) {};
        }
        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Only restaurant rows are bound; at the footer position, restaurants.get would be one
        // past the end.
        if (R.layout.item_home_footer != type) {
            RankList.Restaurant item = restaurants.get(position);

            if (holder instanceof ListViewHolder) {
                ListViewHolder listHolder = (ListViewHolder)holder;
                listHolder.bindRestaurant(item);
            } else if (holder instanceof ContentViewHolder) {
                ContentViewHolder contentHolder = (ContentViewHolder)holder;
                contentHolder.bindRestaurant(item);
            }
        }
    }

    @Override public int getItemViewType(int position) {
        // The last index is the footer only when there are items: with 3 restaurants getItemCount
        // is 4, and position 3 is the footer.
        return (position == this.getItemCount() - 1 && this.hasItems()) ?
                R.layout.item_home_footer :
                R.layout.item_home_group_multiple_content_top_special;
    }

    @Override
    public int getItemCount() {
        int curSize = restaurants.size();
        // An empty list has no footer, so it reports zero rows.
        return this.hasItems() ? curSize + 1 : curSize;
    }
}
