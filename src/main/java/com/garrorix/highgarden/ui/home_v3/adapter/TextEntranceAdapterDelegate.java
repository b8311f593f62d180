/*
 * Renders a home-feed card that lists text entrances, each a tappable title that leads to a link.
 * The delegate takes items whose identifier is "text_entrance". Each bind shows or hides the
 * section title, then builds a fresh TextEntranceTabAdapter over the card's tabs and swaps it into
 * the holder's list, or hides the whole card when there are no tabs. The tab adapter binds the
 * titles and, on click, opens the tab's link through the router with analytics properties for the
 * card and tab positions.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.DelegateItem;
import com.garrorix.android.common.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.lib.api.model.home_v3.TextEntranceStyledModel;

import java.util.List;

public class TextEntranceAdapterDelegate extends AdapterDelegate<TextEntranceStyledModel, TextEntranceAdapterDelegate.TextEntranceViewHolder> {

    private final Context context;

    private final EnjoyLinkRouter enjoyLinkRouter;

    public TextEntranceAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkRouter) {
        this.context = context;
        this.enjoyLinkRouter = enjoyLinkRouter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_text_entrance;
    }

    @Override
    public TextEntranceViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        TextEntranceViewHolder textEntranceViewHolder = new TextEntranceViewHolder(layoutInflater.inflate(R.layout.layout_home_text_entrance, viewGroup, false));
        // This is set once per holder at creation and stays in force across the adapter swaps done
        // on each bind.
        textEntranceViewHolder.recyclerView.setHasFixedSize(true);
        return textEntranceViewHolder;
    }

    @Override
    public void onBindViewHolder(TextEntranceViewHolder textEntranceViewHolder, TextEntranceStyledModel textEntranceStyledModel, int position) {
        List<TextEntranceStyledModel.TextEntranceTab> tabs = textEntranceStyledModel.data().tabs();
        GroupSection groupSection = textEntranceStyledModel.data().groupSection();
        // Without a group section the title is emptied as well as hidden, so a recycled holder
        // cannot show the title of a card it bound earlier.
        if (groupSection != null) {
            textEntranceViewHolder.titleView.setVisibility(View.VISIBLE);
            textEntranceViewHolder.titleView.setText(groupSection.title());
        } else {
            textEntranceViewHolder.titleView.setText("");
            textEntranceViewHolder.titleView.setVisibility(View.GONE);
        }
        // The title is handled before this check, so a card with no tabs still has an up-to-date
        // title even while the whole item view is hidden.
        if (!ListUtils.isEmpty(tabs)) {
            textEntranceViewHolder.itemView.setVisibility(View.VISIBLE);
            // Each bind makes a new adapter that carries this card's tabs, position and style id;
            // nothing is kept from the previous card.
            TextEntranceTabAdapter textEntranceTabAdapter = new TextEntranceTabAdapter(this.context, this.enjoyLinkRouter, tabs, position, textEntranceStyledModel.styleId());
            textEntranceViewHolder.recyclerView.swapAdapter(textEntranceTabAdapter, false);
            return;
        }
        // Reached only when ListUtils.isEmpty reports the tab list empty. The card stays in the
        // feed but takes no space, because GONE removes it from layout.
        textEntranceViewHolder.itemView.setVisibility(View.GONE);
    }

    @Override
    public boolean isForViewType(DelegateItem delegateItem) {
        return "text_entrance".equals(delegateItem.identifier());
    }

    public static class TextEntranceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.text_entrance_title)
        TextView titleView;

        public TextEntranceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * All fields are final and set at construction, so showing different tabs needs a new adapter
     * instead of an update to this one.
     */
    static class TextEntranceTabAdapter extends RecyclerView.Adapter<EntranceViewHolder> {

        private final Context context;

        private final EnjoyLinkRouter enjoyLinkRouter;

        private final List<TextEntranceStyledModel.TextEntranceTab> tabs;

        private final int cardPosition;

        private final int cardId;

        public TextEntranceTabAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter, List<TextEntranceStyledModel.TextEntranceTab> list, int cardPosition, int cardId) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            this.tabs = list;
            this.cardPosition = cardPosition;
            this.cardId = cardId;
        }

        @Override
        public EntranceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater from = LayoutInflater.from(this.context);
            return new EntranceViewHolder(from.inflate(R.layout.item_home_text_entrance, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(EntranceViewHolder entranceViewHolder, int position) {
            TextEntranceStyledModel.TextEntranceTab textEntranceTab = this.tabs.get(position);
            entranceViewHolder.titleView.setText(textEntranceTab.title());
            // The listener captures the tab and position from this bind.
            entranceViewHolder.itemView.setOnClickListener(view -> openTab(textEntranceTab, position, view));
        }

        void openTab(TextEntranceStyledModel.TextEntranceTab textEntranceTab, int position, View view) {
            // Example: tapping the first tab of the card at position 5 sends pos 6 and h_pos 1. It
            // also sends card_id set to the style id given at construction, style "text_entrance"
            // and the tab's link.
            view.getContext().startActivity(this.enjoyLinkRouter.createIntent(textEntranceTab.enjoyUrl(), EnjoyLinkParams.builder().addProperty(AnalyticsParam.key("pos").value(this.cardPosition + 1)).addProperty(AnalyticsParam.key("h_pos").value(position + 1)).addProperty(AnalyticsParam.key("card_id").value(this.cardId)).addProperty(AnalyticsParam.key("style").value("text_entrance")).addProperty(AnalyticsParam.key("enjoy_url").value(textEntranceTab.enjoyUrl())).build()));
        }

        @Override
        public int getItemCount() {
            return this.tabs.size();
        }
    }

    /**
     * Item holder with a single title view, bound through the text_entrance_title id that the card
     * layout also uses.
     */
    static class EntranceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_entrance_title)
        TextView titleView;

        public EntranceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
