/*
 * Renders home-list items identified as "rule_group_multiple_entrance_collection" as a titled
 * block whose inner RecyclerView lists the model's tabs. bindCollection splits the tabs into
 * common and special ones and trims the common ones. It then installs a fresh
 * MultipleEntranceSectionAdapter whose first row, when common tabs exist, is a grid driven by
 * MultipleEntranceItemAdapter, followed by one row per special tab. Every row and grid cell loads
 * its image through the Glide builder made in the constructor and registers with ViewTracker. A
 * click starts the activity the EnjoyLinkRouter resolves for the tab's URL, carrying pos, h_pos,
 * card_id, style and enjoy_url analytics properties.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.android.common.image.transform.TextViewTarget;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.MultipleEntranceStyledModel;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.HomeDividerDecoration.DividerBuilder;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class MultipleEntranceCollectionAdapterDelegate extends AdapterDelegate{

    private final Context context;
    private final EnjoyLinkRouter enjoyLinkRouter;
    /**
     * Glide request template made once, taking string URLs with center crop; the nested adapters
     * reuse it, and the section title clones it before adding its own options.
     */
    private final DrawableRequestBuilder<String> imageLoader;

    MultipleEntranceCollectionAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        imageLoader = com.bumptech.glide.Glide.with(context).fromString().centerCrop();
    }

    @Override
    public boolean isForViewType(final DisplayableItem item) {
        // Only this exact identifier is claimed; because equals is called on the literal, a null
        // identifier returns false.
        return "rule_group_multiple_entrance_collection".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_multiple_entrance_collection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        return createCollectionViewHolder(parent, inflater);
    }

    public MultipleEntranceCollectionViewHolder createCollectionViewHolder(final ViewGroup parent, final LayoutInflater inflater) {
        MultipleEntranceCollectionViewHolder viewHolder = new MultipleEntranceCollectionViewHolder(inflater.inflate(R.layout.layout_home_multiple_entrance_collection, parent, false));
        // The divider is added once when the holder is created, not on bind, so recycled holders
        // never stack extra decorations.
        viewHolder.recyclerView.addItemDecoration(new DividerBuilder(context.getResources()).build());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object model, final int position) {
        bindCollection((MultipleEntranceCollectionViewHolder) holder, (MultipleEntranceStyledModel) model, position);
    }

    public void bindCollection(final MultipleEntranceCollectionViewHolder holder, final MultipleEntranceStyledModel model, final int position) {
        List<MultipleEntranceStyledModel.MultipleEntranceTab> rawTabs = model.data().tabs();
        List<MultipleEntranceStyledModel.MultipleEntranceTab> firstTabs = CollectionUtils.newArrayList();
        List<MultipleEntranceStyledModel.MultipleEntranceTab> secondTabs = CollectionUtils.newArrayList();
        // Tabs whose special() is true each get a row of their own; the rest go to the grid,
        // keeping the model's order within each list.
        for (MultipleEntranceStyledModel.MultipleEntranceTab tab : rawTabs) {
            if (tab.special()) {
                secondTabs.add(tab);
            } else {
                firstTabs.add(tab);
            }
        }

        // An empty tab list hides the whole item view; the VISIBLE branch is needed because a
        // recycled holder may have been hidden for an earlier model.
        if (!CollectionUtils.isNullOrEmpty(rawTabs)) {
            holder.itemView.setVisibility(View.VISIBLE);
            GroupSection groupSection = model.data().groupSection();
            // A null groupSection is treated like an empty title, and both hide the title view.
            if (groupSection == null || StringUtils.isEmpty(groupSection.title())) {
                holder.titleView.setVisibility(View.GONE);
            } else {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(groupSection.title());
                if (!StringUtils.isEmpty(groupSection.imageUrl())) {
                    // clone() keeps the size override, transformation and placeholder off the
                    // shared builder. Integer.MIN_VALUE for both sizes is Glide's original-size
                    // request, and the image is delivered into the title TextView through
                    // TextViewTarget rather than into an ImageView.
                    imageLoader.clone().load(groupSection.imageUrl())
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .transform(new com.bumptech.glide.load.Transformation[]{new FixedHeightTransformation(context, 18)})
                            .placeholder(PlaceholderDrawable.create(context))
                            .into(TextViewTarget.builder(holder.titleView).build());
                }
            }
            // A new section adapter is built on every bind, carrying the trimmed common tabs, the
            // special tabs, this item's list position and the model's styleId, which reaches
            // analytics as card_id.
            MultipleEntranceSectionAdapter adapter = new MultipleEntranceSectionAdapter(context, enjoyLinkRouter, imageLoader, trimTabs(firstTabs), secondTabs, position, model.styleId());
            // Passing false keeps the inner list's current views for the new adapter instead of
            // removing and recycling them first.
            holder.recyclerView.swapAdapter(adapter, false);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    // Cuts the tabs down to 10, 8 or 5; fewer than 5 tabs are kept as they are.
    private List<MultipleEntranceStyledModel.MultipleEntranceTab> trimTabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> rawTabs) {
        // Worked cases: 12 tabs keep the first 10, 9 keep 8 and 7 keep 5. Exactly 10 stays 10
        // because subList(10, 10) is empty, and 3 sets the size to 0, so nothing is cut.
        int actualTabsSize = 10;
        List<MultipleEntranceStyledModel.MultipleEntranceTab> correctTabs = CollectionUtils.newArrayList();
        if (!CollectionUtils.isNullOrEmpty(rawTabs)) {
            if (rawTabs.size() < actualTabsSize) {
                if (rawTabs.size() >= 5 && rawTabs.size() < 8) {
                    actualTabsSize = 5;
                } else if (rawTabs.size() >= 8 && rawTabs.size() < 10) {
                    actualTabsSize = 8;
                } else {
                    actualTabsSize = 0;
                }
            }
            if (actualTabsSize > 0) {
                // Clearing the subList removes the tail from the list passed in; bindCollection
                // passes its own freshly built list, so the model's tab list is untouched.
                rawTabs.subList(actualTabsSize, rawTabs.size()).clear();
            }
            // The result is a new list each time, empty for null or empty input.
            correctTabs.addAll(rawTabs);
        }
        return correctTabs;
    }

    /********* 内部类 ********/

    static class MultipleEntranceSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        final EnjoyLinkRouter enjoyLinkRouter;
        /**
         * One pool per section adapter, handed to the grid RecyclerView inside each list holder
         * this adapter creates.
         */
        private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        /**
         * commonTabs fill the single grid row; specialTabs get one row each, in order after it.
         */
        final List<MultipleEntranceStyledModel.MultipleEntranceTab> commonTabs;
        final List<MultipleEntranceStyledModel.MultipleEntranceTab> specialTabs;
        /**
         * sectionPosition is the outer list position, reported 1-based as pos; cardId is the
         * model's styleId.
         */
        final int sectionPosition;
        final int cardId;
        private final DrawableRequestBuilder<String> imageLoader;

        MultipleEntranceSectionAdapter(final Context context, final EnjoyLinkRouter enjoyLinkRouter, final DrawableRequestBuilder<String> imageLoader, final List<MultipleEntranceStyledModel.MultipleEntranceTab> firstTabs, final List<MultipleEntranceStyledModel.MultipleEntranceTab> secondTabs, final int sectionPosition, final int cardId) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            commonTabs = firstTabs;
            specialTabs = secondTabs;
            this.sectionPosition = sectionPosition;
            this.cardId = cardId;
            this.imageLoader = imageLoader;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            RecyclerView.ViewHolder holder = null;
            // View types are layout ids, so each case names both the type and the layout to
            // inflate; getItemViewType returns only these two values.
            switch (viewType) {
                case R.layout.item_home_multiple_entrance_collection_list:
                    // The list holder receives this adapter so it can share its context, router,
                    // image builder and view pool.
                    holder = new MultipleEntranceListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_multiple_entrance_collection_list, parent, false), this);
                    break;
                case R.layout.item_home_common_entrance:
                    holder = new MultipleEntranceSpecialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_common_entrance, parent, false));
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Worked example: with 8 common tabs and 2 special ones, position 0 is the grid, and
            // positions 1 and 2 map to specialTabs indices 0 and 1. With no common tabs, position
            // 0 maps to index 0.
            int phyPosition = position;
            // the common tabs list takes the first row when there is one
            if (!CollectionUtils.isNullOrEmpty(commonTabs)) {
                phyPosition -= 1;
            }
            // The grid row ignores position and rebinds the whole common list with this section's
            // position and card id.
            if (holder instanceof MultipleEntranceListViewHolder) {
                ((MultipleEntranceListViewHolder) holder).bindTabs(commonTabs, sectionPosition, cardId);
            } else if (holder instanceof MultipleEntranceSpecialViewHolder) {
                MultipleEntranceSpecialViewHolder viewHolder = (MultipleEntranceSpecialViewHolder) holder;
                // phyPosition stays within specialTabs because getItemCount adds exactly one row
                // per special tab after the optional grid row.
                MultipleEntranceStyledModel.MultipleEntranceTab specialTab = specialTabs.get(phyPosition);
                viewHolder.entranceTitleView.setText(specialTab.title());
                viewHolder.entranceDescView.setText(specialTab.desc());
                // Each special row is tracked once with its tab's trace metadata and once with the
                // view alone, as grid cells are.
                ViewTracker.track(holder.itemView, specialTab.traceMeta());
                ViewTracker.track(holder.itemView);
                imageLoader.load(specialTab.imageUrl())
                        .placeholder(PlaceholderDrawable.create(context))
                        .into(viewHolder.entranceImageView);
            }
            if (holder instanceof MultipleEntranceSpecialViewHolder) {
                // The index is copied into a final local for the lambda; the listener is replaced
                // on every bind, so a recycled row opens the tab it currently shows.
                final int clickPosition = phyPosition;
                // h_pos adds the common-tab count to the special index: with 8 common tabs the
                // special at index 1 reports 9, and with none the one at index 0 reports 1. pos is
                // sectionPosition plus one.
                holder.itemView.setOnClickListener(view -> view.getContext()
                        .startActivity(enjoyLinkRouter.resolve(specialTabs.get(clickPosition).enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                        .addProperty(AnalyticsParam.key("h_pos")
                                                .value((CollectionUtils.isNullOrEmpty(commonTabs) ? 1 : commonTabs.size()) + clickPosition))
                                        .addProperty(AnalyticsParam.key("card_id").value(cardId))
                                        .addProperty(AnalyticsParam.key("style").value("rule_group_multiple_entrance_collection"))
                                        .addProperty(AnalyticsParam.key("enjoy_url").value(specialTabs.get(clickPosition).enjoyUrl()))
                                        .build())));
            }
        }

        @Override
        public int getItemViewType(final int position) {
            // Position 0 is the grid only when common tabs exist; every other position is a
            // special row.
            return position == 0 && commonTabs.size() > 0 ? R.layout.item_home_multiple_entrance_collection_list : R.layout.item_home_common_entrance;
        }

        @Override
        public int getItemCount() {
            // The grid takes one row however many common tabs there are, so 10 common and 2
            // special tabs give 3 rows, and 0 common with 2 special give 2.
            int size = commonTabs.size() == 0 ? 0 : 1;
            size += specialTabs.size();
            return size;
        }
    }

    static class MultipleEntranceListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        /**
         * The layout manager is kept so bindTabs can change the column count on each bind.
         */
        private final GridLayoutManager layoutManager;
        private final MultipleEntranceItemAdapter adapter;

        MultipleEntranceListViewHolder(View itemView, MultipleEntranceSectionAdapter sectionAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Starts at 4 columns; bindTabs sets the real count on every bind.
            layoutManager = new GridLayoutManager(sectionAdapter.context, 4);
            recyclerView.setLayoutManager(layoutManager);
            // Sharing the section adapter's pool lets grid cells be reused across the list holders
            // that adapter creates.
            recyclerView.setRecycledViewPool(sectionAdapter.viewPool);
            // Each list holder owns one item adapter for its whole life; binds only replace its
            // data.
            adapter = new MultipleEntranceItemAdapter(sectionAdapter.context, sectionAdapter.enjoyLinkRouter, sectionAdapter.imageLoader);
            recyclerView.setAdapter(adapter);
        }

        void bindTabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs, int sectionPosition, int cardId) {
            // More than 4 tabs use 5 columns when the count is a multiple of 5, otherwise 4; up to
            // 4 tabs use one column each. After trimTabs, 10 tabs give 2 rows of 5, 8 give 2 rows
            // of 4, 5 give 1 row of 5, and 3 give 3. Size is at least 1 here because this holder
            // is bound only when common tabs exist, which keeps the span at 1 or more, as
            // GridLayoutManager requires.
            int span = 4;
            int size = tabs.size();
            if (size > 4) {
                span = (size % 5 == 0) ? 5 : 4;
            } else {
                span = size;
            }
            layoutManager.setSpanCount(span);
            adapter.setSectionInfo(tabs, sectionPosition, cardId);
        }
    }

    static class MultipleEntranceItemAdapter extends DiffRecyclerAdapter {

        private final Context context;
        private final DrawableRequestBuilder<String> imageLoader;
        final EnjoyLinkRouter enjoyLinkRouter;
        /**
         * sectionPosition and cardId are mutable because one adapter serves whichever section its
         * holder is bound to next.
         */
        int sectionPosition;
        int cardId;

        MultipleEntranceItemAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter, DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.imageLoader = imageLoader;
        }

        public void setSectionInfo(List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs, int sectionPosition, int cardId) {
            // The section values are stored before setItems, so any binding that setItems triggers
            // reads the new ones.
            this.sectionPosition = sectionPosition;
            this.cardId = cardId;
            setItems(tabs);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public MultipleEntranceViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
            return new MultipleEntranceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_multiple_entrance_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            bindItem((MultipleEntranceViewHolder) holder, position);
        }

        public void bindItem(final MultipleEntranceViewHolder holder, final int position) {
            // Items come from the base adapter's list and are cast back to tabs, so setSectionInfo
            // must have supplied tabs.
            MultipleEntranceStyledModel.MultipleEntranceTab tab = (MultipleEntranceStyledModel.MultipleEntranceTab) getItems().get(position);
            holder.entranceTitleView.setText(tab.title());
            imageLoader.load(tab.imageUrl()).placeholder(PlaceholderDrawable.create(context)).into(holder.entranceImageView);
            ViewTracker.track(holder.itemView, tab.traceMeta());
            ViewTracker.track(holder.itemView);
            // The lambda captures this bind's tab and position; h_pos is the 1-based grid index,
            // so the third cell reports 3, while pos is sectionPosition plus one.
            holder.itemView.setOnClickListener(view -> view.getContext()
                    .startActivity(enjoyLinkRouter.resolve(tab.enjoyUrl(),
                            EnjoyLinkParams.builder()
                                    .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                    .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                                    .addProperty(AnalyticsParam.key("card_id").value(cardId))
                                    .addProperty(AnalyticsParam.key("style").value("rule_group_multiple_entrance_collection"))
                                    .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                                    .build())));
        }
    }

    static class MultipleEntranceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_entrance)
        ImageView entranceImageView;

        @BindView(R.id.text_entrance_title)
        TextView entranceTitleView;

        MultipleEntranceViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView; they are null until this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }

    static class MultipleEntranceSpecialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_entrance)
        ImageView entranceImageView;
        @BindView(R.id.text_entrance_title)
        TextView entranceTitleView;
        @BindView(R.id.text_entrance_desc)
        TextView entranceDescView;

        MultipleEntranceSpecialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Outer holder: a title text view, which may also receive the section image, above the inner
     * RecyclerView that the section adapter fills.
     */
    public static class MultipleEntranceCollectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_entrance_collection_title)
        TextView titleView;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public MultipleEntranceCollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
