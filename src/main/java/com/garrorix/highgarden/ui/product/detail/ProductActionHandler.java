/*
 * Carries out the product detail screen's user actions for ProductDetailActivity: opening the
 * image gallery, merchant map, highlights, sub-products, service action sheet, links and the share
 * dialog. Product data is never stored here. The getters read it from the activity on each call,
 * so every callback assumes the activity has already loaded its product and selected sub-product.
 * Some actions log an analytics event before or after starting an activity. The share path builds
 * a channel list and a ShareContent, and that ShareContent is built once and kept in
 * cachedShareParams.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.ProductUrls;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ProductShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.LightSpot;
import com.garrorix.highgarden.data.api.model.product.ProductExpressLightSpotStyleModel;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.Restaurant;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.Base62;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.ui.onlineservice_v2.ServiceActionDialogs;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;
import com.garrorix.highgarden.ui.product.detail.gallery.ProductGalleryImageActivity;
import com.squareup.otto.Bus;

import java.util.List;

final class ProductActionHandler implements ProductDetailCallback {

    private final SessionTracker analytics;
    private final ProductDetailActivity activity;
    private final EnjoyLinkRouter enjoyLinkRouter;
    private final Toaster navigator;
    private final Bus eventBus;
    private final UserSession userSession;
    private final ShareManager shareManager;
    /**
     * Passed to ServiceActionDialogs as its config when the service action sheet opens.
     */
    private final ConfigStore serviceBridge;

    /**
     * Set on the first getShareParams call and reused afterwards. Later shares therefore carry the
     * product, login state and share message as they were at the first share.
     */
    private ShareContent cachedShareParams;

    ProductActionHandler(ProductDetailActivity activity,
                         SessionTracker analytics,
                         EnjoyLinkRouter enjoyLinkRouter,
                         Toaster navigator,
                         Bus eventBus,
                         UserSession userSession,
                         ShareManager shareManager,
                         ConfigStore serviceBridge) {
        // Only the activity is null-checked, because every getter and navigation call goes through
        // it.
        this.activity = Preconditions.checkNotNull(activity);
        this.analytics = analytics;
        this.enjoyLinkRouter = enjoyLinkRouter;
        this.navigator = navigator;
        this.eventBus = eventBus;
        this.userSession = userSession;
        this.shareManager = shareManager;
        this.serviceBridge = serviceBridge;
    }

    @Override
    public void onTitleChanged(String imageUrl) {
        // With image URLs [a, b, c] and imageUrl b, the loop stops at 1 and the gallery opens
        // there. TextUtils.equals treats two nulls as equal.
        List<ProductImage> images = getProduct().productImages();
        int itemPosition = -1;
        if (!CollectionUtils.isNullOrEmpty(images)) {
            for (itemPosition = 0; itemPosition < images.size(); itemPosition++) {
                if (TextUtils.equals(images.get(itemPosition).imageUrl(), imageUrl)) {
                    break;
                }
            }
        }
        // If images is null or empty, itemPosition stays -1 and an empty gallery opens at position
        // 0. No video is passed on this path.
        if (itemPosition != -1) {
            startGallery(images, itemPosition, null);
        } else {
            startGallery(CollectionUtils.newArrayListOf(), 0, null);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        List<ProductImage> images = getProduct().productImages();
        int itemPosition = 0;
        // The accepted range includes one extra slot when a video URL exists. With 3 images and a
        // video, positions 0 to 3 are used as given, while 4 or -1 fall back to 0.
        if (position >= 0 && position < images.size() + (TextUtils.isEmpty(getProduct().productVideo()) ? 0 : 1)) {
            itemPosition = position;
        }

        // The video URL is passed even when empty; position and video together tell the gallery
        // which item to show.
        startGallery(images, itemPosition, getProduct().productVideo());
    }

    @Override
    public void onRestaurantLoaded(Restaurant restaurant) {
        // The product's rate is logged as user_score. getSubProduct must be non-null here, since
        // its id is read unchecked.
        Property propertyProductId = PropertyFactory.productId(getProduct().productId());
        Property propertySubProductId = PropertyFactory.subProductId(getSubProduct().subProductId());
        Property propertyUserScore = PropertyFactory.builderFor("user_score")
                .ofFloat(getProduct().rate());
        analytics.newEvent("BUSINESS_MAP_BUTTON")
                .addProperty(propertyProductId)
                .addProperty(propertySubProductId)
                .addProperty(propertyUserScore)
                .track();
        // The restaurant is encoded into a merchant map link and resolved by the router into the
        // Intent that is started.
        activity.startActivity(enjoyLinkRouter.resolveDefault(
                LinkFactory.merchantMapLink().setRestaurant(restaurant).toUrlString()));
    }

    @Override
    public void onLightSpotsLoaded(int position, List<LightSpot> lightSpots) {
        ProductDetailActivity activity = this.activity;
        // Unlike the other callbacks, this one checks for a missing product. Without a product it
        // does nothing, with no event and no navigation.
        if (getProduct() != null) {
            Property propertyProductId = PropertyFactory.productId(getProduct().productId());
            Property propertySubProductId = PropertyFactory.subProductId(getSubProduct().subProductId());
            // The module position the user tapped is logged under the key module.
            Property propertyModuleindex = PropertyFactory.builderFor("module")
                    .ofInt(position);
            analytics.newEvent("LIGHTSPOT_BUTTON")
                    .addProperty(propertyProductId)
                    .addProperty(propertySubProductId)
                    .addProperty(propertyModuleindex)
                    .track();

            Intent i = ProductHighlightsActivity.createIntent(
                    activity,
                    getProduct().productName(),
                    lightSpots);
            activity.startActivity(i);
        }

    }

    @Override
    public void onSubProductSelected(int position, long subProductId) {
        // Navigation starts before the event is tracked. The chosen id is opened as a product, and
        // the same id is logged under the product-id property with source DETAIL_RECOMMEND and the
        // list position as pos.
        activity.startActivity(enjoyLinkRouter.resolveDefault(LinkFactory
                .productDetailLink()
                .setProductId(subProductId)
                .setFrom("")
                .toUrlString()));

        Property propertySubProductId = PropertyFactory.productId(subProductId);
        Property propertyEvent = PropertyFactory.fromSource("DETAIL_RECOMMEND");
        analytics.newEvent("PRODUCT")
                .addProperty(propertySubProductId)
                .addProperty(propertyEvent)
                .putInt("pos", position)
                .track();
    }

    private void startGallery(List<ProductImage> images, int currentPosition, String videoUrl) {
        // The gallery opens with the fade-in and fade-out animations given by the options bundle.
        // videoUrl may be null.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.search_fade_in, R.anim.search_fade_out);
        Intent intent = ProductGalleryImageActivity.createIntent(activity, currentPosition, images, videoUrl);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    /**
     * These getters read the activity's current state on each call, so a new sub-product selection
     * in the activity shows up on the next callback.
     */
    public BasicProduct getProduct() {
        return activity.getBasicProduct();
    }

    public ProductShareMessage getShareMessage() {
        return activity.getShareMessage();
    }

    public List<ProductStyleModel> getProductStyles() {
        return activity.getStyleModels();
    }

    public SubProduct getSubProduct() {
        return activity.getSelectedSubProduct();
    }

    @Override
    public void onTagsLoaded(boolean older, List<String> tags) {
        // The first product image, if there is one, becomes the help card's thumbnail; otherwise
        // imageUrl stays null.
        List<ProductImage> productImages = getProduct().productImages();
        String imageUrl = null;
        if (!CollectionUtils.isNullOrEmpty(productImages)) {
            ProductImage productImage = productImages.get(0);
            imageUrl = productImage.imageUrl();
        }
        // The price comes from the selected sub-product, not the product, and is formatted by
        // formatYuan. The ids are read straight from the activity's productId and subProductId
        // fields.
        HelpProductInfo productInfo = HelpProductInfo.builder()
                .setFromProductDetail(true)
                .setDesc(getProduct().productShortName())
                .setImageUrl(imageUrl)
                .setPrice(String.valueOf(ProductHelper.formatYuan(getSubProduct().price())))
                .setProductId(activity.productId)
                .setSubProductId(activity.subProductId)
                .build();
        // The tags list is handed over as the phone numbers the action sheet offers.
        new ServiceActionDialogs
                .Builder(activity)
                .setAnalytics(analytics)
                .setConfig(serviceBridge)
                .setProduct(productInfo)
                .setPhoneNumbers(tags)
                .build()
                .showActionSheet();
    }

    @Override
    public void onShareRequested(final ShareChannelListener listener,
                                 ShareManager.ShareCallback callback,
                                 ProductShareMessage shareMessage) {
        String title = null;
        String subTitle = null;
        // A title and subtitle are shown only to logged-in users, taken from the product's
        // shareInfo subTitle and text. Logged-out users get null for both.
        if (userSession.isLoggedIn()) {
            title = getProduct().shareInfo().subTitle();
            subTitle = getProduct().shareInfo().text();
        }

        // A null shareMessage turns off user configuration and leaves the server channel list
        // null, so only the default channels appear. The argument shapes only the channel list;
        // the share content comes from the activity's own share message through getShareParams.
        boolean userEnableChannel = shareMessage != null && shareMessage.userEnable();
        List<ProductShareMessage.ShareChannel> productEnableChannels = shareMessage != null ? shareMessage.shareChannels() : null;
        new ProductShareDialogBuilder(activity, shareManager, buildShareChannels(productEnableChannels, userEnableChannel))
                .setTitle(title)
                .setSubtitle(subTitle)
                .setListener(listener)
                .setCallback(callback)
                .setShareInfo(getShareParams())
                .build()
                .show();
    }

    /**
     * 根据 服务端配置可用的分享channel & 用户是否可配置  构造最终显示的 分享渠道列表
     *
     * @param productEnableChannels 服务端配置的可用分享
     * @param userEnableChannel     是否用户可配置
     */
    private List<ProductShareMessage.ShareChannel> buildShareChannels(List<ProductShareMessage.ShareChannel> productEnableChannels, boolean userEnableChannel) {
        // Default order: SNAPSHOOT first for express products, then WEIBO if logged in, then
        // OTHERS always last. For example, an express product viewed while logged out gives
        // [SNAPSHOOT, OTHERS].
        List<ProductShareMessage.ShareChannel> shareChannels = CollectionUtils.newArrayListOf();
        if (ProductHelper.isExpress(getProduct().productType())) {
            shareChannels.add(0, ProductShareMessage.ShareChannel.create(ShareType.SNAPSHOOT));
        }
        if (userSession.isLoggedIn()) {
            shareChannels.add(ProductShareMessage.ShareChannel.create(ShareType.WEIBO));
        }
        shareChannels.add(ProductShareMessage.ShareChannel.create(ShareType.OTHERS));

        // Each default channel that equals a server entry is swapped for that server entry, so its
        // server-side settings come along. Unmatched defaults are kept as they are. Server
        // channels absent from the defaults are never added, so the count and order stay the same.
        if (userEnableChannel) {
            List<ProductShareMessage.ShareChannel> list = CollectionUtils.newArrayList();
            for (ProductShareMessage.ShareChannel channel : shareChannels) {
                if (CollectionUtils.isNullOrEmpty(productEnableChannels) || !productEnableChannels.contains(channel)) {
                    list.add(channel);
                } else {
                    list.add(productEnableChannels.get(productEnableChannels.indexOf(channel)));
                }
            }
            shareChannels = list;
        }

        return shareChannels;
    }

    private ShareContent getShareParams() {
        if (cachedShareParams == null) {
            // The share code is computed before any URL or text because the URL, the Weibo text
            // and the invite text all embed it. It is empty when logged out.
            String shareCode = getShareCode();
            BasicProduct product = getProduct();
            String productName = StringUtils.defaultIfEmpty(product.productShortName(), "");
            // The share URL is the product URL plus code and client query parameters, built with
            // the product's own subProductId rather than the selected sub-product.
            String shareUrl = ProductUrls.productUrl(product.productId(), product.subProductId())
                    .newBuilder()
                    .addQueryParameter("code", shareCode)
                    .addQueryParameter("client", "")
                    .build()
                    .toString();
            // The Weibo text joins two string resources with a space, and the second one embeds
            // the product name and the share code.
            String shareWeibo = AppUtils.getString(activity, R.string.share_weibo_name) + " " + AppUtils.getString(activity, R.string.share_product_weibo, productName, shareCode);
            String shareWeChatTitle = productName + "";
            String shareWeChatContent = getWeixinContent();
            String shareWeChatCircle = getWeixinCircleText();
            // The first product image serves as both the share image and the snapshot image; it is
            // null when there are no images.
            String shareImageUrl = CollectionUtils.isNullOrEmpty(product.productImages()) ? null : product.productImages().get(0).imageUrl();
            String shareOtherTitle = AppUtils.getString(activity, R.string.share_product_other_title, productName);
            String shareOtherContent = AppUtils.getString(activity, R.string.share_product_other_content, productName, getInviteText(shareCode));

            String shootContent = null;
            // The loop looks at style models with module id 10 that are
            // ProductExpressLightSpotStyleModel and reads their first light spot's content. It
            // stops at the first non-empty content; otherwise shootContent keeps the last value
            // read. Each such model needs a non-empty lightSpots list, since get(0) is unchecked.
            for (ProductStyleModel model : getProductStyles()) {
                if (model.moduleId() == 10 && model instanceof ProductExpressLightSpotStyleModel) {
                    shootContent = ((ProductExpressLightSpotStyleModel) model).lightSpots().get(0).content();
                    if (!StringUtils.isEmpty(shootContent)) {
                        break;
                    }
                }
            }

            // Without a share message, shareId and the snapshot text stay null in the
            // SnapshootInfo.
            Long shareId = null;
            String snapshootMsg = null;
            ProductShareMessage shareMessage = getShareMessage();
            if (shareMessage != null) {
                shareId = shareMessage.shareId();
                snapshootMsg = shareMessage.snapshootText();
            }

            // The snapshot carries the product's own price, origin price, name and description
            // alongside the shared image, highlight text and share URL computed above.
            SnapshootInfo shootInfo = SnapshootInfo.builder()
                    .type(2)
                    .id(getProduct().productId())
                    .shareId(shareId)
                    .price(product.price())
                    .shareMessage(snapshootMsg)
                    .originPrice(product.originPrice())
                    .productImage(shareImageUrl)
                    .productName(product.productName())
                    .shortDescription(product.description())
                    .lightContent(shootContent)
                    .shareUrl(shareUrl)
                    .showEntityName(product.showEntityName())
                    .build();

            // Each target reads its own fields from this content: Weibo text as title, WeChat
            // title and descriptions, the timeline text, and a subject and body for other
            // channels.
            cachedShareParams = AbstractShareContent.builder(activity)
                    .setUrl(shareUrl)
                    .setTitle(shareWeibo)
                    .setShareTitle(shareWeChatTitle)
                    .setDescription(shareWeChatContent)
                    .setTimelineDescription(shareWeChatCircle)
                    .setImageUrl(shareImageUrl)
                    .setSubject(shareOtherTitle)
                    .setText(shareOtherContent)
                    .setSnapshootInfo(shootInfo)
                    .build();
        }
        return cachedShareParams;
    }

    @Override
    public void onUrlOpened(String url) {
        // Any URL is passed to the link router's default resolution, and the resulting Intent is
        // started.
        activity.startActivity(enjoyLinkRouter.resolveDefault(url));
    }

    private String getShareCode() {
        String shareCode = "";
        // Logged-out users get an empty code. This empties the code query parameter and makes
        // getInviteText return an empty string.
        if (!userSession.isLoggedIn()) {
            return shareCode;
        }
        long userId = userSession.getUserState().getUserId();
        // The Base62 id is a fallback. It is replaced by the user's own share code when that is
        // non-empty. The result is uppercased only when getUser() is non-null; with a null user
        // the raw Base62 string is returned.
        shareCode = Base62.encode(userId);
        if (userSession.getUser() != null) {
            shareCode = StringUtils.defaultIfEmpty(userSession.getUser().getShareCode(), shareCode).toUpperCase();
        }
        return shareCode;
    }

    private String getInviteText(String shareCode) {
        String inviteTextFormat = "使用我的邀请码 %s 注册，即获 50 元受邀礼券哦～";
        // The code is filled into the invite sentence only when it is non-empty; otherwise the
        // share body gets an empty string.
        return !StringUtils.isEmpty(shareCode) ? String.format(inviteTextFormat, shareCode) : "";
    }

    private String getWeixinContent() {
        // The WeChat description uses one of two string resources depending on whether the user is
        // logged in.
        return userSession.isLoggedIn() ? activity.getString(R.string.share_product_weixin_content_has_account) : activity.getString(R.string.share_product_weixin_content_without_account);
    }

    private String getWeixinCircleText() {
        // A missing short name becomes an empty string, so the format never receives null.
        String productName = StringUtils.defaultIfEmpty(getProduct().productShortName(), "");
        return userSession.isLoggedIn() ? AppUtils.getString(activity, R.string.share_product_weixin_circle_has_account, productName) : AppUtils.getString(activity, R.string.share_product_weixin_circle_without_account, productName);
    }

}
