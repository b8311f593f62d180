package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.binder.BundleHelper;
import com.garrorix.android.enjoylink.binder.QueryBinder;

public final class NewRuleGroupFragmentQueryBinder implements QueryBinder<NewRuleGroupFragment> {
  @Override
  public void bind(NewRuleGroupFragment target) throws RouteException {
    Bundle extras = requireArguments(target, true);
    if (extras != null) {
      BundleHelper.checkKey(extras, "rule_group_id");
      target.groupId = BundleHelper.getLong(extras, "rule_group_id", target.groupId);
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
