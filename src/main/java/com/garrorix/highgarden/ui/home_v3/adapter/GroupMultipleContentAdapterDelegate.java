/*
 * Renders a home section made of a header, with a title and an optional description, above a
 * nested list of tabs. The delegate claims items whose identifier is
 * "rule_group_multiple_content_top" and inflates the section layout. On bind it fills the header
 * and hands the tab list, section position and style id to a nested GroupMultipleContentAdapter
 * owned by the view holder. The nested adapter picks one of two item layouts per tab from its
 * special flag and feeds each tab's image URL to the delegate's shared Glide request builder. On
 * click it starts an activity from the tab's enjoy URL, with analytics properties that carry
 * one-based section and item positions.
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
import com.garrorix.android.core.adapter.AdapterDelegate;
import com.garrorix.android.core.adapter.IdentifiableItem;
import com.garrorix.android.core.collection.ListUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupMultipleContentStyledModel;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.ui.home_v3.ItemSpacingDecoration;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

import java.util.Collections;
import java.util.List;

public class GroupMultipleContentAdapterDelegate extends AdapterDelegate {
  private final Context context;
  private final EnjoyLinkRouter enjoyLinker;
  /**
   * Built once per delegate and shared by every nested adapter, so all tab images pass through the
   * same ImageCropTransform.
   */
  private final DrawableRequestBuilder<String> imageLoader;

  public GroupMultipleContentAdapterDelegate(Context context,
                                             EnjoyLinkRouter enjoyLinker) {
    this.context = context;
    this.enjoyLinker = enjoyLinker;
    this.imageLoader = Glide.with(context)
        .g()
        .a()
        .a(ImageCropTransform.create(context));
  }

  @Override
  public boolean isForRule(IdentifiableItem item) {
    // Only an exact identifier match selects this delegate. A null identifier gives false rather
    // than throwing, because the literal is the receiver of equals.
    return "rule_group_multiple_content_top".equals(item.identifier());
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.layout_home_group_multiple_content_top;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return createViewHolder(parent, inflater);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object model, int position) {
    // The casts need a holder created by this delegate and a GroupMultipleContentStyledModel;
    // anything else throws ClassCastException.
    bindModel((GroupMultipleContentViewHolder) viewHolder, (GroupMultipleContentStyledModel) model, position);
  }

  public static class GroupMultipleContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_multiple_content_title)
    TextView titleView;
    @BindView(R.id.text_multiple_content_desc)
    TextView descView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Each section holder keeps one nested adapter for its whole life. Rebinding hands that
     * adapter new data rather than creating another adapter.
     */
    private final GroupMultipleContentAdapter adapter;

    public GroupMultipleContentViewHolder(View itemView, GroupMultipleContentAdapterDelegate delegate) {
      super(itemView);
      // ButterKnife.bind fills the annotated fields. It must run before recyclerView is used
      // below, or that field would still be null.
      ButterKnife.bind(this, itemView);

      // Added once here rather than in bindModel, so a recycled holder does not stack extra
      // spacing decorations.
      recyclerView.addItemDecoration(new ItemSpacingDecoration.Builder(delegate.context.getResources()).build());
      this.adapter = new GroupMultipleContentAdapter(delegate.context, delegate.enjoyLinker, delegate.imageLoader);
      this.recyclerView.setAdapter(this.adapter);
    }

    void bindData(List<GroupMultipleContentStyledModel.GroupMultipleContentTab> data, int position, int cardId) {
      this.adapter.bindData(data, position, cardId);
    }
  }

  public GroupMultipleContentViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new GroupMultipleContentViewHolder(
        inflater.inflate(R.layout.layout_home_group_multiple_content_top, parent, false), this);
  }

  public void bindModel(GroupMultipleContentViewHolder viewHolder, GroupMultipleContentStyledModel model, int position) {
    List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs = model.data().tabs();
    // A section with null or empty tabs clears the header views and the nested list, then returns.
    if (ListUtils.isEmpty(tabs)) {
      viewHolder.titleView.setText("");
      viewHolder.descView.setText("");
      viewHolder.descView.setVisibility(View.GONE);
      // The nested adapter is still bound, with an empty list, so its section position and card id
      // match this section.
      viewHolder.bindData(Collections.emptyList(), position, model.styleId());
      return;
    }
    GroupSection groupSection = model.data().groupSection();
    viewHolder.titleView.setText(groupSection.title());
    // An empty description hides the view and clears its text, so a recycled holder does not show
    // the previous section's description.
    if (StringUtils.isEmpty(groupSection.desc())) {
      viewHolder.descView.setText("");
      viewHolder.descView.setVisibility(View.GONE);
    } else {
      viewHolder.descView.setText(groupSection.desc());
      viewHolder.descView.setVisibility(View.VISIBLE);
    }
    viewHolder.bindData(tabs, position, model.styleId());
  }

  static class GroupMultipleContentAdapter
      extends ListRecyclerAdapter<GroupMultipleContentStyledModel.GroupMultipleContentTab, RecyclerView.ViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    private final DrawableRequestBuilder<String> imageLoader;
    /**
     * bindData sets sectionPosition and cardId before the items, and they are read only when a tab
     * is clicked. A click therefore reports the section the adapter currently shows.
     */
    private int sectionPosition;
    private int cardId;

    public GroupMultipleContentAdapter(Context context, EnjoyLinkRouter enjoyLinker, DrawableRequestBuilder<String> imageLoader) {
      this.context = context;
      this.enjoyLinker = enjoyLinker;
      this.imageLoader = imageLoader;
    }

    public void bindData(List<GroupMultipleContentStyledModel.GroupMultipleContentTab> tabs, int position, int cardId) {
      this.sectionPosition = position;
      this.cardId = cardId;
      super.setItems(tabs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Only the two layout ids that getItemViewType returns are matched; any other view type
      // leaves this null.
      RecyclerView.ViewHolder viewHolder = null;
      switch (viewType) {
        case R.layout.item_home_common_entrance:
          viewHolder = new MultipleContentViewHolder(LayoutInflater.from(context)
              .inflate(R.layout.item_home_common_entrance, parent, false));
          break;
        case R.layout.item_home_group_multiple_content_top_special:
          viewHolder = new MultipleContentSpecialViewHolder(LayoutInflater.from(context)
              .inflate(R.layout.item_home_group_multiple_content_top_special, parent, false));
          break;
      }
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      GroupMultipleContentStyledModel.GroupMultipleContentTab tab = items.get(position);
      // Both branches set the same title, description and image from the tab. They differ only in
      // which holder class, and so which layout ids, hold the views.
      if (holder instanceof MultipleContentViewHolder) {
        MultipleContentViewHolder viewHolder = (MultipleContentViewHolder) holder;
        viewHolder.titleView.setText(tab.title());
        viewHolder.descView.setText(tab.desc());
        imageLoader.a(tab.imageUrl()).a(viewHolder.imageView);
      } else if (holder instanceof MultipleContentSpecialViewHolder) {
        MultipleContentSpecialViewHolder viewHolder = (MultipleContentSpecialViewHolder) holder;
        viewHolder.titleView.setText(tab.title());
        viewHolder.descView.setText(tab.desc());
        imageLoader.a(tab.imageUrl()).a(viewHolder.imageView);
      }
      if (holder != null) {
        // The listener captures this tab and its adapter position at bind time. Rebinding a
        // recycled view replaces the listener.
        holder.itemView.setOnClickListener(view -> onTabClick(tab, position, view));
      }
    }

    /**
     * Example: the second tab (position 1) in a section at position 3 sends pos 4 and h_pos 2,
     * both shifted to one-based. card_id is the model's style id passed in through bindData.
     */
    void onTabClick(GroupMultipleContentStyledModel.GroupMultipleContentTab tab, int position, View view) {
      view.getContext().startActivity(enjoyLinker.createIntent(tab.enjoyUrl(),
          EnjoyLinkParams.builder()
              .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
              .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
              .addProperty(AnalyticsParam.key("card_id").value(cardId))
              .addProperty(AnalyticsParam.key("style").value("rule_group_multiple_content_top"))
              .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
              .build()));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    // The layout id doubles as the view type.
    @Override
    public int getItemViewType(int position) {
      // special() true picks the special layout and false picks the common entrance layout.
      // onCreateViewHolder switches on exactly these two ids.
      return items.get(position).special() ?
          R.layout.item_home_group_multiple_content_top_special : R.layout.item_home_common_entrance;
    }
  }

  static class MultipleContentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_entrance)
    ImageView imageView;
    @BindView(R.id.text_entrance_title)
    TextView titleView;
    @BindView(R.id.text_entrance_desc)
    TextView descView;

    public MultipleContentViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for tabs flagged special. It has the same three fields as MultipleContentViewHolder,
   * but under ids from the special layout, so the two cannot share a class.
   */
  static class MultipleContentSpecialViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_multiple_entrance_content_top)
    ImageView imageView;
    @BindView(R.id.text_multiple_entrance_content_top_title)
    TextView titleView;
    @BindView(R.id.text_multiple_entrance_content_top_desc)
    TextView descView;

    public MultipleContentSpecialViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
