/*
 * Connects a RestaurantActivity to its inflated layout. The constructor finds every required view
 * by id and writes it into the activity's fields, wires the network-error retry button to onRetry
 * through a debouncing listener, and reads two colors from resources. unbind sets those view
 * fields back to null and detaches the retry listener. It may run only once, and after it the
 * binding no longer refers to the activity.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.FixedRatioViewPager;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;

public class RestaurantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private RestaurantActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on this button.
   */
  private View networkErrorButtonView;

  public RestaurantActivity_ViewBinding(final RestaurantActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if its id is absent
    // under source, so the layout must contain every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    // errorView and the divider and shadow fields are bound as plain View, with no type check on
    // the found view.
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ObservableScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_images, "field 'viewPager'", FixedRatioViewPager.class);
    target.viewPagerPointer = Utils.findRequiredViewAsType(source, R.id.view_pager_pointer, "field 'viewPagerPointer'", TextView.class);
    target.restaurantLogoView = Utils.findRequiredViewAsType(source, R.id.restaurant_logo, "field 'restaurantLogoView'", ImageView.class);
    target.basicInfoView = Utils.findRequiredViewAsType(source, R.id.restaurant_basic_info_view, "field 'basicInfoView'", RestaurantBasicInfoView.class);
    target.featureView = Utils.findRequiredViewAsType(source, R.id.restaurant_feature_view, "field 'featureView'", RestaurantFeatureView.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.restaurant_general_provide, "field 'generalView'", ScrollableGradView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.restaurant_description, "field 'descriptionView'", TextView.class);
    target.firstStartingLayout = Utils.findRequiredViewAsType(source, R.id.restaurant_first_starting_container, "field 'firstStartingLayout'", LinearLayout.class);
    target.onSellProductsLayout = Utils.findRequiredViewAsType(source, R.id.restaurant_onsell_products_container, "field 'onSellProductsLayout'", LinearLayout.class);
    target.featureDividerView = Utils.findRequiredView(source, R.id.feature_divider, "field 'featureDividerView'");
    target.gradviewDividerView = Utils.findRequiredView(source, R.id.gradview_divider, "field 'gradviewDividerView'");
    target.descriptionDividerView = Utils.findRequiredView(source, R.id.description_divider, "field 'descriptionDividerView'");
    target.firstStartDividerView = Utils.findRequiredView(source, R.id.first_start_divider, "field 'firstStartDividerView'");
    target.shadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'shadowView'");
    target.openPassView = Utils.findRequiredViewAsType(source, R.id.text_open_pass, "field 'openPassView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    networkErrorButtonView = view;
    // DebouncingOnClickListener filters out repeated clicks in quick succession, so a burst of
    // taps on retry does not call onRetry once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
    // Both colors are resolved once, from the source view's context, through ContextCompat. These
    // are int fields, so unbind leaves them as they are.
    Context context = source.getContext();
    target.baseColor = ContextCompat.getColor(context, R.color.white);
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.color_primary_dark);
  }

  @Override
  public void unbind() {
    RestaurantActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingBar = null;
    target.errorView = null;
    target.scrollView = null;
    target.viewPager = null;
    target.viewPagerPointer = null;
    target.restaurantLogoView = null;
    target.basicInfoView = null;
    target.featureView = null;
    target.generalView = null;
    target.descriptionView = null;
    target.firstStartingLayout = null;
    target.onSellProductsLayout = null;
    target.featureDividerView = null;
    target.gradviewDividerView = null;
    target.descriptionDividerView = null;
    target.firstStartDividerView = null;
    target.shadowView = null;
    target.openPassView = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captured
    // target, so the view no longer points back to the activity.
    networkErrorButtonView.setOnClickListener(null);
    networkErrorButtonView = null;
  }
}
