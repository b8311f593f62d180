/*
 * Fills and clears the four view fields of DebuggerActivity. inject assigns each field the result
 * of finder.a for a numeric id, cast to the field's declared type, and reset sets the same four
 * fields back to null.
 */
package com.garrorix.highgarden.ui.setting;

import butterknife.ButterKnife;

public class DebuggerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garrorix.highgarden.ui.setting.DebuggerActivity target, Object source) {
    // A view of a type other than the field's would make this cast throw ClassCastException.
    target.betterViewAnimator = (com.garrorix.highgarden.ui.widget.BetterViewAnimator) finder.a(source, 2131689614, "field 'betterViewAnimator'");
    target.toolbar = (android.support.v7.widget.Toolbar) finder.a(source, 2131689556, "field 'toolbar'");
    target.passwordLayout = (com.garrorix.highgarden.ui.widget.PasswordLayout) finder.a(source, 2131689623, "field 'passwordLayout'");
    target.contentView = (android.widget.TextView) finder.a(source, 2131689625, "field 'contentView'");
  }

  public static void reset(com.garrorix.highgarden.ui.setting.DebuggerActivity target) {
    target.betterViewAnimator = null;
    target.toolbar = null;
    target.passwordLayout = null;
    target.contentView = null;
  }
}
