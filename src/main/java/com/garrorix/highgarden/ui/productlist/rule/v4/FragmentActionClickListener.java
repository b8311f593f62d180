package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.view.View;

/**
 * Click listener holding one NewRuleGroupFragment. It passes that fragment and the clicked view to
 * the fragment's static handleSortFilterClick. Instances are built only through create.
 */
final class FragmentActionClickListener implements View.OnClickListener {

  private final NewRuleGroupFragment fragment;

  private FragmentActionClickListener(NewRuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(NewRuleGroupFragment fragment) {
    return new FragmentActionClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    NewRuleGroupFragment.handleSortFilterClick(fragment, v);
  }
}
