/*
 * Feeds a RecyclerView with one page per TabCategory, and also answers page count, titles and
 * trace metadata through the CategoryPager methods, so one shared list drives both the pages and
 * their labels. setCategories replaces that list, and onCreateViewHolder and onBindViewHolder hand
 * off to createTabViewHolder and bindViewHolder, which inflate a page and fill it. Each page has
 * an optional weekly hot-sale banner and an optional titled grid. The banner image is loaded
 * together with a palette so its text strip can be tinted, and the grid is filled through the
 * holder's own grid adapter. Tapping the banner starts whatever activity the link router resolves
 * for its link.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.common.image.loader.palette.BitmapResult;
import com.garrorix.android.common.image.loader.palette.ImageKeyFactory;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.category.Group;
import com.garrorix.highgarden.data.api.model.category.GroupSection;
import com.garrorix.highgarden.data.api.model.category.TabCategory;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类标签adapter
 */
class TabCategoryAdapter extends RecyclerView.Adapter implements CategoryPager {

    private final Context context;
    private final RequestManager requestManager;
    /**
     * Built once in the constructor and reused for every bind; it loads a URL string as a bitmap
     * and transcodes it into a BitmapResult carrying both the bitmap and its palette, which
     * setResource below reads.
     */
    private final com.bumptech.glide.BitmapRequestBuilder<String, BitmapResult> imageLoader;
    private final EnjoyLinkRouter enjoyLink;
    private final SessionTracker analytics;
    /**
     * Backing list for every position-based method; the adapter owns it and it is only replaced
     * whole through setCategories.
     */
    private final List<TabCategory> categories = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTabViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createTabViewHolder is the only source of holders for this
        // adapter.
        bindViewHolder((TabCategoryViewHolder) holder, position);
    }

    // ～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～
    // 构造函数
    // ～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～

    TabCategoryAdapter(Context context, RequestManager requestManager, EnjoyLinkRouter enjoyLink,
                       SessionTracker analytics) {
        this.context = context;
        this.requestManager = requestManager;
        this.imageLoader = requestManager.fromString().asBitmap()
                .transcode(ImageKeyFactory.create(context), BitmapResult.class);
        this.enjoyLink = enjoyLink;
        this.analytics = analytics;
    }

    /**
     * Copies the element references into the adapter's own list, so later changes to the caller's
     * list do not show here; observers are not notified, so the caller must trigger a refresh. A
     * null list throws from addAll after the old contents were already cleared.
     */
    public void setCategories(List<TabCategory> list) {
        this.categories.clear();
        this.categories.addAll(list);
    }

    public TabCategoryViewHolder createTabViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets the parent's layout params apply while leaving the
        // attaching to the RecyclerView.
        final View itemView = inflater.inflate(R.layout.layout_category_adapter, parent, false);
        return new TabCategoryViewHolder(itemView, inflater, requestManager, enjoyLink);
    }

    public void bindViewHolder(final TabCategoryViewHolder holder, int position) {
        final TabCategory tabCategory = categories.get(position);
        final TabCategory.WeekHotSale weekHotSale = tabCategory.weekHotSale();
        // Without a hot-sale entry the whole banner is hidden; with one, its title, images, click
        // listener and tracking are set anew on each bind so a recycled holder does not keep them
        // from its previous page.
        if (weekHotSale != null) {
            // title
            if (TextUtils.isEmpty(weekHotSale.title())) {
                holder.hotSaleTitleView.setVisibility(View.GONE);
            } else {
                holder.hotSaleTitleView.setVisibility(View.VISIBLE);
                holder.hotSaleTitleView.setText(weekHotSale.title());
            }

            holder.weekHotSaleLayout.setVisibility(View.VISIBLE);

            requestManager.load(weekHotSale.iconUrl())
                    .centerCrop()
                    .placeholder(PlaceholderDrawable.create(context))
                    .into(holder.iconImageView);

            // The banner image goes through imageLoader instead of the plain requestManager so the
            // palette is available when the bitmap arrives.
            imageLoader.load(weekHotSale.url())
                    .fitCenter()
                    .placeholder(PlaceholderDrawable.create(context))
                    .into(new com.bumptech.glide.request.target.ImageViewTarget<BitmapResult>(holder.hotSaleImageView) {
                        @Override
                        protected void setResource(BitmapResult bitmapResult) {
                            view.setImageBitmap(bitmapResult.bitmap);

                            android.support.v7.graphics.Palette palette = bitmapResult.palette;
                            android.support.v7.graphics.Palette.Swatch swatch = palette.getVibrantSwatch();
                            if (swatch != null) {
                                // Keeps the swatch's RGB and replaces the alpha with 0xBF (191 of
                                // 255, about 75% opaque); for example 0xFF3366 becomes 0xBF3366.
                                // When there is no vibrant swatch, the strip keeps whatever
                                // background it had before.
                                int color = swatch.getRgb();
                                int withAlpha = Color.argb(0xBF, Color.red(color),
                                        Color.green(color), Color.blue(color));
                                holder.hotSaleTextLayout.setBackgroundColor(withAlpha);
                            }
                        }
                    });
            // A new listener on each bind captures this page's entry, so a recycled holder opens
            // the link of the page it now shows.
            holder.weekHotSaleLayout.setOnClickListener(new WeekHotSaleClickListener(weekHotSale));
            ViewTracker.track(holder.weekHotSaleLayout, weekHotSale.traceMeta());
        } else {
            holder.weekHotSaleLayout.setVisibility(View.GONE);
        }

        Group category = tabCategory.category();

        // The title needs all three: a category, a section and a non-empty section title; if any
        // is missing, the title is hidden.
        if (category != null && category.groupSection() != null
                && !TextUtils.isEmpty(category.groupSection().title())) {
            holder.categoryTitleView.setText(category.groupSection().title());
            holder.categoryTitleView.setVisibility(View.VISIBLE);
        } else {
            holder.categoryTitleView.setVisibility(View.GONE);
        }

        // With no category the grid is hidden, but its adapter keeps the items of whatever page it
        // last showed.
        if (category != null) {
            holder.gridAdapter.setItems(category.categories());
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        // Reattaches the same grid adapter, which makes the inner list lay out again with the
        // items just set; false keeps the current child views instead of removing and recycling
        // them first. This runs even when the grid is hidden.
        holder.recyclerView
                .swapAdapter(holder.gridAdapter, false);
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The page count for CategoryPager is the RecyclerView item count, so both uses of the list
     * have the same length.
     */
    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot, not the category in it.
        return position;
    }

    @Override
    public String getTitle(int position) {
        // The page title is the name of the category at that position; an out-of-range position
        // throws from the list.
        return categories.get(position).name();
    }

    /**
     * Returns the section's trace metadata, or null when the page has no category or its category
     * has no section.
     */
    public String getTraceMeta(int position) {
        Group category = categories.get(position).category();
        if (category != null) {
            GroupSection groupSection = category.groupSection();
            if (groupSection != null) {
                return groupSection.traceMeta();
            }
        }
        return null;
    }

    // 每周必爆的监听
    private class WeekHotSaleClickListener implements View.OnClickListener {

        private final TabCategory.WeekHotSale weekHotSale;

        WeekHotSaleClickListener(TabCategory.WeekHotSale weekHotSale) {
            this.weekHotSale = weekHotSale;
        }

        @Override
        public void onClick(View v) {
            // Resolves the stored link through the router and starts the result from the adapter's
            // context.
            context.startActivity(enjoyLink.resolveDefault(weekHotSale.enjoyUrl()));
        }
    }
}
