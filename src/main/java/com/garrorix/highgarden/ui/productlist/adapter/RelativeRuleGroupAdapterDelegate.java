/*
 * Renders a related-rule-group row as a title above a nested list of entrance cards. The delegate
 * claims items by identifier and creates one outer holder per row, and each holder owns its own
 * inner Adapter. On every bind the model is pushed into that adapter, which diffs the old and new
 * related groups and dispatches only the changes. Each card keeps an Entrance that pairs the
 * parent group id with its related group, and the click listener later reads it to route to that
 * group's link.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroup;
import com.garrorix.highgarden.ui.home.HomeDiffCallback;
import com.garrorix.highgarden.ui.home.HomeDividerDecoration;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.RelatedRuleGroupModel;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class RelativeRuleGroupAdapterDelegate extends AdapterDelegate<RelatedRuleGroupModel, RelativeRuleGroupAdapterDelegate.RelativeRuleGroupViewHolder> {

  private final EnjoyLinkRouter enjoyLinkRouter;

  public RelativeRuleGroupAdapterDelegate(EnjoyLinkRouter enjoyLinkRouter) {
    this.enjoyLinkRouter = enjoyLinkRouter;
  }

  @Override
  public boolean isForViewType(DisplayableItem item) {
    return ItemType.TYPE_RELATIVE_RULE_GROUP.getLabel().equals(item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_aggregation_relative_rule_group;
  }

  @Override
  public RelativeRuleGroupViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    // The router is handed down to the holder so the inner adapter and each card listener can
    // resolve links without reaching back to the delegate.
    return new RelativeRuleGroupViewHolder(
        inflater.inflate(R.layout.layout_aggregation_relative_rule_group, parent, false),
        enjoyLinkRouter);
  }

  @Override
  public void onBindViewHolder(RelativeRuleGroupViewHolder holder,
      RelatedRuleGroupModel item, int position) {
    holder.title.setText(item.getTitle());
    // The title is set directly, while the list content goes through the holder's own adapter, so
    // rebinding a recycled row diffs against what that row showed before.
    holder.bind(item);
  }

  static class RelativeRuleGroupViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final Adapter adapter;

    RelativeRuleGroupViewHolder(View itemView, EnjoyLinkRouter enjoyLinkRouter) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The decoration and adapter are set once per holder; doing this in bind would add another
      // divider decoration on every rebind.
      recyclerView.addItemDecoration(
          new HomeDividerDecoration.DividerBuilder(itemView.getResources()).build());
      adapter = new Adapter(itemView.getContext(), enjoyLinkRouter);
      recyclerView.setAdapter(adapter);
    }

    void bind(RelatedRuleGroupModel item) {
      adapter.setData(item);
    }
  }

  static class Adapter extends RecyclerView.Adapter {

    private final List<RuleGroup.RelatedRuleGroup> items = CollectionUtils.newArrayList();
    private final Context context;
    private final com.bumptech.glide.DrawableRequestBuilder<String> imageRequest;
    private final EnjoyLinkRouter linkRouter;

    /**
     * Parent group id stamped onto each Entrance when a card is bound; each setData call replaces
     * it.
     */
    private long groupId;

    Adapter(Context context, EnjoyLinkRouter linkRouter) {
      this.context = context;
      this.linkRouter = linkRouter;
      imageRequest = Glide.with(context)
          .fromString()
          .centerCrop()
          .placeholder(PlaceholderDrawable.create(context));
    }

    public void setData(RelatedRuleGroupModel group) {
      // Set before the updates are dispatched, so any card rebound by the dispatch picks up the
      // new parent id.
      this.groupId = group.getId();
      // The diff must be computed against the old contents before they are cleared; doing it
      // afterwards would compare the new list with itself.
      DiffUtil.DiffResult callbackResult = DiffUtil
          .calculateDiff(new HomeDiffCallback(items, group.getRelatedGroups()));
      items.clear();
      items.addAll(group.getRelatedGroups());
      callbackResult.dispatchUpdatesTo(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createEntranceViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindEntrance((ViewHolder) holder, position);
    }

    public ViewHolder createEntranceViewHolder(ViewGroup parent, int viewType) {
      return new ViewHolder(
          LayoutInflater.from(context).inflate(R.layout.item_home_common_entrance, parent, false),
          linkRouter);
    }

    public void bindEntrance(ViewHolder holder, int position) {
      RuleGroup.RelatedRuleGroup group = items.get(position);
      // A fresh Entrance is made on each bind, so the click listener reads the group from the
      // holder's most recent bind, not one captured at creation.
      holder.bind(new Entrance(groupId, group));
      holder.titleView.setText(group.title());
      holder.descView.setText(group.description());
      // One Glide request builder is shared by all cards of this adapter; each load starts
      // fetching this URL into the card's image view, with the placeholder shown meanwhile.
      imageRequest.load(group.imageUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    static class Entrance {

      public final long groupId;
      public final RuleGroup.RelatedRuleGroup ruleGroup;

      Entrance(long groupId, RuleGroup.RelatedRuleGroup ruleGroup) {
        this.groupId = groupId;
        this.ruleGroup = ruleGroup;
      }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.image_entrance)
      ImageView imageView;
      @BindView(R.id.text_entrance_title)
      TextView titleView;
      @BindView(R.id.text_entrance_desc)
      TextView descView;

      /**
       * Null until the first bind; the click listener ignores clicks while it is null.
       */
      Entrance entrance;

      ViewHolder(View itemView, EnjoyLinkRouter linkRouter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(
            RelativeRuleGroupClickListener.create(this, itemView, linkRouter));
      }

      void bind(Entrance entrance) {
        this.entrance = entrance;
      }
    }
  }
}
