/*
 * Loads invitation-code info and hands it to an InviteView. onLoadMore passes the CouponService
 * request to the inherited execute. A successful result goes to the view's showData. A failure
 * runs the base error handling and then switches the view to its error state.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.InvitationCodeInfoResult;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class InviteCodePresenter extends BasePresenter<InviteView, InvitationCodeInfoResult> {

  private CouponService couponService;

  /**
   * The constructor is protected, so the same-package factory can build the presenter while
   * outside code cannot.
   */
  protected InviteCodePresenter(ErrorHandler.ErrorContext errorContext, CouponService couponService, Context applicationContext) {
    super(errorContext, applicationContext);
    this.couponService = couponService;
  }

  @Override
  public void onResult(InvitationCodeInfoResult page) {
    // getView() is used without a null check, so a view must be attached whenever a result or an
    // error is delivered.
    getView().showData(page);
  }

  @Override
  protected void onError(Throwable e) {
    // Base error handling runs first, before the view shows its error state.
    super.onError(e);
    getView().showError();
  }

  /**
   * Requests the invitation info; the result goes to onResult, errors to onError.
   */
  public void onLoadMore() {
    execute(couponService.getInvitationCodeInfo());
  }
}
