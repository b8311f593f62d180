/*
 * Drives a two-call beta pass flow over PassService. checkBetaPass and activateBetaPass each
 * record in step which call is in flight and hand the request to execute. onResult and onApiError
 * then read step to pick the view callback. The single step field tracks only the latest call, so
 * a second call overwrites it before an earlier result arrives.
 */
package com.garrorix.highgarden.ui.pass;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class BetaPassPresenter extends BasePresenter<PassView, ApiResult> {

  private final PassService passService;
  /**
   * Starts at -1, which neither onResult branch handles, so a result that arrives before either
   * call is dropped.
   */
  private int step = -1;

  private String inviteCode;

  public BetaPassPresenter(PassService passService,
                           ErrorHandler.ErrorContext errorContext,
                           Context context) {
    super(errorContext, context);
    this.passService = passService;
  }

  public void checkBetaPass(long passId) {
    step = 0;
    execute(passService.checkBetaPass(passId));
  }

  public void activateBetaPass(long passId, String inviteCode) {
    // Kept so the result and error callbacks can echo the code back to the view.
    this.inviteCode = inviteCode;
    step = 1;
    execute(passService.activateBetaPass(passId, inviteCode));
  }

  @Override
  public void onResult(ApiResult apiResult) {
    // checkBetaPass sets step to 0 and activateBetaPass sets step to 1.
    switch (step) {
      case 0:
        getView().showLoading(apiResult.success());
        break;
      case 1:
        getView().showActivationResult(apiResult.success(), inviteCode, 0);
        break;
      default:
        break;
    }
  }

  @Override
  protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
    if (step == 0) {
      // Only an invalid-invite error during the check is taken over here; any other check error
      // returns false without touching the view.
      if (apiError.getErrorCode() == ErrorCode.INVITE_CODE_INVALID.getCode()) {
        getView().showInviteCodeInvalid();
        return true;
      }
      return false;
    } else {
      // Any step other than 0, including -1, reports failure with the server's error code before
      // falling through to the base handling.
      getView().showActivationResult(false, inviteCode, apiError.getErrorCode());
      return super.onApiError(errorContext, apiError);
    }
  }
}
