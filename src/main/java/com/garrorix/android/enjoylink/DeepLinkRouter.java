package com.garrorix.android.enjoylink;

import android.support.v4.util.ArrayMap;

import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.QRScanActivity;
import com.garrorix.highgarden.ui.cart.CartListActivity;
import com.garrorix.highgarden.ui.category.LocalCategoryActivity;
import com.garrorix.highgarden.ui.category.express.CategoryProductListActivity;
import com.garrorix.highgarden.ui.channel.ChannelListActivity;
import com.garrorix.highgarden.ui.content.loacalman.LocalManActivity;
import com.garrorix.highgarden.ui.content.loacalman.list.LocalManListActivity;
import com.garrorix.highgarden.ui.content.topic.TopicListActivity;
import com.garrorix.highgarden.ui.feedback.CreateFeedActivity;
import com.garrorix.highgarden.ui.feedback.ExpressFeedActivity;
import com.garrorix.highgarden.ui.feedback.list.FeedBackListActivity;
import com.garrorix.highgarden.ui.newuser.NewUserActivity;
import com.garrorix.highgarden.ui.onlineservice_v2.CreateChatActivity;
import com.garrorix.highgarden.ui.order.create.CreateOrderActivity;
import com.garrorix.highgarden.ui.order.enjoypass.RegisterPassActivity;
import com.garrorix.highgarden.ui.order.enjoypass.UserPassListActivity;
import com.garrorix.highgarden.ui.order.list.OrderListActivity;
import com.garrorix.highgarden.ui.order.payment.PaymentActivity;
import com.garrorix.highgarden.ui.order.payment.result.PaySuccessActivity;
import com.garrorix.highgarden.ui.order.refund.ExpressRefundActivity;
import com.garrorix.highgarden.ui.order.refund.RefundActivity;
import com.garrorix.highgarden.ui.order.refund.UploadExpressRecordActivity;
import com.garrorix.highgarden.ui.pass.PassActivity;
import com.garrorix.highgarden.ui.pass.qrcode.PassConsumeSuccessActivity;
import com.garrorix.highgarden.ui.pass.qrcode.PassQRCodeActivity;
import com.garrorix.highgarden.ui.pass.qrcode.PassReChargeSuccessActivity;
import com.garrorix.highgarden.ui.product.MerchantMapActivity;
import com.garrorix.highgarden.ui.product.gift.GiftBoxActivity;
import com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupActivity;
import com.garrorix.highgarden.ui.productlist.tab.RuleListActivity;
import com.garrorix.highgarden.ui.profile.like.FavoriteListActivity;
import com.garrorix.highgarden.ui.profile.notification.NotificationCenterActivity;
import com.garrorix.highgarden.ui.profile.notification.NotificationListActivity;
import com.garrorix.highgarden.ui.rank.RankListActivity;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;
import com.garrorix.highgarden.ui.restaurant.lifestyle.LifeStyleListActivity;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListActivity;
import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListActivity;
import com.garrorix.highgarden.ui.search.SearchActivity;
import com.garrorix.highgarden.ui.setting.AppSettingsActivity;
import com.garrorix.highgarden.ui.setting.SettingActivity;
import com.garrorix.highgarden.ui.share.invite.InviteActivity;
import com.garrorix.highgarden.ui.shop.ShopDetailActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Final and with no declared constructor, so it gets the implicit public no-argument one;
 * instances hold no state of their own.
 */
public final class DeepLinkRouter implements RouteRegistry {

    /**
     * Keyed by the full link text, scheme included. ArrayMap keeps its keys in hash order, so
     * iteration does not follow the order of the put calls below. A second put with an existing
     * key would silently replace the earlier target.
     */
    private static final Map<String, RouteTarget> routes = new ArrayMap<>();

    static {
        routes.put("enjoyapp://restaurant/profile",
                new RouteTarget(RestaurantActivity.class, false));
        // pass/recharge/success and pass/open/success both resolve to PassReChargeSuccessActivity,
        // so one screen serves two links.
        routes.put("enjoyapp://pass/recharge/success",
                new RouteTarget(PassReChargeSuccessActivity.class, true));
        routes.put("enjoyapp://restaurant/product/detail",
                new RouteTarget(com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity.class,
                        false));
        routes.put("enjoyapp://pass/detail", new RouteTarget(PassActivity.class, false));
        // Fully qualified for the same reason: the imported RestaurantActivity already holds that
        // simple name.
        routes.put("enjoyapp://restaurant",
                new RouteTarget(com.garrorix.highgarden.ui.restaurant.RestaurantActivity.class, false));
        routes.put("enjoyapp://product/category",
                new RouteTarget(CategoryProductListActivity.class, false));
        routes.put("enjoyapp://order/feedback", new RouteTarget(CreateFeedActivity.class, true));
        routes.put("enjoyapp://topic/list", new RouteTarget(TopicListActivity.class, false));
        routes.put("enjoyapp://homepage/category", new RouteTarget(HomeActivity.class, false));
        routes.put("enjoyapp://product/rule/group/tab",
                new RouteTarget(RuleListActivity.class, false));
        routes.put("enjoyapp://express/record/upload",
                new RouteTarget(UploadExpressRecordActivity.class, false));
        routes.put("enjoyapp://categories", new RouteTarget(LocalCategoryActivity.class, false));
        routes.put("enjoyapp://user/notification/center",
                new RouteTarget(NotificationCenterActivity.class, true));
        routes.put("enjoyapp://localman/article/list",
                new RouteTarget(LocalManListActivity.class, false));
        routes.put("enjoyapp://pass/open/success",
                new RouteTarget(PassReChargeSuccessActivity.class, true));
        routes.put("enjoyapp://order/pay", new RouteTarget(PaymentActivity.class, true));
        routes.put("enjoyapp://order/list", new RouteTarget(OrderListActivity.class, true));
        routes.put("enjoyapp://pass/consume/success",
                new RouteTarget(PassConsumeSuccessActivity.class, true));
        routes.put("enjoyapp://restaurant/category/lifestyle",
                new RouteTarget(LifeStyleListActivity.class, false));
        routes.put("enjoyapp://user/liked/products",
                new RouteTarget(FavoriteListActivity.class, true));
        routes.put("enjoyapp://user/pass/list", new RouteTarget(RegisterPassActivity.class, true));
        routes.put("enjoyapp://homepage", new RouteTarget(HomeActivity.class, false));
        routes.put("enjoyapp://order/refund", new RouteTarget(RefundActivity.class, true));
        routes.put("enjoyapp://restaurant/category",
                new RouteTarget(RestaurantListActivity.class, false));
        routes.put("enjoyapp://product/gift", new RouteTarget(GiftBoxActivity.class, false));
        routes.put("enjoyapp://order/express/refund",
                new RouteTarget(ExpressRefundActivity.class, true));
        routes.put("enjoyapp://shop", new RouteTarget(ShopDetailActivity.class, false));
        routes.put("enjoyapp://channel/list", new RouteTarget(ChannelListActivity.class, false));
        routes.put("enjoyapp://product/search", new RouteTarget(SearchActivity.class, false));
        routes.put("enjoyapp://user/enjoypass", new RouteTarget(UserPassListActivity.class, true));
        routes.put("enjoyapp://product/feedback/list",
                new RouteTarget(FeedBackListActivity.class, false));
        routes.put("enjoyapp://user/invite", new RouteTarget(InviteActivity.class, true));
        routes.put("enjoyapp://pass/consume/qrcode",
                new RouteTarget(PassQRCodeActivity.class, true));
        routes.put("enjoyapp://product/rule/group", new RouteTarget(RuleGroupActivity.class, false));
        routes.put("enjoyapp://user/settings", new RouteTarget(SettingActivity.class, true));
        // The product.detail variant of ProductDetailActivity; the restaurant/product/detail entry
        // above uses the other one.
        routes.put("enjoyapp://product/detail", new RouteTarget(
                com.garrorix.highgarden.ui.product.detail.ProductDetailActivity.class,
                false));
        routes.put("enjoyapp://service/chat", new RouteTarget(CreateChatActivity.class, false));
        routes.put("enjoyapp://order/feedback/express",
                new RouteTarget(ExpressFeedActivity.class, true));
        routes.put("enjoyapp://cart/list", new RouteTarget(CartListActivity.class, false));
        routes.put("enjoyapp://merchant/map", new RouteTarget(MerchantMapActivity.class, false));
        routes.put("enjoyapp://localman", new RouteTarget(LocalManActivity.class, false));
        routes.put("enjoyapp://order/paysuccess", new RouteTarget(PaySuccessActivity.class, true));
        routes.put("enjoyapp://product/search/result", new RouteTarget(SearchActivity.class, false));
        routes.put("enjoyapp://localman/rank/list", new RouteTarget(LocalManListActivity.class, false));
        routes.put("enjoyapp://user/newuser", new RouteTarget(NewUserActivity.class, false));
        routes.put("enjoyapp://order/create", new RouteTarget(CreateOrderActivity.class, true));
        routes.put("enjoyapp://restaurant/category/new",
                new RouteTarget(NewRestaurantListActivity.class, false));
        routes.put("enjoyapp://restaurant/rank", new RouteTarget(RankListActivity.class, false));
        routes.put("enjoyapp://qrcode/scan", new RouteTarget(QRScanActivity.class, false));
        routes.put("enjoyapp://oauth2/login", new RouteTarget(LoginActivity.class, false));
        routes.put("enjoyapp://user/notifications",
                new RouteTarget(NotificationListActivity.class, true));
        routes.put("enjoyapp://app/settings", new RouteTarget(AppSettingsActivity.class, true));
    }

    @Override
    public RouteTarget find(String path) {
        return routes.get(path);
    }

    /**
     * Wraps the live key set in a read-only view, so callers cannot remove routes through it; any
     * attempt throws UnsupportedOperationException. The view would reflect later changes to the
     * map, but only the static initializer writes to it.
     */
    @Override
    public Set<String> keys() {
        return Collections.unmodifiableSet(routes.keySet());
    }
}
