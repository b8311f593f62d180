/*
 * FrameLayout showing a restaurant's name, up to two category items and a column of info rows
 * built from a RestaurantResult. The rows are product passes, address, phone and license. Taps on
 * rows go through small listener classes to static handle methods here, which call the
 * MerchantItemClickListener when one is set. A phone tap instead opens a chooser dialog and dials
 * the chosen number. The layout is inflated and bound in onFinishInflate. imageLoader must be set
 * before bindResult, and toaster before a dial can fail, since this class never assigns them.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.image.transform.FixedHeightTransformation;
import com.garrorix.android.common.image.transform.TextViewTarget;
import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ProductPass;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantResult;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

public class RestaurantBasicInfoView extends FrameLayout {

  EnjoyLinkRouter enjoyLinkClient;

  Toaster toaster;

  IconBuilder imageLoader;

  com.squareup.otto.Bus bus;

  @BindView(R.id.restaurant_name)
  TextView restaurantName;
  @BindView(R.id.container_category)
  LinearLayout categoryContainer;
  @BindView(R.id.container_merchant_info)
  LinearLayout containerMerchantInfo;

  private LayoutInflater inflater;
  /**
   * Optional. While it is null, taps on the license, address and pass rows do nothing, but phone
   * taps still open the dialog.
   */
  MerchantItemClickListener merchantItemClickListener;

  public RestaurantBasicInfoView(Context context) {
    this(context, null);
  }

  public RestaurantBasicInfoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RestaurantBasicInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The inflater is cached here and used later to create each info row and category item.
    inflater = LayoutInflater.from(context);
  }

  public void setOnMerchantItemClickListener(MerchantItemClickListener listener) {
    this.merchantItemClickListener = listener;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Attaches layout_restaurant_basic_info's children to this view. This must come before
    // ButterKnife.bind so the bound ids exist.
    inflate(getContext(), R.layout.layout_restaurant_basic_info, this);
    ButterKnife.bind(this);

    // mutate() gives this view its own copy of the drawable's state, so setColor does not recolor
    // other users of item_divider.
    GradientDrawable drawableDivider =
        (GradientDrawable) getResources().getDrawable(R.drawable.item_divider).mutate();
    drawableDivider.setColor(getResources().getColor(R.color.enjoy_color_6));
    containerMerchantInfo.setDividerDrawable(drawableDivider);
  }

  public void bindResult(RestaurantResult result) {
    // result and its basic info must be non-null; neither is checked.
    Restaurant restaurant = result.getBasicInfo();
    restaurantName.setText(restaurant.name());

    if (CollectionUtils.isNullOrEmpty(result.getCategories())) {
      categoryContainer.setVisibility(GONE);
    } else {
      addCategoryViews(result);
      categoryContainer.setVisibility(VISIBLE);
    }

    // Only the info column is cleared on each bind, so rebinding replaces those rows. They are
    // added in the order passes, address, phone, license.
    containerMerchantInfo.removeAllViews();
    addProductPassViews(result.getProductPasses());
    addAddressView(restaurant);
    addPhoneView(restaurant.phoneNumbers());

    Restaurant.License license = restaurant.license();
    // The license row appears only when the restaurant carries a license object.
    if (license != null) {
      addLicenseView(license.text(), license.enjoyUrl());
    }
  }

  private void addLicenseView(String text, String licenseUrl) {
    TextView textView = createInfoItemView();
    imageLoader.load(R.drawable.ic_restaurant_license).intoTextViewLeft(textView);
    textView.setText(text);
    textView.setOnClickListener(LicenseClickListener.create(this, licenseUrl));
    containerMerchantInfo.addView(textView);
  }

  static void handleLicenseClick(RestaurantBasicInfoView view, String licenseUrl, View v) {
    if (view.merchantItemClickListener != null) {
      view.merchantItemClickListener.onLicenseClick(licenseUrl);
    }
  }

  private void addPhoneView(List<String> phones) {
    if (!CollectionUtils.isNullOrEmpty(phones)) {
      TextView phoneTextView = createInfoItemView();
      imageLoader.load(R.drawable.ic_restaurant_phone).intoTextViewLeft(phoneTextView);
      // The row shows only the first number, while the listener carries the full list.
      phoneTextView.setText(phones.get(0));
      phoneTextView.setOnClickListener(PhoneClickListener.create(this, phones));
      containerMerchantInfo.addView(phoneTextView);
    }
  }

  // Lets the user pick one of the phone numbers to call.
  static void showPhoneDialog(RestaurantBasicInfoView view, List phones, View v) {
    // The dialog items come from phones in list order, and the same list goes to the dialog's
    // click listener, so a chosen index refers to the same number in both.
    new AlertDialog.Builder(view.getContext(), R.style.AppCompatAlertDialogStyle)
        .setItems((CharSequence[]) phones.toArray(new String[phones.size()]),
            RestaurantDialogClickListener.create(view, phones))
        .show();
  }

  /**
   * which is the index of the tapped item. For example, with phones ["A", "B"], tapping the second
   * item gives which = 1, and "B" is dialed.
   */
  static void callPhone(RestaurantBasicInfoView view, List phones, DialogInterface dialog, int which) {
    try {
      IntentUtils.dial(view.getContext(), (String) phones.get(which));
    } catch (ActivityNotFoundException e) {
      view.toaster.show(R.string.device_not_supported);
    }
  }

  private void addAddressView(Restaurant restaurant) {
    // The address row is always added, even when the address text is empty.
    TextView addressView = createInfoItemView();

    imageLoader.load(R.drawable.ic_restaurant_location).intoTextViewLeft(addressView);
    addressView.setText(restaurant.address());
    addressView.setOnClickListener(RestaurantClickListener.create(this, restaurant));
    containerMerchantInfo.addView(addressView);
  }

  static void handleAddressClick(RestaurantBasicInfoView view, Restaurant restaurant, View v) {
    if (view.merchantItemClickListener != null) {
      view.merchantItemClickListener.onAddressClick(restaurant);
    }
  }

  private TextView createInfoItemView() {
    // Inflating with the container as parent but attachToRoot false gives the row the container's
    // layout params without adding it, so callers add it themselves. Every row gets the arrow on
    // its right side.
    TextView textView = (TextView) inflater.inflate(R.layout.item_restaurant_info, containerMerchantInfo, false);
    imageLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(textView);
    return textView;
  }

  private void addProductPassViews(List<ProductPass> productPasses) {
    if (!CollectionUtils.isNullOrEmpty(productPasses)) {
      for (ProductPass option : productPasses) {
        TextView textView = createInfoItemView();
        // Each pass logo is scaled through FixedHeightTransformation and delivered into the row
        // through a TextViewTarget wrapping that row.
        com.bumptech.glide.Glide.with(getContext())
            .load(option.passLogo2)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .bitmapTransform(new com.bumptech.glide.load.Transformation[] {new FixedHeightTransformation(getContext(), 15)})
            .into(TextViewTarget.builder(textView).build());
        // option.discount must be non-null, since it is dereferenced without a check.
        textView.setText(StringUtils.defaultIfEmpty(option.discount.shopDiscount, ""));
        containerMerchantInfo.addView(textView);
        textView.setOnClickListener(ProductPassClickListener.create(this, option));
      }
    }
  }

  /**
   * Only the pass's enjoyUrl reaches the listener, not the whole ProductPass.
   */
  static void handleProductPassClick(RestaurantBasicInfoView view, ProductPass pass, View v) {
    if (view.merchantItemClickListener != null) {
      view.merchantItemClickListener.onProductPassClick(pass.enjoyUrl);
    }
  }

  private void addCategoryViews(RestaurantResult result) {
    int showCategoryMaxCount = 2;
    // At most two categories are considered. For example, 5 categories give size = min(5, 2) = 2,
    // so only the first two are looked at.
    int size = Math.min(result.getCategories().size(), showCategoryMaxCount);

    for (int i = 0; i < size; i++) {
      RestaurantResult.Category category = result.getCategories().get(i);
      View childView = inflater.inflate(R.layout.item_restaurant_categroy, categoryContainer, false);
      ImageView imageView = (ImageView) ButterKnife.findById(childView, R.id.image_icon);
      TextView textView = (TextView) ButterKnife.findById(childView, R.id.text_title);

      // Items after the first get 8dp of horizontal padding, converted to pixels, which spaces
      // them apart while the first stays flush.
      if (i != 0) {
        int padding = (int) AppUtils.dpToPx(getResources(), 8.0f);
        childView.setPadding(padding, 0, padding, 0);
      }

      // A category with an empty title is skipped but still uses one of the two slots. For
      // example, [empty, "A", "B"] shows only "A".
      if (!StringUtils.isEmpty(category.title)) {
        textView.setText(category.title);
        categoryContainer.addView(childView);

        // The icon loads only when a URL is present, scaled through the same fixed-height
        // transformation as the pass logos.
        if (!StringUtils.isEmpty(category.icon)) {
          com.bumptech.glide.Glide.with(getContext())
              .load(category.icon)
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
              .bitmapTransform(new com.bumptech.glide.load.Transformation[] {new FixedHeightTransformation(getContext(), 15)})
              .into(imageView);
        }
      }
    }
  }

  /**
   * Receiver for row taps. Address taps get the whole Restaurant, while pass and license taps get
   * only a URL.
   */
  public interface MerchantItemClickListener {
    void onAddressClick(Restaurant address);
    void onProductPassClick(String url);
    void onLicenseClick(String licenseUrl);
  }
}
