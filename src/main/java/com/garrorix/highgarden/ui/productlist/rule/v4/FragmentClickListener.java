package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.view.View;

/**
 * Click listener bound to one NewRuleGroupFragment. It hands each click, with the clicked view, to
 * the static handleNavigationClick. Instances are built only through create.
 */
final class FragmentClickListener implements View.OnClickListener {

  private final NewRuleGroupFragment fragment;

  private FragmentClickListener(NewRuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewRuleGroupFragment fragment) {
    return new FragmentClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    NewRuleGroupFragment.handleNavigationClick(fragment, v);
  }
}
