package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

/**
 * Forwards onBound to LocalCategoryActivity.onLinkBound for the activity given at creation. It
 * holds that activity strongly.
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
    LocalCategoryActivity.onLinkBound(activity);
  }
}
