/*
 * Feeds the cart RecyclerView one flat list built from two sources. Each CalcResult becomes a row
 * holding its own nested vertical RecyclerView, driven by a CartCalcGroupAdapter, and the
 * recommended products follow after a header row. With no calc results, an empty-cart row takes
 * position 0 and the header moves to position 1. getItemCount, getItemViewType and the index
 * arithmetic in onBindViewHolder all assume this layout, so changing one means changing the
 * others. Clicks on recommended products leave through the Otto bus as a ProductClickEvent.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SmallProductEntity;
import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.data.api.model.cart.RecommendProduct;
import com.garrorix.highgarden.ui.home.HomeItemViewHolder;
import com.garrorix.highgarden.ui.widget.DefaultSmallProductView;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter {

    /**
     * View type ids: getItemViewType returns only these four, and onCreateViewHolder switches on
     * them, leaving the holder null for any other value.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_CALC_GROUP = 1;
    private static final int TYPE_PRODUCT = 2;
    private static final int TYPE_HEADER = 3;

    private final LayoutInflater inflater;
    private final Context context;
    private final com.bumptech.glide.RequestManager imageLoader;
    private final com.squareup.otto.Bus eventBus;
    private final ApiContext apiContext;

    /**
     * Passed unchanged to every nested CartCalcGroupAdapter, so edits in any group report to the
     * same EditState.
     */
    private final EditState productListener;
    private List<CalcResponse.CalcResult> calcResults = CollectionUtils.newArrayList();
    private List<RecommendProduct> recommendProducts = CollectionUtils.newArrayList();
    /**
     * Shared by all nested group RecyclerViews, so product rows scrolled out of one group can be
     * reused by another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Pixel offset read from a dimension resource; recommend cards use it, and twice it, as
     * margins.
     */
    private final int itemOffset;

    public CartAdapter(Context context, com.bumptech.glide.RequestManager imageLoader, com.squareup.otto.Bus eventBus,
                       ApiContext apiContext, List<CalcResponse.CalcResult> results,
                       List<RecommendProduct> recommendProducts, EditState productListener) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
        this.apiContext = apiContext;
        // Inputs are copied with addAll into the adapter's own lists, so a null or empty input
        // leaves that list empty; the empty-cart layout depends on this.
        if (!CollectionUtils.isNullOrEmpty(results)) {
            this.calcResults.addAll(results);
        }

        if (!CollectionUtils.isNullOrEmpty(recommendProducts)) {
            this.recommendProducts.addAll(recommendProducts);
        }

        this.productListener = productListener;


        itemOffset = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_8dp);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_EMPTY:
                View empty = inflater.inflate(R.layout.include_layout_cart_empty, parent, false);
                holder = new HomeItemViewHolder(empty);
                break;
            case TYPE_CALC_GROUP:
                // Each group row is a bare RecyclerView created in code, full width and as tall as
                // its content; its adapter and layout manager are set at bind time.
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new CalcGroupViewHolder(recyclerView);
                break;
            case TYPE_PRODUCT:
                DefaultSmallProductView itemView = new DefaultSmallProductView(parent.getContext(), R.layout.item_default_small_product);
                holder = new RecommendViewHolder(itemView, eventBus);
                break;
            case TYPE_HEADER:
                View header = inflater.inflate(R.layout.layout_cart_recommed_header, parent, false);
                holder = new HomeItemViewHolder(header);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CalcGroupViewHolder) {
            CalcGroupViewHolder groupViewHolder = (CalcGroupViewHolder) holder;
            CalcResponse.CalcResult calcResult = calcResults.get(position);

            // A fresh CartCalcGroupAdapter is built on every bind, so a recycled row never shows
            // the previous group's data.
            CartCalcGroupAdapter calcGroupAdapter = new CartCalcGroupAdapter(context, inflater, eventBus, calcResult, productListener);

            groupViewHolder.recyclerView.setAdapter(calcGroupAdapter);
            groupViewHolder.recyclerView.setHasFixedSize(true);
            groupViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            groupViewHolder.recyclerView.setRecycledViewPool(recycledViewPool);

        } else if (holder instanceof RecommendViewHolder) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // calcGroupCount is the header's position, and parity relative to it alternates the
            // wide margin. With two groups the header is at 2: position 3 gives 1, which is odd,
            // so the left margin doubles; position 4 gives 2, which is even, so the right margin
            // doubles.
            int pos = calcGroupCount();
            if ((position - pos) % 2 == 0) {
                params.setMargins(itemOffset, itemOffset, itemOffset * 2, itemOffset);
            } else {
                params.setMargins(itemOffset * 2, itemOffset, itemOffset, itemOffset);
            }

            recommendViewHolder.productView.setLayoutParams(params);

            // Subtracting the group rows and the header gives the list index. With no calc
            // results, position 2 maps to 2-1-1 = 0; with three groups, position 4 maps to 4-3-1 =
            // 0.
            int index = position - calcGroupCount() - 1;
            RecommendProduct product = recommendProducts.get(index);

            if (product != null) {
                SmallProductEntity.Builder builder = new SmallProductEntity.Builder();
                builder.entityName(product.showEntityName())
                        .productImage(product.productImage())
                        .originalPrice(product.originalPrice())
                        .price(product.price())
                        .title(product.shortName());
                recommendViewHolder.productView.bind(imageLoader, builder.build());
                recommendViewHolder.productView.setupView(apiContext.getDisplayConfig());
                ViewTracker.track(recommendViewHolder.productView);
                ViewTracker.track(recommendViewHolder.productView, product.traceMeta());
                // The stored click position is 1-based (index + 1), so the first recommended
                // product reports 1.
                recommendViewHolder.bind(product.enjoyUrl(), index + 1);
            }

        }
    }

    /**
     * Number of rows before the header: the empty row counts as one slot when there are no calc
     * results; otherwise there is one row per group.
     */
    private int calcGroupCount() {
        return CollectionUtils.isNullOrEmpty(calcResults) ? 1 : calcResults.size();
    }

    @Override
    public int getItemCount() {
        // The count takes three shapes. No calc results gives empty row + header + products.
        // Groups without recommendations give only the groups, with no header. Otherwise it is
        // groups + header + products, so 2 groups and 4 products give 7.
        int itemCount;
        if (CollectionUtils.isNullOrEmpty(calcResults)) {
            itemCount = recommendProducts.size() + 1 + 1;
        } else if (CollectionUtils.isNullOrEmpty(recommendProducts)) {
            itemCount = calcResults.size();
        } else {
            itemCount = calcResults.size() + recommendProducts.size() + 1;
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The default is a group row; only positions at or past calcResults.size() become header
        // or product. With empty calcResults, 0 is the empty row, 1 is the header (matched by the
        // second test) and 2 onward are products.
        int viewType = TYPE_CALC_GROUP;
        if (position == 0 && CollectionUtils.isNullOrEmpty(calcResults)) {
            viewType = TYPE_EMPTY;
        } else if (position >= calcResults.size()) {
            if (position == calcResults.size()) {
                viewType = TYPE_HEADER;
            } else {
                viewType = position == 1 && CollectionUtils.isNullOrEmpty(calcResults) ? TYPE_HEADER : TYPE_PRODUCT;
            }
        }

        return viewType;
    }

    /**
     * RecyclerView.ViewHolder for CalcGroup. This holds a nested RecyclerView.
     */
    private static class CalcGroupViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        private CalcGroupViewHolder(RecyclerView itemView) {
            super(itemView);
            this.recyclerView = itemView;
        }
    }

    /**
     * Holds one recommend card and remembers the URL and rank from its last bind; the holder
     * itself is the item's click listener.
     */
    private static class RecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        String enjoyUrl;
        int position;
        DefaultSmallProductView productView;
        com.squareup.otto.Bus clickBus;

        private RecommendViewHolder(DefaultSmallProductView itemView, com.squareup.otto.Bus eventBus) {
            super(itemView);
            this.productView = itemView;

            this.clickBus = eventBus;

            this.itemView.setOnClickListener(this);
        }

        void bind(String url, int pos) {
            enjoyUrl = url;
            position = pos;
        }

        @Override
        public void onClick(View v) {
            // Posts the stored URL as the event's productName, together with the 1-based rank.
            clickBus.post(new ProductClickEvent(enjoyUrl, position));
        }
    }

    static class ProductClickEvent {
        private final String productName;
        private final int position;

        ProductClickEvent(String productName, int position) {
            this.productName = productName;
            this.position = position;
        }

        public String getProductName() {
            return productName;
        }

        public int getPosition() {
            return position;
        }
    }

}
