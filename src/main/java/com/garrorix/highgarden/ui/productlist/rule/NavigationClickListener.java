/*
 * Handles a tap on the toolbar's navigation icon by forwarding it to the host activity's
 * back-press handling, so leaving this page behaves like pressing the system back key.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

  private final RuleGroupFragment fragment;

  private NavigationClickListener(RuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(RuleGroupFragment fragment) {
    return new NavigationClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().onBackPressed();
  }
}
