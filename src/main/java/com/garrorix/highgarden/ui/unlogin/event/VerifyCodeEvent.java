/*
 * Wraps one VerifyCodeResult that is set at construction and read back through getResult; it holds
 * no other state.
 */
package com.garrorix.highgarden.ui.unlogin.event;

import com.garrorix.highgarden.data.api.model.VerifyCodeResult;

public class VerifyCodeEvent {
  VerifyCodeResult result;

  public VerifyCodeEvent(VerifyCodeResult result) {
    this.result = result;
  }

  public VerifyCodeResult getResult() {
    return result;
  }
}
