package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

/**
 * Copies the link string from RuleGroupActivity's intent extras into enjoyLink. bind always asks
 * extractExtras for the bundle, so a missing bundle throws RouteException.
 * JsonConverter.requireKey is called on the key before it is read.
 */
public final class RuleGroupActivityQueryBinder implements Binder<RuleGroupActivity> {
  @Override
  public void bind(RuleGroupActivity activity) throws RouteException {
    Bundle extras = extractExtras(activity, true);
    if (extras != null) {
      JsonConverter.requireKey(extras, "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
      activity.enjoyLink = extras.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
    }
  }

  private Bundle extractExtras(RuleGroupActivity activity, boolean shouldGetExtras) throws RouteException {
    Bundle extras = activity.getIntent().getExtras();
    // With shouldGetExtras true, a null bundle throws with the activity's class name in the
    // message.
    if (shouldGetExtras && extras == null) {
      throw new RouteException("Bundle is missing in " + activity.getClass().getSimpleName());
    }
    return extras;
  }
}
