/*
 * Error subscriber for loadRuleGroupList. It logs the failure with Timber and renders a null list,
 * so the view sees failure through the same render call as success.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import rx.functions.Action1;
import timber.log.Timber;

final class RuleGroupErrorAction implements Action1 {

    private final RuleGroupPresenter presenter;

    private RuleGroupErrorAction(RuleGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RuleGroupPresenter presenter) {
        return new RuleGroupErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable, "request group list error");
        presenter.getView().renderRuleGroupList(null);
    }

}
