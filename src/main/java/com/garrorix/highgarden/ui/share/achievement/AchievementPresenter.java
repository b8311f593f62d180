/*
 * Loads the invitation history for an AchievementView. unsubscribe hands the CouponService request
 * to the base class's execute, which reports back through onResult or onError. onResult passes the
 * list straight to showData. onError runs the base handling before switching the view to its error
 * layout.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.InvitationHistoryDetail;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.List;

public class AchievementPresenter extends BasePresenter<AchievementView, List<InvitationHistoryDetail>> {

    private CouponService couponService;

    protected AchievementPresenter(ErrorContext errorContext, CouponService couponService, Context context) {
        super(errorContext, context);
        this.couponService = couponService;
    }

    // loads the invitation history
    public void unsubscribe() {
        execute(couponService.getInvitationHistoryDeatil());
    }

    @Override
    public void onResult(List<InvitationHistoryDetail> data) {
        getView().showData(data);
    }

    @Override
    protected void onError(Throwable error) {
        super.onError(error);
        getView().showError();
    }

}
