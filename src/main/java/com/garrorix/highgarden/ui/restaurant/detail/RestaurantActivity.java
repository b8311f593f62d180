/*
 * Hosts the restaurant profile as one RecyclerView list. onCreate binds the views, sets a linear
 * layout and the injected adapter, attaches the presenter and starts the link binder, whose
 * callback starts loading restaurantId. showRestaurant keeps the result, titles the toolbar and
 * feeds the adapter the basic info followed by the modules. showError hides the list and shows the
 * message in notCompatibleView. The getters give the id, name, source and basic info to other code
 * holding this activity, and onScroll lets the header row drive the toolbar colour.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantResult;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Restaurant profile (enjoyapp://restaurant/profile): the restaurant's styled modules in one list,
 * loaded by RestaurantDetailPresenter once the link's query is bound. Views come from
 * RestaurantActivity_ViewBinding, injected fields from RestaurantActivity_MembersInjector.
 */
public class RestaurantActivity extends BaseActivity implements RestaurantView {

  Toolbar toolbar;
  RecyclerView recyclerView;
  View shadowView;
  EnjoyProgressbar loadingBar;
  View errorView;
  TextView notCompatibleView;
  View createOrderView;
  TextView createOrderTitleView;
  TextView createOrderDescView;
  int baseColor;
  int primaryDarkColor;
  int bottomPadding;

  RestaurantDetailPresenter presenter;
  CityManager cityManager;
  LocationSource locationSource;
  EnjoyLinkRouter enjoyLinkRouter;
  SessionTracker sessionTracker;
  Gson gson;
  UserSession userSession;
  Toaster toaster;
  Bus bus;
  RestaurantAdapter adapter;
  ShareManager shareManager;
  IconBuilder iconBuilder;

  @EnjoyLinkQuery("id")
  long restaurantId;

  /**
   * Optional, so a link without from leaves this field at its default.
   */
  @EnjoyLinkQuery(value = "from", optional = true)
  String source;

  private RestaurantComponent component;
  /**
   * Set by each showRestaurant. getBasic and getRestaurantName read it, so both fall back until
   * the first load.
   */
  public RestaurantResult result;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_restaurant);
    ButterKnife.bind(this);

    toolbar.setNavigationOnClickListener(v -> finish());
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    // Attached before the link binder starts, so the first load's result has a view.
    presenter.attachView(this);

    // The restaurant is loaded once the restaurant id has been read from the link.
    EnjoyLinkBinder.bind(this).setCallback(RetryClickCallbackAdapter.create(this)).start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(false);
  }

  @Override
  public void release() {
    // Uses the same cached component as get, so injection and get never build two.
    obtainComponent().inject(this);
  }

  @Override
  public Object get() {
    // Typed as Object. Callers that need the component's own type use obtainComponent.
    return obtainComponent();
  }

  /**
   * Built once and reused, so the adapter factories share this activity.
   */
  public RestaurantComponent obtainComponent() {
    if (component == null) {
      component = getActivityComponent().restaurantDetailComponent()
          .setModule(new RestaurantModule(this))
          .build();
    }
    return component;
  }

  /**
   * Clearing the error first means a retry starts from the loading state rather than over the old
   * error.
   */
  final void onRetryClick() {
    errorView.setVisibility(View.GONE);
    loadingBar.show();
    presenter.loadRestaurantDetail(restaurantId);
  }

  /**
   * Shares onRetryClick's reset-and-reload path, so both entry points behave alike.
   */
  final void onRetry() {
    onRetryClick();
  }

  @Override
  public void showRestaurant(RestaurantResult restaurant) {
    // Stored first, because getRestaurantName below reads the title from result through getBasic.
    result = restaurant;
    hideLoading();
    notCompatibleView.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    toolbar.setTitle(getRestaurantName());
    // The basic info is the list's header row, above the modules.
    List<DisplayableItem> items = new ArrayList<>();
    items.add(restaurant.basic());
    items.addAll(restaurant.models());
    adapter.setItems(items);
  }

  @Override
  public void showError(String message) {
    // The list is hidden so old rows do not show beneath the message.
    hideLoading();
    recyclerView.setVisibility(View.GONE);
    notCompatibleView.setVisibility(View.VISIBLE);
    notCompatibleView.setText(message);
  }

  @Override
  public void hideLoading() {
    loadingBar.hide();
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  /**
   * Called by the header row while the list scrolls: the toolbar turns opaque as the header
   * scrolls away (alpha 0 to 1), and the shadow shows once it is fully opaque.
   */
  public void onScroll(float alpha, float scrollY, View headerView) {
    // Example: alpha 0.5 tints the toolbar with baseColor at half opacity.
    toolbar.setBackgroundColor(
        com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(alpha, baseColor));
    shadowView.setVisibility(alpha >= 1F ? View.VISIBLE : View.GONE);
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  /**
   * Null until the restaurant has loaded.
   */
  public RestaurantBasic getBasic() {
    return result != null ? result.basic() : null;
  }

  public long getRestaurantId() {
    return restaurantId;
  }

  public String getRestaurantName() {
    RestaurantBasic basic = getBasic();
    // An empty string rather than null before loading, so the toolbar title always gets text.
    return basic != null ? basic.name() : "";
  }

  public String getSource() {
    return source;
  }

  /**
   * Posted by the attribute footer with a copy of the attribute rows.
   */
  public static class AttributeListEvent {
    /**
     * Stored as given, without making another copy.
     */
    private final List attributes;

    public AttributeListEvent(List attributes) {
      this.attributes = attributes;
    }

    public List getAttributes() {
      return attributes;
    }
  }
}
