/*
 * Callback handed to EnjoyLinkBinder. When onBound fires, it passes the activity and bundle given
 * to create on to the static CategoryProductListActivity.onLinkBound, and holds both references
 * until then.
 */
package com.garrorix.highgarden.ui.category.express;

import android.os.Bundle;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class ProductListLaunchAction implements EnjoyLinkBinder.BindCallback {
  private final CategoryProductListActivity activity;
  private final Bundle bundle;

  private ProductListLaunchAction(CategoryProductListActivity activity, Bundle bundle) {
    this.activity = activity;
    this.bundle = bundle;
  }

  public static EnjoyLinkBinder.BindCallback create(CategoryProductListActivity activity, Bundle bundle) {
    return new ProductListLaunchAction(activity, bundle);
  }

  @Override
  public void onBound() {
    CategoryProductListActivity.onLinkBound(activity, bundle);
  }
}
