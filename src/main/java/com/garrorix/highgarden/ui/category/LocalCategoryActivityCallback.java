package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

/**
 * On onBound, sets up the toolbar and loads the data of the activity given at creation. It holds
 * that activity strongly.
 */
final class LocalCategoryActivityCallback implements EnjoyLinkBinder.BindCallback {
  private final LocalCategoryActivity activity;

  private LocalCategoryActivityCallback(LocalCategoryActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(LocalCategoryActivity activity) {
    return new LocalCategoryActivityCallback(activity);
  }

  @Override public void onBound() {
    activity.setupToolbar();
    activity.loadData();
  }
}
