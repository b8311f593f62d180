package com.garrorix.android.enjoylink.deeplink;

public class LinkFactory {

    public static PassFromUrlBuilder passDetailLink() {
        return new PassFromUrlBuilder("enjoyapp://pass/detail");
    }

    /**
     * The returned builder needs setOrderId before it can build.
     */
    public static CreateFeedLink createFeedLink() {
        return new CreateFeedLink("enjoyapp://order/feedback");
    }

    /**
     * The returned builder needs setCityId before it can build.
     */
    public static CategoryLink categoryLink() {
        return new CategoryLink("enjoyapp://categories");
    }

    public static ParamUrlBuilder notificationCenterLink() {
        return new ParamUrlBuilder("enjoyapp://user/notification/center");
    }

    public static OrderUrlBuilder paymentLink() {
        return new OrderUrlBuilder("enjoyapp://order/pay");
    }

    public static OrderListLink orderListLink() {
        return new OrderListLink("enjoyapp://order/list");
    }

    public static PassBalanceUrlBuilder passConsumeSuccessLink() {
        return new PassBalanceUrlBuilder("enjoyapp://pass/consume/success");
    }

    public static HomepageLink homepageLink() {
        return new HomepageLink("enjoyapp://homepage");
    }

    public static ChannelListLink channelListLink() {
        return new ChannelListLink("enjoyapp://channel/list");
    }

    public static TabUrlBuilder productSearchLink() {
        return new TabUrlBuilder("enjoyapp://product/search");
    }

    public static SimpleUrlBuilder userPassListLink() {
        return new SimpleUrlBuilder("enjoyapp://user/enjoypass");
    }

    public static PassIdUrlBuilder passQRCodeLink() {
        return new PassIdUrlBuilder("enjoyapp://pass/consume/qrcode");
    }

    public static FromUrlBuilder settingsLink() {
        return new FromUrlBuilder("enjoyapp://user/settings");
    }

    public static ProductUrlBuilder productDetailLink() {
        return new ProductUrlBuilder("enjoyapp://product/detail");
    }

    /**
     * The returned builder needs both setOrderId and setOrderGroupId before it can build.
     */
    public static ExpressFeedLink expressFeedLink() {
        return new ExpressFeedLink("enjoyapp://order/feedback/express");
    }

    public static CartListLink cartListLink() {
        return new CartListLink("enjoyapp://cart/list");
    }

    /**
     * The merchant map link carries the restaurant as JSON, so setRestaurant must be called before
     * building.
     */
    public static RestaurantInfoLink merchantMapLink() {
        return new RestaurantInfoLink("enjoyapp://merchant/map");
    }

    public static OrderIdUrlBuilder paySuccessLink() {
        return new OrderIdUrlBuilder("enjoyapp://order/paysuccess");
    }

    /**
     * The returned builder needs setQueryJsonString before it can build.
     */
    public static CreateOrderLink createOrderLink() {
        return new CreateOrderLink("enjoyapp://order/create");
    }

    public static BaseUrlBuilder qrScanLink() {
        return new BaseUrlBuilder("enjoyapp://qrcode/scan");
    }

    public static LoginLink loginLink() {
        return new LoginLink("enjoyapp://oauth2/login");
    }

    public static AppSettingsLink appSettingsLink() {
        return new AppSettingsLink("enjoyapp://app/settings");
    }
}
