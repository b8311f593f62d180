/*
 * Forwards a click to RegisterHorizontalLayout.onButtonClick with the layout, ButtonItem and text
 * captured when the listener was made.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

import com.garrorix.highgarden.data.api.model.pass.ButtonItem;

final class RegisterHorizontalLayoutClickListener implements View.OnClickListener {
  private final RegisterHorizontalLayout layout;
  private final ButtonItem item;
  private final String text;

  private RegisterHorizontalLayoutClickListener(RegisterHorizontalLayout layout, ButtonItem item, String text) {
    this.layout = layout;
    this.item = item;
    this.text = text;
  }

  /**
   * The constructor is private, so this factory is the only way to build one; item and text are
   * fixed here, so new values need a new listener.
   */
  public static View.OnClickListener create(RegisterHorizontalLayout layout, ButtonItem item, String text) {
    return new RegisterHorizontalLayoutClickListener(layout, item, text);
  }

  @Override
  public void onClick(View view) {
    RegisterHorizontalLayout.onButtonClick(layout, item, text, view);
  }
}
