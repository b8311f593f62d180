/*
 * One shared instance relays each error to the static RankListActivity.onErrorAction after casting
 * it to Throwable, so it keeps no activity reference.
 */
package com.garrorix.highgarden.ui.rank;

import rx.functions.Action1;

final class RankListErrorAction implements Action1 {
    private static final RankListErrorAction INSTANCE = new RankListErrorAction();
    private RankListErrorAction() {}
  public static Action1 getInstance() {
    return INSTANCE;
  }
    @Override public void call(Object p0) {
        RankListActivity.onErrorAction(
                (Throwable) p0);
    }
}
