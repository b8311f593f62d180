/*
 * Adapter delegate that renders items identified as "express_product" or "product" as product
 * cards, two per row. getSpanSize gives each card one span and stores the span count it receives
 * in columnCount. The bind step uses that count with the adapter position to choose margins and
 * whether the card's divider shows. Each holder fills an ExpressProductView from the item's
 * ProductItem and, on tap, opens the item's link through EnjoyLinkRouter.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.category.ExpressProductInfo;
import com.garrorix.highgarden.ui.category.ExpressProductView;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.ui.category.model.ProductItem;
import com.garrorix.highgarden.ui.category.model.ProductStyle;
import com.garrorix.highgarden.util.ProductHelper;

public class ProductListCategoryAdapter extends AdapterDelegate {

  private final EnjoyLinkRouter linkResolver;
  private final int itemMargin;
  /**
   * Written by getSpanSize and read while binding; it holds the last value getSpanSize received,
   * and 0 before any call.
   */
  private int columnCount;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    ViewGroup parent,
    LayoutInflater inflater,
    ItemProvider items
  ) {
    return createExpressCategoryViewHolder(parent, inflater, items);
  }

  @Override
  public void onBindViewHolder(
    RecyclerView.ViewHolder viewHolder,
    int position,
    ItemProvider items
  ) {
    bindExpressCategoryViewHolder((ExpressCategoryViewHolder) viewHolder, position, items);
  }

  ProductListCategoryAdapter(
    Context context,
    EnjoyLinkRouter linkResolver
  ) {
    this.linkResolver = linkResolver;
    // Read once in pixels; the margins are multiples or halves of it, with integer division for
    // the inner gap (15 px gives 7).
    this.itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
  }

  public ExpressCategoryViewHolder createExpressCategoryViewHolder(
    ViewGroup parent,
    LayoutInflater inflater,
    ItemProvider<ProductStyle> items
  ) {
    return new ExpressCategoryViewHolder(
      inflater.inflate(R.layout.item_express_product_category, parent, false),
      linkResolver);
  }

  @Override
  public int getSpanSize(int positionPerRow, int row, int spanSize) {
    // Stores the spanSize argument as a side effect; each card still takes exactly one span.
    columnCount = spanSize;
    return 1;
  }

  @Override
  public boolean isForViewType(DisplayableItem displayableItem) {
    return TextUtils.equals(displayableItem.identifier(), "express_product") ||
      TextUtils.equals(displayableItem.identifier(), "product");
  }

  public void bindExpressCategoryViewHolder(
    ExpressCategoryViewHolder viewHolder,
    int position,
    ItemProvider<ProductStyle> items
  ) {
    ViewGroup.MarginLayoutParams marginLayoutParams =
      new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    boolean isBottom;
    // With columnCount 4, positions 2 and 3 count as bottom; with columnCount 5, positions 3 and 2
    // do; any other position is not bottom.
    if (columnCount % 2 == 0) {
      isBottom = position == columnCount - 2 || position == columnCount - 1;
    } else {
      isBottom = position == columnCount - 2 || position == columnCount - 3;
    }
    // two-column grid: wider outer margins, first row gets a larger top margin
    if (position % 2 == 0) {
      marginLayoutParams.setMargins(
        itemMargin * 2,
        position == 0 ? itemMargin * 2 : itemMargin,
        itemMargin / 2,
        isBottom ? 0 : itemMargin
      );
    } else {
      marginLayoutParams.setMargins(
        itemMargin / 2,
        position == 1 ? itemMargin * 2 : itemMargin,
        itemMargin * 2,
        isBottom ? 0 : itemMargin
      );
    }
    // The divider is hidden on every card except those marked bottom.
    viewHolder.expressProductView.setDividerHidden(!isBottom);
    // New MarginLayoutParams on each bind replace the old ones, so a recycled view never keeps
    // another position's margins.
    viewHolder.expressProductView.setLayoutParams(marginLayoutParams);
    viewHolder.bindProduct(items.get(position));
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_express_product_category;
  }

  public static class ExpressCategoryViewHolder extends BaseViewHolder {
    @BindView(R.id.express_product_view)
    ExpressProductView expressProductView;

    EnjoyLinkRouter linkResolver;

    ExpressCategoryViewHolder(View itemView, EnjoyLinkRouter linkResolver) {
      super(itemView);
      this.linkResolver = linkResolver;
    }

    public void bindProduct(ProductStyle productStyle) {
      ProductItem productItem = productStyle.getData();
      // ext may be null; the top tag and display tags are then passed as null.
      final ProductDisplay productDisplay = productItem.getExt();
      expressProductView.bindProduct(
        ExpressProductInfo.newBuilder()
          .title(productItem.getTitle())
          .desc(productItem.getDesc())
          .imageUrl(productItem.getUrl())
          .price(ProductHelper.appendPriceUnit(productItem.getPrice(), productItem.getEntityName()))
          .originPrice(productItem.getOriginalPrice())
          .topTag(productDisplay != null ? productDisplay.getDisplayTag() : null)
          .displayTags(productDisplay != null ? productDisplay.getDisplayProp() : null)
          .feedBack(productItem.getFeedbackText())
          .build());
      ViewTracker.track(expressProductView, productItem.getTraceMeta());
      expressProductView.setOnClickListener(
        view -> view.getContext().startActivity(linkResolver.resolveDefault(productItem.getEnjoyUrl())));
    }

    @Override
    public void release() {
    }
  }
}
