/*
 * Copies the two rule group ids from the activity's intent extras into its link-query fields.
 * getExtras is called with mustExist true, so a missing bundle raises a RouteException that names
 * the activity. Both keys go through requireKey before either field is written, and each getLong
 * falls back to the field's current value.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class RuleListActivityQueryBinder implements Binder<RuleListActivity> {

    @Override
    public void bind(RuleListActivity target) throws RouteException {
        Bundle extras = getExtras(target, true);
        if (extras != null) {
            JsonConverter.requireKey(extras, "rule_group_id");
            JsonConverter.requireKey(extras, "rule_group_tab_id");
            target.ruleGroupID = JsonConverter.getLong(extras, "rule_group_id", target.ruleGroupID);
            target.ruleGroupTabID = JsonConverter.getLong(extras, "rule_group_tab_id", target.ruleGroupTabID);
        }
    }

    private Bundle getExtras(RuleListActivity target, boolean mustExist) throws RouteException {
        Bundle extras = target.getIntent().getExtras();
        if (mustExist && extras == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return extras;
    }
}
