/*
 * Copies the required long "rule_group_id" from the activity's intent extras into ruleGroupId. A
 * missing extras bundle raises QueryBindException, and BundleValues.checkRequired enforces the
 * key.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.os.Bundle;

import com.garrorix.android.query.QueryBindException;
import com.garrorix.android.query.binder.BundleValues;
import com.garrorix.android.query.binder.QueryBinder;

public final class RuleGroupActivityQueryBinder implements QueryBinder<RuleGroupActivity> {
  @Override
  public void bind(RuleGroupActivity target) throws QueryBindException {
    Bundle extras = getRequiredExtras(target, true);
    if (extras != null) {

      BundleValues.checkRequired(extras, "rule_group_id");
      // The field's current value is passed as the default for the lookup.
      target.ruleGroupId = BundleValues.getLong(extras, "rule_group_id", target.ruleGroupId);
    }
  }

  private Bundle getRequiredExtras(RuleGroupActivity target, boolean required)
      throws QueryBindException {
    Bundle extras = target.getIntent().getExtras();
    if (required && extras == null) {
      throw new QueryBindException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return extras;
  }
}
