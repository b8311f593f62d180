/*
 * Forwards a click on a rule-group single-line card to the delegate's handleClick, passing the
 * model fixed at creation and the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;

final class RuleGroupSingleLineClickListener implements View.OnClickListener {
  private final RuleGroupSingleLineAdapterDelegate delegate;
  private final RuleGroupSingleLine1StyledModel model;
  private RuleGroupSingleLineClickListener(RuleGroupSingleLineAdapterDelegate delegate, RuleGroupSingleLine1StyledModel model) {
    this.delegate = delegate;
    this.model = model;
  }

  public static View.OnClickListener create(RuleGroupSingleLineAdapterDelegate delegate, RuleGroupSingleLine1StyledModel model) {
    return new RuleGroupSingleLineClickListener(delegate, model);
  }

  @Override
  public void onClick(View view) {
    // All click handling lives in the delegate; this listener only binds the model so one delegate
    // can serve many cards.
    delegate.handleClick(model, view);
  }
}
