/*
 * Favorites or unfavorites one deal, chosen by the constructor's flag, and reports the outcome
 * twice: as a toast through Toaster and as a FavResult event on the Otto bus. A response with
 * success() false and a thrown error both end in notifyFailure, so subscribers get
 * FavResult(false) in either case.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.task.SubscriberTask;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observable;

public class FavDealTask extends SubscriberTask<ApiResult> {

  @Inject Toaster toaster;
  @Inject ProductService productService;
  @Inject Bus bus;
  private boolean favorite;
  private long dealId;

  public FavDealTask(boolean favorite, long dealId) {
    this.favorite = favorite;
    this.dealId = dealId;
  }

  @Override public void onStart() {

  }

  @Override
  public void onSuccess(ApiResult apiResult) {
    if (apiResult.success()) {
      notifySuccess();
    } else {
      notifyFailure();
    }
  }

  @Override
  public void onError(Throwable e) {
    notifyFailure();
  }

  @Override
  public Observable<ApiResult> createObservable() {
    // True sends favDeal and false sends unFavDeal, both for the same dealId.
    return favorite ? productService.favDeal(dealId) : productService.unFavDeal(dealId);
  }

  private void notifyFailure() {
    int stringId = favorite ? R.string.fav_failed_title : R.string.unfav_failed_title;
    toaster.show(stringId);
    bus.post(new FavResult(false));
  }

  private void notifySuccess() {
    // Only an unfavorite shows a success toast; a successful favorite just posts the event.
    if (!favorite) {
      toaster.show(R.string.unfav_success_title);
    }
    bus.post(new FavResult(true));
  }

  /**
   * Carries only the outcome, not the deal id or the direction.
   */
  public static class FavResult {

    public boolean succeeded;

    public FavResult(boolean succeeded) {
      this.succeeded = succeeded;
    }
  }

}
