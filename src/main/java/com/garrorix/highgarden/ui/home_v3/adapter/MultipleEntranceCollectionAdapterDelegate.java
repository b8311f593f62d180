/*
 * Renders a home-feed section of type rule_group_multiple_entrance_collection: an optional title
 * above a nested RecyclerView of tabs. On each bind the delegate splits the section's tabs into
 * regular and special ones, trims the regular ones with limitTabs, and gives both lists to a new
 * CollectionAdapter. That adapter shows one grid row of regular tabs, when there are any, followed
 * by one row per special tab. A tap on a grid cell or a special row opens the tab's enjoyUrl
 * through EnjoyLinkRouter, with pos, h_pos, card_id, style and enjoy_url as analytics properties.
 * The context, router and Glide request builder created here are passed down to every nested
 * adapter and holder.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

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

import com.garrorix.android.common.text.StringUtils;
import com.garrorix.android.core.adapter.AdapterDelegate;
import com.garrorix.android.core.adapter.DelegateItem;
import com.garrorix.android.core.image.display.SizeTransformation;
import com.garrorix.android.core.image.display.TextViewTarget;
import com.garrorix.android.core.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.lib.api.model.home_v3.MultipleEntranceStyledModel;
import com.garrorix.highgarden.ui.home_v3.ItemSpacingDecoration;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

public class MultipleEntranceCollectionAdapterDelegate extends AdapterDelegate<MultipleEntranceCollectionAdapterDelegate.MultipleEntranceCollectionViewHolder, MultipleEntranceStyledModel> {
    /**
     * Built once per delegate from Glide.with(context) and an ImageCropTransform, then reused as
     * the base of every image request in this section and its nested adapters.
     */
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final Context context;

    public MultipleEntranceCollectionAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter) {

        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.imageLoader = com.bumptech.glide.Glide.with(context).g().a()
                .a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForViewType(DelegateItem item) {
        // Only items whose identifier equals this exact string use this delegate; the same string
        // is sent as the style value on clicks.
        return "rule_group_multiple_entrance_collection".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_multiple_entrance_collection;
    }

    @Override
    public MultipleEntranceCollectionViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   LayoutInflater inflater) {
        MultipleEntranceCollectionViewHolder viewHolder = new MultipleEntranceCollectionViewHolder(
                inflater.inflate(R.layout.layout_home_multiple_entrance_collection, parent, false));
        // The spacing decoration is added once, when the holder is created; adding it in
        // onBindViewHolder would stack another decoration on every rebind.
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration.Builder(context.getResources()).build();
        viewHolder.recyclerView.addItemDecoration(itemDecoration);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MultipleEntranceCollectionViewHolder holder, MultipleEntranceStyledModel item, int sectionPosition) {
        List<MultipleEntranceStyledModel.MultipleEntranceTab> multipleEntranceTabs = item.data().tabs();

        // Tabs are split by their special flag, keeping their order: special tabs become their own
        // rows and the rest go into the grid.
        List<MultipleEntranceStyledModel.MultipleEntranceTab> listTabs = ListUtils.newArrayList();
        List<MultipleEntranceStyledModel.MultipleEntranceTab> specialTabs = ListUtils.newArrayList();
        for (MultipleEntranceStyledModel.MultipleEntranceTab multipleEntranceTab : multipleEntranceTabs) {
            if (multipleEntranceTab.special())
                specialTabs.add(multipleEntranceTab);
            else
                listTabs.add(multipleEntranceTab);
        }

        // An empty tab list hides the whole section row; VISIBLE is set again here because a
        // recycled holder may have been hidden for an earlier section.
        if (!ListUtils.isEmpty(multipleEntranceTabs)) {
            holder.itemView.setVisibility(View.VISIBLE);
            GroupSection groupSection = item.data().groupSection();
            // The title shows only when a group section exists and has a non-empty title;
            // otherwise it is GONE, so no blank space is left.
            if (groupSection != null && !StringUtils.isEmpty((CharSequence) groupSection.title())) {

                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(groupSection.title());

                if (!StringUtils.isEmpty((CharSequence) groupSection.imageUrl())) {
                    // Only a non-empty URL starts a request, and its target is built from
                    // titleView itself rather than from an ImageView.
                    imageLoader.a(groupSection.imageUrl()).a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .a(new com.bumptech.glide.load.Transformation[]{new SizeTransformation(context, 18)})
                            .a(TextViewTarget.with(holder.titleView).build());
                }
            } else
                holder.titleView.setVisibility(View.GONE);


            // The style id is passed as cardId and reported as card_id, and sectionPosition feeds
            // the 1-based pos value.
            CollectionAdapter collectionAdapter = new CollectionAdapter(context, enjoyLinkRouter, imageLoader, limitTabs(listTabs), specialTabs, sectionPosition, item.styleId());
            // swapAdapter with false replaces the adapter without first removing and recycling the
            // current child views, so the nested list can reuse them for the new data.
            holder.recyclerView.swapAdapter(collectionAdapter, false);

        } else
            holder.itemView.setVisibility(View.GONE);

    }

    // Keeps at most 10 tabs; lists of 5 to 9 tabs are cut down to 5 or 8.
    private List<MultipleEntranceStyledModel.MultipleEntranceTab> limitTabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> multipleEntranceTabs) {
        List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs = ListUtils.newArrayList();
        if (!ListUtils.isEmpty(multipleEntranceTabs)) {
            int index = 0;
            // Worked cases: 3 tabs are kept, 7 become 5, 9 become 8 and 12 become 10; fewer than 5
            // leaves index at 0, which skips trimming.
            if (multipleEntranceTabs.size() < 10) {
                if (multipleEntranceTabs.size() >= 5 && multipleEntranceTabs.size() < 8)
                    index = 5;
                else if (multipleEntranceTabs.size() >= 8 && multipleEntranceTabs.size() < 10)
                    index = 8;
            } else
                index = 10;
            // subList(...).clear() removes the tail in place from the list passed in, so the
            // caller's list is shortened too; the remaining tabs are then copied into the returned
            // list.
            if (index > 0)
                multipleEntranceTabs.subList(index, multipleEntranceTabs.size()).clear();

            tabs.addAll(multipleEntranceTabs);
        }
        return tabs;
    }


    /**
     * Outer list of one section: when regular tabs exist, position 0 is the grid row and positions
     * 1 to n are the special tabs; otherwise positions 0 to n-1 are the special tabs. For example,
     * 5 regular and 2 special tabs give 3 rows.
     */
    static class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int sectionPosition;
        private final int cardId;
        private final List<MultipleEntranceStyledModel.MultipleEntranceTab> listTabs;
        private final List<MultipleEntranceStyledModel.MultipleEntranceTab> specialTabs;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        private final Context context;
        private final EnjoyLinkRouter linkRouter;
        /**
         * One pool per CollectionAdapter, given to the inner grid RecyclerView of each list holder
         * that this adapter creates.
         */
        private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();


        public CollectionAdapter(Context context,
                                 EnjoyLinkRouter enjoyLinkRouter,
                                 com.bumptech.glide.DrawableRequestBuilder<String> imageLoader,
                                 List<MultipleEntranceStyledModel.MultipleEntranceTab> listTabs,
                                 List<MultipleEntranceStyledModel.MultipleEntranceTab> specialTabs,
                                 int sectionPosition,
                                 int cardId) {
            this.context = context;
            this.linkRouter = enjoyLinkRouter;
            this.listTabs = listTabs;
            this.specialTabs = specialTabs;
            this.sectionPosition = sectionPosition;
            this.cardId = cardId;
            this.imageLoader = imageLoader;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // View types are layout resource ids, the two values getItemViewType returns, so each
            // case inflates the layout it names.
            switch (viewType) {
                case R.layout.item_home_multiple_entrance_collection_list:
                    // The list holder receives this adapter so it can reach the context, router,
                    // image loader and view pool when it builds its grid.
                    viewHolder = new MultipleEntranceListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_multiple_entrance_collection_list, parent, false), this);
                    break;
                case R.layout.item_home_common_entrance:
                    viewHolder = new MultipleEntranceSpecialViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_common_entrance, parent, false));
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The list of regular tabs takes the first row, so special tabs are shifted by one.
            if (!ListUtils.isEmpty(listTabs))
                position--;

            if (holder instanceof MultipleEntranceListViewHolder)
                ((MultipleEntranceListViewHolder) holder).bindTabs(listTabs, sectionPosition, cardId);
            else if (holder instanceof MultipleEntranceSpecialViewHolder) {
                MultipleEntranceSpecialViewHolder specialViewHolder = (MultipleEntranceSpecialViewHolder) holder;
                MultipleEntranceStyledModel.MultipleEntranceTab entranceTab = specialTabs.get(position);
                specialViewHolder.entranceTitleView.setText(entranceTab.title());
                specialViewHolder.entranceDescView.setText(entranceTab.desc());
                imageLoader.a(entranceTab.imageUrl()).a(specialViewHolder.entranceImageView);
            }
            // Only special rows get a listener here, because grid cells set their own in
            // EntranceItemAdapter. The shifted index is copied to a local because the lambda
            // cannot capture the reassigned parameter.
            if (holder instanceof MultipleEntranceSpecialViewHolder) {
                int clickPosition = position;
                holder.itemView.setOnClickListener(v -> onTabClick(clickPosition, v));
            }
        }

        /**
         * pos is the 1-based section position; h_pos is the special index plus 1, or plus the
         * regular tab count, so with no regular tabs index 2 reports 3 and with 5 regular tabs it
         * reports 7.
         */
        void onTabClick(int position, View v) {
            v.getContext().startActivity(linkRouter.createIntent(specialTabs.get(position).enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                            .addProperty(AnalyticsParam.key("h_pos").value(position + (ListUtils.isEmpty(listTabs) ? 1 : listTabs.size())))
                            .addProperty(AnalyticsParam.key("card_id").value(cardId))
                            .addProperty(AnalyticsParam.key("style").value("rule_group_multiple_entrance_collection"))
                            .addProperty(AnalyticsParam.key("enjoy_url").value(specialTabs.get(position).enjoyUrl()))
                            .build()));
        }

        @Override
        public int getItemCount() {
            // Adds one row for the grid only when regular tabs exist: 0 regular and 3 special tabs
            // give 3, while 4 and 3 give 4.
            return specialTabs.size() + (listTabs.size() == 0 ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the grid row only when regular tabs exist, so the list holder, and
            // with it bindTabs, is used only then.
            return position == 0 && listTabs.size() > 0 ?
                    R.layout.item_home_multiple_entrance_collection_list : R.layout.item_home_common_entrance;
        }
    }

    /**
     * Row holding the grid of regular tabs; its layout manager and EntranceItemAdapter are created
     * once per holder and reused across binds.
     */
    static class MultipleEntranceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final EntranceItemAdapter entranceAdapter;
        private final GridLayoutManager layoutManager;

        public MultipleEntranceListViewHolder(View itemView, CollectionAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutManager = new GridLayoutManager(adapter.context, 4);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setRecycledViewPool(adapter.recycledViewPool);

            entranceAdapter = new EntranceItemAdapter(adapter.context, adapter.linkRouter, adapter.imageLoader);

            recyclerView.setAdapter(entranceAdapter);
        }

        void bindTabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs, int sectionPosition, int cardId) {
            // Up to 4 tabs get one column per tab, a multiple of 5 gets 5 columns, and any other
            // count above 4 keeps 4. After limitTabs, 3 tabs give 3 columns, 5 give 5, 8 give 4 in
            // two rows and 10 give 5 in two rows. The grid row only exists when there is at least
            // one regular tab.
            int spanCount = 4;
            int count = tabs.size();
            if (count > 4) {
                if (count % 5 == 0)
                    spanCount = 5;
            } else
                spanCount = count;
            layoutManager.setSpanCount(spanCount);
            entranceAdapter.setTabs(tabs, sectionPosition, cardId);
        }
    }

    /**
     * Adapter for the grid cells; items and setItems come from BaseListAdapter, and the section
     * position and card id it reports are the values from the latest setTabs call.
     */
    static class EntranceItemAdapter extends BaseListAdapter<MultipleEntranceViewHolder, MultipleEntranceStyledModel.MultipleEntranceTab> {
        private final Context context;
        private final EnjoyLinkRouter linkRouter;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;
        /**
         * Section position, not a cell index; onBindViewHolder and onEntranceClick each have a
         * parameter of the same name that hides it.
         */
        private int position;
        private int cardId;

        public EntranceItemAdapter(Context context, EnjoyLinkRouter linkRouter, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.linkRouter = linkRouter;
            this.imageLoader = imageLoader;
        }

        public void setTabs(List<MultipleEntranceStyledModel.MultipleEntranceTab> tabs, int position, int cardId) {
            this.position = position;
            this.cardId = cardId;
            // The two fields are read when a cell is tapped rather than when it is bound, so a tap
            // reports the values from the latest setTabs call.
            super.setItems(tabs);
        }

        @Override
        public MultipleEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MultipleEntranceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_multiple_entrance_collection, parent, false));
        }

        @Override
        public void onBindViewHolder(MultipleEntranceViewHolder holder, int position) {
            MultipleEntranceStyledModel.MultipleEntranceTab entranceTab = this.items.get(position);
            holder.entranceTitleView.setText(entranceTab.title());

            imageLoader.a(entranceTab.imageUrl()).a(holder.entranceImageView);

            // The lambda keeps the position at bind time, which is later reported as h_pos =
            // position + 1.
            holder.itemView.setOnClickListener(v -> onEntranceClick(entranceTab, position, v));
        }

        /**
         * pos uses this.position, the section, plus 1, and h_pos uses the cell parameter plus 1,
         * so the third cell of the section at position 1 reports pos 2 and h_pos 3.
         */
        void onEntranceClick(MultipleEntranceStyledModel.MultipleEntranceTab entranceTab, int position, View v) {
            v.getContext().startActivity(linkRouter.createIntent(entranceTab.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.key("pos").value(this.position + 1))
                            .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                            .addProperty(AnalyticsParam.key("card_id").value(cardId))
                            .addProperty(AnalyticsParam.key("style").value("rule_group_multiple_entrance_collection"))
                            .addProperty(AnalyticsParam.key("enjoy_url").value(entranceTab.enjoyUrl()))
                            .build()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * One grid cell with an image and a title; its fields are assigned by ButterKnife.bind in the
     * constructor.
     */
    static class MultipleEntranceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_entrance_collection)
        ImageView entranceImageView;
        @BindView(R.id.text_entrance_collection_title)
        TextView entranceTitleView;

        public MultipleEntranceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Section header holder; both ids must be present in the inflated section layout, or binding
     * fails when the holder is created.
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

    /**
     * Row for one special tab, showing its image, title and description; CollectionAdapter fills
     * these and sets the row's click listener.
     */
    static class MultipleEntranceSpecialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_entrance)
        ImageView entranceImageView;
        @BindView(R.id.text_entrance_title)
        TextView entranceTitleView;
        @BindView(R.id.text_entrance_desc)
        TextView entranceDescView;

        public MultipleEntranceSpecialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
