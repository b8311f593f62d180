package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.ui.category.CategoryComponentGenerated;
import com.garrorix.highgarden.ui.category.CategoryComponentGenerated2;
import com.garrorix.highgarden.ui.feedback.ExpressFeedComponentGenerated;
import com.garrorix.highgarden.ui.feedback.FeedComponentGenerated;
import com.garrorix.highgarden.ui.home.HomeComponentGenerated;
import com.garrorix.highgarden.ui.onlineservice_v2.OnlineServiceComponentGenerated;
import com.garrorix.highgarden.ui.order.list.OrderListComponentGenerated;
import com.garrorix.highgarden.ui.order.payment.PaymentComponentGenerated;
import com.garrorix.highgarden.ui.order.payment.result.PaySuccessComponentGenerated;
import com.garrorix.highgarden.ui.order.refund.RefundComponentGenerated;
import com.garrorix.highgarden.ui.pass.PassComponentGenerated;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponentGenerated;
import com.garrorix.highgarden.ui.product.restaurant.RestaurantProductComponentGenerated;
import com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponentGenerated;
import com.garrorix.highgarden.ui.rank.RankListComponentGenerated;
import com.garrorix.highgarden.ui.restaurant.RestaurantComponentGenerated2;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponentGenerated;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponentGenerated;
import com.garrorix.highgarden.ui.search.SearchComponentGenerated;
import com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponentGenerated;
import com.garrorix.highgarden.ui.shop.ShopComponentGenerated;
import com.garrorix.highgarden.ui.web.WebComponentGenerated;

/**
 * Package-private, so only types in this package can extend it. Each method hands out one screen's
 * component or its builder.
 */
interface UiComponentBuilders {

    CategoryComponentGenerated.Builder categoryComponent();

    OrderListComponentGenerated.Builder orderListComponent();

    PaymentComponentGenerated.Builder paymentComponent();

    RefundComponentGenerated.Builder refundComponent();

    /**
     * Returns the component from restaurant.detail, while restaurantComponent below returns the
     * one from the restaurant package. Check the import before swapping them.
     */
    RestaurantComponentGenerated.Builder restaurantDetailComponent();

    RestaurantComponentGenerated2.Builder restaurantComponent();

    SearchComponentGenerated.Builder searchComponent();

    PassComponentGenerated.Builder passComponent();

    HomeComponentGenerated.Builder homeComponent();

    WebComponentGenerated.Builder webComponent();

    ShopComponentGenerated.Builder shopComponent();

    RestaurantListComponentGenerated.Builder restaurantListComponent();

    FeedComponentGenerated.Builder feedbackComponent();

    /**
     * adFeedbackComponent gives the ExpressFeed builder, not the Feed one used by
     * feedbackComponent.
     */
    ExpressFeedComponentGenerated.Builder adFeedbackComponent();

    RestaurantProductComponentGenerated.Builder restaurantProductComponent();

    SnapshootComponentGenerated.Builder snapshotComponent();

    RuleGroupComponentGenerated.Builder productListRuleComponent();

    OnlineServiceComponentGenerated.Builder onlineServiceComponent();

    RankListComponentGenerated.Builder rankComponent();

    /**
     * Returns the component itself, not a builder, so it takes no per-screen arguments.
     */
    PaySuccessComponentGenerated paymentResultComponent();

    ProductDetailComponentGenerated.Builder productDetailComponent();

    /**
     * Like paymentResultComponent, this returns a finished component with no builder step.
     */
    CategoryComponentGenerated2 categoryScreen();
}
