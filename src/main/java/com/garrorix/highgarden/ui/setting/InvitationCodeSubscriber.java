/*
 * Presenter that sends an invitation code to the coupon service and routes the response to an
 * InvitationCodeView. submitInvitationCode starts the request through the base class's execute,
 * onResult forwards a successful ApiResult to the view, and onApiError intercepts parameter
 * errors.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class InvitationCodeSubscriber extends BasePresenter<InvitationCodeView, ApiResult> {

    private CouponService couponService;

    protected InvitationCodeSubscriber(ErrorHandler.ErrorContext errorContext, CouponService couponService, Context context) {
        super(errorContext, context);
        this.couponService = couponService;
    }

    public void submitInvitationCode(String code) {
        execute(couponService.updateInvitationCode(code));
    }

    @Override
    public void onResult(ApiResult apiResult) {
        getView().showResult(apiResult);
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        // Only the parameter-error code gets a fixed message; true is returned after showing it,
        // and every other code returns false without touching the view.
        if (apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode()) {
            getView().showMessage("该邀请码不符合规范");
            return true;
        } else {
            return false;
        }
    }
}
