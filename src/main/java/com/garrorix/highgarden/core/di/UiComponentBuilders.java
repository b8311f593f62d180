/*
 * A package-private interface, visible only inside core.di, whose methods hand out UI components
 * or the objects that build them. Most methods return a builder that the caller configures and
 * builds. categoryComponent and paySuccessComponent return a component directly, and
 * rankListComponent returns a factory type. The builder type names differ (Builder,
 * HomeActivityComponentBuilder, CreateFeedComponentBuilder, LocalCategoryComponentBuilder), so
 * match the nested type when adding or changing a method. Two pairs share simple names across
 * packages, RestaurantComponent and ProductDetailComponent, so one member of each pair is written
 * fully qualified.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.ui.category.CategoryComponent;
import com.garrorix.highgarden.ui.category.LocalCategoryComponent;
import com.garrorix.highgarden.ui.feedback.ExpressFeedComponent;
import com.garrorix.highgarden.ui.feedback.CreateFeedComponent;
import com.garrorix.highgarden.ui.home.HomeActivityComponent;
import com.garrorix.highgarden.ui.onlineservice_v2.ChatComponent;
import com.garrorix.highgarden.ui.order.list.OrderListComponent;
import com.garrorix.highgarden.ui.order.payment.PaymentComponent;
import com.garrorix.highgarden.ui.order.payment.result.PaySuccessComponent;
import com.garrorix.highgarden.ui.order.refund.RefundActivityComponent;
import com.garrorix.highgarden.ui.pass.PassComponent;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.productlist.rule.v4.RuleGroupComponent;
import com.garrorix.highgarden.ui.rank.RankListComponent;
import com.garrorix.highgarden.ui.restaurant.RestaurantComponent;
import com.garrorix.highgarden.ui.restaurant.list.RestaurantListComponent;
import com.garrorix.highgarden.ui.search.SearchComponent;
import com.garrorix.highgarden.ui.share.snapshoot.SnapshootComponent;
import com.garrorix.highgarden.ui.shop.ShopDetailComponent;
import com.garrorix.highgarden.ui.web.WebPresenterHolder;

interface UiComponentBuilders {

    /**
     * Returned ready to use, with no builder step and no module for the caller to supply.
     */
    CategoryComponent categoryComponent();

    OrderListComponent.Builder orderListComponentBuilder();

    PaymentComponent.Builder paymentComponentBuilder();

    RefundActivityComponent.Builder refundComponentBuilder();

    /**
     * Returns the component from restaurant.detail, while restaurantBuilder below returns the
     * one from the restaurant package. Check the import before swapping them.
     */
    com.garrorix.highgarden.ui.restaurant.detail.RestaurantComponent.Builder restaurantDetailComponent();

    RestaurantComponent.Builder restaurantBuilder();

    SearchComponent.Builder searchComponent();

    PassComponent.Builder passComponentBuilder();

    /**
     * The nested type is HomeActivityComponentBuilder, not a type named Builder as in most
     * siblings.
     */
    HomeActivityComponent.HomeActivityComponentBuilder homeComponentBuilder();

    WebPresenterHolder.Builder webComponentBuilder();

    ShopDetailComponent.Builder shopDetailComponentBuilder();

    RestaurantListComponent.Builder restaurantListComponent();

    CreateFeedComponent.CreateFeedComponentBuilder createFeedComponentBuilder();

    /**
     * feedComponentBuilder gives the ExpressFeed builder, not the CreateFeed one of
     * createFeedComponentBuilder.
     */
    ExpressFeedComponent.Builder feedComponentBuilder();

    /**
     * Fully qualified because this ProductDetailComponent is the one from product.restaurant.
     * productDetailComponentBuilder further down returns the imported one from product.detail.
     */
    com.garrorix.highgarden.ui.product.restaurant.ProductDetailComponent.Builder productComponentBuilder();

    SnapshootComponent.Builder snapshootComponentBuilder();

    RuleGroupComponent.Builder ruleGroupComponentBuilder();

    ChatComponent.Builder chatComponentBuilder();

    /**
     * Returns a factory rather than a builder, so the calling pattern differs from the methods
     * around it.
     */
    RankListComponent.RankListComponentFactory rankListComponent();

    PaySuccessComponent paySuccessComponent();

    ProductDetailComponent.Builder productDetailComponentBuilder();

    /**
     * Unlike paySuccessComponent, this returns a builder, which takes the screen's module.
     */
    LocalCategoryComponent.LocalCategoryComponentBuilder localCategoryComponentBuilder();
}
