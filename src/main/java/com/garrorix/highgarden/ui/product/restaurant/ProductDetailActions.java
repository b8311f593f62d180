/*
 * Carries out the user actions of the product detail screen for one activity: opening the image
 * gallery with a fade animation, showing the share dialog, opening the online-service action
 * sheet, and showing a copy dialog. For sharing, share builds the channel list from the login
 * state and the server's share message. It then builds the shared page URL, tagged with a share
 * code, a Base64 user id and a Base64 device id. The activity and toaster are package-visible so
 * the copy dialog listeners can reach them.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AlertDialog;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ProductShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage.ShareChannel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ShareInfo;
import com.garrorix.highgarden.data.api.model.product.restaurnt.SubProductStorage;
import com.garrorix.highgarden.ui.onlineservice_v2.ServiceActionDialogs;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;
import com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity;
import com.garrorix.highgarden.util.Base62;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

import okhttp3.HttpUrl;

public class ProductDetailActions {

    final ProductDetailActivity activity;

    private final UserSession userSession;
    private final ShareManager shareManager;
    private final ConfigStore configStore;
    final Toaster toaster;
    private final SessionTracker analytics;
    private final DeviceIdProvider deviceIdProvider;


    public ProductDetailActions(ProductDetailActivity activity, UserSession userSession, ShareManager shareManager, ConfigStore configStore, Toaster toaster, SessionTracker analytics, DeviceIdProvider deviceIdProvider) {
        this.activity = activity;
        this.userSession = userSession;
        this.shareManager = shareManager;
        this.configStore = configStore;
        this.toaster = toaster;
        this.analytics = analytics;
        this.deviceIdProvider = deviceIdProvider;
    }

    /**
     * The bundle makes the gallery launch with the fade-in and fade-out animations; the index,
     * images and name go into the gallery's intent.
     */
    public void openGallery(int startIndex, List<ProductImage> productImages, String productName) {
        Bundle bundle = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.search_fade_in, R.anim.search_fade_out).toBundle();
        ActivityCompat.startActivity(activity, ProductGalleryImageActivity.createIntent(activity, startIndex, productImages, productName), bundle);
    }

    public void share(
            ShareInfo shareInfo,
            SnapshootInfo thumb,
            ShareChannelListener shareChannelListener,
            ShareManager.ShareCallback shareCallback,
            ProductShareMessage shareMessage) {
        // The share manager is given the current activity before the dialog is built around it.
        shareManager.setActivity(activity);
        // Without a share message, user channels are off and the server list is null, so only the
        // default channels are offered.
        boolean enableUserShareChannel = shareMessage != null && shareMessage.userEnable();
        List<ShareChannel> shareChannels = shareMessage != null ? shareMessage.shareChannels() : null;
        ProductShareDialogBuilder builder = new ProductShareDialogBuilder(activity, shareManager,
                buildShareChannels(shareChannels, enableUserShareChannel))
                .setListener(shareChannelListener)
                .setCallback(shareCallback)
                .setShareInfo(buildShareContent(shareInfo, thumb));

        builder.build().show();
    }

    // Weibo only for logged-in users; when enabled, server-configured channels replace the matching defaults
    private List<ShareChannel> buildShareChannels(List<ShareChannel> shareChannels, boolean enableUserShareChannel) {
        // Example: a logged-in user with user channels enabled and a server list holding an OTHERS
        // channel gets the defaults WEIBO, OTHERS. WEIBO stays as created, and OTHERS is replaced
        // by the server's entry, keeping the default order. Server channels that are not among the
        // defaults are never added.
        List<ShareChannel> defaultChannels = CollectionUtils.<ShareChannel>newArrayListOf();

        if (userSession.isLoggedIn()) {
            defaultChannels.add(ShareChannel.create(ShareType.WEIBO));
        }

        defaultChannels.add(ShareChannel.create(ShareType.OTHERS));

        if (enableUserShareChannel) {
            List<ShareChannel> tmp = CollectionUtils.newArrayList();
            for (ShareChannel channel : defaultChannels) {
                // Matching relies on ShareChannel.equals through contains and indexOf, so the
                // first equal server entry is the one used.
                if (!CollectionUtils.isNullOrEmpty(shareChannels) && shareChannels.contains(channel)) {
                    tmp.add(shareChannels.get(shareChannels.indexOf(channel)));
                } else {
                    tmp.add(channel);
                }
            }
            defaultChannels = tmp;
        }
        return defaultChannels;
    }

    public void contactOnlineService(List<String> phoneNumbers) {
        // Reads the activity's loaded product detail, so this must only run after the detail has
        // been loaded.
        BasicProduct basicProduct = activity.productDetail.basicProduct();
        SubProductStorage subProductStorage = SubProductStorages.getSubProductStorage(basicProduct.subProductId(), activity.productDetail.storageArray());
        // Stays null when the product has no images; otherwise the first image's URL is used.
        String productImage = null;
        if (!CollectionUtils.isNullOrEmpty(basicProduct.productImages())) {
            productImage = basicProduct.productImages().get(0).imageUrl();
        }
        // The price comes from the sub-product storage matching the product's subProductId,
        // formatted by ProductHelper.formatYuan.
        HelpProductInfo helpProductInfo = HelpProductInfo.builder().setFromProductDetail(true)
                .setDesc(basicProduct.shortName())
                .setImageUrl(productImage)
                .setPrice(String.valueOf(ProductHelper.formatYuan(subProductStorage.price())))
                .setProductId(basicProduct.productId())
                .setSubProductId(basicProduct.subProductId())
                .build();
        ServiceActionDialogs.Builder builder = new ServiceActionDialogs.Builder(activity).setAnalytics(analytics)
                .setConfig(configStore)
                .setProduct(helpProductInfo)
                .setPhoneNumbers(phoneNumbers);
        builder.build().showActionSheet();
        // The help event is sent after the action sheet is shown, tagged with the current
        // sub-product id.
        analytics.newEvent("PRODUCT_HELP").putLong("sub_product_id", activity.getProductDetail()
                .basicProduct().subProductId()).send();
    }

    public void showCopyDialog(final List<String> copyStrList) {
        // Null or empty lists show no dialog, which also keeps FirstItemCopyListener's get(0) in
        // range.
        if (CollectionUtils.isNullOrEmpty(copyStrList)) {
            return;
        }
        // Row taps go to ClipboardClickListener with the tapped index, while the positive button
        // goes to FirstItemCopyListener, which always uses the first string.
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setItems(copyStrList.toArray(new String[copyStrList.size()]), ClipboardClickListener.create(this, copyStrList))
                .setPositiveButton("", FirstItemCopyListener.create(this, copyStrList))
                .show();
    }

    private ShareContent buildShareContent(ShareInfo shareInfo, SnapshootInfo snapshootInfo) {
        // Each identifier is UTF-8 encoded, then Base64 encoded with okio. It falls back to an
        // empty string when there is no device id or no logged-in user with a loaded profile.
        String deviceId = deviceIdProvider.getDeviceIdOptional().isPresent() ? okio.ByteString.encodeUtf8(deviceIdProvider.getDeviceIdOptional().get()).base64() : "";
        String uid = (userSession.isLoggedIn() && userSession.getUser() != null) ? okio.ByteString.encodeUtf8(String.valueOf(userSession.getUser().getUserId())).base64() : "";

        // HttpUrl.parse returns null for text that is not an http or https URL, so enjoyUrl must
        // be one. The three parameters are appended after any query already present, and empty
        // values are still added.
        String url = HttpUrl.parse(shareInfo.enjoyUrl()).newBuilder().
                addQueryParameter("code", getShareCode())
                .addQueryParameter("uid", uid)
                .addQueryParameter("deviceId", deviceId)
                .build().toString();

        // The share description fills the description, timeline description, text and share title;
        // the title is also used as the subject.
        return AbstractShareContent.builder(activity)

                .setUrl(url)

                .setDescription(shareInfo.desc())

                .setTitle(shareInfo.title())

                .setTimelineDescription(shareInfo.desc())

                .setText(shareInfo.desc())

                .setImageUrl(shareInfo.img())

                .setSubject(shareInfo.title())

                .setShareTitle(shareInfo.desc())

                .setSnapshootInfo(snapshootInfo)

                .build();

    }

    /**
     * Example: a logged-out user gets an empty code. A logged-in user whose profile has a
     * non-empty share code gets it upper-cased. If that code is empty, it falls back to the Base62
     * of the session's user id, also upper-cased. With no profile loaded, the Base62 value is kept
     * as encoded.
     */
    private String getShareCode() {
        String shareCode = "";
        if (userSession.isLoggedIn()) {
            shareCode = Base62.encode(userSession.getUserState().getUserId());
            if (userSession.getUser() != null) {
                shareCode = StringUtils.defaultIfEmpty(userSession.getUser().getShareCode(), shareCode);
                shareCode = shareCode.toUpperCase();
            }
        }

        return shareCode;
    }

}
