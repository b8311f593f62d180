/*
 * Shows one restaurant's profile: banner pager, logo, basic info, features, description and
 * products on sale. onCreate binds the views, injects the basic info view, attaches the presenter
 * and starts the link binder, whose callback triggers the first load of restaurantId.
 * showRestaurant and showError are the view callbacks that end a load. Retry and refresh both show
 * the loading bar and reload the same id. Merchant rows and product rows leave through
 * enjoyLinkRouter, which turns each link into an intent.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.MainPageProduct;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantResult;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Restaurant screen opened by the restaurant link; fields are filled by
 * RestaurantActivity_MembersInjector and RestaurantActivity_ViewBinding.
 */
public class RestaurantActivity extends BaseActivity<RestaurantComponent> implements RestaurantView,
    RestaurantBasicInfoView.MerchantItemClickListener {

  Toolbar toolbar;
  EnjoyProgressbar loadingBar;
  View errorView;
  ObservableScrollView scrollView;
  FixedRatioViewPager viewPager;
  TextView viewPagerPointer;
  ImageView restaurantLogoView;
  RestaurantBasicInfoView basicInfoView;
  RestaurantFeatureView featureView;
  ScrollableGradView generalView;
  TextView descriptionView;
  LinearLayout firstStartingLayout;
  LinearLayout onSellProductsLayout;
  View featureDividerView;
  View gradviewDividerView;
  View descriptionDividerView;
  View firstStartDividerView;
  View shadowView;
  TextView openPassView;
  int baseColor;
  int primaryDarkColor;

  RestaurantPresenter presenter;
  CityManager cityManager;
  LocationSource locationManager;
  EnjoyLinkRouter enjoyLinkRouter;
  SessionTracker analyticsTracker;
  Gson gson;
  UserSession userSession;

  /**
   * Filled by RestaurantActivityQueryBinder from the link's id extra. onRetry and onRefresh reload
   * this same value.
   */
  @EnjoyLinkQuery("id")
  long restaurantId;

  private RestaurantComponent component;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_restaurant_info);
    ButterKnife.bind(this);
    toolbar.setNavigationOnClickListener(v -> finish());
    get().injectBasicInfoView(basicInfoView);
    // basicInfoView was injected on the line above through get(), which builds the component on
    // first use, before its click listener is set here.
    basicInfoView.setOnMerchantItemClickListener(this);
    // Attached before the link binder starts, so the first load already has a view to report to.
    presenter.attachView(this);

    // The restaurant is loaded once the restaurant id has been read from the link.
    EnjoyLinkBinder.bind(this).setCallback(EnjoyLinkCallbackListener.create(this)).start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(false);
  }

  /**
   * Reloads without hiding errorView, unlike onRetry. The loading bar shows until showRestaurant
   * or showError hides it.
   */
  static void onRefresh(RestaurantActivity activity) {
    activity.loadingBar.show();
    activity.presenter.loadRestaurant(activity.restaurantId);
  }

  /**
   * Only the product's enjoyUrl decides where this goes, through the router's default resolution.
   */
  static void startProductDetail(RestaurantActivity activity, MainPageProduct product, View v) {
    activity.startActivity(activity.enjoyLinkRouter.resolveDefault(product.enjoyUrl));
  }

  // The merchant info rows: the address opens the merchant map, a pass option and the licence open their links.
  @Override
  public void onAddressClick(Restaurant address) {
    // The merchant map link is built from the restaurant object, then turned into a string for the
    // router.
    startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.merchantMapLink().setRestaurant(address).toUrlString()));
  }

  @Override
  public void onProductPassClick(String url) {
    startActivity(enjoyLinkRouter.resolveDefault(url));
  }

  @Override
  public void onLicenseClick(String licenseUrl) {
    startActivity(enjoyLinkRouter.resolveDefault(licenseUrl));
  }

  /**
   * Injection entry point. It fills the injected fields through the same lazily built component
   * that get returns.
   */
  @Override
  public void release() {
    get().injectRestaurantActivity(this);
  }

  @Override
  public RestaurantComponent get() {
    // Because creation is lazy, the component and its RestaurantModule bound to this activity are
    // built once and shared by release and onCreate.
    if (component == null) {
      component = getActivityComponent()
          .restaurantBuilder()
          .module(new RestaurantModule(this))
          .build();
    }
    return component;
  }

  /**
   * Hides the error view first, so only the loading bar shows while the same restaurantId reloads.
   */
  final void onRetry() {
    errorView.setVisibility(View.GONE);
    loadingBar.show();
    presenter.loadRestaurant(restaurantId);
  }

  @Override
  public void showRestaurant(RestaurantResult result) {
    loadingBar.hide();
    errorView.setVisibility(View.GONE);
    toolbar.setTitle(result.getBasicInfo().name());

    // A null banner list becomes empty. Example: 3 images show 1/3 on the pointer, and no images
    // leave it blank.
    List<String> images = result.getBannerImages() != null ? result.getBannerImages() : new ArrayList<String>();
    viewPager.setAdapter(new RestaurantImagePagerAdapter(this, LayoutInflater.from(this), images));
    viewPagerPointer.setText(images.isEmpty() ? "" : "1/" + images.size());
    com.bumptech.glide.Glide.with(this).load(result.getRestaurantLogoUrl()).into(restaurantLogoView);

    basicInfoView.bindResult(result);

    // Null or empty features hide both the divider and the view, and setFeatures runs only when
    // there is something to show.
    boolean hasFeatures = !CollectionUtils.isNullOrEmpty(result.getSpecialtyFeature());
    featureDividerView.setVisibility(hasFeatures ? View.VISIBLE : View.GONE);
    featureView.setVisibility(hasFeatures ? View.VISIBLE : View.GONE);
    if (hasFeatures) {
      featureView.setFeatures(com.bumptech.glide.Glide.with(this), result.getSpecialtyFeature());
    }
    descriptionView.setText(result.getDescription());

    // Each product on sale is one row; a tap opens the product's link.
    onSellProductsLayout.removeAllViews();
    // Removing the old rows just above keeps a repeat load from appending the products twice. A
    // null product list leaves the section empty.
    if (result.getOnSellProducts() != null) {
      for (MainPageProduct product : result.getOnSellProducts()) {
        // The layout is inflated against the parent without attaching, so addView attaches each
        // row exactly once. The cast requires item_restaurant_info's root to be a TextView.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_restaurant_info, onSellProductsLayout, false);
        row.setText(product.productName);
        row.setOnClickListener(ProductClickListener.create(this, product));
        onSellProductsLayout.addView(row);
      }
    }
  }

  @Override
  public void showError() {
    loadingBar.hide();
    errorView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showMessage(String message) {
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
  }
}
