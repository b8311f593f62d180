/*
 * Renders "text_entrance" items as a card with a title and a nested list of tabs. isForViewType
 * claims items by identifier, and createViewHolder inflates the card and binds its views.
 * bindTextEntrance sets the title from the group section and installs a new TextEntranceAdapter
 * over the item's tabs. That inner adapter binds one EntranceViewHolder per tab. Through
 * TextEntranceTabClickListener it calls its static onTabClick, which opens the tab's link with the
 * card position, tab position and style id as analytics properties.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.data.api.model.home.TextEntranceStyledModel;

import java.util.List;

public class TextEntranceAdapterDelegate extends AdapterDelegate {

    private final EnjoyLinkRouter enjoyLinkHandler;
    private final Context context;

    TextEntranceAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkHandler) {

        this.context = context;
        this.enjoyLinkHandler = enjoyLinkHandler;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // The constant comes first in equals, so an item with a null identifier is rejected
        // instead of throwing.
        return "text_entrance".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_text_entrance;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        return createViewHolder(parent, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object viewType, int position) {
        bindTextEntrance((TextEntranceViewHolder) holder, (TextEntranceStyledModel) viewType, position);
    }

    public TextEntranceViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        View itemView = layoutInflater.inflate(R.layout.layout_home_text_entrance, parent, false);
        TextEntranceViewHolder holder = new TextEntranceViewHolder(itemView);
        // The nested list's size does not depend on its contents, so it can skip measuring itself
        // again when its items change.
        holder.recyclerView.setHasFixedSize(true);
        return holder;
    }

    /**
     * position is this card's index in the outer list. It goes to the inner adapter so tab clicks
     * can report it.
     */
    public void bindTextEntrance(TextEntranceViewHolder holder, TextEntranceStyledModel model, int position) {

        List<TextEntranceStyledModel.TextEntranceTab> tabs = model.data().tabs();
        GroupSection groupSection = model.data().groupSection();

        // Only the presence of a group section decides visibility, so a section with an empty
        // title still shows the title view.
        if (groupSection != null) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(groupSection.title());
        } else {
            holder.titleView.setText("");
            holder.titleView.setVisibility(View.GONE);
        }

        // With no tabs, the whole card view is hidden, even if the title was just set.
        if (!CollectionUtils.isNullOrEmpty(tabs)) {
            holder.itemView.setVisibility(View.VISIBLE);
            // A new inner adapter is built on every bind. Passing false to swapAdapter keeps the
            // current row views for the new adapter to rebind instead of recycling them all first.
            TextEntranceAdapter adapter = new TextEntranceAdapter(context, enjoyLinkHandler, tabs, position, model.styleId());
            holder.recyclerView.swapAdapter(adapter, false);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife.bind runs in the constructor, so titleView and recyclerView are set before
     * createViewHolder touches the recycler view.
     */
    public static class TextEntranceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_entrance_title)
        TextView titleView;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public TextEntranceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Inner adapter for one card's tabs. It keeps the card's position and style id so each tab
     * click can report them alongside the tab's own position.
     */
    static class TextEntranceAdapter extends RecyclerView.Adapter {

        private final List<TextEntranceStyledModel.TextEntranceTab> tabs;
        /**
         * These package-visible fields are read by the static onTabClick, which receives the
         * adapter as an argument.
         */
        final EnjoyLinkRouter enjoyLinkHandler;
        final int sectionPosition;
        final int styleId;
        private final Context context;

        TextEntranceAdapter(Context context, EnjoyLinkRouter enjoyLinkHandler,
                            List<TextEntranceStyledModel.TextEntranceTab> tabs, int sectionPosition, int styleId) {
            this.context = context;
            this.enjoyLinkHandler = enjoyLinkHandler;
            this.tabs = tabs;
            this.sectionPosition = sectionPosition;
            this.styleId = styleId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createEntranceViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindTab((EntranceViewHolder) holder, position);
        }

        public EntranceViewHolder createEntranceViewHolder(ViewGroup parent, int viewType) {
            // Inflates from the stored context, with attachToRoot false because RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_text_entrance, parent, false);
            return new EntranceViewHolder(view);
        }

        public void bindTab(EntranceViewHolder holder, int position) {

            TextEntranceStyledModel.TextEntranceTab tab = tabs.get(position);
            holder.titleView.setText(tab.title());
            ViewTracker.track(holder.itemView, tab.traceMeta());
            ViewTracker.track(holder.itemView);

            // A new listener per bind captures this tab and its position, so a recycled row never
            // reports the tab it showed before.
            holder.itemView.setOnClickListener(TextEntranceTabClickListener.create(this, tab, position));
        }

        // Opens the tab's link, tagged with the section and tab positions.
        static void onTabClick(TextEntranceAdapter adapter, TextEntranceStyledModel.TextEntranceTab tab, int position,
                               View view) {
            // pos and h_pos are both one-based: the third tab of the card at position 4 reports
            // pos 5 and h_pos 3.
            view.getContext().startActivity(adapter.enjoyLinkHandler.resolve(
                    tab.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(PropertyFactory.builderFor("pos").ofInt(adapter.sectionPosition + 1))
                            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
                            .addProperty(PropertyFactory.builderFor("card_id").ofInt(adapter.styleId))
                            .addProperty(PropertyFactory.builderFor("style").ofString("text_entrance"))
                            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
                            .build()));
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed in. bindTextEntrance builds this adapter only when
            // that list is non-empty.
            return tabs.size();
        }
    }

    /**
     * Holder for one tab row. It uses the same view id as the card title, but the lookup happens
     * inside the row's own layout.
     */
    static class EntranceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_entrance_title)
        TextView titleView;

        EntranceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
