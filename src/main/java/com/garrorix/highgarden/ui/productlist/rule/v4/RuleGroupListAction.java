/*
 * Success subscriber for loadRuleGroupList. It passes each emitted RuleGroupList to the view. A
 * failed request reaches it as null through RuleGroupErrorMapper, which onErrorReturn applies.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import com.garrorix.highgarden.data.api.model.rule.RuleGroupList;

import rx.functions.Action1;

final class RuleGroupListAction implements Action1 {

    private final RuleGroupPresenter presenter;

    private RuleGroupListAction(RuleGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RuleGroupPresenter presenter) {
        return new RuleGroupListAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.getView().renderRuleGroupList((RuleGroupList) o);
    }

}
