/*
 * Loads rule group data and hands it to a RuleGroupView. loadBanner fetches the banner, which
 * through RuleBannerFunc may also fetch the first tab's list. It passes the combined response to
 * BasePresenter.execute, and onResult renders it. loadRuleGroupList fetches one page on the io
 * scheduler and delivers it on the main thread to RuleGroupListAction or RuleGroupErrorAction. It
 * keeps that subscription so detachView can cancel it. The location query parameters and the city
 * id are captured once, in the constructor.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.content.Context;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.LocationParams;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupResponse;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RuleGroupPresenter extends BasePresenter<RuleGroupView, RuleGroupResponse> {

    private final ProductService productService;
    private final Map<String, String> requestParams;
    private final int cityId;

    /**
     * Holds the latest loadRuleGroupList subscription, which detachView unsubscribes.
     */
    private Subscription subscription;

    RuleGroupPresenter(
            ErrorHandler.ErrorContext errorContext,
            ProductService productService,
            LocationSource locationSource,
            CityManager cityManager,
            Context context) {
        super(errorContext, context);
        this.productService = productService;
        // The location is read only here. Later location or city changes do not reach requests
        // from this presenter.
        this.requestParams = LocationParams.toQueryParams(locationSource.getLocation());
        this.cityId = cityManager.getCurrentCity().getCityId();
    }

    void loadBanner(long ruleId) {
        Observable<RuleGroupResponse> responseObservable = productService.ruleGroupBanner(ruleId)
                .flatMap(RuleBannerFunc.create(this, ruleId));
        execute(responseObservable);
    }

    void loadRuleGroupList(int page, long ruleId, String sorted, RuleGroupList.RuleSort sortType) {
        // The subscription is stored so that detachView can stop delivery to a view that is no
        // longer attached.
        subscription = createListRequest(page, ruleId, sorted, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RuleGroupListAction.create(this), RuleGroupErrorAction.create(this));
    }

    @Override
    public void onResult(RuleGroupResponse response) {
        getView().renderRuleGroupResponse(response);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Unsubscribing after the base detach stops any list request still running.
        RxUtils.unsubscribe(subscription);
    }

    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        getView().showLoading();
    }

    final Observable<RuleGroupList> createListRequest(int page, long ruleId, String tabId, RuleGroupList.RuleSort sortType) {
        // A null sortType sends a null sort value to the service.
        String sort = sortType != null ? sortType.sortType() : null;
        // The page size is fixed at 20. The page index is passed unchanged, for example 0 from
        // RuleBannerFunc.
        int pageSize = 20;
        // onErrorReturn turns any failure, in the request or in RuleGroupListMapper, into a single
        // null emission. Subscribers therefore get onNext(null) instead of onError.
        return productService.ruleGroupList(ruleId, tabId, cityId, sort, requestParams, page, pageSize)
                .flatMap(RuleGroupListMapper.getInstance())
                .onErrorReturn(RuleGroupErrorMapper.getInstance());
    }
}
