/*
 * Holds one search result row and fills it from a SimpleProduct. create inflates the row layout
 * and hands a Glide request manager, a placeholder drawable and the click listener to the private
 * constructor, which binds the annotated view fields. bind registers tracking data, loads the
 * image, and sets name, prices, location, sell state and feedback text. It also hooks up the click
 * and rebuilds the tag views. Rows are recycled, so each visibility switch in bind sets both
 * states and nothing from an earlier product stays shown.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.search.list.widget.ProductTagView;
import com.garrorix.highgarden.util.DistanceFormatter;
import com.garrorix.highgarden.util.ProductHelper;

public class ProductListItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * Receives the position captured at bind time, not a live adapter position.
   */
  final ProductListCallbacks.OnItemClickListener listener;

  /**
   * Hides RecyclerView.ViewHolder.itemView and points at the bound container inside the row;
   * tracking, clicks and resources all go through it.
   */
  @BindView(R.id.layout_product_item_container)
  View itemView;

  @BindView(R.id.image_product)
  ImageView productImageView;

  @BindView(R.id.text_product_status)
  TextView productStatusView;

  @BindView(R.id.text_product_name)
  TextView productNameView;

  @BindView(R.id.text_product_price)
  TextView productPriceView;

  @BindView(R.id.text_origin_price)
  TextView originPriceView;

  @BindView(R.id.text_distance)
  TextView distanceView;

  @BindView(R.id.text_address)
  TextView addressView;

  @BindView(R.id.feed_back_view)
  TextView feedBackView;

  @BindView(R.id.layout_product_tags_container)
  View productTagsLayoutContainer;

  @BindView(R.id.layout_product_tags)
  FlowLayout productTagsLayout;

  private final RequestManager imageLoader;
  private final Drawable placeholder;

  public static ProductListItemViewHolder create(ViewGroup parent,
      ProductListCallbacks.OnItemClickListener listener) {
    Context context = parent.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View view = layoutInflater.inflate(R.layout.item_search_result, parent, false);
    return new ProductListItemViewHolder(view, Glide.with(context),
        PlaceholderDrawable.create(context), listener);
  }

  private ProductListItemViewHolder(View view, RequestManager imageLoader, Drawable placeholder,
      ProductListCallbacks.OnItemClickListener listener) {
    super(view);
    this.imageLoader = imageLoader;
    this.placeholder = placeholder;
    this.listener = listener;
    // Binding runs after super(view) so the annotated fields resolve under this row.
    ButterKnife.bind(this,view);
  }

  /**
   * Only removes the ViewTracker registration for the container; the image view is not touched.
   */
  public void clearImage() {
    ViewTracker.clear(itemView);
  }

  public void bind(SimpleProduct preparedProduct, int position) {
    ViewTracker.track(itemView, preparedProduct.traceMeta);

    // The image is loaded at the row's fixed image dimensions and center-cropped, with the
    // placeholder shown while loading.
    imageLoader
        .load(preparedProduct.productImageUrl)
        .override(
            itemView.getResources().getDimensionPixelOffset(R.dimen.product_item_image_width),
            itemView.getResources().getDimensionPixelOffset(R.dimen.product_item_image_height))
        .centerCrop().placeholder(placeholder).into(productImageView);

    productNameView.setText(preparedProduct.shortName);

    productPriceView.setText(ProductHelper.formatPriceSpan(preparedProduct.price,
        preparedProduct.showEntityName, preparedProduct.entityName, 12));
    // An origin price of 0 means none, so the struck-through price is hidden.
    if (preparedProduct.originPrice != 0) {
      originPriceView.setVisibility(View.VISIBLE);
      originPriceView.setText("￥" + ProductHelper.formatYuan(preparedProduct.originPrice));
      // setFlags replaces the paint flags, so anti-aliasing is set again next to strike-through.
      originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    } else {
      originPriceView.setVisibility(View.GONE);
    }

    // Shop products show their area and, when positive, a distance; all others show a fixed
    // delivery label with a shopping icon and no distance.
    if (Objects.equal(preparedProduct.productType, ProductType.SHOP)) {
      addressView.setVisibility(StringUtils.isEmpty(preparedProduct.area) ? View.GONE
          : View.VISIBLE);
      addressView.setText(preparedProduct.area);
      // Clears any icon left from a non-shop product bound earlier to this recycled row.
      addressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      distanceView
          .setVisibility(preparedProduct.distance <= 0 ? View.GONE : View.VISIBLE);
      // Text is set even when the view is hidden, including for zero or negative distances.
      distanceView.setText(DistanceFormatter.formatDistance(preparedProduct.distance));
    } else {
      distanceView.setVisibility(View.GONE);
      addressView.setVisibility(View.VISIBLE);
      addressView.setText("快递");
      addressView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shopping_icon, 0, 0, 0);
    }

    // Any state other than ON_SELL shows its name as a badge; in that branch sellState must not be
    // null, or getName throws.
    if (Objects.equal(preparedProduct.sellState, SellState.ON_SELL)) {
      productStatusView.setVisibility(View.GONE);
    } else {
      productStatusView.setText(preparedProduct.sellState.getName());
      productStatusView.setVisibility(View.VISIBLE);
    }

    feedBackView.setText(preparedProduct.feedbackText);
    // The lambda captures position, so the callback reports the position as of this bind.
    itemView.setOnClickListener(v -> listener.onItemClick(position));

    // Old tag views are removed first so recycled rows do not pile up tags.
    productTagsLayout.removeAllViews();
    if (!CollectionUtils.isNullOrEmpty(preparedProduct.disPlayTags)) {
      productTagsLayoutContainer.setVisibility(View.VISIBLE);
      int size = preparedProduct.disPlayTags.size();
      for (int i = 0; i < size; i++) {
        ProductTagView tagView = new ProductTagView(itemView.getContext());
        tagView.bindTag(preparedProduct.disPlayTags.get(i));

        // The same 10dp offset is passed for both FlowLayoutParams arguments on every tag.
        int textViewSize = itemView.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
        FlowLayout.FlowLayoutParams layoutParams = new FlowLayout
            .FlowLayoutParams(textViewSize, textViewSize);
        productTagsLayout.addView(tagView, layoutParams);
      }
    } else {
      productTagsLayoutContainer.setVisibility(View.GONE);
    }
  }
}
