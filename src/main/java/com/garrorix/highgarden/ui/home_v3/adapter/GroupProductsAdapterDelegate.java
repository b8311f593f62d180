/*
 * Renders a home section of product cards: a header with a title, an optional description and a
 * link button, above a nested list of products. The delegate takes items identified as
 * "rule_group_single_line_2" and hides the whole section when it has no tabs. Otherwise it fills
 * the header from the GroupSection when one is present, then passes the tabs, section position and
 * style id to the holder's GroupProductsAdapter. That adapter gives products alternating left and
 * right margins and shows name, description, formatted price and original price on a
 * SmallProductView. The header button and each product both open their enjoy URL with analytics
 * properties.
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.core.adapter.AdapterDelegate;
import com.garrorix.android.core.adapter.IdentifiableItem;
import com.garrorix.android.core.collection.ListUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupProductsStyledModel;
import com.garrorix.highgarden.lib.api.model.home_v3.GroupSection;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.SmallProductView;

import java.util.List;

public class GroupProductsAdapterDelegate extends AdapterDelegate {
  private final Context context;
  private final EnjoyLinkRouter enjoyLinker;
  /**
   * Built once per delegate and handed to every nested adapter, so all product images share one
   * crop transform.
   */
  private final DrawableRequestBuilder<String> imageLoader;

  public GroupProductsAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
    this.context = context;
    this.enjoyLinker = enjoyLinker;
    this.imageLoader = Glide.with(context)
        .g()
        .a()
        .a(ImageCropTransform.create(context));
  }

  @Override
  public boolean isForRule(IdentifiableItem item) {
    // A null identifier yields false, because the literal is the receiver of equals.
    return "rule_group_single_line_2".equals(item.identifier());
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.layout_home_group_single_line_2;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return createViewHolder(parent, inflater);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object model, int position) {
    // The casts need a holder created by this delegate and a GroupProductsStyledModel; anything
    // else throws ClassCastException.
    bindModel((GroupProductsViewHolder) viewHolder, (GroupProductsStyledModel) model, position);
  }

  public static class GroupProductsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_group_products_title)
    TextView titleView;
    @BindView(R.id.text_group_products_desc)
    TextView descView;
    @BindView(R.id.text_group_products_button)
    TextView button;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private final GroupProductsAdapter adapter;

    public GroupProductsViewHolder(View itemView, GroupProductsAdapterDelegate delegate) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The adapter is made once per holder, and only its data changes in bindModel.
      // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter
      // contents, so item changes need not relayout the list itself.
      this.adapter = new GroupProductsAdapter(delegate.context, delegate.enjoyLinker, delegate.imageLoader);
      this.recyclerView.setAdapter(adapter);
      this.recyclerView.setHasFixedSize(true);
    }

    void bindData(List<GroupProductsStyledModel.GroupProductsTab> data, int position, int cardId) {
      adapter.bindData(data, position, cardId);
    }
  }

  static class GroupProductsAdapter extends ListRecyclerAdapter<GroupProductsStyledModel.GroupProductsTab,
      GroupProductsAdapterDelegate.ProductsViewHolder> {

    private final Context context;
    private final EnjoyLinkRouter enjoyLinker;
    private final DrawableRequestBuilder<String> imageLoader;
    /**
     * Pixel offset of R.dimen.enjoy_size_10dp, read once in the constructor. Every product margin
     * is derived from it.
     */
    private final int itemMargin;
    /**
     * Set by bindData before the items are replaced, and read only at click time for the pos and
     * card_id properties.
     */
    private int sectionPosition;
    private int cardId;

    public GroupProductsAdapter(Context context, EnjoyLinkRouter enjoyLinker, DrawableRequestBuilder<String> imageLoader) {
      this.context = context;
      this.enjoyLinker = enjoyLinker;
      this.itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
      this.imageLoader = imageLoader;
    }

    public void bindData(List<GroupProductsStyledModel.GroupProductsTab> tabs, int position, int cardId) {
      this.sectionPosition = position;
      this.cardId = cardId;
      super.setItems(tabs);
    }

    @Override
    public GroupProductsAdapterDelegate.ProductsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createProductViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public void onBindViewHolder(GroupProductsAdapterDelegate.ProductsViewHolder holder, int position) {
      bindProduct(holder, position);
    }

    public GroupProductsAdapterDelegate.ProductsViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
      return new GroupProductsAdapterDelegate.ProductsViewHolder(LayoutInflater.from(this.context)
          .inflate(R.layout.layout_home_small_product_local, parent, false));
    }

    public void bindProduct(GroupProductsAdapterDelegate.ProductsViewHolder viewHolder, int position) {
      GroupProductsStyledModel.GroupProductsTab tab = items.get(position);
      // A fresh MarginLayoutParams on each bind, so margins from an earlier position do not carry
      // over when a view is recycled between even and odd slots.
      ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Two columns: the outer side of each item gets the wider margin.
      if (position % 2 == 0) {
        // Example with itemMargin 30 px: an even position gets left 60, top 30, right 15, bottom
        // 30, and an odd one gets 15, 30, 60, 30. Integer division turns 31 px into a half of 15.
        lp.setMargins(itemMargin * 2, itemMargin, itemMargin / 2, itemMargin);
      } else {
        lp.setMargins(itemMargin / 2, itemMargin, itemMargin * 2, itemMargin);
      }
      viewHolder.smallProductView.setLayoutParams(lp);
      viewHolder.smallProductView.setProductName(tab.title());
      viewHolder.smallProductView.setProductDesc(tab.desc());
      // The price text comes from PriceFormatter, using both the price and entityName. The
      // original price is passed through unformatted.
      viewHolder.smallProductView.setProductPrice(PriceFormatter.format(tab.price(), tab.entityName()));
      viewHolder.smallProductView.setOriginPrice(tab.originPrice());
      imageLoader.a(tab.imageUrl()).a(viewHolder.smallProductView.getImageView());
      // The listener sits on the product view itself and captures tab and position from this bind.
      viewHolder.smallProductView.setOnClickListener(view -> onProductClick(tab, position, view));
    }

    /**
     * Example: the first product (position 0) in a section at position 2 reports h_pos 1 and pos
     * 3.
     */
    void onProductClick(GroupProductsStyledModel.GroupProductsTab tab, int position, View view) {
      view.getContext().startActivity(enjoyLinker.createIntent(tab.enjoyUrl(),
          EnjoyLinkParams.builder()
              .addProperty(AnalyticsParam.key("pos").value(sectionPosition + 1))
              .addProperty(AnalyticsParam.key("h_pos").value(position + 1))
              .addProperty(AnalyticsParam.key("card_id").value(cardId))
              .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_2"))
              .addProperty(AnalyticsParam.key("enjoy_url").value(tab.enjoyUrl()))
              .build()));
    }
  }

  public GroupProductsAdapterDelegate.GroupProductsViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new GroupProductsAdapterDelegate.GroupProductsViewHolder(inflater.inflate(
        R.layout.layout_home_group_single_line_2, parent, false), this);
  }

  public void bindModel(GroupProductsAdapterDelegate.GroupProductsViewHolder viewHolder, GroupProductsStyledModel model,
                 int position) {
    List<GroupProductsStyledModel.GroupProductsTab> tabs = model.data().tabs();
    // No tabs hides the whole section view, where the multiple-content delegate instead keeps the
    // header and clears its text. Header text and listeners are left as they were on this path.
    if (ListUtils.isEmpty(tabs)) {
      viewHolder.itemView.setVisibility(View.GONE);
      return;
    }
    // Reset to visible because a recycled holder may have been hidden by the empty branch above.
    viewHolder.itemView.setVisibility(View.VISIBLE);
    GroupSection groupSection = model.data().groupSection();
    // A missing GroupSection blanks the header and removes the button's listener, so a recycled
    // holder cannot open a previous section's link.
    if (groupSection != null) {
      viewHolder.button.setText(groupSection.enjoyUrlText());
      viewHolder.titleView.setText(groupSection.title());
      if (StringUtils.isEmpty(groupSection.desc())) {
        viewHolder.descView.setText("");
        viewHolder.descView.setVisibility(View.GONE);
      } else {
        viewHolder.descView.setText(groupSection.desc());
        viewHolder.descView.setVisibility(View.VISIBLE);
      }
      viewHolder.button.setOnClickListener(view -> onButtonClick(groupSection, position, model, view));
    } else {
      viewHolder.button.setText("");
      viewHolder.titleView.setText("");
      viewHolder.descView.setText("");
      viewHolder.descView.setVisibility(View.GONE);
      viewHolder.button.setOnClickListener(null);
    }
    viewHolder.bindData(tabs, position, model.styleId());
  }

  /**
   * The header button reports h_pos 0, apart from the products, which start at 1. pos is the
   * section position plus one, and card_id is read from the model's style id at click time.
   */
  void onButtonClick(GroupSection groupSection, int position, GroupProductsStyledModel model, View view) {
    view.getContext().startActivity(enjoyLinker.createIntent(groupSection.enjoyUrl(),
        EnjoyLinkParams.builder()
            .addProperty(AnalyticsParam.key("pos").value(position + 1))
            .addProperty(AnalyticsParam.key("h_pos").value(0))
            .addProperty(AnalyticsParam.key("card_id").value(model.styleId()))
            .addProperty(AnalyticsParam.key("style").value("rule_group_single_line_2"))
            .addProperty(AnalyticsParam.key("enjoy_url").value(groupSection.enjoyUrl()))
            .build()));
  }

  /**
   * Holder for one product cell. Its only field is the SmallProductView that the adapter sizes and
   * fills.
   */
  static class ProductsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_small_product_view)
    SmallProductView smallProductView;

    public ProductsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
