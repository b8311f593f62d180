/*
 * Share-channel listener for a share dialog that forwards each selected share type to the
 * activity's trackShareChannel.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareType;

final class ShareChannelCallback implements ShareChannelListener {
    private final ProductDetailActivity activity;

    private ShareChannelCallback(ProductDetailActivity activity) {
        this.activity = activity;
    }

    public static ShareChannelListener create(ProductDetailActivity activity) {
        return new ShareChannelCallback(activity);
    }

    @Override
    public void onChannelSelected(ShareType shareType) {
        // Called once per selected channel, with the type the dialog reports.
        activity.trackShareChannel(shareType);
    }
}
