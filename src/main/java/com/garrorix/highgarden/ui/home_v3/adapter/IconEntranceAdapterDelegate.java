/*
 * Renders an "icon_entrance" home item as a grid of tappable icon tiles nested inside the outer
 * list. The delegate trims the model's tabs, picks a column count and hands the tabs to the outer
 * holder, whose own RecyclerView and inner Adapter show one tile per tab. Each tile loads its
 * image through the shared Glide builder, shows its title, and on tap opens the tab's link through
 * the router with analytics properties attached. The context, router, spacing and image builder
 * set up here are shared by every holder this delegate creates.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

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

import com.garrorix.android.common.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.AdapterItem;
import com.garrorix.android.common.collect.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.IconEntranceStyledModel;
import com.garrorix.highgarden.ui.home_v3.ItemSpacingDecoration2;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.util.DimenUtil;

import java.util.List;

public class IconEntranceAdapterDelegate extends AdapterDelegate<IconEntranceStyledModel, IconEntranceAdapterDelegate.IconEntranceViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    private final int spacing;
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

    public IconEntranceAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker){
        this.context = context;
        this.enjoyLinker = enjoyLinker;
        // 20 dp is converted to pixels once, and each holder passes it to its spacing decoration.
        this.spacing = (int)DimenUtil.dpToPx(context.getResources(), 20.0F);
        // One image request builder, including the crop transform, is built here and reused by
        // every inner adapter; each bind supplies only the URL and the target view.
        this.imageLoader = com.bumptech.glide.Glide.with(context)
                .g().a()
                .a(ImageCropTransform.create(context));

    }

    @Override
    public boolean isForItem(AdapterItem item) {
        return TextUtils.equals("icon_entrance", item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_icon_entrance;
    }

    @Override
    public IconEntranceViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View itemView = layoutInflater.inflate(R.layout.layout_icon_entrance, parent, false);
        return new IconEntranceViewHolder(itemView, this);
    }

    @Override
    public void bindModel(IconEntranceViewHolder viewHolder, IconEntranceStyledModel model, int position) {
        // Five columns when the tabs fill rows of five, otherwise four; fewer tabs share one row.
        int spanCount = 4;
        final List<IconEntranceStyledModel.IconEntranceTab> tabs = limitTabs(model.data().tabs());
        final int tabSize = tabs.size();
        // After limitTabs the size is 0 to 4, 5, 8 or 10: 10 gives 5 columns in two rows, 8 gives
        // 4 columns in two rows, 5 gives one row of 5, 3 gives 3, and an empty list still gives 1
        // because GridLayoutManager rejects a span count below 1.
        if (tabSize > 4) {
            if (tabSize % 5 == 0) {
                spanCount = 5;
            } else {
                spanCount = 4;
            }
        } else {
            spanCount = Math.max(1, tabSize);
        }
        // This is set on every bind because holders are recycled between items with different tab
        // counts.
        viewHolder.layoutManager.setSpanCount(spanCount);
        viewHolder.bindTabs(tabs, position, model.styleId());
    }

    static class IconEntranceViewHolder extends RecyclerView.ViewHolder {

        private final GridLayoutManager layoutManager;

        private final Adapter adapter;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public IconEntranceViewHolder(View itemView, IconEntranceAdapterDelegate delegate) {
            super(itemView);
            // This must come before the lines below, which use the recyclerView field this call
            // fills.
            ButterKnife.bind(this, itemView);

            layoutManager = new GridLayoutManager(delegate.context, 4);
            recyclerView.setLayoutManager(layoutManager);
            // The inner grid's size varies with the tab count, and nested scrolling is turned off
            // so the outer list does all the scrolling.
            recyclerView.setHasFixedSize(false);
            recyclerView.setNestedScrollingEnabled(false);

            // Each outer holder owns its own inner adapter; only that adapter's contents change
            // between binds.
            adapter = new Adapter(delegate.context, delegate.enjoyLinker, delegate.imageLoader);
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new ItemSpacingDecoration2(delegate.spacing));
        }

        void bindTabs(List<IconEntranceStyledModel.IconEntranceTab> tabs, int position, int styleId) {
            adapter.setData(tabs, position, styleId);
        }
    }

    // Trims the tabs to 5, 8 or 10 entries; lists shorter than 5 are kept whole.
    private List<IconEntranceStyledModel.IconEntranceTab> limitTabs(List<IconEntranceStyledModel.IconEntranceTab> tabs) {
        List<IconEntranceStyledModel.IconEntranceTab> filtered = ListUtils.newArrayList();
        if (ListUtils.isEmpty(tabs)) {
            return filtered;
        }
        // limit stays 0 for 1 to 4 tabs, so nothing is trimmed; 5 to 7 tabs map to 5, 8 or 9 to 8,
        // and 10 or more to 10. For example, 12 tabs keep the first 10.
        int limit = 0;
        if (tabs.size() < 10) {
            if ((tabs.size() >= 5) && (tabs.size() < 8)) {
                limit = 5;
            } else if ((tabs.size() >= 8) && (tabs.size() < 10)) {
                limit = 8;
            }
        } else {
            limit = 10;
        }
        if (limit > 0) {
            // This removes the entries past the limit from the passed list itself, so the model's
            // tab list is shortened too, before the copy below is made.
            tabs.subList(limit, tabs.size()).clear();
        }
        filtered.addAll(tabs);
        return filtered;
    }

    static class Adapter extends BaseListAdapter<IconEntranceStyledModel.IconEntranceTab, Adapter.ViewHolder> {

        private final EnjoyLinkRouter enjoyLinker;
        private final LayoutInflater inflater;
        private int sectionIndex;
        private int cardId;
        private final Context context;
        private final com.bumptech.glide.DrawableRequestBuilder<String> imageLoader;

        public Adapter(Context context, EnjoyLinkRouter enjoyLinker, com.bumptech.glide.DrawableRequestBuilder<String> imageLoader) {
            this.context = context;
            this.enjoyLinker = enjoyLinker;
            this.inflater = LayoutInflater.from(context);
            this.imageLoader = imageLoader;
        }

        /**
         * sectionIndex is the position passed to bindModel and cardId is the model's style id;
         * both are kept for the click analytics of every tile bound afterwards.
         */
        public void setData(List<IconEntranceStyledModel.IconEntranceTab> tabs, int sectionIndex, int cardId) {
            this.sectionIndex = sectionIndex;
            this.cardId = cardId;
            super.setItems(tabs);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_entrance, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            IconEntranceStyledModel.IconEntranceTab tab = items.get(position);
            // The click listener is replaced on every bind, so a recycled tile never keeps the
            // previous tab's link.
            holder.bindClick(enjoyLinker, tab, sectionIndex, position, cardId);
            holder.text.setText(tab.title());
            imageLoader.a(tab.imageUrl())
                    .a(holder.image);

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image)
            ImageView image;
            @BindView(R.id.text)
            TextView text;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            void bindClick(EnjoyLinkRouter enjoyLinker, IconEntranceStyledModel.IconEntranceTab tab, int position, int sectionPosition, int cardId) {
                // A tap builds an intent for the tab's link through the router and starts it from
                // the view's context; both indexes are sent one-based, so the first tile or
                // section reports 1.
                itemView.setOnClickListener(view -> view.getContext()
                        .startActivity(enjoyLinker.createIntent(tab.enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(AnalyticsParam.key("pos").value(position + 1))
                                        .addProperty(AnalyticsParam.key("h_pos").value(sectionPosition + 1))
                                        .addProperty(AnalyticsParam.key("card_id").value(cardId))
                                        .addProperty(AnalyticsParam.key("style").value("icon_entrance"))
                                        .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                                        .build())));
            }
        }

    }
}
