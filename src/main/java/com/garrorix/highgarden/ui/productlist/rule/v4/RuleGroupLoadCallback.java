package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.os.Bundle;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

/**
 * Holds a reference to the activity and its bundle until the EnjoyLinkBinder reports the link as
 * bound. Then it hands both to RuleGroupActivity.onLinkBound.
 */
final class RuleGroupLoadCallback implements EnjoyLinkBinder.BindCallback {

    private final RuleGroupActivity activity;
    private final Bundle bundle;

    private RuleGroupLoadCallback(RuleGroupActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    public static EnjoyLinkBinder.BindCallback create(RuleGroupActivity activity, Bundle bundle) {
        return new RuleGroupLoadCallback(activity, bundle);
    }

    @Override
    public void onBound() {
        RuleGroupActivity.onLinkBound(activity, bundle);
    }
}
