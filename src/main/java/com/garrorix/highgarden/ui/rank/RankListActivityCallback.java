/*
 * Adapts EnjoyLinkBinder's bind callback to RankListActivity: when binding finishes, onBound is
 * relayed to the activity held since create, the only way to build one.
 */
package com.garrorix.highgarden.ui.rank;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class RankListActivityCallback implements EnjoyLinkBinder.BindCallback {
    private final RankListActivity activity;
    private RankListActivityCallback(RankListActivity activity) {
        this.activity = activity;
    }
  public static EnjoyLinkBinder.BindCallback create(RankListActivity activity) {
    return new RankListActivityCallback(activity);
  }
    @Override public void onBound() {
        activity.onBound();
    }
}
