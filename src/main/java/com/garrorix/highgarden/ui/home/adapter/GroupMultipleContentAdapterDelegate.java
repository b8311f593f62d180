/*
 * Renders a home section whose items are identified as rule_group_multiple_content_top: a header
 * with a title and an optional description above a nested RecyclerView of tabs. The delegate
 * matches items, inflates the section layout and binds the header text. It then hands the tab
 * list, section position and style id through the section holder to that holder's own
 * MultipleContentAdapter. The adapter picks one of two item layouts per tab from the tab's special
 * flag and loads each image through one Glide request builder created in the delegate. On click it
 * opens the tab's enjoy link with analytics properties attached.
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
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupMultipleContentStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.home.HomeDividerDecoration;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class GroupMultipleContentAdapterDelegate extends AdapterDelegate<GroupMultipleContentStyledModel, GroupMultipleContentAdapterDelegate.GroupMultipleContentViewHolder> {

    private final EnjoyLinkRouter enjoyLinkRouter;

    /**
     * Built once per delegate with centerCrop applied; every nested adapter receives this same
     * builder and sets a placeholder and URL on it for each image load.
     */
    private final DrawableRequestBuilder<String> glideRequests;
    private final Context context;

    GroupMultipleContentAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.glideRequests = Glide.with(context).fromString().centerCrop();
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // Calling equals on the literal means an item with a null identifier simply does not
        // match.
        return "rule_group_multiple_content_top".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group_multiple_content_top;
    }

    @Override
    public GroupMultipleContentViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The delegate itself is passed so the holder can read its context, router and Glide
        // builder when it builds its nested adapter.
        return new GroupMultipleContentViewHolder(inflater.inflate(R.layout.layout_home_group_multiple_content_top, parent, false),
                this);
    }

    /**
     * A null or empty tab list clears the header and hides the tabs. Otherwise groupSection is
     * read and must be non-null.
     */
    @Override
    public void onBindViewHolder(GroupMultipleContentViewHolder holder, GroupMultipleContentStyledModel styledModel, int sectionPosition) {
        List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabList = styledModel.data().tabs();
        if (!CollectionUtils.isNullOrEmpty(tabList)) {
            GroupSection groupSection = styledModel.data().groupSection();

            // bind title and description
            holder.titleView.setText(groupSection.title());

            // An empty description is both cleared and hidden, so a reused holder keeps no text
            // from an earlier section.
            if (StringUtils.isEmpty(groupSection.desc())) {
                holder.descView.setText("");
                holder.descView.setVisibility(View.GONE);
            } else {
                holder.descView.setText(groupSection.desc());
                holder.descView.setVisibility(View.VISIBLE);
            }

            // bind tabs
            holder.recyclerView.setVisibility(View.VISIBLE);
            // styleId becomes the card id that a tab click reports as card_id.
            holder.bindTabs(tabList, sectionPosition, styledModel.styleId());
        } else {
            // Every header field is reset here because holders are reused; without this, an empty
            // section would show the previous section's title.
            holder.titleView.setText("");
            holder.descView.setText("");
            holder.descView.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * One holder per section row. It keeps a single nested adapter for its whole life, and
     * rebinding only swaps the tab list.
     */
    public static class GroupMultipleContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_multiple_content_title)
        TextView titleView;
        @BindView(R.id.text_multiple_content_desc)
        TextView descView;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final MultipleContentAdapter adapter;

        public GroupMultipleContentViewHolder(View itemView, GroupMultipleContentAdapterDelegate delegate) {
            super(itemView);
            // This must run before the following lines, since it assigns the recyclerView field
            // they use.
            ButterKnife.bind(this, itemView);
            // The decoration is added once in the constructor and not on bind, because a reused
            // holder would otherwise gain another divider decoration on each rebind.
            recyclerView.addItemDecoration(new HomeDividerDecoration.DividerBuilder(delegate.context.getResources()).build());
            adapter = new MultipleContentAdapter(delegate.context, delegate.enjoyLinkRouter, delegate.glideRequests);
            recyclerView.setAdapter(adapter);
        }

        void bindTabs(List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabList, int sectionPosition, int cardId) {
            adapter.setTabs(tabList, sectionPosition, cardId);
        }
    }

    /**
     * Nested adapter for one section's tabs. sectionPosition and cardId describe the section
     * currently bound, and click listeners read these fields at click time, not at bind time.
     */
    static class MultipleContentAdapter extends DiffRecyclerAdapter<GroupMultipleContentStyledModel.GroupMultipleContentTab, RecyclerView.ViewHolder> {

        private final Context context;
        final EnjoyLinkRouter enjoyLinkRouter;
        private final DrawableRequestBuilder<String> glideRequests;
        int sectionPosition;
        int cardId;

        MultipleContentAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter,
                               DrawableRequestBuilder<String> glideRequests) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.glideRequests = glideRequests;
        }

        public void setTabs(List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabList, int sectionPosition, int cardId) {
            // The section fields are updated before setItems, so any row bound from the new list
            // reports the new section values.
            this.sectionPosition = sectionPosition;
            this.cardId = cardId;
            setItems(tabList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            // viewType is the layout resource id returned by getItemViewType, so each case
            // inflates exactly the layout it names.
            switch (viewType) {
                case R.layout.item_home_group_multiple_content_top_special:
                    holder = new MultipleContentSpecialViewHolder(LayoutInflater.from(context)
                            .inflate(R.layout.item_home_group_multiple_content_top_special, parent, false));
                    break;
                case R.layout.item_home_common_entrance:
                    holder = new MultipleContentViewHolder(LayoutInflater.from(context)
                            .inflate(R.layout.item_home_common_entrance, parent, false));
                    break;
                default:
                    holder = null;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final GroupMultipleContentStyledModel.GroupMultipleContentTab tab = getItems().get(position);
            // Both holder types get the same title, description and image; they differ only in
            // layout and view ids.
            if (holder instanceof MultipleContentViewHolder) {
                MultipleContentViewHolder viewHolder = (MultipleContentViewHolder) holder;
                viewHolder.titleView.setText(tab.title());
                viewHolder.descView.setText(tab.desc());
                // A new placeholder drawable is created for each load and shows until Glide
                // delivers the centre-cropped image.
                glideRequests.placeholder(PlaceholderDrawable.create(context)).load(tab.imageUrl()).into(viewHolder.imageView);
            } else if (holder instanceof MultipleContentSpecialViewHolder) {
                MultipleContentSpecialViewHolder viewHolder = (MultipleContentSpecialViewHolder) holder;
                viewHolder.titleView.setText(tab.title());
                viewHolder.descView.setText(tab.desc());
                glideRequests.placeholder(PlaceholderDrawable.create(context)).load(tab.imageUrl()).into(viewHolder.imageView);
            }

            ViewTracker.track(holder.itemView, tab.traceMeta());
            ViewTracker.track(holder.itemView);
            if (holder != null) {
                // Analytics positions are one-based: a tab at adapter position 2 in section 0
                // reports pos 1 and h_pos 3. The position is the one captured at bind time, while
                // sectionPosition and cardId are read from the fields when the click happens.
                holder.itemView.setOnClickListener(view -> view.getContext()
                        .startActivity(enjoyLinkRouter.resolve(tab.enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                        .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                                        .addProperty(AnalyticsParam.key("card_id").value(cardId))
                                        .addProperty(AnalyticsParam.key("style").value("rule_group_multiple_content_top"))
                                        .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                                        .build())));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A layout resource id serves as the view type, so onCreateViewHolder can switch on it
            // directly; a special tab maps to the special layout and every other tab to the common
            // entrance layout.
            GroupMultipleContentStyledModel.GroupMultipleContentTab tab = getItems().get(position);
            return tab.special() ? R.layout.item_home_group_multiple_content_top_special : R.layout.item_home_common_entrance;
        }
    }

    /**
     * Holder for a tab whose special flag is set, with its views taken from the special layout.
     */
    static class MultipleContentSpecialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_multiple_entrance_content_top)
        ImageView imageView;
        @BindView(R.id.text_multiple_entrance_content_top_title)
        TextView titleView;
        @BindView(R.id.text_multiple_entrance_content_top_desc)
        TextView descView;

        MultipleContentSpecialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an ordinary tab, bound to the common entrance layout ids.
     */
    static class MultipleContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_entrance)
        ImageView imageView;
        @BindView(R.id.text_entrance_title)
        TextView titleView;
        @BindView(R.id.text_entrance_desc)
        TextView descView;

        MultipleContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
