/*
 * Renders each home-page product group as a row with an optional banner image, an optional title
 * and a horizontal list of products, and keeps each row's horizontal scroll position across
 * rebinding. onCreateViewHolder sets up the inner RecyclerView: spacing, a horizontal layout
 * manager, a shared view pool, and a scroll listener that saves layout-manager state into
 * layoutStates under the holder's bound position. onBindViewHolder sizes product cells from the
 * screen width, binds image and title, and sets a fresh ProductGroupItemAdapter. It restores any
 * saved state for that position just before the next draw. Clicks open links or post
 * ProductGroupClickEvent on the bus.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.lib.api.model.home.GroupProduct;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductGroupModel;
import com.garrorix.highgarden.lib.api.model.home.ProductGroupData;
import com.garrorix.highgarden.ui.adapter.BaseLoadMoreAdapter;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.home.StyleViewHolder;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;

import java.util.List;

public class ProductGroupAdapter extends StyleAdapter<MainPageProductGroupModel, RecyclerView.ViewHolder> {


    private final int itemMargin;
    private final int groupMargin;
    /**
     * Saved horizontal scroll state keyed by outer adapter position; written by the scroll
     * listener, read on bind.
     */
    private final SparseArray<Parcelable> layoutStates = new SparseArray<>();
    /**
     * Read once from the default display when the adapter is built.
     */
    private final int screenWidth;
    /**
     * Recomputed on every bind and handed straight to that bind's child adapter; both fields are
     * shared across rows, so only the value at bind time matters.
     */
    private  int imageHeight;
    private int imageWidth;

    public ProductGroupAdapter(StyleAdapterHost.AdapterContext adapterContext) {
        super(adapterContext);

        Resources resources = adapterContext.getContext().getResources();
        itemMargin = resources.getDimensionPixelOffset(R.dimen.product_set_item_margin);
        groupMargin = resources.getDimensionPixelOffset(R.dimen.product_set_margin);

        WindowManager wm = (WindowManager) host.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = host.getLayoutInflater().inflate(R.layout.item_entity_product_group, parent, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                host.getContext(), LinearLayoutManager.HORIZONTAL, false);
        final ProductGroupHolder holder = new ProductGroupHolder(itemView);
        // Edge spacing groupMargin before the first and after the last product, itemMargin between
        // products.
        holder.recyclerView.addItemDecoration(new SpacingItemDecoration(groupMargin, itemMargin));
        holder.recyclerView.setLayoutManager(layoutManager);
        // Inner lists of the same view type share one pool from host, so product cells can be
        // reused across rows.
        holder.recyclerView.setRecycledViewPool(host.getRecycledViewPool(viewType));
        // Keeps the inner horizontal list out of the outer list's nested scrolling.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // remember the horizontal scroll state of this group once scrolling stops
        holder.recyclerView.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stored under the position of the holder's current bind.
                    layoutStates.put(holder.boundPosition, holder.recyclerView.getLayoutManager().onSaveInstanceState());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final MainPageProductGroupModel model, final RecyclerView.ViewHolder viewHolder, final int position) {
        final ProductGroupHolder holder = (ProductGroupHolder) viewHolder;

        final ProductGroupData productGroupData = model.getProductGroupData();
        if (StringUtils.isEmpty(productGroupData.getImgUrl())) {
            // No banner: cells take three quarters of the width inside the margins, e.g. screen
            // 1080 and groupMargin 30 give (1020 * 3) / 4 = 765 wide and 573 high.
            imageWidth = (int) (((screenWidth - groupMargin * 2) * 3) / 4.0f);
            imageHeight = (int) (imageWidth * 0.75f);

            holder.productImageContainer.setVisibility(View.GONE);
        } else {
            // 两张图的情况下，每个图不能大于总宽度的一半
            imageWidth = (int) ((screenWidth - groupMargin * 2) / 2.0f);
            // With a banner, e.g. screen 1080 and groupMargin 30, give (1080 - 60) / 2 = 510 wide
            // and 382 high after truncating 382.5.
            imageHeight = (int) (imageWidth * 0.75f);

            holder.productImageContainer.setVisibility(View.VISIBLE);
            host.getRequestManager()
                    .a(model.getProductGroupData().getImgUrl())
                    .a(ImageCropTransform.create(host.getContext())).a()
                    .a(holder.productImageView);

            holder.productImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty link makes the tap do nothing.
                    if (!StringUtils.isEmpty(productGroupData.getEnjoyUrl())) {
                        // Same analytics shape as elsewhere: invalid flag or module id, and the
                        // row position reported 1-based.
                        EnjoyLinkParams params = EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.page("HOMEPAGE"))
                                .addProperty(model.isInvalId() ? AnalyticsParam.invalid(model.isInvalId()) : AnalyticsParam.moduleId(model.getId()))
                                .addProperty(AnalyticsParam.position(position + 1)).build();
                        // The host's link router builds the intent, which is given a "from" extra
                        // and started from the item view's context.
                        holder.itemView.getContext().startActivity(host.getLinkRouter().
                                buildIntent(productGroupData.getEnjoyUrl(), params).
                                putExtra("from", "搜索"));
                    }
                }
            });
        }

        // An empty title hides the whole title row, including its click target.
        if (StringUtils.isEmpty(productGroupData.getTitle())) {
            holder.titleContainer.setVisibility(View.GONE);
        } else {
            holder.titleContainer.setVisibility(View.VISIBLE);
            // A title that passes the isEmpty check but counts as blank shows the row with empty
            // text.
            holder.titleView.setText(StringUtils.isBlank(productGroupData.getTitle()) ? "" : productGroupData.getTitle());

            holder.titleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes -1 where product clicks pass the product index.
                    host.getBus().a(new HomeFragment.ProductGroupClickEvent(model, position, -1));
                }
            });
        }

        // Set before the child adapter and any restore, so the scroll listener made in
        // onCreateViewHolder saves under this bind's position.
        holder.boundPosition = position;

        // A new child adapter per bind carries this bind's cell size, row position and model; the
        // previous one is replaced.
        ProductGroupItemAdapter childAdapter = new ProductGroupItemAdapter(
                host, host.getLayoutInflater(), host.getBus(), imageWidth, imageHeight, position, model);
        holder.recyclerView.setAdapter(childAdapter);
        if (layoutStates.get(position) != null) {

            // The restore waits for the pre-draw pass after the new adapter is set. The listener
            // removes itself so it fires once, and returning false cancels that draw so the frame
            // is drawn again at the restored scroll.
            holder.recyclerView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            holder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                            holder.recyclerView.getLayoutManager().onRestoreInstanceState(
                                    layoutStates.get(position));
                            return false;
                        }
                    });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ProductGroupHolder holder = (ProductGroupHolder) viewHolder;
        // Only the title view is passed to recycleTextView; saved scroll state stays in
        // layoutStates.
        recycleTextView(holder.titleView);
    }

    @Override
    public long getItemId(MainPageProductGroupModel model, int position) {
        // Stable ids come from the model id.
        return model.getId();
    }

    /**
     * Child adapter for one group's product row. It copies the products at construction, so later
     * changes to the model's list are not seen. It has no header.
     */
    static class ProductGroupItemAdapter extends BaseLoadMoreAdapter {
        private final List<GroupProduct> products;
        private final int itemWidth;
        private final int itemHeight;
        /**
         * Outer row position; the bind methods' own position parameter shadows it, hence
         * this.position and ProductGroupItemAdapter.this.position below.
         */
        private final int position;
        private final MainPageProductGroupModel group;
        private final StyleAdapterHost.AdapterContext callback;
        private final com.squareup.otto.Bus eventBus;
        private final LayoutInflater inflater;

        ProductGroupItemAdapter(StyleAdapterHost.AdapterContext callback,
                                LayoutInflater inflater,
                                com.squareup.otto.Bus eventBus,
                                int itemWidth,
                                int itemHeight,
                                int position,
                                MainPageProductGroupModel group) {
            this.products = ListUtils.newArrayList();
            this.callback = callback;
            this.inflater = inflater;
            this.eventBus = eventBus;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.position = position;
            this.group = group;

            // A null group, null data or empty product list leaves products empty, so hasItems is
            // false and getProductCount is 0.
            if (group != null && group.getProductGroupData() != null && !ListUtils.isEmpty(this.group.getProductGroupData().getGroupProducts())) {
                this.products.addAll(group.getProductGroupData().getGroupProducts());
            }
        }

        @Override
        public boolean hasHeader() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
            return null;
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public boolean hasItems() {
            return products.size() > 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
            StyleAdapterLayoutParams styleAdapterLayoutParams = new StyleAdapterLayoutParams(
                    callback.getContext(), itemWidth, itemHeight);
            return new StyleViewHolder(styleAdapterLayoutParams);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Posts the group with both the outer row position and this item's position within the
            // row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventBus.post(new HomeFragment.ProductGroupClickEvent(group, ProductGroupItemAdapter.this.position, position));
                }
            });

            holder.itemView.invalidate();
        }

        @Override
        public RecyclerView.ViewHolder onCreateProductViewHolder(ViewGroup parent, int productViewType) {
            View itemView = inflater.inflate(R.layout.layout_product_group, parent, false);
            // Each product cell is fixed to itemWidth and fills the row's height.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));

            return new ProductViewHolder(itemView);
        }

        @Override
        public void onBindProductViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemProductGroupLayout itemProductGroupLayout = (ItemProductGroupLayout) holder.itemView;

            // Texts are cleared first because the view may be recycled from another product.
            itemProductGroupLayout.clearTexts();
            itemProductGroupLayout.bindProduct(itemWidth, itemHeight, group, products.get(position), this.position, position);
        }

        @Override
        public int getProductCount() {
            return products.size();
        }

        class ProductViewHolder extends RecyclerView.ViewHolder {
            public ProductViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    class ProductGroupHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_set_title_view_container)
        View titleContainer;

        @BindView(R.id.product_set_title_view)
        TextView titleView;

        @BindView(R.id.product_image_container)
        View productImageContainer;

        @BindView(R.id.product_image)
        ImageView productImageView;

        @BindView(R.id.list)
        RecyclerView recyclerView;

        /**
         * Outer position from the latest bind; the scroll listener reads it when scrolling stops,
         * so it always targets the current bind.
         */
        int boundPosition;

        public ProductGroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static class SpacingItemDecoration extends ItemSpaceDecoration {

        private final int spacing;
        private final int edgeSpacing;

        public SpacingItemDecoration(int edgeSpacing, int spacing) {
            super(spacing);
            this.spacing = spacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // First item gets only the edge inset on its left; the last gets spacing on the left
            // and the edge inset on the right; the rest get spacing on the left. E.g. five items
            // with edge 30 and spacing 10: item 0 left 30, items 1–3 left 10, item 4 left 10 and
            // right 30. A single item hits only the first branch.
            final int position = parent.f(view);
            if (position == 0) {
                outRect.left = edgeSpacing;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = edgeSpacing;
                outRect.left = spacing;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
