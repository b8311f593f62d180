/*
 * Shows one ranked top-ten product: a rank number, a product image, a preceding image, a name and
 * a price line. The constructor injects the image helpers and the bus. onFinishInflate binds the
 * child views and then attaches a drawable to the price view. bindTopTen must come after inflation
 * and clears the text views first, so a recycled layout never shows stale text.
 */
package com.garrorix.highgarden.ui.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.squareup.otto.Bus;
import com.garrorix.android.base.image.ImageLoader;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.explore.TopTenModel;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.util.PriceFormatter;

import javax.inject.Inject;

public class ItemTopTenProductGroupLayout extends ForegroundLinearLayout {

  @BindView(R.id.product_name_view) TextView productNameView;
  @BindView(R.id.price_view) TextView priceView;
  @BindView(R.id.image_view) ImageView imageView;
  @BindView(R.id.pre_image_view) ImageView preImageView;

  @BindView(R.id.rank_view) TextView rankView;

  @Inject Glide requestManager;
  @Inject ImageLoader imageLoader;
  @Inject Bus eventBus;

  public ItemTopTenProductGroupLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ItemTopTenProductGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Outside edit mode only; in the layout editor the injected fields stay null.
    if (!isInEditMode()) {
      EnjoyApplication.from(context).getComponent().inject(this);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, because priceView is null until binding has run.
    imageLoader.load(R.drawable.arrow_forward_red).attachTo(priceView);
  }

  /**
   * Clears only text; visibility and images set by an earlier bind are left as they were.
   */
  void resetViews() {
    productNameView.setText("");
    priceView.setText("");
    rankView.setText("");
  }

  /**
   * Text is reset before the null check, so a null topTen leaves blank text but keeps the old
   * images.
   */
  void bindTopTen(int width, int height, TopTenModel.TopTen topTen, int position, String preImage) {

    resetViews();
    if (topTen == null) {
      return;
    }

    // An empty short name hides the name view with GONE, and a present one restores VISIBLE, so
    // reuse across entries stays consistent.
    if (StringUtils.isEmpty(topTen.getShortName())) {
      productNameView.setVisibility(GONE);
    } else {
      productNameView.setVisibility(VISIBLE);
      productNameView.setText(topTen.getShortName());
    }

    imageView.getLayoutParams().width = width;
    imageView.getLayoutParams().height = height;

    if (!StringUtils.isEmpty(topTen.getProductImage())) {
      requestManager.b(getContext())
          .a(topTen.getProductImage())
          .a(width, height)
          .a()
          .a(ImageCropTransform.create(getContext()))
          .a(imageView);
    }

    // The preceding image loads only when a non-empty preImage is given; otherwise preImageView
    // keeps its earlier content.
    if (!StringUtils.isEmpty(preImage)) {
      requestManager.b(getContext()).a(preImage).b().a(preImageView);
    }

    // Rank is position plus 2, so position 0 shows "2" and position 8 shows "10".
    rankView.setText(String.valueOf(position + 2));

    // Builds the price line from the formatted price, 元 and a slash, then adds the show entity
    // name passed through StringUtils.orDefault with entityName as the alternative, for example
    // "9.9元/box".
    StringBuilder builder = new StringBuilder(PriceFormatter.format(topTen.getPrice())).append("元").append("/")
        .append(StringUtils.orDefault(topTen.getShowEntityName(), topTen.entityName));

    priceView.setText(builder.toString());

    // Asks for a new layout pass so the image size written into the layout params above takes
    // effect.
    requestLayout();
  }
}
