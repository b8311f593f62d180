/*
 * Runs the order-confirmation screen. After the deep-link extras are bound, setupOrder attaches
 * this view to the loader and requests the order for productsJson. renderItems then turns each
 * typed section of the result into a child layout of container, or updates a cached layout when
 * one already exists. Quantity changes arrive through call(Object): loadProducts rebuilds
 * productsJson and fetches again with ignoreNextUpdate set, so the next render keeps the existing
 * views. The address, coupon and payment screens are started with request codes 0 to 3 and
 * answered in onActivityResult. resetState must run before a full refetch so that the cached
 * layouts are rebuilt.
 */
package com.garrorix.highgarden.ui.order.create.v4;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrorix.android.common.collection.CollectionUtils;
import com.garrorix.android.common.rx.RxUtils;
import com.garrorix.android.common.ui.Toaster;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParser;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.order.common.model.AddressInfo;
import com.garrorix.highgarden.ui.order.common.model.AddressItem;
import com.garrorix.highgarden.ui.order.common.model.CouponInfo;
import com.garrorix.highgarden.ui.order.common.model.CouponItem;
import com.garrorix.highgarden.ui.order.common.model.CreateOrderItem;
import com.garrorix.highgarden.ui.order.common.model.OrderSectionItem;
import com.garrorix.highgarden.ui.order.common.model.PriceInfo;
import com.garrorix.highgarden.ui.order.common.model.PriceItem;
import com.garrorix.highgarden.ui.order.common.model.ProductGroupItem;
import com.garrorix.highgarden.ui.order.common.model.PromotionInfo;
import com.garrorix.highgarden.ui.order.common.model.PromotionItem;
import com.garrorix.highgarden.ui.order.common.model.RefundInfo;
import com.garrorix.highgarden.ui.order.common.model.RefundItem;
import com.garrorix.highgarden.ui.order.common.model.SingleProductItem;
import com.garrorix.highgarden.ui.order.common.model.SoldOutInfo;
import com.garrorix.highgarden.ui.order.common.model.SoldOutItem;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.EditAddressActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.util.ViewVisibilityUtils;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the raw Action1 type so that the product-count stream can deliver its maps straight
 * to call(Object).
 */
public class CreateOrderActivity extends BaseActivity implements CreateOrderBottomLayout.Listener,
        CreateOrderBottomLayout.ScrollToBottomListener,
        CreateOrderCouponLayout.Listener,
        CreateOrderExpressLayout.Listener,
        CreateOrderRefundLayout.Listener, CreateOrderView<List<OrderSectionItem>>, Action1 {

    /**
     * JSON array of products sent to the loader. The binder sets it from the "products" extra,
     * loadProducts replaces it, and it is sent again on retry and after payment.
     */
    String productsJson;
    /**
     * Optional gift-card fields, passed to the bottom layout in setupOrder. Each stays null when
     * the link does not carry its key.
     */
    String giftCardReceiver;
    String giftCardContent;
    String giftCardSender;

    /**
     * Set by the binder only when the link carries the referrer extra.
     */
    String referrer;

    EnjoyLinkRouter enjoyLinkNavigator;
    Toaster toaster;
    CreateOrderLoader orderLoader;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_container)
    View rootContainer;
    @BindView(R.id.scroll_container)
    ScrollView scrollContainer;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.bottom_layout)
    CreateOrderBottomLayout bottomLayout;
    @BindView(R.id.network_error_layout)
    View netWorkErrorView;

    /**
     * Holds the product-count subscription; onDestroy unsubscribes it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    // Set when product counts change, so the next result updates the existing layouts in place
    private boolean ignoreNextUpdate;
    /**
     * Cached section layouts. When a field is non-null, renderItems updates that layout instead of
     * adding a new one; resetState clears all of them.
     */
    private CreateOrderExpressLayout expressLayout;
    private CreateOrderSingleProductLayout singleProductLayout;
    private CreateOrderSectionLayout sectionContainer;
    private CreateOrderCouponLayout couponLayout;
    private CreateOrderPromotionLayout promotionLayout;
    private CreateOrderPriceLayout priceLayout;
    private CreateOrderRefundLayout refundLayout;
    /**
     * Created with the activity, exposed through getPresenter and released in onDestroy.
     */
    private CreateOrderPresenter presenter = new CreateOrderPresenter();

    @Override
    public void call(Object purchaseMap) {
        loadProducts((Map) purchaseMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_refactor);
        ButterKnife.bind(this);
        EnjoyLinkBinder.bind(this)
                .setCallback(this::setupOrder)
                .start();
    }

    /**
     * The loader gets this view before fetchOrder runs, so it has a target for renderItems,
     * showNetworkError and the other callbacks.
     */
    final void setupOrder() {
        setupToolbar();
        bottomLayout.setScrollToBottomListener(this);
        orderLoader.attachView(this);
        bottomLayout.setGiftCard(giftCardReceiver, giftCardContent, giftCardSender);
        showContent();
        fetchOrder(productsJson);
    }

    private void setupToolbar() {
        toolbar.setTitle(R.string.create_order_title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The flag is captured and cleared first, so only the render right after a quantity change
     * counts as in place. A full render clears the container, so new layouts appear in the order
     * of the items. For example, ADDRESS, PRODUCT_GROUP, COUPON, PRICE after resetState yields the
     * express, products, section and price views in that order. Unknown types are skipped.
     */
    public void renderItems(List<OrderSectionItem> items) {
        boolean inPlace = ignoreNextUpdate;
        if (ignoreNextUpdate) {
            ignoreNextUpdate = false;
        } else {
            container.removeAllViews();
            showLoading();
        }

        // The listener is set again on every render, both full and in place.
        bottomLayout.setListener(this);

        for (OrderSectionItem item : items) {
            // TextUtils.equals tolerates null, so an item with a null type matches no branch and
            // is ignored.
            if (TextUtils.equals(item.getType(), "ADDRESS")) {
                AddressInfo address = ((AddressItem) item).getData();
                if (expressLayout != null) {
                    expressLayout.setAddress(address);
                } else {
                    addExpressLayout(address);
                }
            } else if (TextUtils.equals(item.getType(), "PRODUCT_GROUP")) {
                final CreateOrderItem productGroup = ((ProductGroupItem) item).getData();
                // On a normal load product groups get a new view; an in-place refresh keeps the
                // existing ones. No reference is kept.
                if (!inPlace) {
                    addProductsLayout(productGroup);
                }
            } else if (TextUtils.equals(item.getType(), "SINGLE_PRODUCT")) {
                // The single-product layout is created once and never updated from later items;
                // its counts flow back through the subscription instead.
                if (singleProductLayout == null) {
                    addSingleProductLayout(((SingleProductItem) item));
                }
            } else if (TextUtils.equals(item.getType(), "COUPON")) {
                final CouponInfo coupon = ((CouponItem) item).getData();
                if (couponLayout != null) {
                    couponLayout.setCouponInfo(coupon);
                } else {
                    addCouponLayout(coupon);
                }
            } else if (TextUtils.equals(item.getType(), "PROMOTION")) {
                final PromotionInfo promotion = ((PromotionItem) item).getData();
                if (promotionLayout != null) {
                    promotionLayout.setPromotion(promotion);
                } else {
                    addPromotionLayout(promotion);
                }
            } else if (TextUtils.equals(item.getType(), "PRICE")) {
                final PriceInfo price = ((PriceItem) item).getData();
                if (priceLayout != null) {
                    priceLayout.setPrice(price);
                } else {
                    addPriceLayout(price);
                }
            } else if (TextUtils.equals(item.getType(), "REFUND")) {
                final RefundInfo refund = ((RefundItem) item).getData();
                if (refundLayout != null) {
                    refundLayout.setRefund(refund);
                } else {
                    addRefundLayout(refund);
                }
            } else if (TextUtils.equals(item.getType(), "SOLD_OUT")) {
                final SoldOutInfo soldout = ((SoldOutItem) item).getData();
                // A new dialog is built each time a SOLD_OUT item arrives, including on in-place
                // renders.
                showSoldOutDialog(soldout);
            }
        }

        // Called only after every item in the list has been bound.
        presenter.onItemsBound();
    }

    /**
     * Lists each sold-out product name as a bulleted line under the title. When everything is sold
     * out, the dialog offers only the button that leaves the screen. Otherwise a second button
     * just dismisses it, so the purchase can go on.
     */
    private void showSoldOutDialog(SoldOutInfo soldout) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提醒");
        View dialogLayout = View.inflate(this, R.layout.layout_soldout, null);
        // This local name shadows the field couponLayout; it refers to the list container inside
        // the dialog.
        LinearLayout couponLayout = (LinearLayout) ButterKnife.findById(dialogLayout, R.id.coupon_layout);
        builder.setView(dialogLayout);
        TextView headerTextView = (TextView) ButterKnife.findById(dialogLayout, R.id.text_title);
        headerTextView.setText(soldout.getTitle());
        // When the name list is null or empty, the dialog shows only the title.
        if (!CollectionUtils.isEmpty(soldout.getProductNames())) {
            for (String soldoutProduct : soldout.getProductNames()) {
                TextView soldoutProductText = new TextView(this);
                SpannableString spannableString = new SpannableString(soldoutProduct);
                spannableString.setSpan(new BulletSpan(10, getResources().getColor(R.color.enjoy_color_2)), 0, soldoutProduct.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                soldoutProductText.setText(spannableString);
                couponLayout.addView(soldoutProductText);
            }
        }
        if (soldout.isAllSoldOut()) {
            builder.setNegativeButton("取消", (dialog, which) -> onBackPressed()).show();
        } else {
            builder.setNegativeButton("取消", (dialog, which) -> onBackPressed())
                    .setPositiveButton("继续购买", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * The bottom layout also receives the refund layout, so it can reach it directly.
     */
    private void addRefundLayout(RefundInfo refund) {
        refundLayout = new CreateOrderRefundLayout(this);
        refundLayout.setListener(this);
        container.addView(refundLayout);
        bottomLayout.setRefundLayout(refundLayout);
        refundLayout.setRefund(refund);
    }

    private void addPriceLayout(PriceInfo price) {
        priceLayout = new CreateOrderPriceLayout(this);
        container.addView(priceLayout);
        priceLayout.setPrice(price);
    }

    /**
     * Attaching sectionContainer to the screen is done only in addCouponLayout; here the promotion
     * joins whichever section container exists or is created now.
     */
    private void addPromotionLayout(PromotionInfo promotion) {
        ensureSectionContainer();
        promotionLayout = new CreateOrderPromotionLayout(this);
        sectionContainer.addSection(promotionLayout);
        promotionLayout.setPromotion(promotion);
    }

    /**
     * The section container is added at the point where the coupon first appears, and later
     * sections are placed inside it.
     */
    private void addCouponLayout(CouponInfo coupon) {
        ensureSectionContainer();
        container.addView(sectionContainer);
        couponLayout = new CreateOrderCouponLayout(this);
        sectionContainer.addSection(couponLayout);
        couponLayout.setListener(this);
        couponLayout.setCouponInfo(coupon);
    }

    /**
     * Besides adding the view, this subscribes the activity to the presenter's product counts;
     * clearing first keeps at most one such subscription.
     */
    private void addSingleProductLayout(SingleProductItem singleProduct) {
        singleProductLayout = new CreateOrderSingleProductLayout(this);
        container.addView(singleProductLayout);
        singleProductLayout.setProduct(singleProduct.getData());
        // Product count changes are delivered to call(Object); an earlier subscription is replaced
        subscriptions.clear();
        subscriptions.add(presenter.observeProductCounts().b().subscribe(this, RxUtils.onErrorAction()));
    }

    /**
     * Product-group layouts are not cached, so every full render adds fresh ones.
     */
    private void addProductsLayout(CreateOrderItem productGroup) {
        CreateOrderProductsLayout productsLayout = new CreateOrderProductsLayout(this);
        container.addView(productsLayout);
        productsLayout.setProductGroup(productGroup);
    }

    private void addExpressLayout(AddressInfo address) {
        expressLayout = new CreateOrderExpressLayout(this);
        expressLayout.setListener(this);
        container.addView(expressLayout);
        expressLayout.setAddress(address);
    }

    /**
     * Creates the shared vertical container lazily, with dividers only between sections. Its 20dp
     * divider padding is converted to pixels for the current display.
     */
    private void ensureSectionContainer() {
        if (sectionContainer == null) {
            sectionContainer = new CreateOrderSectionLayout(this);
            sectionContainer.setOrientation(LinearLayout.VERTICAL);
            sectionContainer.setDividerDrawable(getResources().getDrawable(R.drawable.payment_divider));
            sectionContainer.setShowDividers(CreateOrderSectionLayout.SHOW_DIVIDER_MIDDLE);
            sectionContainer.setDividerPadding((int) DisplayUtils.dpToPx(getResources(), 20));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. The request codes handled here are 0 for the
        // first address added, 1 for the address list, 2 for the coupon list and 3 for payment.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0 || requestCode == 1) {
                // Address results from either request are rebuilt as an AddressInfo. They are
                // dropped when no express layout exists.
                EnjoyAddress enjoyAddress = data.getParcelableExtra("extra_enjoy_address");
                if (expressLayout != null) {
                    AddressInfo address = AddressInfo.builder()
                            .userName(enjoyAddress.getUserName())
                            .cityName(enjoyAddress.getCityName())
                            .detailAddress(enjoyAddress.getDetailAddress())
                            .districtName(enjoyAddress.getDistrictName())
                            .addressId(enjoyAddress.getAddressId())
                            .mobilePhone(enjoyAddress.getMobilePhone())
                            .provinceName(enjoyAddress.getProvinceName())
                            .build();
                    expressLayout.setAddress(address);
                }
            } else if (requestCode == 2) {
                // The chosen coupon is passed to the coupon layout, if one exists.
                GarrorixCoupon garrorixCoupon = data.getParcelableExtra("extra_coupon");
                if (couponLayout != null) {
                    couponLayout.setCoupon(garrorixCoupon);
                }
            } else if (requestCode == 3) {
                // A payment result with data resets the layouts and reloads the same products; a
                // result without data leaves the screen.
                if (data != null) {
                    resetState();
                    showContent();
                    fetchOrder(productsJson);
                }  else {
                    onBackPressed();
                }
            }
        }
    }

    @Override
    public void openAddress(AddressInfo selected) {
        if (selected == null) {
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("extra_enjoy_address_is_first_add", true);
            startActivityForResult(intent, 0);
        } else {
            EnjoyAddress address = new EnjoyAddress(
                    0,
                    selected.getProvinceName(),
                    0,
                    selected.getCityName(),
                    0,
                    selected.getDistrictName(),
                    (int) selected.getAddressId(),
                    selected.getMobilePhone(),
                    null,
                    selected.getDetailAddress(),
                    0,
                    null
            );
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("extra_enjoy_address", address);
            startActivityForResult(intent, 1);
        }
    }


    private void showLoading() {
        ViewVisibilityUtils.showOnly(rootContainer, loadingBar, netWorkErrorView);
    }

    private void showContent() {
        ViewVisibilityUtils.showOnly(loadingBar, rootContainer, netWorkErrorView);
    }

    @Override
    public void showNetworkError() {
        ViewVisibilityUtils.showOnly(netWorkErrorView, loadingBar, rootContainer);
    }

    @OnClick(R.id.network_error_button)
    public void onNetworkError() {
        resetState();
        showContent();
        fetchOrder(productsJson);
    }

    /**
     * Only the cached references and the flag are reset; views already in container are removed by
     * the next full render.
     */
    private void resetState() {
        ignoreNextUpdate = false;
        expressLayout = null;
        singleProductLayout = null;
        sectionContainer = null;
        couponLayout = null;
        promotionLayout = null;
        priceLayout = null;
        refundLayout = null;
    }


    private void fetchOrder(String productsJson) {
        orderLoader.loadOrder(productsJson);
    }

    /**
     * Example: {"101":"2"} becomes [{"sub_product_id":"101","count":"2"}], with count kept as a
     * string. Entries follow the map's iteration order, and an empty map sends "[]".
     */
    public void loadProducts(Map<String, String> purchaseMap) {
        // Set before the fetch so that the resulting render updates the layouts in place.
        ignoreNextUpdate = true;

        JsonArray jsonArray = new JsonArray();
        for (Map.Entry<String, String> entry : purchaseMap.entrySet()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("sub_product_id", entry.getKey());
            jsonObject.addProperty("count", entry.getValue());
            jsonArray.add(jsonObject);
        }
        productsJson = jsonArray.toString();
        fetchOrder(productsJson);
    }

    @Override
    public void openCouponList(String productIds) {
        Intent intent = enjoyLinkNavigator.resolveDefault(EnjoyLinkParser.builder(EnjoyLinkParser.LinkType.COUPON_LIST)
                .appendQueryParameter("meta", productIds)
                .build());
        startActivityForResult(intent, 2);
    }

    @Override
    public void onRequireLogin() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void createOrder(OrderParams params) {
        Intent intent = enjoyLinkNavigator.resolveDefault(LinkFactory.paymentLink()
                .setOrderParams(params)
                .addParam("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", "enjoyapp://order/create")
                .toUrlString());
        startActivityForResult(intent, 3);
    }

    @Override
    public void openLink(String url) {
        Intent intent = enjoyLinkNavigator.resolveDefault(url);
        startActivity(intent);
    }

    public CreateOrderPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void scrollToBottom() {
        // Posting defers the scroll until pending layout passes finish, so the full content height
        // is known.
        scrollContainer.post(() -> scrollContainer.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.unsubscribe(subscriptions);
        if (presenter != null) {
            presenter.release();
        }
    }
}
