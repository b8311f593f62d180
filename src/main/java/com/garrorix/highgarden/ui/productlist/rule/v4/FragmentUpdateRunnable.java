package com.garrorix.highgarden.ui.productlist.rule.v4;

/**
 * Runnable holding one NewRuleGroupFragment whose run calls executeEvent on it. create is the only
 * way to build one.
 */
final class FragmentUpdateRunnable implements Runnable {

  private final NewRuleGroupFragment fragment;

  private FragmentUpdateRunnable(NewRuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(NewRuleGroupFragment fragment) {
    return new FragmentUpdateRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.executeEvent();
  }
}
