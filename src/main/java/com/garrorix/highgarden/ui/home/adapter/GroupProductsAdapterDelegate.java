/*
 * Renders a home section identified as rule_group_single_line_2: an optional header with a title,
 * a description and a link button above a nested list of product cards. The delegate binds the
 * header and hides the whole row when there are no tabs. The section holder forwards the tabs,
 * section position and style id to its ProductsAdapter. That adapter gives each card margins for a
 * two-column layout, fills an ExpressProductView from the tab and opens the tab's enjoy link on
 * click. The item last passed to isForViewType is handed to each newly created holder, where it
 * decides the product type and display name of every card.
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
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupProductsStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSection;
import com.garrorix.highgarden.ui.base.DiffRecyclerAdapter;
import com.garrorix.highgarden.ui.category.ExpressProductInfo;
import com.garrorix.highgarden.ui.category.ExpressProductView;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

public class GroupProductsAdapterDelegate extends AdapterDelegate<GroupProductsStyledModel, GroupProductsAdapterDelegate.GroupProductsViewHolder> {

    final EnjoyLinkRouter enjoyLinkRouter;

    /**
     * Holds whichever item isForViewType was last called with, matching or not. onCreateViewHolder
     * passes it to the new holder's adapter, which keeps it for every later bind.
     */
    private DisplayableItem rule;

    GroupProductsAdapterDelegate(EnjoyLinkRouter enjoyLinkRouter) {
        this.enjoyLinkRouter = enjoyLinkRouter;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        rule = item;
        return "rule_group_single_line_2".equals(item.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_group_single_line_2;
    }

    @Override
    public GroupProductsViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // The rule passed here is the value held at creation time; rebinding the holder to another
        // section does not change it.
        return new GroupProductsViewHolder(inflater.inflate(R.layout.layout_home_group_single_line_2, parent, false), enjoyLinkRouter,
                rule);
    }

    /**
     * A null groupSection clears the header but the tabs still bind. A null or empty tab
     * list hides the whole item instead.
     */
    @Override
    public void onBindViewHolder(GroupProductsViewHolder holder, GroupProductsStyledModel styledModel, int sectionPosition) {
        List<GroupProductsStyledModel.GroupProductsTab> tabList = styledModel.data().tabs();
        if (!CollectionUtils.isNullOrEmpty(tabList)) {
            GroupSection groupSection = styledModel.data().groupSection();
            // A null groupSection goes to clearHeader, so a reused holder shows no stale header
            // text or click target.
            if (groupSection != null) {
                // bind title, description, button and listener
                holder.button.setText(groupSection.enjoyUrlText());
                holder.titleView.setText(groupSection.title());
                if (StringUtils.isEmpty(groupSection.desc())) {
                    holder.descView.setText("");
                    holder.descView.setVisibility(View.GONE);
                } else {
                    holder.descView.setText(groupSection.desc());
                    holder.descView.setVisibility(View.VISIBLE);
                }
                ViewTracker.track(holder.button, styledModel.traceMeta());
                ViewTracker.track(holder.button);
                // The header button reports h_pos 0, kept apart from the one-based h_pos of the
                // product cards. pos is the one-based section position, so section 0 reports 1.
                holder.button.setOnClickListener(view -> view.getContext()
                        .startActivity(enjoyLinkRouter.resolve(groupSection.enjoyUrl(),
                                EnjoyLinkParams.builder()
                                        .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                        .addProperty(AnalyticsParam.key("h_pos").value(0))
                                        .addProperty(AnalyticsParam.key("card_id").value(styledModel.styleId()))
                                        .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_2"))
                                        .addProperty(AnalyticsParam.key("enjoy_url").value(groupSection.enjoyUrl()))
                                        .build())));
            } else {
                holder.clearHeader();
            }
            // bind tabs
            holder.bindTabs(tabList, sectionPosition, styledModel.styleId());
            // Visibility is set back to VISIBLE because a holder hidden for an empty section may
            // be reused for one with tabs.
            holder.itemView.setVisibility(View.VISIBLE);

        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    static class GroupProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_group_products_title)
        TextView titleView;
        @BindView(R.id.text_group_products_desc)
        TextView descView;
        @BindView(R.id.text_group_products_button)
        TextView button;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        private final ProductsAdapter adapter;

        GroupProductsViewHolder(View itemView, EnjoyLinkRouter enjoyLinkRouter, DisplayableItem rule) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new ProductsAdapter(itemView.getContext(), enjoyLinkRouter, rule);
            recyclerView.setAdapter(adapter);
            // setHasFixedSize tells RecyclerView that adapter changes do not alter the nested
            // list's own size, so it can skip resizing itself on updates.
            recyclerView.setHasFixedSize(true);
        }

        /** Empties the header a recycled holder may still show from an earlier section. */
        void clearHeader() {
            button.setText("");
            titleView.setText("");
            descView.setText("");
            descView.setVisibility(View.GONE);
            // Removing the listener stops a blank header from still opening the previous section's
            // link.
            button.setOnClickListener(null);
        }

        void bindTabs(List<GroupProductsStyledModel.GroupProductsTab> tabList, int sectionPosition, int cardId) {
            adapter.setTabs(tabList, sectionPosition, cardId);
        }
    }

    static class ProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_product_view)
        ExpressProductView expressProductView;

        ProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is a raw DiffRecyclerAdapter, so getItems returns untyped items and bindProduct must
     * cast each one to GroupProductsTab.
     */
    static class ProductsAdapter extends DiffRecyclerAdapter {

        private final Context context;
        final EnjoyLinkRouter enjoyLinkRouter;
        int sectionPosition;
        int cardId;
        /**
         * Base spacing in pixels, read once from the 10dp dimension; card margins are multiples or
         * halves of it.
         */
        private final int itemMargin;
        private final DisplayableItem rule;

        ProductsAdapter(Context context, EnjoyLinkRouter enjoyLinkRouter, DisplayableItem rule) {
            this.context = context;
            this.enjoyLinkRouter = enjoyLinkRouter;
            itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
            this.rule = rule;
        }

        public void setTabs(List<GroupProductsStyledModel.GroupProductsTab> tabList, int sectionPosition, int cardId) {
            // Set before setItems, so rows bound from the new list see the new section values, and
            // so do click listeners, which read these fields later.
            this.sectionPosition = sectionPosition;
            this.cardId = cardId;
            setItems(tabList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored and every row uses the small product express layout, which is
            // why onBindViewHolder can cast every holder to ProductsViewHolder.
            return createProductsViewHolder(parent, viewType);
        }

        public ProductsViewHolder createProductsViewHolder(ViewGroup parent, int viewType) {
            return new ProductsViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_home_small_product_express, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            bindProduct((ProductsViewHolder) holder, position);

        }

        public void bindProduct(ProductsViewHolder holder, int position) {
            GroupProductsStyledModel.GroupProductsTab tab = (GroupProductsStyledModel.GroupProductsTab) getItems().get(position);

            // A new params object is made on each bind, so margins from an earlier position never
            // carry over to a reused view.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);

            // true when the item sits in the last row of the two-column grid
            boolean lastButOne = false;
            // For example, with 6 items positions 4 and 5 form the last row, and with 5 items only
            // position 4 does. The pre-decrement changes only this local total.
            int total = getItemCount();
            if (total % 2 == 0) {
                if (position == total - 2 || position == --total) {
                    lastButOne = true;
                }
            } else {
                if (position == --total) {
                    lastButOne = true;
                }
            }

            // Even positions form the left column. With itemMargin 20 px, position 0 gets left 40,
            // top 40, right 10 and bottom 20, and position 1 mirrors this with left 10 and right
            // 40. Other rows use top 20, and the last row uses bottom 0.
            if (position % 2 == 0) {
                layoutParams.setMargins(itemMargin * 2, position == 0 ? itemMargin * 2 : itemMargin,
                        itemMargin / 2, lastButOne ? 0 : itemMargin);
            } else {
                layoutParams.setMargins(itemMargin / 2, position == 1 ? itemMargin * 2 : itemMargin,
                        itemMargin * 2, lastButOne ? 0 : itemMargin);
            }

            // The product type is 0 when the stored rule's identifier is rule_group_single_line_2
            // and 1 for any other identifier.
            holder.expressProductView.setProductType(
                    "rule_group_single_line_2".equals(rule.identifier()) ? 0 : 1);
            // The divider shows only on cards in the last row, as decided by the lastButOne check.
            holder.expressProductView.setDividerHidden(!lastButOne);
            holder.expressProductView.setLayoutParams(layoutParams);

            // ext may be null, in which case the card gets no display tag.
            ProductDisplay productDisplay = tab.ext();

            // Under rule_group_single_line_2 the display name is the tab's description, otherwise
            // its title. The price text is built by ProductHelper.appendPriceUnit from the price
            // and the entity name.
            holder.expressProductView.bindProduct(ExpressProductInfo.newBuilder()
                    .displayName("rule_group_single_line_2".equals(rule.identifier()) ? tab.desc() : tab.title())
                    .title(tab.title())
                    .tag(productDisplay != null ? productDisplay.getDisplayTag() : null)
                    .price(ProductHelper.appendPriceUnit(tab.price(), tab.entityName()))
                    .originPrice(tab.originPrice())
                    .imageUrl(tab.imageUrl())
                    .build());

            //trace of tabStyled
            ViewTracker.track(holder.expressProductView, tab.traceMeta());
            ViewTracker.track(holder.expressProductView);
            // This follows the header's one-based scheme: a card at position 0 in section 2
            // reports h_pos 1 and pos 3. The position is fixed at bind time, while sectionPosition
            // and cardId are read when the click happens.
            holder.expressProductView.setOnClickListener(view -> view.getContext()
                    .startActivity(enjoyLinkRouter.resolve(tab.enjoyUrl(),
                            EnjoyLinkParams.builder()
                                    .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
                                    .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
                                    .addProperty(AnalyticsParam.key("card_id").value(cardId))
                                    .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_2"))
                                    .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
                                    .build())));
        }
    }
}
