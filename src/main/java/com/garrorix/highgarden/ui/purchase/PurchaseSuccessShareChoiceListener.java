/*
 * Dispatches the share sheet's selection on the purchase success screen. The which argument is
 * compared with the menu item ids of the four share targets. Each match calls the matching
 * shareHelper method with the tag click_order_success_share.
 */
package com.garrorix.highgarden.ui.purchase;

import android.content.DialogInterface;

import com.garrorix.highgarden.R;

/**
 * Handles share sheet choices. The helper is already built, because showShareSheet creates it
 * before showing the sheet.
 */
class PurchaseSuccessShareChoiceListener implements DialogInterface.OnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessShareChoiceListener(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Every target gets the same statistics tag, and unknown ids are ignored.
    switch (which) {
      case R.id.menu_share_wechat:
        activity.shareHelper.shareToWechat("click_order_success_share");
        // Each case ends with a break, so one choice shares to exactly one target.
        break;
      case R.id.menu_share_wechat_moments:
        activity.shareHelper.shareToWechatMoments("click_order_success_share");
        break;
      case R.id.menu_share_weibo:
        activity.shareHelper.shareToWeibo("click_order_success_share");
        break;
      case R.id.menu_share_qq:
        activity.shareHelper.shareToQQ("click_order_success_share");
        break;
    }
  }
}
