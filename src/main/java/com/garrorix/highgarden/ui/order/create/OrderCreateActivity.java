/*
 * Checkout screen that loads either a cart or direct-buy product set, or a single group-buy
 * ("spell") product, shows prices and discounts, and submits the order. onCreate inflates the
 * layout, reads intent extras, attaches this view to the cart loader and both submitters, and
 * starts a load. The loader calls back into renderCartResponse or renderSpellProduct, which place
 * a product fragment and set up the bottom price bar and the discount section. Bus events from
 * those fragments, the discount section and the pay button keep totalPrice, postage, coupon and
 * the selected discount in sync. A StartPayEvent is routed through submitByType; a successful
 * submission opens a payment link and finishes.
 */
package com.garrorix.highgarden.ui.order.create;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.OrderGroup;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.OrderSpell;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.cart.CartGroupResponse;
import com.garrorix.highgarden.lib.api.model.cart.CartProduct;
import com.garrorix.highgarden.lib.api.model.product.SpellProduct;
import com.garrorix.highgarden.ui.order.layout.OrderBottomLayout;
import com.garrorix.highgarden.ui.order.layout.PhoneLayout;
import com.garrorix.highgarden.ui.order.layout.PostscriptLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.GrayBackgrounDivider;

import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.DeepLinkHandler;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.order.event.StartPayEvent;
import com.garrorix.highgarden.ui.order.mvp.contract.DataLoadContract;
import com.garrorix.highgarden.ui.order.mvp.contract.OrderSubmitContract;
import com.garrorix.highgarden.ui.order.mvp.contract.SpellSubmitContract;
import com.garrorix.highgarden.ui.order.util.CouponFilters;
import com.garrorix.highgarden.ui.order.util.DiscountFormatter;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.android.ui.toast.MessageDisplayer;
import com.garrorix.android.core.util.IntentResult;
import com.garrorix.android.core.util.ProductTypeUtils;
import com.garrorix.android.core.util.StringUtils;
import com.garrorix.highgarden.util.ActivityLayoutInflater;
import com.garrorix.highgarden.util.LoadingViewSwitcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderCreateActivity extends BaseActivity2 implements
        OrderSubmitContract.View, DataLoadContract.View<CartGroupResponse>, SpellSubmitContract.View,
        DiscountLayout.OnCouponCountListener {

    /**
     * Request code for the coupon list screen; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_COUPON_LIST = 3;

    String spellId;
    String cartSource;

    @BindView(R.id.content) View contentView;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_bar) EnjoyProgressbar loadingBar;
    @BindView(R.id.ll_discount_container) DiscountLayout discountContainer;
    @BindView(R.id.postscript_layout) PostscriptLayout postscriptLayout;
    @BindView(R.id.network_error_layout) View networkErrorLayout;
    @BindView(R.id.phone_container) PhoneLayout phoneLayout;
    @BindView(R.id.bottom_layout) OrderBottomLayout bottomLayout;
    @BindView(R.id.tip_package) View tipPackageView;
    @BindView(R.id.product_container_divider) GrayBackgrounDivider productContainerDivider;

    /**
     * Product total reported by the product fragments' events; the bottom bar shows it minus the
     * active promotion or coupon.
     */
    private int totalPrice;
    private int postage;
    private String phoneNum;
    private String verifyCode;
    /**
     * Stays 0 until renderCartResponse sets it on the direct-buy path; enjoyNowProductCallBack
     * treats 0 as "not yet known" and skips the reload.
     */
    private int minCountPerOrder;
    private GarrorixCoupon coupon;
    /**
     * Selects the group-buy path both in onCreate and in onPostOrder.
     */
    boolean isSpellProduct;
    private String remark;
    // 标记是否第一次进入订单页面
    private boolean firstEntry = true;

    private Dialog submitDialog;

    private CartGroupResponse cartResponse;

    private OrderCreateComponent component;

    // 拼单信息
    private SpellProduct.SpellSubProduct spellProduct;
    long spellProductId;
    // 是否从购物车进入结算
    private boolean fromCart;
    /**
     * Set when the minimum order count changes and a reload has been requested; the next
     * renderCartResponse updates only the price and then resets it.
     */
    private boolean packageChanged;
    @Inject MessageDisplayer toaster;
    @Inject Bus eventBus;
    @Inject DeepLinkHandler dataHelper;
    @Inject AccountManager userManager;
    @Inject Gson gson;
    @Inject CartLoader cartLoader;
    @Inject OrderSubmitter orderSubmitter;
    @Inject SpellOrderSubmitter spellOrderSubmitter;
    @Inject EnjoyLinkRouter enjoyLinkRouter;
    @Inject ProgressDialogBuilder progressDialogBuilder;
    @Inject AnalyticsTracker analytics;

    /**
     * Null until renderCartResponse runs; buildSubProductParams and onGetCouponCount iterate it,
     * so they depend on a cart having been rendered.
     */
    private List<CartProduct> cartProducts;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityLayoutInflater(this).inflate(R.layout.activity_order_create);
        initToolbar();
        // Must run before the lines below, which read cartSource, isSpellProduct and spellId.
        IntentExtrasInjector.inject(this);

        cartLoader.attachView(this);
        orderSubmitter.attachView(this);
        spellOrderSubmitter.attachView(this);
        discountContainer.setGetCouponCountListener(this);

        fromCart = cartLoader.isFromCart(cartSource);
        // Only the group-buy path reads "spell_product" from the extras, so spellProduct stays
        // null on the cart and direct-buy paths.
        if (!isSpellProduct) {
            cartLoader.loadCart(spellId);
        } else {
            spellProduct = getIntent().getExtras().getParcelable("spell_product");
            cartLoader.loadSpellProduct();
        }
    }

    /**
     * Returns two JSON strings built from cartProducts. Index 0 maps each sub-product id string to
     * a count string; index 1 is an array of objects holding sub_product_id, count and, for a
     * direct buy's first item, selected. Example: a direct buy with minCountPerOrder 3 and first
     * id 42 gives {"42":"3"} and [{"sub_product_id":42,"count":3,"selected":true}]. From the cart
     * with count 2 it gives {"42":"2"} and [{"sub_product_id":42,"count":2}].
     */
    private String[] buildSubProductParams() {
        String[] results = new String[2];
        JsonObject subProducts = new JsonObject();
        JsonArray subProductsArray = new JsonArray();
        for (int i = 0; i < cartProducts.size(); i++) {
            CartProduct cartProduct = cartProducts.get(i);
            long subProductId = cartProduct.subProductId;
            String subProductIdStr = String.valueOf(subProductId);
            JsonObject metaObject = new JsonObject();
            metaObject.addProperty("sub_product_id", subProductId);
            // On a direct buy only the first item uses minCountPerOrder in place of its own count;
            // every other item keeps cartProduct.count.
            if (i == 0 && !fromCart) {
                // 直接购买时，第一个商品按起订数量计算
                subProducts.addProperty(subProductIdStr, String.valueOf(minCountPerOrder));
                metaObject.addProperty("count", minCountPerOrder);
                metaObject.addProperty("selected", true);
            } else {
                subProducts.addProperty(subProductIdStr, String.valueOf(cartProduct.count));
                metaObject.addProperty("count", cartProduct.count);
            }
            subProductsArray.add(metaObject);
        }
        results[0] = subProducts.toString();
        results[1] = subProductsArray.toString();
        return results;
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.order_create_title);
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                OrderCreateActivity.this.onBackPressed();
            }
        });
    }

    @Subscribe
    public void showError(Throwable throwable) {
        loadingBar.hide();
        LoadingViewSwitcher.hide(contentView);
        LoadingViewSwitcher.show(networkErrorLayout);
    }

    @OnClick(R.id.network_error_button)
    public void onNetworkError(){
        networkErrorLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        cartLoader.loadCart(spellId);
    }

    @OnClick(R.id.network_error_button)
    void netErrorRetry(){
        networkErrorLayout.setVisibility(View.GONE);
        showContent();
    }

    @Override public void injectDependencies() {
        getComponent().inject(this);
    }

    @Override public Object provideComponent() {
        return getComponent();
    }

    /**
     * Builds the component once and caches it, so injectDependencies and the bottomLayout
     * injections share one instance.
     */
    public OrderCreateComponent getComponent() {
        if (component == null) {
            component = DaggerOrderCreateComponent.builder()
                    .applicationComponent(getApplicationComponent()).orderCreateModule(new OrderCreateModule(this)).build();
        }
        return component;
    }

    /**
     * Assembles the order submission fields: meta takes the array form from buildSubProductParams,
     * the promotion or coupon_id comes from the discount selection, and remark is included only
     * when it is non-empty.
     */
    private Map<String, String> buildOrderParams() {
        Map<String, String> param = new HashMap<>();
        param.put("meta", StringUtils.nullToEmpty(buildSubProductParams()[1]));
        param.put("invite_code", StringUtils.nullToEmpty(dataHelper.getInviteCode()));

        DiscountLayout.SelectionType selectedType = discountContainer.getCurrentSelectedType();
        switch (selectedType) {
            case COMMON:
            case PROMOTION:
                // The value sent is the enum ordinal, so reordering the constants of SelectionType
                // changes what the server receives.
                param.put("promotion", String.valueOf(selectedType.ordinal()));
                break;
            case COUPON:
                // With COUPON selected but no coupon returned from the list, no coupon_id is sent.
                if (coupon != null) {
                    param.put("coupon_id", String.valueOf(coupon.getId()));
                }
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(remark)) {
            param.put("remark", remark);
        }

        return param;
    }

    @Subscribe
    public void onPostOrder(StartPayEvent event) {
        if (postscriptLayout.getVisibility() == View.VISIBLE) {
            remark = postscriptLayout.getPostScript();
            if (!StringUtils.isEmpty(remark) && StringUtils.charCount(remark) > 256) {
                toaster.show("附言长度不能超过256个字");
                return;
            }
        }

        phoneNum = phoneLayout.getPhoneNum();
        verifyCode = phoneLayout.getVerifyCode();

        GarrorixUser user = userManager.getCurrentUser();
        if (user == null || StringUtils.isEmpty(user.getMobilePhone())) {
            boolean result = phoneLayout.validateInput();
            if (result) {
                submitByType(2);
            }
        } else {
            if (!isSpellProduct) {
                submitByType(1);
            } else {
                submitByType(4);
            }
        }
    }

    /**
     * 1 submits a normal order, 2 submits with the phone number and verification code for binding,
     * and 4 submits a group-buy order; any other value does nothing.
     */
    private void submitByType(int state) {
        switch (state) {
            // 绑定手机后提交订单
            case 2:
                analytics.newEvent("绑定手机")
                        .addProperty(AnalyticsParam.key("from").value("提交订单"))
                        .send();
                orderSubmitter.submit(buildOrderParams(), phoneNum, verifyCode);
                break;

            // 直接提交订单
            case 1:
                orderSubmitter.submit(buildOrderParams());
                break;
            // 提交拼单
            case 4:
                // spellProduct comes from the intent extras read in onCreate.
                spellOrderSubmitter.submit(spellProductId, spellProduct.getSubProductId(), remark);
                break;
        }
    }

    /**
     * Builds the dialog once and reuses it; the isShowing check stops repeated calls from showing
     * it again.
     */
    @Override public void showProgressDialog() {
        if (submitDialog == null) {
            submitDialog = progressDialogBuilder.withMessage("正在提交，请稍等...").build();
        }
        if (!submitDialog.isShowing()) {
            submitDialog.show();
        }
    }

    @Override public void dismissProgressDialog() {
        if (submitDialog != null && submitDialog.isShowing()) {
            submitDialog.dismiss();
        }
    }

    @Override public void onOrderSubmitted(Object garrorixOrder) {
        onOrderCreated((GarrorixOrder) garrorixOrder);
    }

    @Override public void onSpellOrderSubmitted(Object spellOrder) {
        onSpellOrderCreated((OrderSpell) spellOrder);
    }

    /**
     * Builds the analytics list from the first product of each order group, with quantity taken as
     * the number of its sub-orders, so each group needs at least one product. It then opens either
     * the pay-success screen or the payment screen, and finishes in both cases.
     */
    public void onOrderCreated(GarrorixOrder garrorixOrder) {

        // 得到返回的 OrderGroup 的OrderProduct的列表，作为参数传给埋点
        JsonArray subProductsArray = new JsonArray();
        for (OrderGroup group : garrorixOrder.orderGroups) {
            OrderProduct orderProduct = group.orderProducts.get(0);
            JsonObject metaObject = new JsonObject();
            metaObject.addProperty("subproduct_id", orderProduct.subProductId);
            metaObject.addProperty("subproduct_price", orderProduct.price);
            metaObject.addProperty("quantity", orderProduct.subOrders.size());
            subProductsArray.add(metaObject);
        }
        EnjoyLinkParams builder = EnjoyLinkParams.builder()
                .addProperty(AnalyticsParam.action("ORDER_SUBMIT"))
                .addProperty(fromCart ? AnalyticsParam.source("CART") :
                        AnalyticsParam.source("ENJOY_NOW"))
                .addProperty(AnalyticsParam.key("subproduct_list").value(subProductsArray))
                .build();

        // 0元订单直接跳转支付成功页面
        if (CouponFilters.isZeroPayment(garrorixOrder) && !CouponFilters.isPaymentRequired(garrorixOrder)) {
            startActivity(enjoyLinkRouter.resolve(
                    EnjoyLinkBuilder.of(EnjoyLinkType.PAY_SUCCESS).appendParam("order_id", garrorixOrder.orderId).build(),
                    builder));

            analytics.newEvent("支付结果")
                    .addProperty(AnalyticsParam.key("pay_channel").value("创建订单, 0元支付"))
                    .send();
        } else {
            startActivity(
                    enjoyLinkRouter.resolve(
                            EnjoyLinkBuilder.of(EnjoyLinkType.ORDER_PAY).appendParam("order_id", garrorixOrder.orderId).build(),
                            builder)
                            .putExtra("from", "提交订单")
            );
        }
        finish();
    }

    /**
     * Group-buy orders always go to the payment link, with no analytics parameters, and the screen
     * then finishes.
     */
    public void onSpellOrderCreated(OrderSpell orderSpell) {
        startActivity(enjoyLinkRouter.resolveDefault(
                EnjoyLinkBuilder.of(EnjoyLinkType.ORDER_PAY).appendParam("order_id", orderSpell.getOrderId()).build())
        );
        finish();
    }

    /**
     * Shows the loading bar; the runnable passed to it leaves both content and the error layout
     * hidden. netErrorRetry calls this after a retry.
     */
    @Override public void showContent() {
        loadingBar.show(new Runnable() {
            @Override public void run() {
                OrderCreateActivity.this.contentView.setVisibility(View.GONE);
                OrderCreateActivity.this.networkErrorLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the loading bar, then makes content visible and keeps the error layout hidden.
     */
    @Override public void showLoading() {
        loadingBar.hide(new Runnable() {
            @Override
            public void run() {
                OrderCreateActivity.this.contentView.setVisibility(View.VISIBLE);
                OrderCreateActivity.this.networkErrorLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Has two modes. After a minimum-count change (packageChanged) it only recomputes the
     * promotion and price. Otherwise it rebuilds cartProducts and places a fragment: the cart list
     * when fromCart, or the first product for a direct buy, which also sets minCountPerOrder.
     * Either way it finishes by refreshing the discount section and clearing packageChanged.
     */
    public void renderCartResponse(CartGroupResponse cartResponse) {

        this.cartResponse = cartResponse;
        if (packageChanged) {
            // 包层变化，只需要更新价格，不需要再重新加载产品列表
            int promotion = discountContainer.isPromotionSelected() ? cartResponse.getDiscount() : 0;
            bottomLayout.setPriceAndPromotion(promotion, totalPrice - promotion);
        } else {

            cartProducts = CouponFilters.toProductList(cartResponse == null ? null : cartResponse.getCartProducts());

            ArrayList<CartProduct> products = (ArrayList<CartProduct>)cartProducts;
            FragmentTransaction productTransaction = getFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            if (fromCart) {
                args.putParcelableArrayList("products", products);
                productTransaction
                        .replace(R.id.fl_product_container, CartProductsFragment.newInstance(args), CartProductsFragment.class.getSimpleName())
                        .commit();
            } else {
                // 如果不是从购物车点的“结算”，需要给最小购买起订赋值
                CartProduct product = products.get(0);
                minCountPerOrder = product.minCountPerOrder;
                args.putParcelable("products", product);
                productTransaction
                        .replace(R.id.fl_product_container, EnjoyNowProductFragment.newInstance(args), EnjoyNowProductFragment.class.getSimpleName())
                        .commit();
            }

            // Injection and phone refresh happen only on a full render, not after a price-only
            // reload.
            getComponent().inject(bottomLayout);
            phoneLayout.refreshPhoneDisplay();
            postscriptLayout.setVisibility(CouponFilters.allowsPostscript(products) ? View.VISIBLE : View.GONE);
        }

        // 底部layout价格初始化后，需要给DiscountLayout初始化
        discountContainer.updateCartGroup(packageChanged, buildSubProductParams()[1], fromCart, cartResponse);
        packageChanged = false;
    }


    @Override public void showNetworkError() {
        loadingBar.hide(new Runnable() {
            @Override
            public void run() {
                OrderCreateActivity.this.contentView.setVisibility(View.GONE);
                OrderCreateActivity.this.networkErrorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Group-buy rendering: the price is the spell price with no promotion, the postscript is
     * always shown, and the discount section and divider are hidden.
     */
    @Override public void renderSpellProduct() {

        bottomLayout.setPriceAndPromotion(0, spellProduct.getSpellPrice());

        FragmentTransaction productTransaction = getFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putBoolean("is_spell_product", isSpellProduct);
        args.putParcelable("spell_product", spellProduct);
        productTransaction
                .replace(R.id.fl_product_container, EnjoyNowProductFragment.newInstance(args), EnjoyNowProductFragment.class.getSimpleName())
                .commit();

        getComponent().inject(bottomLayout);
        phoneLayout.refreshPhoneDisplay();
        postscriptLayout.setVisibility(View.VISIBLE);
        discountContainer.setVisibility(View.GONE);
        productContainerDivider.setVisibility(View.GONE);
    }

    @Override protected void onResume() {
        super.onResume();
        eventBus.b(this);
    }

    @Override protected void onPause() {
        super.onPause();
        eventBus.c(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        cartLoader.detachView(false);
        orderSubmitter.detachView(false);
        spellOrderSubmitter.detachView(false);
    }

    @Subscribe
    public void onCouponSelected(DiscountLayout.SelectionEvent event) {
        if (ProductTypeUtils.equal(event.type, DiscountLayout.SelectionType.COUPON)) {
            timber.log.Timber.a("meta = %s", buildSubProductParams()[0]);
            startActivityForResult(enjoyLinkRouter.resolveDefault(EnjoyLinkBuilder.of(EnjoyLinkType.COUPON_LIST).appendParam("meta", buildSubProductParams()[0]).build()),
                    REQUEST_COUPON_LIST);
        }
    }

    @Subscribe
    public void enjoyNowProductCallBack(EnjoyNowProductFragment.EnjoyNowProductEvent event) {

        totalPrice = event.totalPrice;
        postage = event.postage;
        // 购买起订变了，需要重新加载数据
        if (minCountPerOrder != 0 && minCountPerOrder != event.minCount) {
            // Set before buildSubProductParams so the reload request carries the new count for the
            // first item.
            minCountPerOrder = event.minCount;
            cartLoader.reloadCart(buildSubProductParams()[1]);
            packageChanged = true;
        }
        if (!packageChanged) {
            int promotion = 0;
            if (discountContainer.isPromotionSelected()) {
                promotion = cartResponse.getDiscount();
            }
            bottomLayout.setPriceAndPromotion(promotion, totalPrice - promotion);
        }
        minCountPerOrder = event.minCount;
    }

    @Subscribe
    public void cartProductsCallBack(CartProductsFragment.OrderTotals orderTotals) {

        totalPrice = orderTotals.totalAmount;
        postage = orderTotals.postageTotal;
        tipPackageView.setVisibility(
                orderTotals.multiplePackages ? View.VISIBLE : View.GONE);

        int discount = discountContainer.isPromotionSelected() ? cartResponse.getDiscount() : 0;
        bottomLayout.setPriceAndPromotion(
                discount, orderTotals.totalAmount - discount);
    }
    @Subscribe
    public void onPromotionSelected(DiscountLayout.SelectionEvent event) {
        if (discountContainer.isNoDiscountSelected()) {
            bottomLayout.setPriceAndPromotion(0, totalPrice);
        } else {
            bottomLayout.setPriceAndPromotion(cartResponse.getDiscount(), totalPrice - cartResponse.getDiscount());
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves coupon unchanged; an OK result with no data clears it, and the
        // price then uses a null coupon.
        if (requestCode == REQUEST_COUPON_LIST && resultCode == RESULT_OK) {
            IntentResult result = IntentResult.fromNullable(data);
            if (result.isPresent()) {
                coupon = ((Intent) result.get()).getParcelableExtra("extra_coupon");
            } else {
                coupon = null;
            }
            // Coupon pricing replaces the promotion, so the promotion slot is 0 and the payable
            // amount is the total minus the coupon's computed discount.
            bottomLayout.setPriceAndPromotion(0, totalPrice - DiscountFormatter.calculateDiscount(totalPrice, coupon));
            discountContainer.applyCoupon(totalPrice, coupon);
        }
    }

    @Override public void showMessage(String msg) {
        toaster.show(msg);
    }

    /**
     * The first call logs the page-entry event and every later call logs a quantity change.
     * product_count sums the item counts and total_count is the number of entries, e.g. counts 2
     * and 3 give 5 and 2. The discount title text is read only when the cart discount is above 0.
     */
    @Override public void onGetCouponCount(int couponCount) {
        int productCount = 0;
        for (CartProduct cartProduct : cartProducts) {
            productCount += cartProduct.count;
        }

        String action;
        if (firstEntry) {
            action = "进入填写订单页面";
            firstEntry = false;
        } else {
            action = "商品数量变更";
        }

        analytics.newEvent(action)
                .addProperty(AnalyticsParam.key("from").value(fromCart ? "购物车" : "商品详情"))
                .addProperty(AnalyticsParam.key("coupon_count").value(couponCount))
                .addProperty(AnalyticsParam.key("postage").value(postage))
                .addProperty(AnalyticsParam.key("promotion").value(cartResponse.getDiscount()))
                .addProperty(AnalyticsParam.key("promotion_detail").value(
                        cartResponse.getDiscount() > 0
                        ? ((TextView) ButterKnife.findById(discountContainer, R.id.tv_title_discount)).getText().toString()
                        : ""
                ))
                .addProperty(AnalyticsParam.key("product_count").value(productCount))
                .addProperty(AnalyticsParam.key("total_count").value(cartProducts.size()))
                .addProperty(AnalyticsParam.key("total_price").value(PriceFormatter.format(cartResponse.getPrice())))
                .send();
    }
}
