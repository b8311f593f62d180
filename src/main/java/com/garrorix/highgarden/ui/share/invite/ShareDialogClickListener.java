/*
 * Handles taps in the invite share sheet by matching which against the item ids set in
 * InviteActivity.showShareDialog. Each share item passes the activity's cached shareContent to
 * ShareManager with its ShareType, copy puts the invite code on the clipboard and shows a toast,
 * and every tap ends in a tracking call.
 */
package com.garrorix.highgarden.ui.share.invite;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.share.ShareType;

final class ShareDialogClickListener implements DialogInterface.OnClickListener {

    private final InviteActivity activity;

    private ShareDialogClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(InviteActivity activity) {
        return new ShareDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String trackChannel = null;
        switch (which) {
            case R.id.share_wechat_friend:
                trackChannel = "wechat";
                // shareContent is non-null here only because showShareDialog builds it before the
                // dialog opens.
                activity.shareManager.share(activity.shareContent, ShareType.WECHAT_SESSION);
                break;
            case R.id.share_wechat_circle:
                trackChannel = "moment";
                activity.shareManager.share(activity.shareContent, ShareType.WECHAT_TIMELINE);
                break;
            case R.id.share_weibo:
                activity.shareManager.share(activity.shareContent, ShareType.WEIBO);
                trackChannel = "weibo";
                break;
            case R.id.copy_code:
                ClipboardManager clipboardManager
                        = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the activity's current inviteCode, which can still be null if
                // bindInviteCode found no code.
                clipboardManager.setText(activity.inviteCode);
                activity.toaster.show("邀请码已复制到剪贴板");
                trackChannel = "copy_invite_code";
                break;
            case R.id.share_other:
                trackChannel = "other";
                activity.shareManager.share(activity.shareContent, ShareType.OTHERS);
                break;
            default:
                break;
        }
        // Every tap is tracked; an unmatched id leaves trackChannel null, so the event is sent
        // without a channel.
        activity.trackShare("INVITE_SHARE_BUTTON", trackChannel);
    }
}
