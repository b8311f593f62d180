/*
 * Event that wraps one VerifyCodeResult given to the constructor and hands that same reference
 * back from getResult.
 */
package com.garrorix.highgarden.ui.unlogin.event;

import com.garrorix.highgarden.lib.api.model.VerifyCodeResult;

public class VertifyCodeEvent {
  VerifyCodeResult result;

  public VertifyCodeEvent(VerifyCodeResult result) {
    this.result = result;
  }

  public VerifyCodeResult getResult() {
    return result;
  }
}
