/*
 * flatMap step that RuleBannerFunc applies after the first-tab list request. It pairs the captured
 * banner with each emitted list in a RuleGroupResponse. A null list from a failed request is
 * wrapped as it is.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import com.garrorix.highgarden.data.api.model.rule.RuleGroupBanner;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;
import com.garrorix.highgarden.data.api.model.rule.RuleGroupResponse;

import rx.Observable;
import rx.functions.Func1;

final class RuleGroupResponseFunc implements Func1 {

    private final RuleGroupBanner banner;

    private RuleGroupResponseFunc(RuleGroupBanner banner) {
        this.banner = banner;
    }

    public static Func1 create(RuleGroupBanner banner) {
        return new RuleGroupResponseFunc(banner);
    }

    @Override
    public Object call(Object o) {
        RuleGroupList list = (RuleGroupList) o;
        // Each list becomes one response. The same banner object is reused for every emission.
        return Observable.just(new RuleGroupResponse(banner, list));
    }
}
