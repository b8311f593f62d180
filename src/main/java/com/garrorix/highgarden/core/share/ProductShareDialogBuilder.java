/*
 * Builds a bottom-sheet share dialog with round icons from a server-supplied list of product share
 * channels. Each channel can carry a tip that is shown on its item. The fluent setters store
 * options, and build turns each recognised channel into one item, recording which share type the
 * item's resource id stands for. A tap on an item looks up that type, tells the optional channel
 * listener, and then asks the share manager to share the stored content with the stored callback.
 * Setters must be called before build, because the tap handler reads the fields when it runs.
 */
package com.garrorix.highgarden.core.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.util.ArrayMap;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;

import java.util.List;
import java.util.Map;

public class ProductShareDialogBuilder {

    /**
     * Channel list in display order. Null entries are allowed and skipped, but the list itself
     * must not be null, since build reads its size.
     */
    private final List<ProductShareMessage.ShareChannel> channels;
    private final Activity activity;

    private String title;
    private String subtitle;
    /**
     * Optional: when null, taps only notify the listener and nothing is shared.
     */
    private ShareManager shareHelper;
    private ShareChannelListener listener;
    private ShareContent shareInfo;
    private ShareManager.ShareCallback callback;

    public ProductShareDialogBuilder(Activity activity, ShareManager shareHelper, List<ProductShareMessage.ShareChannel> channels) {
        this.activity = activity;
        this.channels = channels;
        this.shareHelper = shareHelper;
    }

    public ProductShareDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ProductShareDialogBuilder setCallback(ShareManager.ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    public ProductShareDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ProductShareDialogBuilder setListener(ShareChannelListener listener) {
        this.listener = listener;
        return this;
    }

    public ProductShareDialogBuilder setShareInfo(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
        return this;
    }

    /**
     * Each call makes a new dialog with its own id-to-type map. Title and subtitle are applied
     * only when non-empty, so a null or empty title leaves the sheet without one.
     */
    public Dialog build() {
        // 圆形
        EnjoyBottomSheetDialog.Builder builder = new EnjoyBottomSheetDialog.Builder(activity)
                .setRoundIcons(true);

        if (!StringUtils.isEmpty((CharSequence) title)) {
            builder.setTitle(title);
        }

        if (!StringUtils.isEmpty((CharSequence) subtitle)) {
            builder.setSubtitle(subtitle);
        }

        // Keys are the fixed item resource ids below, and values are the channel's share type. An
        // item id that is absent from the map is ignored on tap.
        final Map<Integer, ShareType> typesById = new ArrayMap<>();

        builder.setOnItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The which value is treated as the tapped item's resource id. For example,
                // tapping the Weibo item passes R.id.id_share_weibo, which maps to WEIBO.
                ShareType shareType = typesById.get(which);
                if (shareType == null) {
                    return;
                }

                // The listener is told before sharing starts, so it observes the selection even
                // when no share manager is set.
                if (listener != null) {
                    listener.onChannelSelected(shareType);
                }

                if (shareHelper != null) {
                    // shareInfo and callback are read at tap time, so they may be null if never
                    // set.
                    shareHelper.shareWithCallback(shareInfo, shareType, callback);
                }
            }
        });

        for (int i = 0; i < channels.size(); i++) {
            ProductShareMessage.ShareChannel channel = channels.get(i);

            if (channel != null) {
                // Every channel is tested against all six types, and a channel matches at most
                // one. A channel whose shareType is null matches none and adds no item. If a type
                // appears twice, addItem is called twice, but the map entry for that fixed id is
                // just rewritten with the same value.
                if (ShareType.SNAPSHOOT.equals(channel.shareType())) {
                    builder.addItem(R.id.id_share_snapshoot, R.drawable.ic_snapshoot_btn,
                            R.string.share_snapshoot, channel.showTip(), channel.shareTip());
                    typesById.put(R.id.id_share_snapshoot, channel.shareType());
                }

                if (ShareType.WECHAT_SESSION.equals(channel.shareType())) {
                    builder.addItem(R.id.id_share_wechat_session, R.drawable.btn_weixin_normal, R.string.share_wechat_session, channel.showTip(), channel.shareTip());
                    typesById.put(R.id.id_share_wechat_session, channel.shareType());
                }

                if (ShareType.WECHAT_TIMELINE.equals(channel.shareType())) {
                    builder.addItem(R.id.id_share_wechat_circle, R.drawable.btn_friend_circle_normal, R.string.share_wechat_circle, channel.showTip(), channel.shareTip());
                    typesById.put(R.id.id_share_wechat_circle, channel.shareType());
                }

                if (ShareType.WEIBO.equals(channel.shareType())) {
                    builder.addItem(R.id.id_share_weibo, R.drawable.btn_weibo_normal, R.string.share_wei_bo, channel.showTip(), channel.shareTip());
                    typesById.put(R.id.id_share_weibo, channel.shareType());
                }

                if (ShareType.SMS.equals(channel.shareType())) {
                    builder.addItem(R.id.id_share_sms, R.drawable.ic_share_sms_layer_list_wrapper, R.string.share_sms, channel.showTip(), channel.shareTip());
                    typesById.put(R.id.id_share_sms, channel.shareType());
                }

                if (ShareType.OTHERS.equals(channel.shareType())) {
                    builder.addItem(R.id.id_share_other, R.drawable.btn_other_normal, R.string.share_other, channel.showTip(), channel.shareTip());
                    typesById.put(R.id.id_share_other, channel.shareType());
                }
            }
        }

        return builder.create();
    }
}
