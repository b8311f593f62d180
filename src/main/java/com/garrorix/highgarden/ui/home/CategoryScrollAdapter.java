/*
 * Renders a home-page category module as an optional title above a horizontally scrolling row of
 * square category cards, each opening its link on click. The outer adapter creates each row with a
 * horizontal layout manager, edge and inner spacing, and a view pool shared per view type. On bind
 * it builds a fresh inner Adapter from the entity. Whenever a row's list stops scrolling, its
 * layout state is saved in savedStates under the row's outer position. It is restored before the
 * next draw when that position is bound again. Card size is derived once from the screen width.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.garrorix.android.core.collect.CollectionUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.Category;
import com.garrorix.highgarden.lib.api.model.CategoryData;
import com.garrorix.highgarden.lib.api.model.home.CategoryEntity;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

import java.util.List;

public class CategoryScrollAdapter extends BaseCategoryAdapter<CategoryEntity, RecyclerView.ViewHolder> {

    private final int itemSpacing;
    private final int marginPx;
    private final int cardWidth;
    private final int cardHeight;
    // Scroll state of each horizontal list, keyed by its position in the outer list
    private final SparseArray<Parcelable> savedStates = new SparseArray<>();

    /**
     * Card sizes are computed once here from the default display, so they do not follow later
     * changes in screen width.
     */
    public CategoryScrollAdapter(HomeAdapter.AdapterConfig config) {
        super(config);
        Display display = ((WindowManager) config.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Resources resources = config.getContext().getResources();


        // Card width scales against a 360-unit-wide reference screen, for example 1080 * 141 / 360
        // = 423 px on a 1080 px wide display, truncated by the int cast.
        float forRefrence = 360f;
        this.itemSpacing = (int) DensityUtils.dpToPx(resources, 8.0f);
        // This margin is used only as the outer spacing before the first card and after the last
        // card.
        this.marginPx = resources.getDimensionPixelOffset(R.dimen.product_set_margin);
        this.cardWidth = (int) (size.x * 141.0f / forRefrence);
        // Cards are square, since the height equals the width.
        this.cardHeight = cardWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = this.config.getInflater();
        View view = inflater.inflate(R.layout.item_category_scroll, parent, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.config.getContext(), LinearLayoutManager.HORIZONTAL, false);
        final CategoryScrollViewHolder viewHolder = new CategoryScrollViewHolder(view);
        viewHolder.recyclerView.addItemDecoration(new CategorySpacingDecoration(marginPx, itemSpacing));
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        // Rows of the same view type share one pool, so card holders can be reused across
        // different rows.
        viewHolder.recyclerView.setRecycledViewPool(this.config.getRecycledViewPool(viewType));
        viewHolder.recyclerView.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State is saved only once scrolling settles, so an interrupted fling is recorded
                // at its final resting offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // boundPosition is read when the scroll ends, not when the holder was created,
                    // so a recycled row saves under the position it currently shows.
                    savedStates.put(viewHolder.boundPosition, viewHolder.recyclerView.getLayoutManager().onSaveInstanceState());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CategoryEntity item, final RecyclerView.ViewHolder holder, final int position) {
        // With no entity or category data the holder keeps whatever it showed last, including its
        // old inner adapter.
        if (item == null || item.category == null) {
            return;
        }
        final CategoryData categoryData = item.category;
        final CategoryScrollViewHolder viewHolder = (CategoryScrollViewHolder) holder;
        if (!StringUtils.isEmpty((CharSequence) categoryData.title)) {
            StringBuilder sb = new StringBuilder();
            // For example, the title "Shoes" is shown as "- Shoes -".
            sb.append("- ").append(categoryData.title).append(" -");
            viewHolder.categoryTitle.setText(sb);
            viewHolder.categoryTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.categoryTitle.setVisibility(View.GONE);
        }
        // This must be set before any scroll of the newly bound row, or its idle state would be
        // saved under the previously bound position.
        viewHolder.boundPosition = position;
        // A new inner adapter is created on every bind, carrying this row's outer position for
        // analytics.
        Adapter adapter = new Adapter(this.config.getContext(), this.config.getPicasso(), this.config.getEnjoyLinkRouter(),
                this.config.getInflater(), this.config.getBus(), this.cardWidth, this.cardHeight, position, item);
        viewHolder.recyclerView.setAdapter(adapter);
        // Only positions whose lists have reached idle at least once have a saved state to
        // restore.
        if (savedStates.get(position) != null) {
            viewHolder.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so the restore runs once per bind.
                    // Returning false cancels this draw pass so the row is drawn after the
                    // restored layout.
                    viewHolder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The state is read at draw time, so a save made for this position between
                    // bind and draw is the one applied.
                    viewHolder.recyclerView.getLayoutManager().onRestoreInstanceState(savedStates.get(position));
                    return false;
                }
            });
        }
    }

    @Override
    public void styleViewHolder(RecyclerView.ViewHolder holder) {
        CategoryScrollViewHolder viewHolder = (CategoryScrollViewHolder) holder;
        styleTitle(viewHolder.categoryTitle);
    }

    @Override
    public long getItemId(CategoryEntity item, int position) {
        // Item ids come from the entity, so they stay stable across data reloads.
        return item.getId();
    }

    /**
     * Inner adapter for one row: it copies the entity's category list when built and keeps the
     * card size and module position for its click analytics.
     */
    static class Adapter extends RecyclerView.Adapter {

        private final List<Category> categories = CollectionUtils.newArrayList();
        private final Context context;
        private final LayoutInflater inflater;
        private final com.squareup.otto.Bus bus;
        private final int itemWidth;
        private final Picasso picasso;
        private final EnjoyLinkRouter enjoyLinkRouter;
        private final CategoryEntity entity;
        private final int itemHeight;
        private final int position;

        Adapter(Context context, Picasso picasso,
                EnjoyLinkRouter enjoyLinkRouter,
                LayoutInflater inflater,
                com.squareup.otto.Bus bus,
                int width, int height, int position, CategoryEntity entity) {
            this.entity = entity;
            this.context = context;
            this.itemWidth = width;
            this.itemHeight = height;
            this.position = position;
            this.inflater = inflater;
            this.bus = bus;
            this.picasso = picasso;
            this.enjoyLinkRouter = enjoyLinkRouter;
            // A missing category block or an empty list leaves the row with zero cards.
            if (entity.category != null && !CollectionUtils.isEmpty(entity.category.categories)) {
                categories.addAll(entity.category.categories);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.layout_category, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Category category = categories.get(position);
            // A null entry leaves the recycled card showing its previous content and click
            // listener.
            if (category == null) {
                return;
            }
            Holder holeHolder = (Holder) holder;
            // The title is capped to the card width so long names wrap or cut rather than widening
            // the card.
            holeHolder.title.setMaxWidth(itemWidth);
            if (!TextUtils.isEmpty(category.title)) {
                holeHolder.title.setVisibility(View.VISIBLE);
                holeHolder.title.setText(category.title);
            } else {
                holeHolder.title.setVisibility(View.GONE);
            }

            ViewGroup.LayoutParams params = holeHolder.imageView.getLayoutParams();
            // The image's existing layout params object is modified in place to the square card
            // size.
            params.width = itemWidth;
            params.height = itemHeight;
            holeHolder.imageView.setForegroundResource(R.drawable.common_item_selector);
            holeHolder.imageView.setRatio(1.0f);
            holeHolder.imageView.setClickable(true);
            holeHolder.imageView.loadImage(category.imgUrl, picasso);

            // The listener is replaced on every bind and captures this bind's category, so a
            // recycled card opens the right link.
            holeHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(category.enjoyUrl)) {
                        // Extras carry the source page, either the module id or the invalid flag,
                        // and the row's outer position as module position.
                        EnjoyLinkParams extras = EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.fromPage("HOMEPAGE"))
                                .addProperty(entity.isInvalId() ? AnalyticsParam.invalid(entity.isInvalId()) : AnalyticsParam.moduleId(entity.getId()))
                                .addProperty(AnalyticsParam.modulePosition(Adapter.this.position))
                                .addProperty(AnalyticsParam.itemPosition(holder.e())).build();
                        v.getContext().startActivity(enjoyLinkRouter.resolve(category.enjoyUrl, extras));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.image_view)
            ProgressImageView imageView;
            @BindView(R.id.title)
            TextView title;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Row holder; boundPosition is the outer position it was last bound to and is the key used in
     * savedStates.
     */
    static class CategoryScrollViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_title)
        TextView categoryTitle;
        @BindView(R.id.list)
        RecyclerView recyclerView;
        int boundPosition;

        CategoryScrollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Horizontal spacing: the first card gets edgeSpacing on its left, the last gets innerSpacing
     * on its left and edgeSpacing on its right, and the others get innerSpacing on the left. For
     * example, with edge 16 and inner 8, three cards get left offsets 16, 8, 8 and a right offset
     * of 16 on the third.
     */
    private static class CategorySpacingDecoration extends DividerDecoration {

        private final int innerSpacing;
        private final int edgeSpacing;

        public CategorySpacingDecoration(int edgeSpacing, int innerSpacing) {
            super(innerSpacing);
            this.innerSpacing = innerSpacing;
            this.edgeSpacing = edgeSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.e(view);
            // Position 0 is tested first, so a single-card row gets only the left edge offset.
            if (pos == 0) {
                outRect.left = edgeSpacing;
            } else if (pos == parent.getAdapter().getItemCount() - 1) {
                outRect.right = edgeSpacing;
                outRect.left = innerSpacing;
            } else {
                outRect.left = innerSpacing;
            }
        }
    }
}
