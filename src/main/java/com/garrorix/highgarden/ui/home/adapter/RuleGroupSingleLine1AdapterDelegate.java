/*
 * Adapter delegate for home-feed cards whose identifier is "rule_group_single_line_1_type_2".
 * isForViewType claims those items and keeps the matched one. onCreateViewHolder inflates the card
 * layout into a RuleGroupSingleLine1ViewHolder, built with the router, device info, Glide request,
 * network status, video cache and that item. onBindViewHolder fills the header from the model's
 * group section and then hands the tabs to the holder. isForViewType has to run before
 * createViewHolder, because the holder receives whichever item was matched last.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.video.VideoCacheManager;

public class RuleGroupSingleLine1AdapterDelegate extends AdapterDelegate {

    /**
     * Read directly by the click listeners in this package to resolve enjoy URLs into intents.
     */
    final EnjoyLinkRouter enjoyLinkHandler;
    /**
     * Built once in the constructor with center crop and a placeholder, then shared by every
     * holder this delegate creates.
     */
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageRequest;
    private final DeviceInfo deviceInfo;
    private final NetworkStatus tracker;
    private final VideoCacheManager styleCache;
    /**
     * Holds the last item that isForViewType matched. createViewHolder hands it to each new holder.
     */
    private DisplayableItem viewType;

    RuleGroupSingleLine1AdapterDelegate(Context context, EnjoyLinkRouter enjoyLinkHandler,
                                        DeviceInfo deviceInfo, NetworkStatus tracker,
                                        RecyclerView recyclerView, VideoCacheManager styleCache) {
        this.enjoyLinkHandler = enjoyLinkHandler;
        this.deviceInfo = deviceInfo;
        this.imageRequest = com.bumptech.glide.Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
        this.tracker = tracker;
        this.styleCache = styleCache;
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // Only an item that matches is recorded.
        boolean matches = TextUtils.equals("rule_group_single_line_1_type_2", item.identifier());
        if (matches) {
            viewType = item;
        }
        return matches;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rule_local_group_single_line_1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        return createViewHolder(parent, layoutInflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object viewType, int position) {
        // Both casts assume the holder came from createViewHolder and the item is a
        // RuleGroupSingleLine1StyledModel. Any other type throws ClassCastException.
        bindRuleGroupSingleLine1((RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder) holder,
                (RuleGroupSingleLine1StyledModel) viewType, position);
    }

    public RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder createViewHolder(ViewGroup parent,
                                                                                               LayoutInflater layoutInflater) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View itemView = layoutInflater.inflate(R.layout.layout_rule_local_group_single_line_1, parent, false);
        // viewType is the item isForViewType matched last.
        return new RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder(itemView, enjoyLinkHandler, deviceInfo,
                imageRequest, tracker, styleCache, viewType);
    }


    /**
     * Each header field follows one rule: a non-empty string shows the view with that text, and an
     * empty one hides it and clears the text. This way, a recycled holder whose card has a group
     * section keeps no header text from its previous card. Tabs are bound last in every case.
     */
    public void bindRuleGroupSingleLine1(RuleGroupSingleLineAdapterDelegate.RuleGroupSingleLine1ViewHolder holder,
                                         RuleGroupSingleLine1StyledModel ruleGroupSingleLine1StyledModel,
                                         int position) {
        // Without a group section, all three header views are hidden.
        if (ruleGroupSingleLine1StyledModel.getGroupSection() != null) {
            if (!StringUtils.isEmpty(ruleGroupSingleLine1StyledModel.getGroupSection().title())) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(ruleGroupSingleLine1StyledModel.getGroupSection().title());
            } else {
                holder.title.setVisibility(View.GONE);
                holder.title.setText("");
            }
            if (!StringUtils.isEmpty(ruleGroupSingleLine1StyledModel.getGroupSection().desc())) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(ruleGroupSingleLine1StyledModel.getGroupSection().desc());
            } else {
                holder.description.setVisibility(View.GONE);
                holder.description.setText("");
            }
            if (!StringUtils.isEmpty(ruleGroupSingleLine1StyledModel.getGroupSection().enjoyUrlText())) {
                holder.more.setVisibility(View.VISIBLE);
                holder.more.setText(ruleGroupSingleLine1StyledModel.getGroupSection().enjoyUrlText());
                ViewTracker.track(holder.more, ruleGroupSingleLine1StyledModel.traceMeta());
                ViewTracker.track(holder.more);
                // The second listener replaces the first.
                holder.more.setOnClickListener(RuleGroupSingleLine1MoreClickListener.create(this, ruleGroupSingleLine1StyledModel));
                // As a result, a click on more opens the section link with position and style
                // analytics rather than the plain default link.
                holder.more.setOnClickListener(RuleGroupSingleLine1ItemClickListener.create(this, ruleGroupSingleLine1StyledModel, position));
            } else {
                holder.more.setVisibility(View.GONE);
                holder.more.setText("");
                // Clearing the listener keeps a hidden, recycled more view from opening a previous
                // card's link.
                holder.more.setOnClickListener(null);
            }
        } else {
            holder.title.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
        }
        // Tabs come from model.data(), not from the group section, so they are bound even when the
        // header is hidden. The card's position and style id are passed along with them.
        holder.bindTabs(ruleGroupSingleLine1StyledModel.data().tabs(), position, ruleGroupSingleLine1StyledModel.styleId());
    }
}
