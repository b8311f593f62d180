/*
 * Renders the "icon_entrance" home card as a grid of icon tiles nested inside one outer list row.
 * The delegate creates an outer holder that owns a nested RecyclerView, a GridLayoutManager and an
 * inner Adapter. On bind it trims the model's tab list to 0–4, 5, 8 or 10 entries and picks a
 * column count from that size. It then hands the tabs, the card's list position and the style id
 * to the inner adapter. Each tile shows a title and image and opens the tab's link on click with
 * analytics properties. The context, router, image builder and spacing are built once in the
 * delegate and shared by every holder it creates.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.IconEntranceStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.BottomSpaceDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

/**
 * 首页图标入口
 */
public class IconEntranceAdapterDelegate extends AdapterDelegate {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    /**
     * One request builder is shared by all inner adapters, and every tile image is centre-cropped
     * over a placeholder.
     */
    private final DrawableRequestBuilder<String> imageRequestBuilder;
    /**
     * This is the bottom gap between grid rows, in pixels, and is handed to BottomSpaceDecoration.
     */
    private final int spacing;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return newViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        bind((IconEntranceViewHolder) holder, (IconEntranceStyledModel) item, position);
    }

    IconEntranceAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
        this.context = context;
        this.enjoyLinker = enjoyLinker;
        // Converts 20dp to pixels and truncates the result to an int.
        spacing = (int) AppUtils.dpToPx(context.getResources(), 20);
        imageRequestBuilder = Glide.with(context).fromString().centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals also accepts a null identifier and returns false for it.
        return TextUtils.equals("icon_entrance", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_icon_entrance;
    }

    public IconEntranceViewHolder newViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_icon_entrance, parent, false);
        return new IconEntranceViewHolder(view, this);
    }

    public void bind(IconEntranceViewHolder viewHolder, IconEntranceStyledModel model, int position) {

        // filterTabs shortens the model's own tab list in place as well as returning a copy of it.
        List<IconEntranceStyledModel.IconEntranceTab> filteredTabs = filterTabs(model.data().tabs());
        int size = filteredTabs.size();
        // After filtering, the size can only be 0–4, 5, 8 or 10. For 5 tabs there are 5 columns;
        // for 10, five columns give two rows of five; for 8, four columns give two rows of four.
        int column = 4;
        if (size > 4) {
            if (size % 5 == 0) {
                column = 5;
            }
        } else {
            // With one to four tabs there is one column per tab, so a single row is split evenly
            // across the width. A card with no tabs keeps one column.
            column = Math.max(1, size);
        }

        // The span count is updated before the data is handed over, so the new tiles are laid out
        // with the matching column count.
        viewHolder.layoutManager.setSpanCount(column);
        viewHolder.bindTabs(filteredTabs, position, model.styleId());
    }

    /**
     * The inner adapter for one card's tiles keeps the card's outer position and style id so that
     * each tile's click can report them.
     */
    static class Adapter extends DiffRecyclerAdapter {

        private final Context context;
        private final EnjoyLinkRouter enjoyLinker;
        private final LayoutInflater inflater;
        private final DrawableRequestBuilder<String> imageRequestBuilder;

        /**
         * This is the card's position in the outer list, not the tile position that bindItem
         * receives.
         */
        private int position;
        private int styleId;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ViewHolder) holder, position);
        }

        Adapter(Context context, EnjoyLinkRouter enjoyLinker, DrawableRequestBuilder<String> imageRequestBuilder) {
            this.context = context;
            this.enjoyLinker = enjoyLinker;
            this.inflater = LayoutInflater.from(context);
            this.imageRequestBuilder = imageRequestBuilder;
        }

        /**
         * The card values are stored before setItems so they are already in place when the tiles
         * are bound.
         */
        public void setData(List<IconEntranceStyledModel.IconEntranceTab> tabs, int position, int styleId) {
            this.position = position;
            this.styleId = styleId;
            setItems(tabs);
        }

        public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_entrance, parent, false);
            return new ViewHolder(view);
        }

        public void bindItem(ViewHolder holder, int position) {
            // The items are the tabs passed to setData, so this cast holds.
            IconEntranceStyledModel.IconEntranceTab tab = (IconEntranceStyledModel.IconEntranceTab) getItems().get(position);
            // The stored card position is passed as the group, and the tile's own adapter position
            // is passed as the index.
            holder.bindTab(enjoyLinker, tab, this.position, position, styleId);
            holder.text.setText(tab.title());
            imageRequestBuilder.load(tab.imageUrl()).into(holder.image);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.image)
            ImageView image;
            @BindView(R.id.text)
            TextView text;

            ViewHolder(View view) {
                super(view);
                butterknife.ButterKnife.bind(this, view);
            }

            /**
             * The tracker and click listener are replaced on every bind, so a recycled tile always
             * reports and opens its current tab.
             */
            void bindTab(EnjoyLinkRouter enjoyLinkRouter,
                         IconEntranceStyledModel.IconEntranceTab iconEntranceTab,
                         int group,
                         int index,
                         int styleId) {

                ViewTracker.track(itemView, iconEntranceTab.traceMeta());
                ViewTracker.track(itemView);
                // Positions are sent 1-based: the first card's third tile sends pos 1 and h_pos 3.
                itemView.setOnClickListener(view -> view.getContext()
                        .startActivity(enjoyLinkRouter.resolve(iconEntranceTab.enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(AnalyticsParam.key("pos").value(group + 1))
                                        .addProperty(AnalyticsParam.key("h_pos").value(index + 1))
                                        .addProperty(AnalyticsParam.key("card_id").value(styleId))
                                        .addProperty(AnalyticsParam.key("style").value("icon_entrance"))
                                        .addProperty(AnalyticsParam.key("enjoy_url").value(iconEntranceTab.enjoyUrl()))
                                        .build())));
            }
        }

    }

    /**
     * 截取 tab 数量：[5, 8) 截为 5 个，[8, 10) 截为 8 个，10 个以上截为 10 个
     *
     * @param tabs tabs
     * @return 截取后的 tabs
     */
    private List<IconEntranceStyledModel.IconEntranceTab> filterTabs(List<IconEntranceStyledModel.IconEntranceTab> tabs) {

        // A new list is always returned, and it is empty when the input is null or empty.
        List<IconEntranceStyledModel.IconEntranceTab> filteredTabs = CollectionUtils.newArrayList();

        if (!CollectionUtils.isNullOrEmpty(tabs)) {

            // The value is how many tabs to keep, and everything from that index on is cleared.
            // With 7 tabs, 5 are kept; with 9 tabs, 8 are kept; with 12 tabs, 10 are kept; with
            // exactly 10 tabs, the clear is empty.
            int remove = 10;

            if (tabs.size() < 10) {
                if (tabs.size() >= 5 && tabs.size() < 8) {
                    remove = 5;
                } else if (tabs.size() >= 8 && tabs.size() < 10) {
                    remove = 8;
                } else {
                    // Fewer than five tabs are kept whole.
                    remove = 0;
                }
            }

            if (remove > 0) {
                // Clearing through subList shrinks the caller's list, so it must be modifiable, or
                // this throws UnsupportedOperationException.
                tabs.subList(remove, tabs.size()).clear();
            }

            filteredTabs.addAll(tabs);
        }

        return filteredTabs;
    }

    /**
     * The outer holder builds its nested grid once and reuses it across binds.
     */
    static class IconEntranceViewHolder extends RecyclerView.ViewHolder {

        private final Adapter adapter;
        private final GridLayoutManager layoutManager;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        IconEntranceViewHolder(View itemView, IconEntranceAdapterDelegate delegate) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The grid starts with four spans, and bind overrides this for each card.
            layoutManager = new GridLayoutManager(delegate.context, 4);
            recyclerView.setLayoutManager(layoutManager);
            // The grid's size may change with its tab count, and nested scrolling is off so that
            // the outer list does all the scrolling.
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);

            adapter = new Adapter(delegate.context, delegate.enjoyLinker, delegate.imageRequestBuilder);
            recyclerView.setAdapter(adapter);

            // The decoration is added once here, so rebinding does not stack more spacing.
            recyclerView.addItemDecoration(new BottomSpaceDecoration(delegate.spacing));
        }

        void bindTabs(List<IconEntranceStyledModel.IconEntranceTab> tabs, int position, int styleId) {
            adapter.setData(tabs, position, styleId);
        }
    }
}
