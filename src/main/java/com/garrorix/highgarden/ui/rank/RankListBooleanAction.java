/*
 * Relays each emitted value to RankListActivity.onBooleanAction, cast to Boolean; a value of
 * another type throws ClassCastException when call runs.
 */
package com.garrorix.highgarden.ui.rank;

import rx.functions.Action1;

final class RankListBooleanAction implements Action1 {
    private final RankListActivity activity;
    private RankListBooleanAction(RankListActivity activity) {
        this.activity = activity;
    }
  public static Action1 create(RankListActivity activity) {
    return new RankListBooleanAction(activity);
  }
    @Override public void call(Object p0) {
        activity.onBooleanAction((Boolean) p0);
    }
}
