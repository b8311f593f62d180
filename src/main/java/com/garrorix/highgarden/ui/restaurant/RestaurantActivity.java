package com.garrorix.highgarden.ui.restaurant;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

/**
 * Restaurant screen opened by the restaurant link; fields are filled by
 * RestaurantActivity_MembersInjector and RestaurantActivity_ViewBinding.
 */
public class RestaurantActivity extends BaseActivity<RestaurantComponent> {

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

  UserPassCache enjoyLinkFactory;
  CityManager cityManager;
  LocationSource locationManager;
  EnjoyLinkRouter enjoyLinkRouter;
  SessionTracker analyticsTracker;
  Gson gson;
  UserSession userSession;

  @EnjoyLinkQuery("restaurant_id")
  long restaurantId;

  private RestaurantComponent component;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_restaurant_info);
    ButterKnife.bind(this);
    toolbar.setNavigationOnClickListener(v -> finish());
  }

  @Override
  public void release() {
    get2().injectRestaurantActivity(this);
  }

  @Override
  public RestaurantComponent get2() {
    if (component == null) {
      component = getActivityComponent()
          .restaurantBuilder()
          .module(new RestaurantModule(this))
          .build();
    }
    return component;
  }

  final void onRetry() {
    errorView.setVisibility(View.GONE);
    loadingBar.show();
  }
}
