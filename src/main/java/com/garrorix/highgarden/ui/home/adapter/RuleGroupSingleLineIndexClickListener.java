/*
 * Forwards a click on an indexed item inside a rule-group single-line card to the delegate's
 * handleIndexClick. It passes the model, the item's position and the clicked view.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.RuleGroupSingleLine1StyledModel;

final class RuleGroupSingleLineIndexClickListener implements View.OnClickListener {
  private final RuleGroupSingleLineAdapterDelegate delegate;
  private final RuleGroupSingleLine1StyledModel model;
  /**
   * Position captured when the listener is built and passed unchanged; any one-based conversion is
   * left to handleIndexClick.
   */
  private final int position;
  private RuleGroupSingleLineIndexClickListener(RuleGroupSingleLineAdapterDelegate delegate, RuleGroupSingleLine1StyledModel model, int position) {
    this.delegate = delegate;
    this.model = model;
    this.position = position;
  }

  public static View.OnClickListener create(RuleGroupSingleLineAdapterDelegate delegate, RuleGroupSingleLine1StyledModel model, int position) {
    return new RuleGroupSingleLineIndexClickListener(delegate, model, position);
  }

  @Override
  public void onClick(View view) {
    delegate.handleIndexClick(model, position, view);
  }
}
