/*
 * Binds an AppBarLayout offset listener to values fixed at creation. On every offset change it
 * calls RankListActivity.onOffsetChanged with the stored offset and RankListBasic first, followed
 * by the layout and its new vertical offset. The stored values never change after create.
 */
package com.garrorix.highgarden.ui.rank;

import android.support.design.widget.AppBarLayout;

import com.garrorix.highgarden.data.api.model.rank.RankList;

final class RankListOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    private final RankListActivity activity;
    private final int offset;
    private final RankList.RankListBasic basic;
    private RankListOffsetChangedListener(
            RankListActivity activity,
            int offset,
            RankList.RankListBasic basic) {
        this.activity = activity;
        this.offset = offset;
        this.basic = basic;
    }
  public static AppBarLayout.OnOffsetChangedListener create(
      RankListActivity activity,
      int offset,
      RankList.RankListBasic basic) {
    return new RankListOffsetChangedListener(activity, offset, basic);
  }
    @Override public void onOffsetChanged(AppBarLayout p0, int p1) {
        activity.onOffsetChanged(offset, basic, p0, p1);
    }
}
