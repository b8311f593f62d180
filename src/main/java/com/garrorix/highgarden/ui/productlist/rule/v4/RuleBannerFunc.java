/*
 * Turns a loaded banner into an observable RuleGroupResponse. RuleGroupPresenter.loadBanner uses
 * it as a flatMap step, so the banner and the first tab's list arrive together.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class RuleBannerFunc implements Func1 {

    private final RuleGroupPresenter presenter;
    private final long ruleId;

    private RuleBannerFunc(RuleGroupPresenter presenter, long ruleId) {
        this.presenter = presenter;
        this.ruleId = ruleId;
    }

    public static Func1 create(RuleGroupPresenter presenter, long ruleId) {
        return new RuleBannerFunc(presenter, ruleId);
    }

    @Override
    public Object call(Object o) {
        // Any emitted value that is not a RuleGroupBanner fails here with a ClassCastException.
        RuleGroupBanner banner = (RuleGroupBanner) o;
        List<RuleGroupBanner.RuleTab> ruleTabs = banner.tabs();

        // With tabs, the first tab's list is loaded together with the banner.
        Observable<RuleGroupResponse> groupResponseObservable;
        if (!CollectionUtils.isNullOrEmpty(ruleTabs)) {
            // Requests page 0 of the first tab with no sort. A failed list request yields null
            // through createListRequest, so the response then pairs the banner with a null list.
            groupResponseObservable = presenter.createListRequest(0, ruleId, ruleTabs.get(0).tabId(), null)
                    .flatMap(RuleGroupResponseFunc.create(banner));
        } else {
            // A banner with null or empty tabs makes no list request and emits right away with a
            // null list.
            groupResponseObservable = Observable.just(new RuleGroupResponse(banner, null));
        }

        return groupResponseObservable;
    }
}
