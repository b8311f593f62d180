/*
 * Renders the large restaurant card: a full-width image sized from the screen width, a one-line
 * name, a fixed selection label, tag chips, a category, area and distance line, and the first
 * sub-product with a dot icon. Setters store values and return this for chaining. show() makes the
 * card visible and runs the bind steps, and each step sets its own children's visibility from the
 * stored data. Children are inflated and bound in onFinishInflate, so the card must come from XML
 * inflation before show() is called.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DistanceFormatter;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantType;
import com.garrorix.highgarden.ui.search.list.widget.ProductTagView;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.FlowLayout;
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;

import java.util.List;

public class RestaurantGeneralViewBig extends ForegroundLinearLayout {
  @BindView(R.id.image_product)
  AspectRatioImageView imageProduct;
  @BindView(R.id.text_name)
  TextView textName;
  @BindView(R.id.text_category_area)
  TextView textCategoryArea;
  @BindView(R.id.text_category_distance)
  TextView textCategoryDistance;
  @BindView(R.id.view_divider)
  View viewDivider;
  @BindView(R.id.text_sub_products)
  TextView textSubProducts;
  @BindView(R.id.text_enjoy_selection_label)
  TextView textEnjoySelectionLabel;
  @BindView(R.id.layout_product_tags)
  FlowLayout productTagsLayout;
  /**
   * Dimensions resolved to pixels: spacing is given to each tag chip, and margin is the inset
   * taken off each side of the image width.
   */
  @BindDimen(R.dimen.enjoy_size_10dp)
  int spacing;
  @BindDimen(R.dimen.enjoy_size_15dp)
  int margin;
  @BindView(R.id.text_promotion)
  TextView textPromotion;
  private DrawableRequestBuilder<String> imageLoader;
  private String imageUrl;
  private int distance;
  private String name;
  private List<String> tags;
  private String categoryText;
  private String areaText;
  private List<String> subProducts;
  private RestaurantType restaurantType;

  public RestaurantGeneralViewBig(Context context) {
    this(context, null);
  }

  public RestaurantGeneralViewBig(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * onFinishInflate runs only when this view is inflated from XML; a card constructed in code
   * keeps its bound fields null.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    inflate(getContext(), R.layout.layout_restaurant_general_view_big, this);
    ButterKnife.bind(this);
    setVisibility(GONE);
  }

  public RestaurantGeneralViewBig setImage(DrawableRequestBuilder<String> imageLoader, String imageUrl) {
    this.imageLoader = imageLoader;
    this.imageUrl = imageUrl;
    return this;
  }

  public RestaurantGeneralViewBig setName(String name) {
    this.name = name;
    return this;
  }

  public RestaurantGeneralViewBig setTags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  public RestaurantGeneralViewBig setCategoryInfo(String category, String area, int distance) {
    this.categoryText = category;
    this.areaText = area;
    this.distance = distance;
    return this;
  }

  public RestaurantGeneralViewBig setSubProducts(List<String> subProducts) {
    this.subProducts = subProducts;
    return this;
  }

  public RestaurantGeneralViewBig setRestaurantType(RestaurantType restaurantType) {
    this.restaurantType = restaurantType;
    return this;
  }

  /**
   * setImage must have been called first, because bindImage loads through the stored loader.
   */
  public void show() {
    setVisibility(VISIBLE);

    bindImage();

    bindName();

    bindEnjoyLabel();

    bindTags();

    bindCategoryArea();

    bindSubProducts();
  }

  /**
   * Width is the screen width minus the margin on both sides, and height follows the image view's
   * aspect ratio. With a 1080px screen, a 45px margin and a ratio of 0.5, the width is 990 and the
   * height 495. The image is requested at that size.
   */
  private void bindImage() {
    int width = getResources().getDisplayMetrics().widthPixels - margin * 2;
    int height = (int) (width * imageProduct.getAspectRatio());
    imageLoader.load(imageUrl)
        .override(width, height)
        .placeholder(PlaceholderDrawable.create(getContext()))
        .into(imageProduct);

    // Only ADVERTISED shows the promotion label, at 8sp. Any other type, or null, hides it with
    // INVISIBLE, which keeps its space in the layout.
    if (restaurantType != null) {
      switch (restaurantType) {
        case ADVERTISED:
          // 推广
          textPromotion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
          textPromotion.setVisibility(VISIBLE);
          break;

        default:
          textPromotion.setVisibility(INVISIBLE);
          break;
      }
    } else {
      textPromotion.setVisibility(INVISIBLE);
    }
  }

  /**
   * Replacing the params with weight 1 lets the name take the spare width beside its siblings. One
   * line with an end ellipsis cuts long names instead of wrapping them.
   */
  private void bindName() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    );
    layoutParams.weight = 1.0f;
    textName.setLayoutParams(layoutParams);
    textName.setMaxLines(1);
    textName.setEllipsize(TextUtils.TruncateAt.END);
    textName.setText(name);
  }

  private void bindEnjoyLabel() {
    textEnjoySelectionLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
    textEnjoySelectionLabel.setText("ENJOY精选餐厅");
  }

  /**
   * Old chips are removed first so that showing again does not stack them. Each tag becomes a
   * ProductTagView with fixed colours and gets the spacing value for both layout-param arguments.
   * A null or empty list hides the layout.
   */
  private void bindTags() {
    if (!CollectionUtils.isNullOrEmpty(tags)) {
      productTagsLayout.removeAllViews();
      productTagsLayout.setVisibility(VISIBLE);

      int count = tags.size();
      for (int i = 0; i < count; i++) {
        ProductTagView tagView = new ProductTagView(getContext());
        String text = tags.get(i);
        tagView.bindTag(new ProductDisPlayTag(text, "#f6faff", "#325782", ""));
        FlowLayout.FlowLayoutParams layoutParams = new FlowLayout.FlowLayoutParams(spacing, spacing);
        productTagsLayout.addView(tagView, layoutParams);
      }
    } else {
      productTagsLayout.setVisibility(GONE);
    }
  }

  /**
   * Category and area are joined with " I ", and a space follows the area. "Sichuan" and
   * "Downtown" give "Sichuan I Downtown ", area alone gives "Downtown ", and category alone gives
   * "Sichuan". Each text view is hidden when it has nothing to show, and a distance of 0 or less
   * hides the distance.
   */
  private void bindCategoryArea() {
    StringBuilder builder = new StringBuilder();
    if (!StringUtils.isEmpty((CharSequence) categoryText)) {
      builder.append(categoryText);
    }
    if (!StringUtils.isEmpty((CharSequence) areaText)) {
      if (!StringUtils.isEmpty((CharSequence) categoryText)) {
        builder.append(" I ");
      }
      builder.append(areaText).append(" ");
    }
    if (distance > 0) {
      textCategoryDistance.setVisibility(VISIBLE);
      textCategoryDistance.setText(DistanceFormatter.formatDistance(distance));
    } else {
      textCategoryDistance.setVisibility(GONE);
    }
    if (!StringUtils.isEmpty(builder)) {
      textCategoryArea.setVisibility(VISIBLE);
      textCategoryArea.setText(builder);
    } else {
      textCategoryArea.setVisibility(GONE);
    }
  }

  /**
   * Only the first sub-product is shown, with the dot drawable spanning the whole text at a 7dp
   * shift. A null or empty list hides the text and its divider; an empty first entry leaves both
   * as they were.
   */
  private void bindSubProducts() {
    if (!CollectionUtils.isNullOrEmpty(subProducts)) {
      int textVerticalShift = (int) AppUtils.dpToPx(getResources(), 7);
      String text = subProducts.get(0);
      if (!StringUtils.isEmpty((CharSequence) text)) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Drawable iconRef = getResources().getDrawable(R.drawable.restaurant_general_dot);
        builder.setSpan(new CenteredDrawableSpan(iconRef, textVerticalShift), 0, builder.length(), Spanned
            .SPAN_EXCLUSIVE_EXCLUSIVE);
        viewDivider.setVisibility(VISIBLE);
        textSubProducts.setVisibility(VISIBLE);
        textSubProducts.setText(builder);
      }
    } else {
      viewDivider.setVisibility(GONE);
      textSubProducts.setVisibility(GONE);
    }
  }
}
