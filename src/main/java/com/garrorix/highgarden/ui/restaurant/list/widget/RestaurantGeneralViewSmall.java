/*
 * The fluent setters forward to RestaurantGeneralViewBig and return this typed as the small card,
 * so a chain can keep going into setPromotion and render. The promotion is only stored until
 * render(), which draws the inherited content through show() and then fills text_promotion.
 * Callers set every value first and call render() last.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantType;

import java.util.List;

/**
 * Small restaurant card used by RestaurantGeneralView: draws like the big card and also shows the
 * promotion text.
 */
public class RestaurantGeneralViewSmall extends RestaurantGeneralViewBig {

  /**
   * Read only by render(); while it is null or empty, text_promotion keeps whatever text and
   * visibility it already had, because render() never hides it.
   */
  private String promotion;

  public RestaurantGeneralViewSmall(Context context) {
    this(context, null);
  }

  public RestaurantGeneralViewSmall(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Covariant override: same work as the superclass, with a return type that lets the chain
   * continue on this class.
   */
  @Override
  public RestaurantGeneralViewSmall setImage(DrawableRequestBuilder<String> imageLoader, String imageUrl) {
    super.setImage(imageLoader, imageUrl);
    return this;
  }

  @Override
  public RestaurantGeneralViewSmall setRestaurantType(RestaurantType restaurantType) {
    super.setRestaurantType(restaurantType);
    return this;
  }

  @Override
  public RestaurantGeneralViewSmall setName(String name) {
    super.setName(name);
    return this;
  }

  /**
   * Exposes the inherited setTags under this name.
   */
  public RestaurantGeneralViewSmall setProductTags(List<String> tags) {
    super.setTags(tags);
    return this;
  }

  public RestaurantGeneralViewSmall setPromotion(String promotion) {
    this.promotion = promotion;
    return this;
  }

  /**
   * category, area and distance go to setCategoryInfo unchanged.
   */
  public RestaurantGeneralViewSmall setCategory(String category, String area, int distance) {
    super.setCategoryInfo(category, area, distance);
    return this;
  }

  @Override
  public RestaurantGeneralViewSmall setSubProducts(List<String> subProducts) {
    super.setSubProducts(subProducts);
    return this;
  }

  public void render() {
    // Runs first so the inherited fields are drawn before the promotion is revealed.
    show();
    if (!StringUtils.isEmpty(promotion)) {
      TextView textPromotion = (TextView) findViewById(R.id.text_promotion);
      textPromotion.setText(promotion);
      textPromotion.setVisibility(VISIBLE);
    }
  }
}
