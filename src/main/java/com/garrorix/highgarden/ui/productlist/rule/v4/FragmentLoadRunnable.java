package com.garrorix.highgarden.ui.productlist.rule.v4;

/**
 * Runnable holding one NewRuleGroupFragment whose run calls that fragment's refresh. Instances
 * come only from create.
 */
final class FragmentLoadRunnable implements Runnable {

  private final NewRuleGroupFragment fragment;

  private FragmentLoadRunnable(NewRuleGroupFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(NewRuleGroupFragment fragment) {
    return new FragmentLoadRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.refresh();
  }
}
