/*
 * Hosts NewRuleGroupFragment for a link. onCreate binds the link query into enjoyLink, and the
 * binder's callback then creates the fragment from it and puts it in the content frame.
 * buildComponent builds a new component from the activity component with a new RuleGroupModule on
 * every call.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.ui.base.BaseActivity;

public class RuleGroupActivity extends BaseActivity {

  /**
   * Filled from the intent extra with this key by RuleGroupActivityQueryBinder before the callback
   * reads it.
   */
  @EnjoyLinkQuery("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK")
  String enjoyLink;

  Titan titan;

  @Override
  public Object get() {
    return buildComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment is added only after the link query has been bound, and only on a fresh start.
    EnjoyLinkBinder.bind(this)
            .setCallback(() -> {
              if (savedInstanceState == null) {
                NewRuleGroupFragment fragment = NewRuleGroupFragment.fromEnjoyLink(enjoyLink);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(android.R.id.content, fragment);
                transaction.commit();
              }
            })
            .start();
  }

  public RuleGroupComponent buildComponent() {
    return getActivityComponent()
            .ruleGroupComponentBuilder()
            .setModule(new RuleGroupModule())
            .build();
  }

  @Override
  public void release() {
    buildComponent().injectActivity(this);
  }
}
