/*
 * Renders the "rule_group_single_nine_cell" home card: a title, an optional description and a
 * nested list of tab tiles. The delegate accepts items by identifier and inflates the card into a
 * NineCellViewHolder. On bind it copies the section texts, then passes the tabs, section position,
 * style id and section to that holder's NineCellTabAdapter. The tab adapter shows one image tile
 * per tab, plus a final text tile when the section has both a url and a title. A tap on any tile
 * routes a url through EnjoyLinkRouter with one-based analytics positions and starts the resulting
 * activity.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.core.collection.ListUtils;
import com.garrorix.android.core.list.ItemDelegate;
import com.garrorix.android.core.list.ListItem;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSingleNineCellStyledModel;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.List;

public class NineCellAdapterDelegate extends ItemDelegate {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    /**
     * Built once in the constructor with ImageCropTransform and handed to the tab adapter of every
     * holder this delegate creates, so all tab images share this request builder.
     */
    private final DrawableRequestBuilder<String> imageLoader;

    public NineCellAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
        this.context = context;
        this.enjoyLinker = enjoyLinker;
        imageLoader = Glide
                .with(context)
                .g()
                .a()
                .a(ImageCropTransform.create(context));
    }

    @Override
    public boolean isForItem(ListItem item) {
        // Only items whose identifier equals this string reach this delegate; the same string is
        // sent as the "style" analytics value when a tile is tapped.
        return "rule_group_single_nine_cell".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_nine_cell;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // createViewHolder returns the concrete NineCellViewHolder; this override hands the same
        // holder back as a plain RecyclerView.ViewHolder to meet the ItemDelegate contract.
        return createViewHolder(parent, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object, int sectionPosition) {
        // The casts assume the holder came from this delegate and the object is an item that
        // isForItem accepted; any other type throws ClassCastException.
        bindNineCell((NineCellViewHolder) viewHolder, (GroupSingleNineCellStyledModel) object, sectionPosition);
    }

    public NineCellViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies the layout params.
        View view = inflater.inflate(R.layout.layout_home_nine_cell, parent, false);
        // Passing the delegate lets the holder take its context, router and shared image builder
        // when it builds its tab adapter.
        return new NineCellViewHolder(view, this);
    }

    public void bindNineCell(NineCellViewHolder viewHolder, GroupSingleNineCellStyledModel nineCellStyledModel, int sectionPosition) {
        List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs = nineCellStyledModel.data().tabs();
        // The whole card is hidden when there are no tabs to show
        if (!ListUtils.isEmpty(tabs)) {
            // Visibility is set in both branches because holders are recycled: a holder hidden for
            // an empty card must be shown again when reused for a card with tabs.
            viewHolder.itemView.setVisibility(View.VISIBLE);

            GroupSection section = nineCellStyledModel.data().groupSection();
            viewHolder.nineCellTitle.setText(section.title());
            // Clearing the text as well as hiding the view removes any description left from the
            // previous card this recycled holder showed.
            if (StringUtils.isEmpty((CharSequence) section.desc())) {
                viewHolder.nineCellDesc.setText("");
                viewHolder.nineCellDesc.setVisibility(View.GONE);
            } else {
                viewHolder.nineCellDesc.setText(section.desc());
                viewHolder.nineCellDesc.setVisibility(View.VISIBLE);
            }
            // The style id and section position travel with the tabs so that taps inside the
            // nested list can report which card and slot was used.
            viewHolder.bindTabs(tabs, sectionPosition, nineCellStyledModel.styleId(), section);
        } else {
            viewHolder.itemView.setVisibility(View.GONE);
        }
    }


    public static class NineCellViewHolder extends RecyclerView.ViewHolder {
        /**
         * One tab adapter per holder, created in the constructor and refilled on every bind
         * through bindTabs.
         */
        private final NineCellTabAdapter tabAdapter;

        @BindView(R.id.text_nine_cell_title)
        TextView nineCellTitle;
        @BindView(R.id.text_nine_cell_desc)
        TextView nineCellDesc;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public NineCellViewHolder(View itemView, NineCellAdapterDelegate adapterDelegate) {
            super(itemView);
            // bind has to run before the next lines, because recyclerView stays null until
            // ButterKnife fills the annotated fields.
            ButterKnife.bind(this, itemView);
            // The nested list's own size does not depend on its contents, so RecyclerView can skip
            // relaying out the list when the tabs change.
            recyclerView.setHasFixedSize(true);
            tabAdapter = new NineCellTabAdapter(adapterDelegate.context, adapterDelegate.enjoyLinker, adapterDelegate.imageLoader);
            recyclerView.setAdapter(tabAdapter);
        }

        void bindTabs(List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs, int sectionPosition, int styleId, GroupSection groupSection) {
            tabAdapter.setTabs(tabs, sectionPosition, styleId, groupSection);
        }
    }

    /**
     * Keeps the tabs in the inherited items list, plus the section position, style id and section
     * from the latest setTabs call; the text tile and all click analytics read these fields.
     */
    static class NineCellTabAdapter extends ItemAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellTab, RecyclerView.ViewHolder> {
        private final Context context;
        private final EnjoyLinkRouter enjoyLinker;
        private final DrawableRequestBuilder<String> imageLoader;
        private int sectionPosition;
        private int styleId;
        private GroupSection groupSection;

        public NineCellTabAdapter(Context context, EnjoyLinkRouter enjoyLinker, DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.enjoyLinker = enjoyLinker;
            this.imageLoader = imageLoader;
        }

        /**
         * The section position, style id and section are stored before super.setItems(tabs), so
         * any tile bound after this call sees values that match the new tabs.
         */
        public void setTabs(List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabs, int sectionPosition, int styleId, GroupSection groupSection) {
            this.sectionPosition = sectionPosition;
            this.styleId = styleId;
            this.groupSection = groupSection;
            super.setItems(tabs);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // The view type is the layout resource id itself (see getItemViewType), so each case
            // inflates the layout it is named after. A type matching neither case returns null.
            switch (viewType) {
                case R.layout.item_home_nine_cell_image:
                    viewHolder = new ImageCellViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_nine_cell_image, parent, false));
                    break;
                case R.layout.item_home_nine_cell_text:
                    viewHolder = new TextCellViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_nine_cell_text, parent, false));
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof ImageCellViewHolder) {
                // For image tiles, position indexes items directly, because the only extra tile
                // sits at index items.size().
                final GroupSingleNineCellStyledModel.GroupSingleNineCellTab tab = items.get(position);
                imageLoader.a(tab.imageUrl()).a(((ImageCellViewHolder) viewHolder).imageView);
                // The listener captures this bind's tab and position; binding the recycled holder
                // again replaces it, so old values are not kept.
                viewHolder.itemView.setOnClickListener(view -> openTab(tab, position, view));
            } else if (viewHolder instanceof TextCellViewHolder) {
                final TextCellViewHolder cellViewHolder = (TextCellViewHolder) viewHolder;
                // The text tile shows the section's enjoyUrlText rather than any tab text.
                // groupSection is non-null here, because getItemCount only adds this tile when it
                // is set.
                cellViewHolder.textView.setText(groupSection.enjoyUrlText());
                viewHolder.itemView.setOnClickListener(view -> openSectionLink(position, view));
            }
        }

        /**
         * Positions are one-based. For example, tapping the third tab (position 2) in the card at
         * section position 4 sends pos 5 and h_pos 3, plus the style id as card_id and the tab's
         * url as "enjoy_url".
         */
        void openTab(GroupSingleNineCellStyledModel.GroupSingleNineCellTab tab, int position, View view) {
            view.getContext().startActivity(enjoyLinker.route(
                    tab.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                            .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                            .addProperty(AnalyticsParam.key("card_id").value(styleId))
                            .addProperty(AnalyticsParam.key("style").value("rule_group_single_nine_cell"))
                            .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl())).build()));
        }

        /**
         * Sends the same properties as openTab, but routes to the section's own url. The text
         * tile's h_pos is items.size() + 1, so it is 4 when there are three tabs.
         */
        void openSectionLink(int position, View view) {
            view.getContext().startActivity(enjoyLinker.route(
                    groupSection.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                            .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                            .addProperty(AnalyticsParam.key("card_id").value(styleId))
                            .addProperty(AnalyticsParam.key("style").value("rule_group_single_nine_cell"))
                            .addProperty(AnalyticsParam.key("enjoy_url").value(groupSection.enjoyUrl())).build()));
        }

        // A trailing text cell linking to the whole section is added when it has both a url and a title
        public int getItemCount() {
            int count = items.size();
            // For example, three tabs and a section with a non-empty url and title give four
            // tiles. If either value is empty, only the three image tiles appear.
            if (groupSection != null && !StringUtils.isEmpty((CharSequence) groupSection.enjoyUrl()) && !StringUtils.isEmpty((CharSequence) groupSection.title())) {
                count++;
            }
            return count;
        }

        public int getItemViewType(int position) {
            // Positions 0 to items.size() - 1 are image tiles. Index items.size() exists only when
            // getItemCount added the extra tile, and that tile is the text tile.
            if (position == items.size()) {
                return R.layout.item_home_nine_cell_text;
            } else {
                return R.layout.item_home_nine_cell_image;
            }
        }
    }

    /**
     * Image tile holder; ButterKnife fills imageView in the constructor, and NineCellTabAdapter
     * loads a tab image into it on each bind.
     */
    static class ImageCellViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_nine_cell)
        ImageView imageView;

        public ImageCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing text tile that links to the whole section.
     */
    static class TextCellViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_nine_cell)
        TextView textView;

        public TextCellViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
