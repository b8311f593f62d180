/*
 * Renders the "rule_group_single_nine_cell" home card: a section title and optional description
 * above a nested list. The list has one image cell per tab, plus a trailing text cell when the
 * section has both a link and a title. Each outer holder owns one NineCellTabAdapter for its whole
 * life, and every outer bind pushes the tab list, card position, style id and section into it. The
 * inner adapter picks each cell's type by position and loads images with the delegate's shared
 * Glide template. On click it opens the tab's link, or the section's link for the trailing cell,
 * with position properties attached.
 */
package com.garrorix.highgarden.ui.home.adapter;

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
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.GroupSingleNineCellStyledModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class NineCellAdapterDelegate extends AdapterDelegate<GroupSingleNineCellStyledModel, NineCellAdapterDelegate.NineCellViewHolder> {

    /**
     * Kept only so each outer holder can build its inner adapter.
     */
    private final Context context;
    private final EnjoyLinkRouter enjoyLink;
    private final DrawableRequestBuilder<String> imageLoader;

    NineCellAdapterDelegate(Context context, EnjoyLinkRouter enjoyLink) {
        this.context = context;
        this.enjoyLink = enjoyLink;
        imageLoader = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        return "rule_group_single_nine_cell".equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_nine_cell;
    }

    @Override
    public NineCellViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        return new NineCellViewHolder(layoutInflater
                .inflate(R.layout.layout_home_nine_cell, parent, false), this);
    }

    @Override
    public void onBindViewHolder(NineCellViewHolder viewHolder, GroupSingleNineCellStyledModel model, int adapterPosition) {
        // data() and tabs() are dereferenced in turn; a null data() would throw before the
        // emptiness check.
        List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabList = model.data().tabs();
        // A card with no tabs stays in the list but is hidden, and the inner adapter keeps its
        // previous data.
        if (CollectionUtils.isNullOrEmpty(tabList)) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Reset on every bind because holders are recycled, and one hidden for an empty card would
        // otherwise stay hidden.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        GroupSection section = model.groupSection();
        viewHolder.bindSection(section);
        viewHolder.bindTabs(tabList, adapterPosition, model.styleId(), section);
    }

    static class NineCellTabAdapter extends DiffRecyclerAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellTab, RecyclerView.ViewHolder> {
        private final DrawableRequestBuilder<String> imageLoader;
        private final LayoutInflater inflater;
        final EnjoyLinkRouter enjoyLink;
        /**
         * Read by getItemCount, onBindViewHolder and the click handler; null until setCardData, so
         * the first setCardData must come before the inner list asks for counts.
         */
        private GroupSection section;
        /**
         * Outer adapter position, reported 1-based as "pos".
         */
        int cardPosition;
        /**
         * Holds the model's styleId, reported as "card_id".
         */
        int cardId;

        NineCellTabAdapter(Context context, EnjoyLinkRouter router, DrawableRequestBuilder<String> loader) {
            enjoyLink = router;
            imageLoader = loader;
            inflater = LayoutInflater.from(context);
        }

        public void setCardData(List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabList,
                                int position,
                                int cardId,
                                GroupSection groupSection) {
            this.cardPosition = position;
            this.cardId = cardId;
            this.section = groupSection;
            // Position, id and section are assigned first, so any refresh that setItems triggers
            // already sees the new values.
            super.setItems(tabList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder viewHolder;
            // View types are layout ids, as returned by getItemViewType.
            if (viewType == R.layout.item_home_nine_cell_image) {
                View itemView = inflater.inflate(R.layout.item_home_nine_cell_image, parent, false);
                viewHolder = new ImageCellViewHolder(itemView);
            } else if (viewType == R.layout.item_home_nine_cell_text) {
                View itemView = inflater.inflate(R.layout.item_home_nine_cell_text, parent, false);
                viewHolder = new TextCellViewHolder(itemView);
            } else {
                throw new IllegalStateException("Illegal view type: " + viewType);
            }

            // Set once per created holder; the item is looked up by the position given at click
            // time, so a recycled holder opens its current item's link.
            viewHolder.setOnItemClickListener((view, position) -> {
                // Positions past the last tab belong to the trailing text cell, which opens the
                // section's link. For example, with 8 tabs, position 8 is the text cell.
                String enjoyUrl = position < getItems().size()
                        ? getItems().get(position).enjoyUrl() : section.enjoyUrl();
                // Both positions are sent 1-based. Example: the third cell of a card at adapter
                // position 4 sends pos 5 and h_pos 3.
                view.getContext().startActivity(enjoyLink.resolve(enjoyUrl,
                        EnjoyLinkParams.builder()
                                .addProperty(PropertyFactory.builderFor("pos").ofInt(cardPosition + 1))
                                .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                                .addProperty(PropertyFactory.builderFor("card_id").ofInt(cardId))
                                .addProperty(PropertyFactory.builderFor("style").ofString("rule_group_single_nine_cell"))
                                .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(enjoyUrl))
                                .build()));
            });

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder instanceof ImageCellViewHolder) {
                ImageCellViewHolder imageViewHolder = (ImageCellViewHolder) viewHolder;
                GroupSingleNineCellStyledModel.GroupSingleNineCellTab tab = getItems().get(position);
                // Only the image is bound; image cells show no text.
                imageLoader.load(tab.imageUrl()).into(imageViewHolder.imageView);
            } else if (viewHolder instanceof TextCellViewHolder) {
                TextCellViewHolder textViewHolder = (TextCellViewHolder) viewHolder;
                // The text cell shows the section's link text, while its presence depends on the
                // link and the title being non-empty.
                textViewHolder.textView.setText(section.enjoyUrlText());
            }
        }

        @Override
        public int getItemCount() {
            // Example: with 9 tabs and a section that has both a link and a title, the count is
            // 10, and the last cell is text.
            int itemCount = getItems().size();
            // an extra text cell when the section links somewhere
            if (!StringUtils.isEmpty(section.enjoyUrl())
                    && !StringUtils.isEmpty(section.title())) {
                itemCount += 1;
            }
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the index right after the last tab is text, and that index exists only when
            // getItemCount added it.
            if (position == getItems().size()) {
                return R.layout.item_home_nine_cell_text;
            }
            return R.layout.item_home_nine_cell_image;
        }
    }

    /**
     * Unlike the other holders, this one extends RecyclerView.ViewHolder directly and binds its
     * own fields.
     */
    static class NineCellViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_nine_cell_title)
        TextView nineCellTitle;

        @BindView(R.id.text_nine_cell_desc)
        TextView nineCellDesc;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final NineCellTabAdapter tabAdapter;

        NineCellViewHolder(View itemView, NineCellAdapterDelegate delegate) {
            super(itemView);
            // Must come before the next lines, which use recyclerView.
            ButterKnife.bind(this, itemView);
            // Tells RecyclerView that changes to the inner adapter's contents do not change its
            // own size, which lets it skip some layout work.
            recyclerView.setHasFixedSize(true);
            // One inner adapter per outer holder, reused on every bind through setCardData.
            tabAdapter = new NineCellTabAdapter(delegate.context, delegate.enjoyLink, delegate.imageLoader);
            recyclerView.setAdapter(tabAdapter);
        }

        void bindSection(GroupSection section) {
            nineCellTitle.setText(section.title());
            String desc = section.desc();
            nineCellDesc.setText(desc);
            // The description line collapses when empty, so no blank gap is left under the title.
            nineCellDesc.setVisibility(StringUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        }

        void bindTabs(List<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> tabList, int cardPosition, int id, GroupSection groupSection) {
            tabAdapter.setCardData(tabList, cardPosition, id, groupSection);
        }
    }

    static class ImageCellViewHolder extends BaseViewHolder {
        @BindView(R.id.image_nine_cell)
        ImageView imageView;

        ImageCellViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void release() {

        }
    }

    static class TextCellViewHolder extends BaseViewHolder {
        @BindView(R.id.text_nine_cell)
        TextView textView;

        TextCellViewHolder(View itemView) {
            super(itemView);
        }


        @Override
        public void release() {

        }
    }
}
