/*
 * Shows each CategoryModel row as an optional dashed title above a horizontal list of category
 * images, sized from the screen width. onCreateViewHolder configures the nested RecyclerView once.
 * onBindViewHolder sets the title, gives the nested list a new Adapter for the row and, if
 * scrollStates holds a saved state for that position, reapplies it before the next draw.
 * scrollStates is shared by all rows and filled by one idle-scroll listener per holder, so
 * horizontal offsets survive recycling. Tapping a category image resolves its enjoyUrl through
 * EnjoyLinkRouter, with analytics params, and starts the result.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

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

import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DimenUtil;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home.CategoryModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.ForegroundImageView;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.ItemSpaceDecoration;

import java.util.List;

public class CategoryScrollAdapter extends StyleAdapter<CategoryModel, RecyclerView.u> {
    /**
     * Outer padding in px, from R.dimen.product_set_margin. SpacingItemDecoration puts it left of
     * the first item and right of the last item.
     */
    private final int margin;
    private final int itemWidth;
    private final int imageWidth;
    /**
     * 8dp converted to px. It is placed to the left of every item except the first.
     */
    private final int spacing;
    /**
     * Saved nested-list state, keyed by outer adapter position. It outlives holders, so a row that
     * is scrolled, recycled and later rebound at the same position reopens where it was left.
     */
    private final SparseArray<Parcelable> scrollStates = new SparseArray<>();


    public CategoryScrollAdapter(StyleAdapterHost.AdapterContext adapterContext) {
        super(adapterContext);
        // Width comes from the default display's full size, not from the parent view, so items are
        // sized against the whole screen.
        WindowManager windowManager = (WindowManager) adapterContext.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int width = screenSize.x;

        Resources res = adapterContext.getContext().getResources();
        this.spacing = (int) DimenUtil.dipToPx(res, 8.0f);
        this.margin = res.getDimensionPixelOffset(R.dimen.product_set_margin);

        // each item takes 141/360 of the screen width
        this.itemWidth = (int) (width * 141.0f / 360.0f);
        // Adapter later uses this value as the image height too, so images are square. On a 1080
        // px wide screen, 1080 * 141 / 360 = 423, giving 423 x 423 px images.
        this.imageWidth = itemWidth;
    }

    @Override
    public CategoryScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The decoration, the horizontal LinearLayoutManager and the pool from adapterContext for
        // this viewType are set once per created holder. A bind only swaps the adapter and never
        // reconfigures the nested list.
        View view = adapterContext.getInflater().inflate(R.layout.item_category_scroll, parent, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(adapterContext.getContext(), LinearLayoutManager.HORIZONTAL, false);
        CategoryScrollViewHolder holder = new CategoryScrollViewHolder(view);
        holder.recyclerView.a(new SpacingItemDecoration(margin, spacing));
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setRecycledViewPool(adapterContext.getRecycledViewPool(viewType));
        holder.recyclerView.setNestedScrollingEnabled(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryModel item, RecyclerView.u holder, int position) {

        // A null item or category returns before anything is touched. The holder keeps what it
        // showed for its previous position, and boundPosition keeps its old value.
        if (item == null || item.category == null) {
            return;
        }

        CategoryModel.CategoryData category = item.category;
        CategoryScrollViewHolder viewHolder = (CategoryScrollViewHolder) holder;

        // A non-empty title is wrapped in dashes, so "Red" becomes "- Red -". An empty title hides
        // the view with GONE so it takes no space.
        if (!StringUtils.isEmpty(category.title)) {
            StringBuilder titleBuilder = new StringBuilder("- ");
            titleBuilder.append(category.title);
            titleBuilder.append(" -");
            viewHolder.categoryTitle.setText(titleBuilder);
            viewHolder.categoryTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.categoryTitle.setVisibility(View.GONE);
        }


        // State is recorded only when scrolling settles to idle, under the holder's current bound
        // position. The listener is added once per holder.
        viewHolder.boundPosition = position;
        if (viewHolder.scrollListener == null) {
            viewHolder.scrollListener = new RecyclerView.l() {
                @Override
                public void a(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Stores the Parcelable from the nested layout manager's e() under the
                        // current bound position, replacing any earlier entry for that row.
                        scrollStates.put(viewHolder.boundPosition, viewHolder.recyclerView.getLayoutManager().e());
                    }
                }
            };
            viewHolder.recyclerView.a(viewHolder.scrollListener);
        }

        // A fresh Adapter is built on every bind with this row's model and position. itemWidth
        // serves as the title's max width and the image width, and imageWidth serves as the image
        // height.
        Adapter adapter = new Adapter(adapterContext.getContext(),
                adapterContext.getImageManager(),
                adapterContext.getEnjoyLinker(),
                adapterContext.getInflater(),
                adapterContext.getBus(), itemWidth, imageWidth, position, item);

        viewHolder.recyclerView.setAdapter(adapter);

        // Restoring waits for the next pre-draw. The listener unregisters itself first so it runs
        // only once, hands the stored state to the layout manager's a(), and returns false, which
        // cancels that drawing pass. With no saved state, the new adapter starts from its initial
        // position.
        if (scrollStates.get(position) != null) {
            viewHolder.recyclerView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            viewHolder.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                            viewHolder.recyclerView.getLayoutManager().a(scrollStates.get(position));
                            return false;
                        }
                    });
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.u holder) {
        // Hands the title view to the inherited clearTitle. The nested list, its adapter and the
        // scroll listener stay on the holder until the next bind.
        CategoryScrollViewHolder categoryScrollViewHolder = (CategoryScrollViewHolder) holder;
        clearTitle(categoryScrollViewHolder.categoryTitle);
    }

    @Override
    public long getItemId(CategoryModel unionImageModel, int position) {
        return unionImageModel.getId();
    }

    static class CategoryScrollViewHolder extends RecyclerView.u {
        @BindView
        TextView categoryTitle;

        @BindView
        RecyclerView recyclerView;

        int boundPosition;
        /**
         * Null until the first bind that gets past the null check. After that, one listener stays
         * on the holder for its whole life.
         */
        RecyclerView.l scrollListener;

        CategoryScrollViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(this, itemView);
        }
    }

    /**
     * Nested adapter for one row, with one Holder per CategoryModel.Category. Its click handler
     * builds analytics params from the row's model and position before resolving a link.
     */
    static class Adapter extends RecyclerView.a_2 {

        private final Context context;
        private final EnjoyLinkRouter enjoyLinker;
        private final com.bumptech.glide.RequestManager imageLoader;
        private final LayoutInflater inflater;
        private final com.squareup.otto.Bus requestManager;
        private final CategoryModel model;
        private final int titleMaxWidth;
        private final int imageHeight;
        private final List<CategoryModel.Category> categories = ListUtils.newArrayList();
        /**
         * Outer adapter position of the owning row. Click analytics report it 1-based.
         */
        private final int categoryPosition;

        Adapter(Context c, com.bumptech.glide.RequestManager imageLoader, EnjoyLinkRouter enjoyLink, LayoutInflater inflater,
                com.squareup.otto.Bus requestManager, int titleMaxWidth, int imageHeight, int categoryPosition, CategoryModel model) {
            this.model = model;
            this.context = c;
            this.titleMaxWidth = titleMaxWidth;
            this.imageHeight = imageHeight;
            this.categoryPosition = categoryPosition;
            this.inflater = inflater;
            this.requestManager = requestManager;
            this.imageLoader = imageLoader;
            this.enjoyLinker = enjoyLink;
            // Categories are copied into this adapter's own list only when present. A missing or
            // empty list leaves a() returning 0, so the row shows no items.
            if (model.category != null && !ListUtils.isEmpty(model.category.categories)) {
                this.categories.addAll(model.category.categories);
            }
        }

        @Override
        public Holder a(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.layout_category, parent, false);
            return new Holder(view);
        }

        @Override
        public void a(RecyclerView.u holder, int position) {
            // A null entry returns early, and the recycled holder keeps its previous title, image
            // and click listener.
            final CategoryModel.Category category = categories.get(position);
            if (category == null) {
                return;
            }
            Holder viewHolder = (Holder) holder;
            viewHolder.title.setMaxWidth(titleMaxWidth);
            if (!TextUtils.isEmpty(category.title)) {
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(category.title);
            } else {
                viewHolder.title.setVisibility(View.GONE);
            }
            // Mutates the existing layout params in place, taking width from titleMaxWidth and
            // height from imageHeight. The outer adapter passes itemWidth for both.
            ViewGroup.LayoutParams lp = viewHolder.imageView.getLayoutParams();
            lp.width = titleMaxWidth;
            lp.height = imageHeight;
            viewHolder.imageView.setForegroundResource(R.drawable.common_item_selector);
            viewHolder.imageView.setClickable(true);

            // Chains imageLoader calls with category.imgUrl, an ImageCropTransform built from
            // context, and the image view.
            imageLoader.a(category.imgUrl)
                    .a(ImageCropTransform.create(context))
                    .a(viewHolder.imageView);

            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty enjoyUrl does nothing. Otherwise the params carry page HOMEPAGE,
                    // then either the invalid flag or the model id depending on isInvalId(), then
                    // the row position plus one (outer position 2 reports 3), then holder.e() read
                    // at click time.
                    if (!TextUtils.isEmpty(category.enjoyUrl)) {
                        EnjoyLinkParams params = EnjoyLinkParams.builder()
                                .addProperty(AnalyticsParam.page("HOMEPAGE"))
                                .addProperty(model.isInvalId() ? AnalyticsParam.invalid(model.isInvalId()) :
                                        AnalyticsParam.id(model.getId()))
                                .addProperty(AnalyticsParam.position(categoryPosition + 1))
                                .addProperty(AnalyticsParam.index(holder.e()))
                                .build();

                        v.getContext().startActivity(enjoyLinker.resolve(category.enjoyUrl, params));
                    }
                }
            });
        }

        @Override
        public int a() {
            return categories.size();
        }

        static class Holder extends RecyclerView.u {
            @BindView
            TextView title;

            @BindView
            ForegroundImageView imageView;

            public Holder(View view) {
                super(view);
                ButterKnife.a(this, view);
            }
        }
    }

    private static class SpacingItemDecoration extends ItemSpaceDecoration {
        private final int spacing;
        private final int margin;

        public SpacingItemDecoration(int margin, int spacing) {
            super(spacing);
            this.spacing = spacing;
            this.margin = margin;
        }

        @Override
        public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.r state) {
            int position = parent.f(view);
            // The index comes from parent.f(view), and the count from the adapter's a(), which for
            // Adapter is categories.size(). With 5 items, index 0 gets margin on the left, indexes
            // 1 to 3 get spacing on the left, and index 4 gets spacing on the left plus margin on
            // the right. With a single item only the left margin is set, because the index-0
            // branch is checked first.
            if (position == 0) {
                outRect.left = margin;
            } else if (position == parent.getAdapter().a() - 1) {
                outRect.right = margin;
                outRect.left = spacing;
            } else {
                outRect.left = spacing;
            }
        }
    }
}
