/*
 * Builds the order confirmation screen from a list of typed order items that the presenter
 * delivers to showData, with one section view per item type in a vertical container. At startup
 * the link binder fills the query fields, and then init attaches the presenter and loads the
 * products JSON. When the single-product section changes a quantity, the new counts reach call as
 * a map; they are turned back into a products JSON array and reloaded with skipRefresh set, so
 * existing sections are updated instead of rebuilt. The address, coupon and payment screens are
 * started for a result, and their results either update a section or trigger a full reload. The
 * section fields are shared state: clearLayouts must null them before a full reload so that
 * showData creates fresh views.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkUrls;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.order.model.AddressData;
import com.garrorix.highgarden.ui.order.model.AddressModel;
import com.garrorix.highgarden.ui.order.model.Coupon;
import com.garrorix.highgarden.ui.order.model.CouponModel;
import com.garrorix.highgarden.ui.order.model.OrderItemModel;
import com.garrorix.highgarden.ui.order.model.PriceData;
import com.garrorix.highgarden.ui.order.model.PriceModel;
import com.garrorix.highgarden.ui.order.model.ProductGroupData;
import com.garrorix.highgarden.ui.order.model.ProductGroupModel;
import com.garrorix.highgarden.ui.order.model.PromotionData;
import com.garrorix.highgarden.ui.order.model.PromotionModel;
import com.garrorix.highgarden.ui.order.model.RefundData;
import com.garrorix.highgarden.ui.order.model.RefundModel;
import com.garrorix.highgarden.ui.order.model.SingleProductModel;
import com.garrorix.highgarden.ui.order.model.SoldOutData;
import com.garrorix.highgarden.ui.order.model.SoldOutModel;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.EditAddressActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreateOrderActivity extends ComponentActivity
    implements CreateOrderBottomLayout.PayListener,
    CreateOrderBottomLayout.ScrollToBottomListener,
    CreateOrderCouponLayout.CouponListener,
    CreateOrderExpressLayout.AddressSelectListener,
    CreateOrderRefundLayout.PolicyDetailListener,
    CreateOrderView<List<OrderItemModel>>,
    rx.functions.Action1<Map<String, String>> {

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

  @Inject
  CreateOrderPresenter presenter;
  @Inject
  Toaster toaster;
  @Inject
  EnjoyLinkRouter router;

  @EnjoyLinkQuery("products")
  String queryJsonString;
  @EnjoyLinkQuery(
      value = "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER",
      optional = true)
  String referredUrl;

  @EnjoyLinkQuery(
      value = "gift_card_receiver",
      optional = true)
  String giftCardReceiver;
  @EnjoyLinkQuery(
      value = "gift_card_content",
      optional = true)
  String giftCardContent;
  @EnjoyLinkQuery(
      value = "gift_card_sender",
      optional = true)
  String giftCardSender;

  private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

  private EnjoyAddress selectedAddress;

  /**
   * Its quantity subject is the source of the count maps handled in call, and it is unsubscribed
   * in onDestroy.
   */
  private CreateOrderViewModel viewModel = new CreateOrderViewModel();
  // set after a quantity change so the next result updates the existing layouts in place
  private boolean skipRefresh;

  /**
   * Each section field is null until the first result that contains its item type, which is how
   * showData decides between creating a section and pushing new data into it.
   */
  private CreateOrderExpressLayout expressLayout;
  private CreateOrderSingleProductLayout singleProductLayout;
  private CreateOrderDiscountContainer discountContainer;
  private CreateOrderCouponLayout couponLayout;
  private CreateOrderPromotionLayout promotionLayout;
  private CreateOrderPriceLayout priceLayout;
  private CreateOrderRefundLayout refundLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_order_refactor);
    ButterKnife.bind(this);
    // Query fields such as queryJsonString are filled by the binder before init runs as its
    // callback, so the first load sees the products passed in the link.
    EnjoyLinkBinder.bind(this)
        .setCallback(this::init)
        .start();
  }

  @Override
  public void release() {
    // Supplies presenter, toaster and router from the component; init uses the presenter, so
    // injection must have happened before init.
    getComponentInstance().inject(this);
  }

  final void init() {
    initToolbar();
    bottomLayout.setScrollToBottomListener(this);
    // The view is attached before loading so that the result can reach showData or hideLoading.
    presenter.attachView(this);
    bottomLayout.setGiftInfo(giftCardReceiver, giftCardContent, giftCardSender);
    showLoading();
    loadProducts(queryJsonString);
  }

  private void initToolbar() {
    toolbar.setTitle(R.string.create_order_title);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  private void showLoading() {
    // Only one of the loading bar, the content and the error view is visible at a time, and the
    // three show methods switch between them.
    ViewAnimUtils.showAndHideOthers(loadingBar, new View[]{rootContainer, netWorkErrorView});
  }

  private void showContent() {
    ViewAnimUtils.showAndHideOthers(rootContainer, new View[]{loadingBar, netWorkErrorView});
  }

  @Override
  public void hideLoading() {
    // Shows the network error view and hides both the loading bar and the content; its retry
    // button leads to onNetworkError.
    ViewAnimUtils.showAndHideOthers(netWorkErrorView, new View[]{loadingBar, rootContainer});
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void showData(List<OrderItemModel> orderItemModels) {
    // The flag is consumed by one result only, so the result after that rebuilds the container
    // again unless another quantity change sets it.
    boolean inPlace = skipRefresh;
    if (skipRefresh) {
      skipRefresh = false;
    } else {
      container.removeAllViews();
      showContent();
    }

    // Set again on every result, so the bottom layout always reports pay events to this activity.
    bottomLayout.setListener(this);

    // Items are matched by their type string and then cast to the model class for that type;
    // unknown types are ignored.
    for (OrderItemModel orderItemModel : orderItemModels) {
      if (TextUtils.equals(orderItemModel.getType(), "ADDRESS")) {
        final AddressData address;
        // An address picked in the address screens overrides the one in the result, so the user's
        // choice survives quantity reloads.
        if (selectedAddress == null) {
          address = ((AddressModel) orderItemModel).getData();
        } else {
          address = AddressData.builder()
              .setAddressee(selectedAddress.getUserName())
              .setCityName(selectedAddress.getCityName())
              .setDetailAddress(selectedAddress.getDetailAddress())
              .setDistrictName(selectedAddress.getDistrictName())
              .setId(selectedAddress.getAddressId())
              .setPhone(selectedAddress.getMobilePhone())
              .setProvinceName(selectedAddress.getProvinceName())
              .build();
        }
        if (expressLayout != null) {
          expressLayout.setAddress(address);
        } else {
          addExpressLayout(address);
        }
      } else if (TextUtils.equals(orderItemModel.getType(), "PRODUCT_GROUP") && !inPlace) {
        // An in-place refresh keeps the product groups already shown.
        ProductGroupData productGroupData = ((ProductGroupModel) orderItemModel).getData();
        addProductsLayout(productGroupData);
      } else if (TextUtils.equals(orderItemModel.getType(), "SINGLE_PRODUCT")) {
        // Created only once per full load; an in-place refresh does not emit the product again,
        // because the section already holds its own quantity state.
        if (singleProductLayout == null) {
          addSingleProductLayout((SingleProductModel) orderItemModel);
        }
      } else if (TextUtils.equals(orderItemModel.getType(), "COUPON")) {
        Coupon couponData = ((CouponModel) orderItemModel).getData();
        // Coupon, promotion, price and refund sections follow the same rule: push into the
        // existing view on an in-place refresh, otherwise build it.
        if (couponLayout != null) {
          couponLayout.pushCoupon(couponData);
        } else {
          addCouponLayout(couponData);
        }
      } else if (TextUtils.equals(orderItemModel.getType(), "PROMOTION")) {
        PromotionData promotionData = ((PromotionModel) orderItemModel).getData();
        if (promotionLayout != null) {
          promotionLayout.pushPromotion(promotionData);
        } else {
          addPromotionLayout(promotionData);
        }
      } else if (TextUtils.equals(orderItemModel.getType(), "PRICE")) {
        PriceData priceData = ((PriceModel) orderItemModel).getData();
        if (priceLayout != null) {
          priceLayout.pushPrice(priceData);
        } else {
          addPriceLayout(priceData);
        }
      } else if (TextUtils.equals(orderItemModel.getType(), "REFUND")) {
        RefundData refundData = ((RefundModel) orderItemModel).getData();
        if (refundLayout != null) {
          refundLayout.pushRefund(refundData);
        } else {
          addRefundLayout(refundData);
        }
      } else if (TextUtils.equals(orderItemModel.getType(), "SOLD_OUT")) {
        SoldOutData soldOutData = ((SoldOutModel) orderItemModel).getData();
        // Shown on every result that contains a sold-out item, including in-place refreshes.
        showSoldOutDialog(soldOutData);
      }
    }

    viewModel.submit();
  }

  private void showSoldOutDialog(SoldOutData soldOutData) {
    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this).setTitle("提醒");
    View v = View.inflate(this, R.layout.layout_soldout, null);
    // This local container for the listed products is separate from the coupon section field of
    // the same name.
    LinearLayout couponLayout = ButterKnife.findById(v, R.id.coupon_layout);
    builder.setView(v);
    TextView titleTextView = ButterKnife.findById(v, R.id.text_title);
    titleTextView.setText(soldOutData.getTitle());
    if (!CollectionUtils.isNullOrEmpty(soldOutData.getProductList())) {

      // Each sold-out product name becomes its own line with a bullet span of 10 px gap in the
      // theme colour.
      for (String product : soldOutData.getProductList()) {
        TextView textView = new TextView(this);
        SpannableString s = new SpannableString(product);
        s.setSpan(
            new BulletSpan(10, getResources().getColor(R.color.enjoy_color_2)),
            0,
            product.length() - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(s);
        couponLayout.addView(textView);
      }
    }

    // When everything is sold out only Cancel, which leaves the screen, is offered; otherwise the
    // user may dismiss the dialog and keep buying the rest.
    if (soldOutData.isAllSoldOut()) {
      builder.setNegativeButton("取消", (dialog, which) -> onBackPressed()).show();
    } else {
      builder.setNegativeButton("取消", (dialog, which) -> onBackPressed())
          .setPositiveButton("继续购买", (dialog, which) -> dialog.dismiss())
          .show();
    }
  }

  private void addRefundLayout(RefundData refundData) {
    refundLayout = new CreateOrderRefundLayout(this);
    refundLayout.setListener(this);
    container.addView(refundLayout);
    // The bottom layout keeps a reference to the refund section.
    bottomLayout.setRefundLayout(refundLayout);
    refundLayout.pushRefund(refundData);
  }

  private void addPriceLayout(PriceData priceData) {
    priceLayout = new CreateOrderPriceLayout(this);
    container.addView(priceLayout);
    priceLayout.pushPrice(priceData);
  }

  private void addPromotionLayout(PromotionData promotionData) {
    initDiscountContainer();
    promotionLayout = new CreateOrderPromotionLayout(this);
    // The promotion section shares the discount container with the coupon section; that container
    // is added to the screen in addCouponLayout, not here.
    discountContainer.addPromotionLayout(promotionLayout);
    promotionLayout.pushPromotion(promotionData);
  }

  private void addCouponLayout(Coupon couponData) {
    initDiscountContainer();
    container.addView(discountContainer);
    couponLayout = new CreateOrderCouponLayout(this);
    discountContainer.addCouponLayout(couponLayout);
    couponLayout.setListener(this);
    couponLayout.pushCoupon(couponData);
  }

  private void addSingleProductLayout(SingleProductModel orderItemModel) {
    singleProductLayout = new CreateOrderSingleProductLayout(this);
    container.addView(singleProductLayout);
    singleProductLayout.emitOrder(orderItemModel.getData());
    // Clearing first keeps a single quantity subscription, even when a full reload creates a new
    // single-product section.
    subscriptions.clear();
    // This activity is the Action1, so every quantity map from the view model goes to call.
    subscriptions.add(
        viewModel.getQuantitySubject().getSource().subscribe(this, RxUtils.errorAction()));
  }

  private void addProductsLayout(ProductGroupData productGroupData) {
    CreateOrderProductsLayout productsLayout = new CreateOrderProductsLayout(this);
    container.addView(productsLayout);
    productsLayout.pushOrder(productGroupData);
  }

  private void addExpressLayout(AddressData address) {
    expressLayout = new CreateOrderExpressLayout(this);
    expressLayout.setListener(this);
    container.addView(expressLayout);
    expressLayout.setAddress(address);
  }

  /**
   * The container is created lazily once per full load and is shared by the coupon and promotion
   * sections, with a middle divider inset by 20 dp.
   */
  private void initDiscountContainer() {
    if (discountContainer == null) {
      discountContainer = new CreateOrderDiscountContainer(this);
      discountContainer.setOrientation(LinearLayout.VERTICAL);
      discountContainer.setDividerDrawable(getResources().getDrawable(R.drawable.payment_divider));
      discountContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
      discountContainer.setDividerPadding((int) AppUtils.dpToPx(getResources(), 20.0F));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than OK leave the screen unchanged.
    if (resultCode == RESULT_OK) {
      // 0: first address added, 1: address list, 2: coupon list, 3: payment
      if (requestCode == 0 || requestCode == 1) {
        // The picked address is kept so that later results in showData use it instead of the
        // address the server returns.
        selectedAddress = data.getParcelableExtra("extra_enjoy_address");
        if (expressLayout != null) {
          AddressData address = AddressData.builder()
              .setAddressee(selectedAddress.getUserName())
              .setCityName(selectedAddress.getCityName())
              .setDetailAddress(selectedAddress.getDetailAddress())
              .setDistrictName(selectedAddress.getDistrictName())
              .setId(selectedAddress.getAddressId())
              .setPhone(selectedAddress.getMobilePhone())
              .setProvinceName(selectedAddress.getProvinceName())
              .build();
          expressLayout.setAddress(address);
        }
      } else if (requestCode == 2) {
        GarrorixCoupon coupon = data.getParcelableExtra("extra_coupon");
        if (couponLayout != null) {
          // The chosen coupon is applied to the existing section; when no coupon section exists,
          // the result is dropped.
          couponLayout.applyCoupon(coupon);
        }
      } else if (requestCode == 3) {
        // When the payment screen returns data, the order is reset and reloaded from the current
        // products query; when it returns none, the screen is left.
        if (data != null) {
          clearLayouts();
          showLoading();
          loadProducts(queryJsonString);
        } else {
          onBackPressed();
        }
      }
    }
  }

  @Override
  public void onSelected(AddressData address) {
    // A null address means the user has none yet, so the edit screen opens in first-add mode under
    // code 0; otherwise the address list opens with the current address under code 1.
    if (address == null) {
      startActivityForResult(
          new Intent(this, EditAddressActivity.class)
              .putExtra("extra_enjoy_address_is_first_add", true),
          0);
    } else {
      // Fields AddressData lacks are passed as 0 or null. addressId is narrowed to int.
      EnjoyAddress enjoyAddress = new EnjoyAddress(
          0, address.getProvinceName(), 0, address.getCityName(), 0, address.getDistrictName(),
          (int) address.getId(), address.getPhone(), null, address.getDetailAddress(), 0, null
      );
      startActivityForResult(
          new Intent(this, AddressListActivity.class)
              .putExtra("extra_enjoy_address", enjoyAddress),
          1);
    }
  }

  @OnClick(R.id.network_error_button)
  public void onNetworkError() {
    // The retry does a full reset: sections are forgotten, the loading bar is shown, and showData
    // will rebuild the container.
    clearLayouts();
    showLoading();
    loadProducts(queryJsonString);
  }

  private void clearLayouts() {
    // Cleared so that the next result rebuilds the container instead of updating views that are no
    // longer tracked.
    skipRefresh = false;
    expressLayout = null;
    singleProductLayout = null;
    discountContainer = null;
    couponLayout = null;
    promotionLayout = null;
    priceLayout = null;
    refundLayout = null;
  }

  private void loadProducts(String productInfo) {
    presenter.loadProducts(productInfo);
  }

  @Override
  public void call(Map<String, String> orderAmountMap) {
    onProductCountsChanged(orderAmountMap);
  }

  /**
   * The map goes from sub-product id to count; for example {"12":"2"} becomes
   * [{"sub_product_id":"12","count":"2"}].
   */
  public void onProductCountsChanged(Map<String, String> orderAmountMap) {
    this.skipRefresh = true;
    com.google.gson.JsonArray productArray = new com.google.gson.JsonArray();
    for (Map.Entry<String, String> entry : orderAmountMap.entrySet()) {
      com.google.gson.JsonObject product = new com.google.gson.JsonObject();
      product.addProperty("sub_product_id", entry.getKey());
      product.addProperty("count", entry.getValue());
      productArray.add(product);
    }
    // Replacing the stored query makes later full reloads, such as retry or after payment, use the
    // new quantities.
    queryJsonString = productArray.toString();
    loadProducts(queryJsonString);
  }

  @Override
  public void onCouponJson(String couponJson) {
    // Opens the coupon list with the section's coupon JSON as the meta parameter; the pick returns
    // under code 2.
    startActivityForResult(
        router.resolveDefault(EnjoyLinkUrls.builder(EnjoyLinkUrls.EnjoyLinkPage.COUPON_LIST)
            .addParam("meta", couponJson).build()),
        2);
  }

  @Override
  public void onPay(OrderParams orderParams) {
    // The payment link carries this screen as referrer, and its result returns under code 3.
    startActivityForResult(
        router.resolveDefault(LinkFactory
            .paymentLink()
            .setOrderParams(orderParams)
            .addParam("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER", "enjoyapp://order/create")
            .toUrlString()),
        3);
  }

  @Override
  public void onPolicyDetailClick(String url) {
    startActivity(router.resolveDefault(url));
  }

  /**
   * Gives access to the view model whose quantity subject this activity subscribes to.
   */
  public CreateOrderViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public void onScrollToBottom() {
    // Posted so that the scroll runs after the pending layout pass and reaches the real bottom.
    scrollContainer.post(() -> scrollContainer.fullScroll(View.FOCUS_DOWN));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Ends the quantity subscription before the view model is released, so no count map reaches a
    // destroyed activity.
    RxUtils.unsubscribe(subscriptions);

    if (viewModel != null) {
      viewModel.unsubscribe();
    }
  }
}
