/*
 * Declares a component, built from a RuleGroupModule through its Builder, that injects the
 * fragment and the activity.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

public interface RuleGroupComponent {

    interface Builder {

        Builder setModule(RuleGroupModule module);

        RuleGroupComponent build();
    }

    void injectFragment(NewRuleGroupFragment fragment);

    void injectActivity(RuleGroupActivity activity);

}
