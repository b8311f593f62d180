/*
 * Shows each ProductSetEntity as a row with a title, an optional subtitle, a more view and a
 * horizontal nested RecyclerView of the set's products. The constructor sizes the nested items
 * from the screen width once. onCreateViewHolder gives each nested list an
 * EdgeSpacingItemDecoration, a HorizontalLayoutManager fixed to that width and the adapter-wide
 * RecycledViewPool. onBindViewHolder attaches a new ProductSetChildAdapter for the bound entity,
 * and savedStates, keyed by outer position, decides whether a pre-draw listener is added.
 * ProductSetChildAdapter supplies the products, a footer and an item view to BaseSetAdapter; its
 * header creation returns null and load-more is off.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.home.ProductSetEntity;
import com.garrorix.highgarden.lib.api.model.home.SetProduct;
import com.garrorix.highgarden.ui.adapter.BaseSetAdapter;

import java.util.List;

class ProductSetEntityAdapter extends BaseEntityAdapter<ProductSetEntity, RecyclerView.ViewHolder> {

    private final int margin;
    private final int itemMargin;
    private final int itemWidth;
    private final int itemHeight;

    /**
     * Keyed by the outer adapter position, not by groupId, so an entry applies to whichever set is
     * bound at that position.
     */
    final SparseArray<Parcelable> savedStates = new SparseArray<>();
    /**
     * One pool for every nested list this adapter creates, so product views that scroll out of one
     * set row can be reused by another.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    ProductSetEntityAdapter(Context context, LayoutInflater inflater, com.squareup.b.ac picasso, String listPageTag,
            com.squareup.a.b_2 eventBus) {
        super(context, inflater, picasso, listPageTag, eventBus);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Resources resources = context.getResources();
        itemMargin = resources.getDimensionPixelOffset(R.dimen.product_set_item_margin);
        margin = resources.getDimensionPixelOffset(R.dimen.product_set_margin);
        // Two items fill the screen width minus one margin on each side, at a 4:3 width-to-height
        // ratio. For a 1080 px wide display and a 24 px margin, itemWidth is (1080 - 48) / 2 = 516
        // and itemHeight is 387.
        itemWidth = (int) ((size.x - 2 * margin) / 2f);
        itemHeight = (int) (itemWidth * 0.75f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_entity_product_set, parent, false);
        // Decoration, layout manager and pool are set up once per holder here; bind only supplies
        // listeners and a new adapter.
        HorizontalLayoutManager layoutManager = new HorizontalLayoutManager(context, itemWidth);
        ProductSetViewHolder holder = new ProductSetViewHolder(itemView);
        holder.recyclerView.a(new EdgeSpacingItemDecoration(margin, itemMargin));
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setRecycledViewPool(recycledViewPool);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ProductSetEntity entity, RecyclerView.ViewHolder viewHolder, final int position) {
        final ProductSetViewHolder holder = (ProductSetViewHolder) viewHolder;

        // The whole row and the more view get separate listeners, ax and ay, each built with this
        // adapter and the bound entity.
        viewHolder.itemView.setOnClickListener(new ax(this, entity));
        holder.titleView.setText(entity.groupName);

        if (StringUtils.isEmpty(entity.subTitle)) {
            holder.subTitleView.setVisibility(View.GONE);
        } else {
            holder.subTitleView.setVisibility(View.VISIBLE);
            holder.subTitleView.setText(entity.subTitle);
        }

        holder.moreView.setClickable(true);
        holder.moreView.setOnClickListener(new ay(this, entity));

        holder.recyclerView.a(new az(this, position, holder));
        // A fresh child adapter on each bind ties the nested list to the current entity. It copies
        // entity.products into its own list, so later changes to that list are not seen.
        ProductSetChildAdapter childAdapter = new ProductSetChildAdapter(context, inflater, eventBus, itemWidth, itemHeight, entity);
        holder.recyclerView.setAdapter(childAdapter);

        // The pre-draw listener is added only when a state was saved for this position.
        if (savedStates.get(position) != null) {
            holder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ba(this, holder, position));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only the title and subtitle are handed to recycleView; the nested list keeps its adapter
        // until the next bind replaces it.
        ProductSetViewHolder setViewHolder = (ProductSetViewHolder) viewHolder;
        recycleView(setViewHolder.titleView);
        recycleView(setViewHolder.subTitleView);
    }

    @Override
    public long getItemId(ProductSetEntity entity, int position) {
        // groupId serves as the item id of each outer row.
        return entity.groupId;
    }

    class ProductSetViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.product_set_title_view) TextView titleView;
        @Bind(R.id.product_sub_title_view) TextView subTitleView;
        @Bind(R.id.more_products_view) TextView moreView;
        @Bind(R.id.list) RecyclerView recyclerView;

        public ProductSetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the inherited offsets rather than adding to them: getItemOffsets never calls super
     * and sets only left and right. With edgeSpacing 24, itemSpacing 8 and four items, the left
     * offsets are 24, 8, 8 and 8, and the last item also gets a right offset of 24.
     */
    private static class EdgeSpacingItemDecoration extends com.garrorix.highgarden.ui.widget.SpacingItemDecoration {

        private final int edgeSpacing;
        private final int itemSpacing;

        public EdgeSpacingItemDecoration(int edgeSpacing, int itemSpacing) {
            super(itemSpacing);
            this.itemSpacing = itemSpacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.d(view);
            if (itemPosition == 0) {
                rect.left = edgeSpacing;
                return;
            }

            // The last position gets the edge spacing on its right as well as the normal spacing
            // on its left.
            if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                rect.right = edgeSpacing;
                rect.left = itemSpacing;
            } else {
                rect.left = itemSpacing;
            }
        }
    }

    /**
     * A horizontal, non-reversed LinearLayoutManager whose height comes from its first child and
     * whose default child params use itemWidth.
     */
    private static class HorizontalLayoutManager extends LinearLayoutManager {

        private final int itemWidth;


        /**
         * Reused across measure passes. If there is no child at position 0, the previous values
         * stay, starting from zeros.
         */
        private int[] measuredSize = new int[2];

        public HorizontalLayoutManager(Context context, int itemWidth) {
            super(context, HORIZONTAL, false);
            this.itemWidth = itemWidth;
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            // Only position 0 is measured, with unspecified width and height. The row's height is
            // therefore that child's height plus its vertical margins, while the width is the size
            // part of widthSpec.
            measureChildAt(recycler, 0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), measuredSize);

            int height = measuredSize[1];
            b(View.MeasureSpec.getSize(widthSpec), height);
        }

        // Measures the view for the given position and stores its size including margins.
        private void measureChildAt(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
            View child = recycler.b(position);
            if (child != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, s() + u(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, t() + v(), p.height);
                child.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.a(child);
            }
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            // The three layout-params factories each return itemWidth-wide, wrap-content params
            // and ignore their arguments.
            return new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            return new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Adapts one ProductSetEntity to BaseSetAdapter. The copied products drive getBasicItemCount
     * and each product row, a footer is always reported, header creation returns null and
     * load-more is off.
     */
    static class ProductSetChildAdapter extends BaseSetAdapter {

        final ProductSetEntity entity;
        final com.squareup.a.b_2 eventBus;

        private final int itemWidth;
        private final int itemHeight;
        private final Context context;
        private final List<SetProduct> products = CollectionUtils.newList();
        private final LayoutInflater inflater;

        ProductSetChildAdapter(Context context, LayoutInflater inflater, com.squareup.a.b_2 eventBus, int itemWidth, int itemHeight, ProductSetEntity entity) {
            this.context = context;
            this.inflater = inflater;
            this.eventBus = eventBus;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.entity = entity;
            // When isEmpty reports entity.products as empty, nothing is copied and
            // getBasicItemCount stays at 0.
            if (!CollectionUtils.isEmpty(entity.products)) {
                products.addAll(entity.products);
            }
        }

        @Override
        public boolean hasFooter() {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
            return null;
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
            // Item views are built in code at the fixed item size rather than inflated.
            ProductSetItemView setItemView = new ProductSetItemView(context, itemWidth, itemHeight);
            return new SimpleViewHolder(setItemView);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // bb is built with this adapter only, not with the position.
            viewHolder.itemView.setOnClickListener(new bb(this));
            viewHolder.itemView.invalidate();
        }

        @Override
        public RecyclerView.ViewHolder onCreateProductViewHolder(ViewGroup parent, int productViewType) {
            View itemView = inflater.inflate(R.layout.layout_product_set, parent, false);
            return new ProductSetChildHolder(itemView);
        }

        @Override
        public void onBindProductViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The root of layout_product_set must be an ItemProductSetLayout, or this cast throws
            // ClassCastException. resetViews runs before bind, and position indexes products
            // directly.
            ItemProductSetLayout itemProductSetLayout = (ItemProductSetLayout) viewHolder.itemView;
            itemProductSetLayout.resetViews();
            itemProductSetLayout.bind(itemWidth, itemHeight, entity, products.get(position), position, getProductSetLink(entity));
        }

        private String getProductSetLink(ProductSetEntity entity) {
            // Only a ProductSetLink entity yields a link; any other set passes null to bind.
            if (entity instanceof ProductSetLink) {
                ProductSetLink setLink = (ProductSetLink) entity;
                return setLink.link;
            }
            return null;
        }

        @Override
        public int getBasicItemCount() {
            return products.size();
        }

        class ProductSetChildHolder extends RecyclerView.ViewHolder {
            /**
             * Holds no fields; binding works on the item view itself.
             */
            public ProductSetChildHolder(View itemView) {
                super(itemView);
            }
        }

    }

}
