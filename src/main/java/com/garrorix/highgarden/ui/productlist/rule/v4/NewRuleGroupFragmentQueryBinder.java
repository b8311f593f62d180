/*
 * Binds enjoy-link query arguments onto a NewRuleGroupFragment. It requires an arguments bundle,
 * requires the "rule_group_id" key in it, and stores that key's long value in groupId. A missing
 * bundle or key raises a RouteException, which the fragment catches in onActivityCreated.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class NewRuleGroupFragmentQueryBinder implements Binder<NewRuleGroupFragment> {
  @Override
  public void bind(NewRuleGroupFragment target) throws RouteException {
    Bundle extras = requireArguments(target, true);
    if (extras != null) {
      JsonConverter.requireKey(extras, "rule_group_id");
      // The current groupId is passed as the fallback value for getLong.
      target.groupId = JsonConverter.getLong(extras, "rule_group_id", target.groupId);
    }
  }

  private Bundle requireArguments(NewRuleGroupFragment target, boolean force) throws RouteException {
    Bundle extras = target.getArguments();
    if (force && extras == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return extras;
  }
}
