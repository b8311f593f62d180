/*
 * Copies the "rule_group_id" argument into the fragment's ruleGroupID before the page loads. A
 * missing arguments bundle raises a RouteException, which onActivityCreated catches and logs, so
 * nothing is loaded.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class RuleGroupFragmentQueryBinder implements Binder<RuleGroupFragment> {

  @Override
  public void bind(RuleGroupFragment target) throws RouteException {
    Bundle bundle = getArgumentsBundle(target, true);
    if (bundle != null) {
      JsonConverter.requireKey(bundle, "rule_group_id");
      // The current field value is passed as the fallback for getLong.
      target.ruleGroupID = JsonConverter.getLong(bundle, "rule_group_id", target.ruleGroupID);
    }
  }

  private Bundle getArgumentsBundle(RuleGroupFragment fragment, boolean missThrowable) throws RouteException {
    Bundle arguments = fragment.getArguments();
    // With missThrowable false a null bundle is returned instead, and bind leaves ruleGroupID
    // unchanged.
    if (missThrowable && arguments == null) {
      throw new RouteException("Bundle is missing in " + fragment.getClass().getSimpleName());
    }
    return arguments;
  }
}
