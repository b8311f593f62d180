/*
 * Lets an RxJava Action1 deliver stream items to FeedBackActivity.handleResult.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.data.api.model.ApiResult;

import rx.functions.Action1;

final class FeedBackResultListener implements Action1 {
  private final FeedBackActivity activity;

  private FeedBackResultListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(FeedBackActivity activity) {
    return new FeedBackResultListener(activity);
  }

  /**
   * Action1 is used raw, so each item arrives as Object and is cast; an item that is not an
   * ApiResult throws ClassCastException here.
   */
  @Override public void call(Object o) {
    activity.handleResult((ApiResult) o);
  }
}
