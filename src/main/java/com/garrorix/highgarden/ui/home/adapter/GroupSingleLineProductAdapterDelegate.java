/*
 * Adapter delegate for home items whose identifier is rule_group_single_line_2_type_3.
 * isForViewType records the item it checks, and onCreateViewHolder hands that recorded item to the
 * new holder. onBindViewHolder hides the row when the item has no tabs. Otherwise it fills the
 * section header and wires its button to onSectionClicked through
 * GroupSingleLineProductClickListener, then binds the tabs. onSectionClicked opens the section
 * link with tracking properties built from the position and style id.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.GroupProductsStyledModel;
import com.garrorix.highgarden.data.api.model.home.GroupSection;

import java.util.List;

public class GroupSingleLineProductAdapterDelegate extends AdapterDelegate<GroupProductsStyledModel, GroupProductsAdapterDelegate.GroupProductsViewHolder> {

    /**
     * Package-private so that the static onSectionClicked can reach the router through the
     * delegate instance passed to it.
     */
    final EnjoyLinkRouter enjoyLinkRouter;
    /**
     * Holds whichever item was last passed to isForViewType. It is overwritten even when the
     * identifier does not match, so it reflects the most recent check rather than the most recent
     * match.
     */
    private DisplayableItem viewType;

    GroupSingleLineProductAdapterDelegate(EnjoyLinkRouter enjoyLinkRouter) {
        this.enjoyLinkRouter = enjoyLinkRouter;
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        // Stores the last item checked here. onCreateViewHolder passes that item to the holder, so
        // it relies on matchesRule having just been called for an item of this type.
        this.viewType = displayableItem;
        // Exact, case-sensitive match. An identifier of rule_group_single_line_2 without the
        // _type_3 suffix is not claimed by this delegate.
        return "rule_group_single_line_2_type_3".equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_local_group_single_line_2;
    }

    @Override
    public GroupProductsAdapterDelegate.GroupProductsViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the view itself. The
        // layout matches the one returned by getLayoutId.
        return new GroupProductsAdapterDelegate.GroupProductsViewHolder(inflater.inflate(R.layout.layout_home_local_group_single_line_2, viewGroup, false), enjoyLinkRouter, viewType);
    }

    @Override
    public void onBindViewHolder(GroupProductsAdapterDelegate.GroupProductsViewHolder holder, GroupProductsStyledModel displayableItem, final int position) {
        List<GroupProductsStyledModel.GroupProductsTab> productList = displayableItem.data().tabs();
        // A null or empty tab list hides the whole row with GONE, so it takes no space.
        if (CollectionUtils.isNullOrEmpty(productList)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset explicitly because a holder hidden for an earlier empty item may be
        // reused for one that has tabs.
        holder.itemView.setVisibility(View.VISIBLE);

        final GroupSection section = displayableItem.data().groupSection();
        // With a null section the button, title and description are cleared, but the tabs below
        // are still bound.
        if (section != null) {

            holder.button.setText(section.enjoyUrlText());
            holder.titleView.setText(section.title());
            // An empty description is also hidden, so the header does not keep blank space for it.
            if (StringUtils.isEmpty(section.desc())) {
                holder.descView.setText("");
                holder.descView.setVisibility(View.GONE);
            } else {
                holder.descView.setText(section.desc());
                holder.descView.setVisibility(View.VISIBLE);
            }

            // Tracking is registered on the button twice: once with the item's trace metadata and
            // once without.
            ViewTracker.track(holder.button, displayableItem.traceMeta());
            ViewTracker.track(holder.button);

            // A new listener is made on every bind, capturing this delegate, the section, the bind
            // position and the item.
            holder.button.setOnClickListener(GroupSingleLineProductClickListener.create(this, section, position, displayableItem));
        } else {
            holder.clearHeader();
        }

        // The tabs are bound after the header branch, whether or not a section exists.
        holder.bindTabs(productList, position, displayableItem.styleId());
    }

    // Opens the section link, passing the card position and style as tracking params
    static void onSectionClicked(GroupSingleLineProductAdapterDelegate delegate, GroupSection section, int position, GroupProductsStyledModel model, View view) {
        // The pos property is one-based. An item at adapter position 0 sends pos 1, and position 4
        // sends pos 5. h_pos is always 0, and style is always the fixed string
        // rule_group_single_line_2.
        view.getContext()
                .startActivity(delegate.enjoyLinkRouter.resolve(section.enjoyUrl(),
                EnjoyLinkParams.builder()
                .addProperty(AnalyticsParam.key("pos").value(position + 1))
                .addProperty(AnalyticsParam.key("h_pos").value(0))
                .addProperty(AnalyticsParam.key("card_id").value(model.styleId()))
                .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_2"))
                .addProperty(AnalyticsParam.key("enjoy_url").value(section.enjoyUrl())).build()));
    }
}
