package com.garrorix.highgarden.ui.share.invite;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class InviteCodePresenter extends BasePresenter<InviteView, InvitationCodeInfoResult> {

  private CouponService couponService;

  protected InviteCodePresenter(ErrorHandler.ErrorContext errorContext, CouponService couponService, Context applicationContext) {
    super(errorContext, applicationContext);
    this.couponService = couponService;
  }

  @Override
  public void onDataLoaded(InvitationCodeInfoResult page) {
    getView().showData(page);
  }

  @Override
  protected void onError(Throwable e) {
    // Base error handling runs before the view is switched to its error state.
    super.onError(e);
    getView().showError();
  }

  /**
   * Fetches on the calling thread and passes the result straight to the view. An exception from
   * the service goes to the caller, not through onError.
   */
  public void onLoadMore() {
    onDataLoaded(couponService.getInvitationCodeInfo());
  }
}
