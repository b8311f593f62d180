/*
 * Renders the recent-browse module of a styled list: one outer row with a title and a nested
 * RecyclerView of product cards. The constructor works out the card width and height once from the
 * screen width and margin dimensions. Each bind gives the nested list a new ProductGroupAdapter,
 * which copies the model's history list and binds each product into an
 * ItemBrowseHistoryProductLayout. A card click builds a BrowseHistoryClickEvent from the outer row
 * position and the card's holder, then hands it to the adapter context's event bus.
 * ExplorePageFragment subscribes to that event type.
 */
package com.garrorix.highgarden.ui.explore;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.utils.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.explore.BrowseHistoryModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.home.styleadapter.StyleAdapter;

import java.util.ArrayList;
import java.util.List;

// 最近浏览
public class BrowseHistoryAdapter extends StyleAdapter<BrowseHistoryModel, RecyclerView.u> {

    /**
     * Card size is fixed at construction and reused by every nested adapter, so a change in screen
     * width only shows up in a new BrowseHistoryAdapter.
     */
    private final int screenWidth;
    private final int itemMargin;
    private final int groupMargin;
    private int itemWidth;
    private int itemHeight;

    public BrowseHistoryAdapter(StyleAdapterHost.AdapterContext adapterContext) {
        super(adapterContext);

        screenWidth = adapterContext.getContext().getResources().getDisplayMetrics().widthPixels;
        Resources resources = adapterContext.getContext().getResources();
        itemMargin = resources.getDimensionPixelOffset(R.dimen.product_set_item_margin);
        groupMargin = resources.getDimensionPixelOffset(R.dimen.product_set_margin);
        // About two cards fit across the screen. Two item margins, one group margin and 52dp are
        // taken off the width, and the rest is halved. For example, 1080px wide with itemMargin
        // 10, groupMargin 20 and 52dp = 156px at density 3 gives (1080 − 20 − 20 − 156) / 2 = 442.
        itemWidth = (int) ((screenWidth - itemMargin * 2 - groupMargin - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, resources.getDisplayMetrics())) / 2f);
        // Height is 3:4 of the width and truncated, so a width of 442 gives 331.
        itemHeight = (int) (0.75f * itemWidth);
    }

    @Override
    public RecyclerView.u onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = adapterContext.getLayoutInflater().inflate(R.layout.item_browse_history, parent, false);
        BrowseHistoryViewHolder holder = new BrowseHistoryViewHolder(view);
        // Nested lists share the recycled-view pool that the adapter context keeps for this
        // viewType, so product holders can move between rows.
        holder.recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
        // The spacing decoration is set up at creation rather than in onBindViewHolder, so it runs
        // once per holder and rebinds do not repeat it.
        holder.recyclerView.a(new ItemSpacingDecoration(groupMargin, itemMargin));
        holder.recyclerView.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(BrowseHistoryModel model, RecyclerView.u viewHolder, int position) {
        // Holders of any other type are left untouched.
        if (!(viewHolder instanceof BrowseHistoryViewHolder)) {
            return;
        }
        BrowseHistoryViewHolder holder = (BrowseHistoryViewHolder) viewHolder;
        // A null or empty title is shown as an empty string.
        holder.headerTitleView.setText(StringUtils.defaultIfEmpty(model.getData().getTitle(), ""));
        // The outer position goes into the new adapter as groupPosition and ends up as the event
        // index. A new adapter is built on every bind, so a recycled row never shows the previous
        // model's products.
        holder.recyclerView.setAdapter(new ProductGroupAdapter(model.getData().getList(), position));
    }

    @Override
    public void onViewRecycled(RecyclerView.u viewHolder) {

    }

    @Override
    public long getItemId(BrowseHistoryModel styleModel, int position) {
        // Item ids come from the model id, so two modules with the same id get the same item id.
        return styleModel.getId();
    }

    class BrowseHistoryViewHolder extends RecyclerView.u {
        @BindView(R.id.header_title)
        TextView headerTitleView;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public BrowseHistoryViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }

    class ProductGroupAdapter extends RecyclerView.a_2 {

        /**
         * Items are copied into a list owned by this adapter, so later changes to the model's list
         * do not reach an adapter that is already bound. A null data list makes addAll throw.
         */
        private final List<BrowseHistoryModel.BrowseHistory> items = new ArrayList<>();
        private final int groupPosition;

        public ProductGroupAdapter(List<BrowseHistoryModel.BrowseHistory> data, int position) {
            items.addAll(data);
            groupPosition = position;
        }

        @Override
        public RecyclerView.u a(ViewGroup parent, int viewType) {
            return createProductViewHolder(parent, viewType);
        }

        @Override
        public void a(RecyclerView.u holder, int position) {
            bindProduct((AdapterViewHolder) holder, position);
        }

        @Override
        public int a() {
            return items.size();
        }

        void onProductClicked(AdapterViewHolder holder, BrowseHistoryModel.BrowseHistory product, View v) {
            // groupPosition becomes the event's index and holder.e() its position. The fragment
            // adds 1 to the index before sending it as analytics.
            BrowseHistoryClickEvent event = new BrowseHistoryClickEvent(groupPosition, holder.e(), product);
            adapterContext.getEventBus().a(event);
        }

        public AdapterViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
            View view = adapterContext.getLayoutInflater().inflate(R.layout.layout_browse_history_product_group, parent, false);
            return new AdapterViewHolder(view);
        }

        public void bindProduct(AdapterViewHolder holder, int position) {
            // Each card's layout width is forced to itemWidth before binding, so the inflated
            // layout's own width is overridden.
            holder.a.getLayoutParams().width = itemWidth;
            final BrowseHistoryModel.BrowseHistory product = items.get(position);
            ((ItemBrowseHistoryProductLayout) holder.a).bind(itemWidth, itemHeight, product);
            // The listener is replaced on every bind and captures this holder and product, so a
            // click reports the item bound at the time of the click.
            holder.a.setOnClickListener(v -> onProductClicked(holder, product, v));
        }
    }

    static class AdapterViewHolder extends RecyclerView.u {
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.product_name_view)
        TextView productNameView;
        @BindView(R.id.price_view)
        TextView priceView;

        AdapterViewHolder(View view) {
            super(view);
            ButterKnife.a(this, view);
        }
    }

    /**
     * index is the outer module position and position is the card value taken from the holder.
     * history is the clicked item, and the fragment ignores the event when history is null.
     */
    public static class BrowseHistoryClickEvent {
        private final int index;
        private final int position;
        private final BrowseHistoryModel.BrowseHistory history;

        public BrowseHistoryClickEvent(int index, int position, BrowseHistoryModel.BrowseHistory history) {
            this.index = index;
            this.position = position;
            this.history = history;
        }

        public int getIndex() {
            return index;
        }

        public int getPosition() {
            return position;
        }

        public BrowseHistoryModel.BrowseHistory getHistory() {
            return history;
        }
    }
}
