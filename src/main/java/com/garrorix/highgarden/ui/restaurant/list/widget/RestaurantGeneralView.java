/*
 * Shows one restaurant entry in one of two layouts, a big and a small child view, both inflated
 * from one layout file. The setters only store values and return this for chaining, and nothing is
 * drawn until show(). show() makes this view visible, hides the unused child and copies all stored
 * values into the other one.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.garrorix.android.ui.widget.base.BaseFrameLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantType;

import java.util.List;

public class RestaurantGeneralView extends BaseFrameLayout {

  @BindView(R.id.restaurant_general_view_big)
  RestaurantGeneralViewBig restaurantGeneralViewBig;
  @BindView(R.id.restaurant_general_view_small)
  RestaurantGeneralViewSmall restaurantGeneralViewSmall;

  /**
   * A value of 1 selects the big layout and anything else the small one; setLayoutType folds every
   * input into 0 or 1.
   */
  private int layoutType = 0;
  private DrawableRequestBuilder<String> imageLoader;
  private String imageUrl;
  private String name;
  private List<String> tags;
  private String categoryText;
  private String areaText;
  private int distance;
  private List<String> subProducts;
  private String promotion;
  private RestaurantType restaurantType;

  public RestaurantGeneralView(Context context) {
    this(context, null);
  }

  public RestaurantGeneralView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  /**
   * Binding has to follow the inflate call so the two child fields resolve. The view stays GONE
   * until show().
   */
  private void initView() {

    inflate(getContext(), R.layout.layout_restaurant_general_view, this);
    ButterKnife.bind(this);
    setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setVisibility(GONE);
  }

  /**
   * Any positive value maps to 1 and anything else to 0: a badge of 3 gives the big layout, while
   * 0 or -2 give the small one.
   */
  public RestaurantGeneralView setLayoutType(int layoutType) {
    if (layoutType > 0) {
      this.layoutType = 1;
    } else {
      this.layoutType = 0;
    }
    return this;
  }

  public RestaurantGeneralView setImage(DrawableRequestBuilder<String> imageLoader, String imageUrl) {
    this.imageLoader = imageLoader;
    this.imageUrl = imageUrl;
    return this;
  }

  public RestaurantGeneralView setName(String name) {
    this.name = name;
    return this;
  }

  public RestaurantGeneralView setTags(List<String> tags) {
    this.tags = tags;
    return this;
  }

  public RestaurantGeneralView setPromotion(String promotion) {
    this.promotion = promotion;
    return this;
  }

  public RestaurantGeneralView setCategoryInfo(String category, String area, int distance) {
    this.categoryText = category;
    this.areaText = area;
    this.distance = distance;
    return this;
  }

  public RestaurantGeneralView setSubProducts(List<String> subProducts) {
    this.subProducts = subProducts;
    return this;
  }

  public RestaurantGeneralView setRestaurantType(RestaurantType restaurantType) {
    this.restaurantType = restaurantType;
    return this;
  }

  /** Callers' names: the badge picks the layout, the source is the restaurant type, the title is the name. */
  public RestaurantGeneralView setBadge(int badge) {
    return setLayoutType(badge);
  }

  public RestaurantGeneralView setSource(RestaurantType source) {
    return setRestaurantType(source);
  }

  public RestaurantGeneralView setTitle(String title) {
    return setName(title);
  }

  /**
   * Values set after show() are not drawn until show() is called again. The stored promotion text
   * is passed only to the small child; the big child decides its promotion label from the
   * restaurant type.
   */
  public void show() {
    setVisibility(VISIBLE);

    switch (layoutType) {
      case 1:
        restaurantGeneralViewSmall.setVisibility(GONE);
        restaurantGeneralViewBig
            .setImage(imageLoader, imageUrl)
            .setRestaurantType(restaurantType)
            .setName(name)
            .setTags(tags)
            .setCategoryInfo(categoryText, areaText, distance)
            .setSubProducts(subProducts)
            .show();
        break;

      default:
        restaurantGeneralViewBig.setVisibility(GONE);
        restaurantGeneralViewSmall
            .setImage(imageLoader, imageUrl)
            .setRestaurantType(restaurantType)
            .setName(name)
            .setProductTags(tags)
            .setPromotion(promotion)
            .setCategory(categoryText, areaText, distance)
            .setSubProducts(subProducts)
            .render();
        break;
    }

  }
}
