/*
 * Adapter delegate for list items whose identifier is "local_product". It inflates
 * R.layout.item_local_product and wraps the view in a RestaurantProductViewHolder that shares this
 * adapter's EnjoyLinkRouter; on bind it hands the ProductStyle at the position to that holder. The
 * holder fills in the image, title and description, a price whose trailing unit is drawn smaller,
 * and a struck-through original price. It also shows an optional tag line and, from the product's
 * ext data, a colored status badge and a row of property tags. Clicks go through
 * RestaurantProductClickListener, which opens the product's enjoy URL through the router.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.ui.category.model.ProductItem;
import com.garrorix.highgarden.ui.category.model.ProductStyle;
import com.garrorix.highgarden.ui.search.list.widget.ProductTagView;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

public class RestaurantProductListCategoryAdapter extends AdapterDelegate<ProductStyle,
    RecyclerView.ViewHolder> {

  /**
   * Every holder this adapter creates shares this router, and RestaurantProductClickListener reads
   * it when a row is clicked.
   */
  private final EnjoyLinkRouter linkRouter;

  public RestaurantProductListCategoryAdapter(EnjoyLinkRouter linkRouter) {
    this.linkRouter = linkRouter;

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater,
      ItemProvider items) {
    return createProductViewHolder(parent, layoutInflater, items);

  }

  public RestaurantProductViewHolder createProductViewHolder(ViewGroup parent,
      LayoutInflater layoutInflater,
      ItemProvider<ProductStyle> items) {

    View view = layoutInflater.inflate(R.layout.item_local_product, parent, false);
    return new RestaurantProductViewHolder(view, linkRouter);
  }

  @Override
  public int getSpanSize(int viewType, int position, int spanCount) {
    // Every product row spans 2 columns, whatever spanCount is.
    return 2;
  }

  @Override
  public boolean isForViewType(DisplayableItem displayableItem) {
    return TextUtils.equals(displayableItem.identifier(), "local_product");
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ItemProvider items) {

    // Assumes the holder came from onCreateViewHolder above; any other holder type throws
    // ClassCastException here.
    bindProductViewHolder((RestaurantProductViewHolder) viewHolder, position, items);
  }

  public void bindProductViewHolder(RestaurantProductViewHolder viewHolder,
      int position,
      ItemProvider<ProductStyle> items) {
    viewHolder.bind(items.get(position));
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_local_product;
  }

  public static class RestaurantProductViewHolder extends BaseViewHolder {

    @BindView(R.id.image_product)
    ImageView imageView;

    @BindView(R.id.text_product_desc)
    TextView descView;

    @BindView(R.id.text_product_name)
    TextView nameView;

    @BindView(R.id.text_product_status)
    TextView statusTagView;

    @BindView(R.id.text_product_price)
    TextView priceView;

    @BindView(R.id.text_origin_price)
    TextView originPriceView;

    @BindView(R.id.text_address)
    TextView addressView;

    @BindView(R.id.layout_product_tags_container)
    View propTagLayout;

    @BindView(R.id.layout_product_tags)
    OneLineFlowLayout flowLayout;

    @BindDimen(R.dimen.price_unit_size)
    int priceUnitSize;

    /**
     * The Glide request is built once per holder with center-crop and a placeholder, so each bind
     * only supplies a new URL.
     */
    private DrawableRequestBuilder<String> imageLoader;
    /**
     * The field is package-visible so that RestaurantProductClickListener can reach it through the
     * holder.
     */
    final EnjoyLinkRouter linkRouter;

    public RestaurantProductViewHolder(View itemView, EnjoyLinkRouter linkRouter) {
      super(itemView);
      this.linkRouter = linkRouter;

      imageLoader = Glide.with(itemView.getContext())
          .fromString()
          .centerCrop()
          .placeholder(PlaceholderDrawable.create(itemView.getContext()));

      // ButterKnife.bind fills the @BindView fields and priceUnitSize from itemView; none of them
      // can be used before this call.
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void release() {

    }

    /**
     * A recycled holder still shows the previous product, so bind sets each field view again and
     * hides the status badge and tag row before deciding whether to show them.
     */
    public void bind(ProductStyle productStyle) {
      ProductItem product = productStyle.getData();

      ViewTracker.track(itemView, product.getTraceMeta());
      // A new listener is made on each bind and holds this product, so a recycled row opens the
      // current product and not the previous one.
      itemView.setOnClickListener(RestaurantProductClickListener.create(this, product));

      imageLoader.load(product.getUrl())
          .into(imageView);

      nameView.setText(product.getTitle());

      descView.setText(product.getDesc());

      // the price unit after the price is drawn in a smaller text size
      final String priceValue = ProductHelper.appendPriceUnit(product.getPrice(),
          product.getEntityName());
      final SpannableString spannableString = new SpannableString(priceValue);
      // The span begins right after the bare price, which assumes appendPriceUnit keeps the price
      // as a prefix. For example, with price "99" and a 5-character result, the smaller size
      // covers indices 2 to 5, the last 3 characters.
      final int length = product.getPrice().length();
      spannableString.setSpan(new AbsoluteSizeSpan(priceUnitSize), length, priceValue.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      priceView.setText(spannableString);

      originPriceView.setText(product.getOriginalPrice());
      // setFlags replaces all paint flags with strike-through plus anti-aliasing, so any other
      // flags on that paint are dropped.
      originPriceView.getPaint()
          .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

      String tag = product.getTag();

      // An empty tag hides addressView with GONE, so it takes no layout space; otherwise the tag
      // text is shown.
      if (!StringUtils.isEmpty((CharSequence) tag)) {
        addressView.setText(tag);
        addressView.setVisibility(View.VISIBLE);
      } else {
        addressView.setVisibility(View.GONE);
      }

      // The tag views are cleared here as well as in bindTags, because bindTags is skipped when
      // the product has no ext data, and the previous product's tags would otherwise stay.
      flowLayout.removeAllViews();

      ProductDisplay productDisplay = product.getExt();

      // Both start hidden and only bindStatus or bindTags makes them visible, so a product without
      // ext data shows neither.
      propTagLayout.setVisibility(View.GONE);
      statusTagView.setVisibility(View.GONE);
      if (productDisplay != null) {

        bindStatus(productDisplay);
        bindTags(productDisplay);
      }
    }

    private void bindTags(ProductDisplay productDisplay) {
      List<ProductDisPlayTag> productDisPlayTags = productDisplay.getDisplayProp();

      flowLayout.removeAllViews();
      if (!CollectionUtils.isNullOrEmpty(productDisPlayTags)) {

        int count = productDisPlayTags.size();
        for (int i = 0; i < count; i++) {
          ProductDisPlayTag productDisPlayTag = productDisPlayTags.get(i);

          ProductTagView view = new ProductTagView(itemView.getContext());
          view.bindTag(productDisPlayTag);

          // All tags get the same margin, read from resources on each pass of the loop.
          int margin = itemView.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);

          OneLineFlowLayout.LayoutParams layoutParams =
              new OneLineFlowLayout.LayoutParams(margin, 0);
          flowLayout.addView(view, layoutParams);
        }

        // The container becomes visible only after at least one tag has been added.
        propTagLayout.setVisibility(View.VISIBLE);
      }
    }


    private void bindStatus(ProductDisplay productDisplay) {
      ProductDisplay.DisplayTag displayTag = productDisplay.getDisplayTag();
      // The badge needs a non-empty name; otherwise it stays hidden as bind left it.
      if (displayTag != null && !StringUtils.isEmpty((CharSequence) displayTag.getName())) {
        statusTagView.setText(displayTag.getName());
        if (!StringUtils.isEmpty((CharSequence) displayTag.getBackgroundImgColor())) {
          Drawable d = statusTagView.getBackground();
          // The match is on the exact strings "black" and "yellow"; "red" and any other value fall
          // through to red. SRC_IN tints the background's own shape with that color.
          switch (displayTag.getBackgroundImgColor()) {

            case "black":
              d.setColorFilter(
                  imageView.getResources().getColor(R.color.garrorix_color_black),
                  PorterDuff.Mode.SRC_IN);
              break;
            case "yellow":
              d.setColorFilter(
                  imageView.getResources().getColor(R.color.color_yellow),
                  PorterDuff.Mode.SRC_IN);
              break;
            case "red":
            default:
              d
                  .setColorFilter(imageView.getResources().getColor(R.color.garrorix_color_red),
                      PorterDuff.Mode.SRC_IN);
              break;
          }

          // Invalidating makes the badge redraw with the new color filter.
          statusTagView.invalidateDrawable(d);
        }

        statusTagView.setVisibility(View.VISIBLE);
      }
    }

  }
}
