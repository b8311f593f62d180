/*
 * Renders one product of a home-page product group as a tappable card: name, optional short
 * description, cropped image, price and a struck-through original price. The constructor injects
 * the drawable loader, event bus and image loader from the application component, and
 * onFinishInflate binds the child views. Only after both can bindProduct fill the card for a
 * GroupProduct. A tap does not navigate here; it posts a HomeFragment.ProductClickEvent on the bus
 * with the group, product, item position and page.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.drawable.DrawableLoader;
import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.home.GroupProduct;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductGroupModel;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.widget.ForegroundRelativeLayout;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;

public class ItemProductGroupLayout extends ForegroundRelativeLayout {

  @BindView(R.id.product_name_view)
  TextView nameView;
  @BindView(R.id.price_view)
  TextView priceView;
  @BindView(R.id.image_view)
  ImageView imageView;
  @BindView(R.id.product_short_description_view)
  TextView shortDescriptionView;
  @BindView(R.id.original_price) TextView originalPriceView;

  @Inject DrawableLoader drawableLoader;

  @Inject com.squareup.otto.Bus bus;

  @Inject com.bumptech.glide.Glide imageLoader;

  public ItemProductGroupLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  @SuppressLint("NewApi")
  public ItemProductGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Injection has to happen in the constructor because bindProduct relies on the injected
    // loaders and bus.
    EnjoyApplication.from(context).component().inject(this);
    setForeground(getResources().getDrawable(R.drawable.common_item_selector));
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Child views exist only once inflation finishes, so the @BindView fields are filled here
    // rather than in the constructor.
    ButterKnife.bind(this);

    // The image view starts out showing the drawable from ImageCropTransform.create until
    // bindProduct requests a product image.
    imageView.setImageDrawable(ImageCropTransform.create(getContext()));
  }

  void clearTexts() {
    nameView.setText("");
    shortDescriptionView.setText("");
    priceView.setText("");
    originalPriceView.setText("");
  }

  void bindProduct(
      int imageWidth,
      int imageHeight,
      MainPageProductGroupModel productGroupModel,
      GroupProduct groupProduct,
      int itemPosition,
      int currentPage) {
    // A null product leaves the card unchanged, and this call sets no click listener.
    if (groupProduct == null) {
      return;
    }

    setOnClickListener(
        v -> onProductClick(productGroupModel, groupProduct, itemPosition, currentPage, v));

    // set title text
    if (StringUtils.isEmpty(groupProduct.productShortName)) {
      nameView.setVisibility(GONE);
    } else {
      nameView.setVisibility(VISIBLE);
      nameView.setText(groupProduct.productShortName);
    }

    // The short description is hidden whenever the group itself has an image URL, even if the
    // product has a description. hasImageUrl expects getProductGroupData() to be non-null.
    if (StringUtils.isEmpty(groupProduct.shortDescription)
        || hasImageUrl(productGroupModel)) {
      shortDescriptionView.setVisibility(GONE);
    } else {
      shortDescriptionView.setVisibility(VISIBLE);
      shortDescriptionView.setText(groupProduct.shortDescription);
    }

    // set image
    if (!StringUtils.isEmpty(groupProduct.productImageUrl)) {
      imageLoader.b(getContext())
          .a(groupProduct.productImageUrl)
          .a(ImageCropTransform.create(getContext()))
          .a()
          .a(imageView);
    }
    final RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    // Image width and height come from the caller rather than from the layout XML.
    params.width = imageWidth;
    params.height = imageHeight;

    // set price
    priceView.setText(
        PriceFormatter.format(
            groupProduct.price, groupProduct.showEntityName, groupProduct.entityName));

    // set original price
    if (groupProduct.originPrice > 0) {
      // Only a positive originPrice is shown, struck through and prefixed with the ￥ sign.
      originalPriceView.getPaint().setStrikeThruText(true);
      originalPriceView.setText(
          "￥ " + PriceFormatter.format(groupProduct.originPrice));
    }

    drawableLoader.load(R.drawable.arrow_forward_red).into(priceView);
  }

  void onProductClick(
      MainPageProductGroupModel productGroupModel,
      GroupProduct groupProduct,
      int itemPosition,
      int currentPage,
      View v) {
    bus.post(
        new HomeFragment.ProductClickEvent(
            productGroupModel, groupProduct, itemPosition, currentPage));
  }

  private boolean hasImageUrl(MainPageProductGroupModel productGroupModel) {
    return !StringUtils.isEmpty(productGroupModel.getProductGroupData().getImgUrl());
  }
}
