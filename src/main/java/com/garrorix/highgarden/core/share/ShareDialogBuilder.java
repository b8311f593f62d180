/*
 * Builds a bottom-sheet share dialog from a plain list of share types, with an optional round-icon
 * style. Each recognised type adds one item keyed by a fixed resource id and records that
 * id-to-type pair. A tap looks up the type, notifies the optional listener, and asks the share
 * manager to share the stored content. Unlike the product variant, it shares without a callback
 * and shows no tips.
 */
package com.garrorix.highgarden.core.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.util.ArrayMap;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;

import java.util.List;
import java.util.Map;

public class ShareDialogBuilder {

    private final List<ShareType> channels;
    private final Activity activity;
    private ShareManager shareHelper;

    private String title;
    private String subtitle;
    private ShareChannelListener listener;
    /**
     * Passed to the sheet, and it also picks the icon set. For example, with false, WEIBO uses
     * ic_share_weibo; with true, it uses btn_weibo_normal.
     */
    private boolean roundIcons;
    private ShareContent shareInfo;

    public ShareDialogBuilder(Activity activity, ShareManager shareHelper, List<ShareType> channels) {
        this.activity = activity;
        this.channels = channels;
        this.shareHelper = shareHelper;
    }

    public ShareDialogBuilder setRoundIcons(boolean roundIcons) {
        this.roundIcons = roundIcons;
        return this;
    }

    public ShareDialogBuilder setListener(ShareChannelListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareDialogBuilder setShareInfo(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
        return this;
    }

    /**
     * Each call builds a new dialog and its own map. The tap handler reads listener, shareHelper
     * and shareInfo when a tap happens, not when build runs.
     */
    public Dialog build() {
        EnjoyBottomSheetDialog.Builder builder = new EnjoyBottomSheetDialog.Builder(activity)
                .setRoundIcons(roundIcons);

        if (!StringUtils.isEmpty((CharSequence) title)) {
            builder.setTitle(title);
        }

        if (!StringUtils.isEmpty((CharSequence) subtitle)) {
            builder.setSubtitle(subtitle);
        }

        final Map<Integer, ShareType> typesById = new ArrayMap<>();

        builder.setOnItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The which value is the tapped item's resource id. Ids with no entry are ignored.
                ShareType shareType = typesById.get(which);
                if (shareType == null) {
                    return;
                }

                // The listener runs before sharing, so it still fires when shareHelper is null.
                if (listener != null) {
                    listener.onChannelSelected(shareType);
                }

                if (shareHelper != null) {
                    shareHelper.share(shareInfo, shareType);
                }
            }
        });

        // The list must not be null. A null element matches no type because equals(null) is false,
        // so it is skipped. If a type is repeated, the same item is added again, while the map
        // entry is only overwritten.
        for (int i = 0; i < channels.size(); i++) {
            ShareType shareType = channels.get(i);

            // Snapshot and SMS use the same drawable in both styles. The other four types switch
            // between a round and a square icon.
            if (ShareType.SNAPSHOOT.equals(shareType)) {
                builder.addItem(R.id.id_share_snapshoot, R.drawable.ic_snapshoot_btn,
                        R.string.share_snapshoot);
                typesById.put(R.id.id_share_snapshoot, shareType);
            }

            if (ShareType.WECHAT_SESSION.equals(shareType)) {
                builder.addItem(R.id.id_share_wechat_session,
                        roundIcons ? R.drawable.btn_weixin_normal : R.drawable.ic_share_wechat,
                        R.string.share_wechat_session);
                typesById.put(R.id.id_share_wechat_session, shareType);
            }

            if (ShareType.WECHAT_TIMELINE.equals(shareType)) {
                builder.addItem(R.id.id_share_wechat_circle,
                        roundIcons ? R.drawable.btn_friend_circle_normal :
                                R.drawable.ic_share_wechat_moment,
                        R.string.share_wechat_circle);
                typesById.put(R.id.id_share_wechat_circle, shareType);
            }

            if (ShareType.WEIBO.equals(shareType)) {
                builder.addItem(R.id.id_share_weibo,
                        roundIcons ? R.drawable.btn_weibo_normal : R.drawable.ic_share_weibo,
                        R.string.share_wei_bo);
                typesById.put(R.id.id_share_weibo, shareType);
            }

            if (ShareType.SMS.equals(shareType)) {
                builder.addItem(R.id.id_share_sms, R.drawable.ic_share_sms_layer_list_wrapper,
                        R.string.share_sms);
                typesById.put(R.id.id_share_sms, shareType);
            }

            if (ShareType.OTHERS.equals(shareType)) {
                builder.addItem(R.id.id_share_other,
                        roundIcons ? R.drawable.btn_other_normal : R.drawable.ic_share_more,
                        R.string.share_other);
                typesById.put(R.id.id_share_other, shareType);
            }
        }

        return builder.create();
    }
}
