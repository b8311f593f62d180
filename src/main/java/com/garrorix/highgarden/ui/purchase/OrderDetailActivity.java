/*
 * Shows one purchase order in detail and handles the buyer's actions on it: pay, cancel, request a
 * refund, manage a reservation, call a number, or open the deal, menu or map. onCreate reads the
 * order id and calls loadOrder, whose success handler stores the order and calls renderOrder.
 * renderOrder fills the voucher rows, prices and reservation views, then ends in bindOrder for the
 * remaining fields. The fields order, deal, refund and notRefundSubOrders are updated on each
 * render and read later by click handlers, so those handlers assume a load has finished.
 */
package com.garrorix.highgarden.ui.purchase;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.CommonResult;
import com.garrorix.highgarden.lib.api.model.DealExtension;
import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.PrebookEntity;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.model.GarrorixPrebookState;
import com.garrorix.highgarden.lib.api.model.GarrorixRefund;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.deal.detail.DealDetailActivity;
import com.garrorix.highgarden.ui.deal.detail.DealMapActivity;
import com.garrorix.highgarden.ui.ibeacon.BeaconMenuActivity;
import com.garrorix.highgarden.ui.ibeacon.VerificationCodeHelper;
import com.garrorix.highgarden.ui.order.OrderListActivity;
import com.garrorix.highgarden.ui.profile.notification.NotificationController;
import com.garrorix.highgarden.ui.purchase.preserve.PrebookInfoActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.PreservationHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.garrorix.highgarden.util.Utils;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderDetailActivity extends AbstractEnjoyActivity {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult: 0 for RefundActivity
     * and 1 for PrebookInfoActivity.
     */
    private static final int REQUEST_CODE_REFUND = 0;
    private static final int REQUEST_CODE_PREBOOK_INFO = 1;
    /**
     * Number dialed from the customer-service dialog. The dialog's single list item shows the same
     * text.
     */
    private static final String SERVICE_PHONE = "010-00000000";

    Toolbar toolbar;

    FrameLayout content;
    ImageView productImage;
    TextView restName;
    TextView unitPrice;
    /**
     * Shown or hidden per sub-order status during renderOrder, so the last sub-order processed
     * decides its final visibility.
     */
    View identifyCodeContainer;
    LinearLayout productConsumptionContainer;
    TextView restNameSecond;
    TextView restAddress;
    TextView telephone;
    TextView restTime;
    View restContainer;
    LinearLayout tipsContainer;
    View restTimeContainer;
    TextView orderCode;
    TextView orderPhone;
    TextView orderTime;
    TextView quantity;
    AppCompatTextView totalCharge;
    AppCompatButton commitBtn;
    TextView cancelText;
    EnjoyProgressbar loadBarView;
    View networkView;
    TextView emptyView;

    TextView leftFeeLabel;
    View bottomLayout;
    View usingRulesContainer;
    View spaceView;
    TextView amountView;
    View couponContainer;
    TextView couponName;
    TextView couponAmount;
    View leftFeeContainer;
    TextView leftFee;
    TextView payUnitPrice;

    ViewGroup orderPreserveLayout;
    ViewGroup orderPreserveInfoLayout;
    ViewGroup orderPreserveEventLayout;
    TextView orderPreserveInfoTextView;
    TextView orderPreserveStatusTextView;
    ViewGroup orderMenuHeaderLayout;
    ViewGroup orderMenuBgLayout;
    TextView preserveTipTextview;
    Button orderPreserveButton;

    @Inject
    PurchaseService purchaseService;
    @Inject
    OrderService orderService;
    @Inject
    ToastHelper toastHelper;
    @Inject
    Picasso picasso;
    @Inject
    CollectionManager collectionManager;
    @Inject
    CacheManager cacheManager;

    /**
     * Set by each successful load and null until the first orderInfo response arrives. Handlers
     * that read it assume a load has completed.
     */
    GarrorixOrder order;

    /**
     * Taken from the extra_order_id intent extra, or -1 when it is absent. Used both for orderInfo
     * and for cancelOrder's status update.
     */
    private long orderId;

    /**
     * The current order's deal, cached by renderOrder from order.getGarrorixDeal().
     */
    GarrorixDeal deal;

    /**
     * Holds getActualFee() of each sub-order that collectRefundable accepts, one entry per
     * sub-order. It is cleared at the start of every render, so its size counts the qualifying
     * vouchers of the latest data.
     */
    List<Integer> notRefundSubOrders = new ArrayList<Integer>();
    /**
     * True when any processed sub-order is REFUNDING. renderOrder applies it after all other
     * cancelText decisions.
     */
    private boolean hasRefunding;
    /**
     * Assigned in renderOrder before bindOrder runs; bindOrder formats the refund deadline with
     * it, so that order of calls matters.
     */
    private SimpleDateFormat dateFormat;
    /**
     * One refund request object kept across renders. renderOrder overwrites its product name,
     * order id, actual amount and maximum quantity, and handleOrderAction passes it to
     * RefundActivity.
     */
    private GarrorixRefund refund = new GarrorixRefund();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Views must be bound before injection, and both before loadOrder, because loadOrder calls
        // purchaseService and its callback writes into the bound views.
        ButterKnife.inject(this);
        EnjoyApplication.get(this).inject(this);

        if (getIntent() != null) {
            // A missing extra leaves -1, which is passed to orderInfo unchanged.
            orderId = getIntent().getLongExtra("extra_order_id", -1);

            String from = getIntent().getStringExtra("extra_from");
            // The page visit is tracked only when the caller names a source. The map carries that
            // source and the order id.
            if (!TextUtils.isEmpty(from)) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("from", from);
                map.put("order_id", orderId);
                collectionManager.trackPage("ORDER_DETAIL", map);
            }
        }
        setupToolbar();
        // loadOrder is asynchronous, so onCreate returns while the request is in flight. Every
        // order-dependent view stays empty until the success callback runs.
        loadOrder();

        // 清除 notification
        if (getIntent().getBooleanExtra("action.clean.notification", false)) {
            NotificationController.getInstance(this).clearAll();
        }
        // 推送跳转统计
        String jpushMsgId = getIntent().getStringExtra("extra_jpush_msg_id");
        // The open is reported to JPush only when a message id came with the intent, so ordinary
        // opens send nothing.
        if (!Strings.isNullOrEmpty((CharSequence) jpushMsgId)) {
            JPushInterface.reportNotificationOpened(getApplicationContext(), jpushMsgId);
        }
    }

    final void loadOrder() {
        // The schedule transformer ties the request to this activity. Also called again after
        // cancelPreserve succeeds, after RefundActivity returns RESULT_OK, and from
        // onNetworkErrorClicked.
        this.getScheduleTransformer().transform(this, purchaseService.orderInfo(orderId))
                .subscribe(new GarrorixApiObserver<GarrorixOrder>() {
                    @Override
                    public void onNetworkException(NetworkException networkException) {
                        showNetworkError();
                    }

                    @Override
                    public void onServerException(ServerException serverException) {
                        showServerError();
                    }

                    @Override
                    public void onSuccess(GarrorixOrder data) {
                        // The order must be stored before renderOrder, because renderOrder reads
                        // the field and takes no parameter.
                        order = data;
                        renderOrder();
                        // Called only after rendering finishes. It hides the progress bar and both
                        // error views, and shows commitBtn.
                        setLoadingState(true);
                    }
                });
    }

    /**
     * Title and back icon come from resources. Tapping the navigation icon goes through
     * onBackPressed, so it also runs returnToOrderList.
     */
    private void setupToolbar() {
        ToolBarHelper.Option toolbarOption = new ToolBarHelper.Option();
        toolbarOption.setTitleRes(R.string.order_detail_toolbar_title);
        toolbarOption.setNavigationIconRes(R.drawable.ic_back);

        new ToolBarHelper(toolbar)
                .setOption(toolbarOption)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }).apply();
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then returnToOrderList may start the order list,
        // and it finishes this activity.
        super.onBackPressed();
        returnToOrderList();
    }

    private void returnToOrderList() {
        // Callers from the profile page set extra_is_from_profile to true and only get this
        // activity finished. Otherwise OrderListActivity is started with REORDER_TO_FRONT and
        // CLEAR_TOP, so Android can reuse an instance already in the task rather than stacking
        // another.
        boolean isFromProfile = getIntent().getBooleanExtra("extra_is_from_profile", false);
        if (!isFromProfile) {
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
        }
        this.finish();
    }

    /**
     * Fills every order-dependent view from the order field and can run more than once: after each
     * load and after a reservation change. Each dynamic container is therefore cleared before it
     * is refilled. It requires a non-null deal, deal extension and prebook entity.
     */
    final void renderOrder() {
        deal = order.getGarrorixDeal();

        // The reservation views depend only on the prebook entity, so they are updated first.
        updatePreserveStatus();

        // Requires a non-null deal extension. The same short name labels the refund request and,
        // when non-empty, the product title.
        refund.setProductName(deal.getDealExtension().getShortName());

        DealExtension extension = deal.getDealExtension();
        if (extension != null) {
            List<DealImage> images = extension.getDealImageList();
            // Only the first deal image is loaded into productImage. With no images the view keeps
            // whatever it showed before.
            if (!GarrorixCollections.isEmpty(images)) {
                String imageUrl = images.get(0).getImageUrl();
                picasso.a(imageUrl)
                        .a(R.dimen.product_small_width, R.dimen.product_small_height)
                        .b()
                        .a(R.drawable.ic_image_laoding)
                        .into(productImage);
            }
        }

        String shortName = deal.getDealExtension().getShortName();
        if (!TextUtils.isEmpty(shortName)) {
            restName.setText(shortName);
        }

        // set price
        unitPrice.setText(String.format("单价：" + DealHelper.formatPrice((float) (deal.getPrice())) + " 元"));
        payUnitPrice.setText(DealHelper.formatPrice((float) (deal.getPrice())) + " 元");

        // This list is sorted in place further down, before the voucher loop iterates it.
        List<GarrorixOrder> subOrders = order.getSubOrderLists();
        productConsumptionContainer.removeAllViews();

        refund.setOrderId(order.getOrderId());
        refund.setActualAmount(order.getActualFee());
        // The maximum refund quantity is the count of all sub-orders, refundable or not; for
        // example, three vouchers give 3.
        refund.setMaxQuantity(order.getSubOrderLists().size());
        // 显示按钮
        if (order.getOrderStatus() == GarrorixOrderStatus.WAIT_BUYER_PAY) {
            bottomLayout.setVisibility(View.VISIBLE);
            String totalChargeText;
            if (order.getGarrorixCoupon() != null) {
                GarrorixCoupon coupon = order.getGarrorixCoupon();
                // Coupon type 1 scales the total by amount percent with integer arithmetic, so
                // totalFee 10000 and amount 85 give 85*10000/100 = 8500. Any other type subtracts
                // amount*100, so amount 20 on 10000 gives 8000.
                if (coupon.getCouponType() == 1) {
                    int totalFee = order.getTotalFee();
                    int rate = coupon.getAmount();
                    totalChargeText = "合计：" + DealHelper.formatPrice((float) (rate * totalFee / 100)) + " 元";
                } else {
                    totalChargeText = "合计：" + DealHelper.formatPrice((float) (order.getTotalFee() - coupon.getAmount() * 100)) + " 元";
                }
            } else {
                totalChargeText = "合计：" + DealHelper.formatPrice((float) (order.getTotalFee())) + " 元";
            }

            // 设置金额为大于等于【合计：】后一位的文字
            SpannableString spannableString = new SpannableString(totalChargeText);
            // Index 3 skips the three characters of 合计：, and length-1 stops before the final 元.
            // For the text 合计：P 元, the 24dp span covers the price P and the following space.
            int startIndex = 3;
            int endIndex = totalChargeText.length() - 1;
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalCharge.setText(spannableString);
            commitBtn.setText("立即付款");
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        // 排序代金券状态
        notRefundSubOrders.clear();
        // Sorts ascending by each status's getIndex(). Equal statuses keep their relative order
        // because Collections.sort is stable.
        Collections.sort(subOrders, new Comparator<GarrorixOrder>() {
            @Override
            public int compare(GarrorixOrder lhs, GarrorixOrder rhs) {
                return compareOrderStatus(lhs, rhs);
            }

            public int compareOrderStatus(GarrorixOrder lhs, GarrorixOrder rhs) {
                int s1 = lhs.getOrderStatus().getIndex();
                int s2 = rhs.getOrderStatus().getIndex();

                if (s1 != s2) {
                    return s1 < s2 ? -1 : 1;
                } else {
                    return 0;
                }
            }
        });

        // 显示代金券
        cancelText.setVisibility(View.GONE);
        hasRefunding = false;
        subOrderLoop:
        for (GarrorixOrder orderEntry : subOrders) {
            View consumptionView = LayoutInflater.from(this).inflate(R.layout.widget_product_consumption, productConsumptionContainer, false);
            TextView identifyCode = (TextView) consumptionView.findViewById(R.id.identify_code);
            TextView vouculerState = (TextView) consumptionView.findViewById(R.id.voucher_state);

            // Every non-default branch writes leftFeeLabel, so the label shown comes from the last
            // sub-order the loop processes.
            switch (orderEntry.getOrderStatus()) {
                // Because the list is sorted by status index, sub-orders after the first waiting
                // one are neither rendered nor passed to collectRefundable.
                case WAIT_BUYER_PAY:
                    identifyCodeContainer.setVisibility(View.GONE);
                    cancelText.setVisibility(View.VISIBLE);
                    // The tag tells handleOrderAction to show the cancel-order dialog instead of
                    // opening the refund page.
                    cancelText.setTag(GarrorixOrderStatus.WAIT_BUYER_PAY);
                    cancelText.setText("取消订单");
                    leftFeeLabel.setText("还需支付");
                    // 待支付的子订单结束整个遍历
                    break subOrderLoop;

                case TRADE_SUCCESS:
                    identifyCodeContainer.setVisibility(View.VISIBLE);

                    productConsumptionContainer.addView(consumptionView);
                    // Spaces the code in groups of four; for example, 1234567890 becomes 1234 5678
                    // 90.
                    String identifyingCode = formatIdentifyingCode(orderEntry.getIdentifyingCode());
                    identifyCode.setText(identifyingCode);
                    vouculerState.setTextColor(getResources().getColor(R.color.green));
                    vouculerState.setText("可使用");


                    leftFeeLabel.setText("实际支付");
                    break;

                case REFUNDING:
                    identifyCodeContainer.setVisibility(View.VISIBLE);
                    // 确保显示验证码
                    long code = orderEntry.getIdentifyingCode();
                    String codeString;
                    // A code of 0 or below counts as never issued: the row is not added and the
                    // text becomes 未获取, still struck through.
                    if (code > 0) {
                        productConsumptionContainer.addView(consumptionView);
                        codeString = formatIdentifyingCode(code);
                    } else {
                        codeString = "未获取";
                    }
                    SpannableString ss = new SpannableString(codeString);
                    ss.setSpan(new StrikethroughSpan(), 0, codeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    identifyCode.setText(ss);
                    vouculerState.setTextColor(getResources().getColor(R.color.gray_refunding));
                    vouculerState.setText("等待审核");

                    leftFeeLabel.setText("实际支付");
                    // Marks a refund in progress. This later hides the cancel or refund link
                    // however many vouchers qualify.
                    hasRefunding = true;
                    break;

                // REFUND_CONFIRM and REFUNDED render the same struck-through code and 退款成功 text.
                // They differ only in the state color.
                case REFUND_CONFIRM:
                    identifyCodeContainer.setVisibility(View.VISIBLE);
                    // 确保显示验证码
                    code = orderEntry.getIdentifyingCode();
                    if (code > 0) {
                        productConsumptionContainer.addView(consumptionView);
                        codeString = formatIdentifyingCode(code);
                    } else {
                        codeString = "未获取";
                    }
                    ss = new SpannableString(codeString);
                    ss.setSpan(new StrikethroughSpan(), 0, codeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    identifyCode.setText(ss);
                    vouculerState.setTextColor(getResources().getColor(R.color.gray_refunding));
                    vouculerState.setText("退款成功");

                    leftFeeLabel.setText("实际支付");
                    break;

                case REFUNDED:
                    identifyCodeContainer.setVisibility(View.VISIBLE);
                    // 确保显示验证码
                    code = orderEntry.getIdentifyingCode();
                    if (code > 0) {
                        productConsumptionContainer.addView(consumptionView);
                        codeString = formatIdentifyingCode(code);
                    } else {
                        codeString = "未获取";
                    }
                    ss = new SpannableString(codeString);
                    ss.setSpan(new StrikethroughSpan(), 0, codeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    identifyCode.setText(ss);
                    vouculerState.setTextColor(getResources().getColor(R.color.gray));
                    vouculerState.setText("退款成功");

                    leftFeeLabel.setText("实际支付");
                    break;

                // Handled like the refund cases, except for the text 已使用 and the gray color. Only
                // codes above 0 are added as a row.
                case TRADE_CONFIRM:
                    identifyCodeContainer.setVisibility(View.VISIBLE);
                    // 如果一直没有更新过 IdentifyingCode，值不大于0
                    long tempCode = orderEntry.getIdentifyingCode();
                    if(tempCode <= 0) {
                        codeString = "未获取";
                    } else {
                        productConsumptionContainer.addView(consumptionView);
                        codeString = formatIdentifyingCode(tempCode);
                    }
                    ss = new SpannableString(codeString);
                    ss.setSpan(new StrikethroughSpan(), 0, codeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    identifyCode.setText(ss);
                    vouculerState.setTextColor(getResources().getColor(R.color.gray));
                    vouculerState.setText("已使用");

                    leftFeeLabel.setText("实际支付");

                    break;

                case TRADE_FINISHED:
                    identifyCodeContainer.setVisibility(View.VISIBLE);

                    productConsumptionContainer.addView(consumptionView);
                    identifyingCode = formatIdentifyingCode(orderEntry.getIdentifyingCode());
                    identifyCode.setText(identifyingCode);
                    vouculerState.setTextColor(getResources().getColor(R.color.green));
                    vouculerState.setText("可使用");

                    leftFeeLabel.setText("实际支付");
                    break;

                // An expired sub-order without a code hides identifyCodeContainer and labels the
                // fee 还需支付. With a code it adds the struck-through row and labels the fee 实际支付.
                case EXPIRED:
                    identifyCodeContainer.setVisibility(View.VISIBLE);
                    // 如果一直没有更新过 IdentifyingCode，值不大于0
                    long expiredCode = orderEntry.getIdentifyingCode();
                    codeString = "未获取";
                    if (expiredCode <= 0) {
                        leftFeeLabel.setText("还需支付");
                        identifyCodeContainer.setVisibility(View.GONE);
                    } else {
                        productConsumptionContainer.addView(consumptionView);
                        leftFeeLabel.setText("实际支付");
                        codeString = formatIdentifyingCode(expiredCode);
                    }
                    ss = new SpannableString(codeString);
                    ss.setSpan(new StrikethroughSpan(), 0, codeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    identifyCode.setText(ss);

                    vouculerState.setText("已过期");
                    vouculerState.setTextColor(getResources().getColor(R.color.gray));
                    break;

                // A closed sub-order always ends with identifyCodeContainer hidden, even when its
                // code row is added. The code decides only the row and the fee label.
                case TRADE_CLOSED:
                    // 如果一直没有更新过 IdentifyingCode，值不大于0
                    long closedCode = orderEntry.getIdentifyingCode();
                    codeString = "未获取";
                    if (closedCode <= 0) {
                        leftFeeLabel.setText("还需支付");
                    } else {
                        leftFeeLabel.setText("实际支付");
                        codeString = formatIdentifyingCode(closedCode);
                        productConsumptionContainer.addView(consumptionView);
                    }

                    ss = new SpannableString(codeString);
                    ss.setSpan(new StrikethroughSpan(), 0, codeString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    identifyCode.setText(ss);
                    vouculerState.setTextColor(getResources().getColor(R.color.gray));
                    vouculerState.setText("交易关闭");
                    identifyCodeContainer.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }

            // Runs for every sub-order the loop reaches, including statuses that fall to default.
            collectRefundable(orderEntry);
        }

        // The refund link appears only when the refundable count reaches the deal's minimum per
        // order. With a minimum of 2, one qualifying voucher shows nothing and two show 申请退款
        // tagged TRADE_SUCCESS. The isEmpty check keeps a minimum of 0 from showing the link with
        // no vouchers.
        if (!GarrorixCollections.isEmpty(notRefundSubOrders) && notRefundSubOrders.size() >= deal.getMinCountPerOrder()) {
            cancelText.setText("申请退款");
            cancelText.setTag(GarrorixOrderStatus.TRADE_SUCCESS);

            cancelText.setVisibility(View.VISIBLE);
            refund.setNotRefundSubOrders(notRefundSubOrders);
        }

        // Checked last so that an in-progress refund hides the link even if the cancel or refund
        // branches above made it visible.
        if (hasRefunding) {
            cancelText.setVisibility(View.GONE);
        }

        // 显示使用有效期
        View validatePeriodContainer = LayoutInflater.from(this).inflate(R.layout.widget_product_consumption, productConsumptionContainer, false);
        TextView infoLabelText = (TextView) validatePeriodContainer.findViewById(R.id.identify_code);
        TextView infoText = (TextView) validatePeriodContainer.findViewById(R.id.voucher_state);
        infoLabelText.setText("使用有效期");
        // Stored in the field as well, because bindOrder formats the refund deadline with it.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        infoText.setText(dateFormat.format(order.getGarrorixDeal().getUseBeginTime()) + " 至 " + dateFormat.format(order.getGarrorixDeal().getUseEndTime()));
        productConsumptionContainer.addView(validatePeriodContainer);

        List<DealRestaurant> dealRestaurants = deal.getDealRestaurantList();
        if (!GarrorixCollections.isEmpty(dealRestaurants)) {
            // Only the first restaurant is shown. onAddressClicked and makeCall read the same
            // first entry.
            DealRestaurant restaurant = dealRestaurants.get(0);
            restNameSecond.setText(restaurant.getRestaurantName());
            restAddress.setText(restaurant.getRestaurantAddress());
            if (!GarrorixCollections.isEmpty(restaurant.getPhoneNumbers())) {
                String phone = restaurant.getPhoneNumbers().get(0);
                // 去除电话号码中可能存在的国家码
                phone = phone.replace("+86", "");
                // Only the first number is displayed. makeCall lists all of this restaurant's
                // numbers as received, and it opens only when this view has text.
                telephone.setText(phone);
            }
            // 判断营业时间字段
            if (TextUtils.isEmpty(restaurant.getBusinessTime())) {
                // Only the hours row is hidden; the rest of the restaurant block stays visible.
                restTimeContainer.setVisibility(View.GONE);
            } else {
                restTime.setText(restaurant.getBusinessTime());
            }
        } else {
            // Without any restaurant the whole restaurant block is hidden, and its name, address
            // and phone views are not filled.
            restContainer.setVisibility(View.GONE);
        }

        // Runs last, after dateFormat has been set above.
        bindOrder(order);
    }

    /**
     * Has three outcomes. canPreserve 2 or 3 shows the reservation entry with its tip. canPreserve
     * 1 with state APPLYING or SUCCESSFUL shows the booked details. Anything else hides all three
     * layouts. The state is read only when canPreserve is 1, so only that case needs a non-null
     * state.
     */
    private void updatePreserveStatus() {
        PrebookEntity prebookEntity = order.getPrebookEntity();
        int canPreserve = prebookEntity.getCanPreserve();
        GarrorixPrebookState serviceState = prebookEntity.getState();

        if (canPreserve == 2 || canPreserve == 3) {
            orderPreserveLayout.setVisibility(View.VISIBLE);
            showPreserveTip();
            orderPreserveEventLayout.setVisibility(View.GONE);
            orderPreserveInfoLayout.setVisibility(View.GONE);
        } else if (canPreserve == 1
                && (serviceState.getValue() == GarrorixPrebookState.APPLYING.getValue()
                || serviceState.getValue() == GarrorixPrebookState.SUCCESSFUL.getValue())) {

            orderPreserveLayout.setVisibility(View.GONE);
            // Joins the date, the time formatted by PreservationHelper and the party count
            // followed by 位, separated by spaces.
            orderPreserveInfoTextView.setText(prebookEntity.getDate() + " " + PreservationHelper.formatTimeInDay(prebookEntity.getTimeInDay()) + " " + prebookEntity.getCounter() + "位");
            // APPLYING shows only the info row, in the refunding gray. SUCCESSFUL also shows the
            // event layout, in green.
            if (serviceState.getValue() == GarrorixPrebookState.APPLYING.getValue()) {
                // 预约中;
                orderPreserveStatusTextView.setText("预约中");
                orderPreserveStatusTextView.setTextColor(getResources().getColor(R.color.gray_refunding));
                orderPreserveEventLayout.setVisibility(View.GONE);
                orderPreserveInfoLayout.setVisibility(View.VISIBLE);
            } else {
                // 预约成功;
                orderPreserveStatusTextView.setText("预约成功");
                orderPreserveStatusTextView.setTextColor(getResources().getColor(R.color.green));
                orderPreserveEventLayout.setVisibility(View.VISIBLE);
                orderPreserveInfoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            orderPreserveLayout.setVisibility(View.GONE);
            orderPreserveEventLayout.setVisibility(View.GONE);
            orderPreserveInfoLayout.setVisibility(View.GONE);
        }

    }

    private void showPreserveTip() {
        // The reserve button's enabled state follows Utils.isPreserveServiceTime() at render time
        // and is not rechecked until the next render.
        if (Utils.isPreserveServiceTime()) {
            // 可以预约，设置按钮可点击；
            orderPreserveButton.setEnabled(true);
            preserveTipTextview.setText("仅可进行未来两周内的预约");
        } else {
            // 不可以预约，设置按钮不可点击;
            orderPreserveButton.setEnabled(false);
            preserveTipTextview.setText("预约服务时间为周一至周五 11:00 至 19:00");
        }
    }

    /**
     * Hides the menu header and reveals its background. After a 500 ms delay it plays three 500 ms
     * fades: cycle (0 to 1), then disappear (1 to 0), then appear (0 to 1), since each
     * play(x).after(y) starts x when y ends. The header is fully opaque again about 2 s after the
     * call.
     */
    private void startBlinkAnimation() {
        orderMenuHeaderLayout.setAlpha(0.0f);
        orderMenuBgLayout.setVisibility(View.VISIBLE);

        ObjectAnimator appearAlphaAnimator = ObjectAnimator.ofFloat(orderMenuHeaderLayout, "alpha", 0.0f, 1.0f);
        appearAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        appearAlphaAnimator.setDuration(500);

        ObjectAnimator disappearAlphaAnimator = ObjectAnimator.ofFloat(orderMenuHeaderLayout, "alpha", 1.0f, 0.0f);
        disappearAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        disappearAlphaAnimator.setDuration(500);

        ObjectAnimator cycleAlphaAnimator = ObjectAnimator.ofFloat(orderMenuHeaderLayout, "alpha", 0.0f, 1.0f);
        cycleAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        cycleAlphaAnimator.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        set.play(appearAlphaAnimator).after(disappearAlphaAnimator);
        set.play(disappearAlphaAnimator).after(cycleAlphaAnimator);
        set.setStartDelay(500);
        set.start();
    }

    private void bindOrder(GarrorixOrder order) {
        // 只有有 ibeacon 的团购显示菜单入口
        if (VerificationCodeHelper.hasBeaconMenu(cacheManager, order.getProductId())) {
            startBlinkAnimation();
        } else {
            orderMenuBgLayout.setVisibility(View.GONE);
        }
        DealExtension extension = deal.getDealExtension();
        List<String> tips = extension.getTips();

        // Refund type 0 formats the refund deadline with dateFormat, which renderOrder assigns
        // before calling this method.
        switch (deal.getRefundType()) {
            case 0:
                String refundTip = dateFormat.format(deal.getRefundDeadline()) + " 前可退款";
                break;

            default:
                break;
        }
        extension.setTips(tips);

        // With no tips the using-rules block is hidden; otherwise showTips rebuilds the tip list.
        if (!GarrorixCollections.isEmpty(extension.getTips())) {
            showTips(extension.getTips());
        } else {
            usingRulesContainer.setVisibility(View.GONE);
        }

        orderCode.setText(String.valueOf(order.getOrderId()));
        GarrorixOrder.Extension orderExtension = order.getExtension();

        // 判断订单是否有预留手机号字段以及字段是否为空
        if (orderExtension != null && !TextUtils.isEmpty(orderExtension.getMobilePhone())) {
            orderPhone.setText(String.valueOf(orderExtension.getMobilePhone().replace("+86", "")));
        }
        // Creates a new formatter on each call, and the creation time is shown to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        orderTime.setText(sdf.format(order.getCreateTs()));

        // Prepending an empty string turns the number into text, so setText receives a
        // CharSequence instead of an int resource id.
        quantity.setText("" + order.getTotalNumber());

        amountView.setText(DealHelper.formatPrice((float) (order.getTotalFee())) + " 元");

        if (order.getGarrorixCoupon() == null) {
            couponContainer.setVisibility(View.GONE);
        } else {
            couponContainer.setVisibility(View.VISIBLE);
            couponName.setText(order.getGarrorixCoupon().getName());
            // Type 1 shows the amount as a discount in tenths, so 85 gives *8.5 折. Other types
            // show a fixed deduction, such as -20 元.
            if (order.getGarrorixCoupon().getCouponType() == 1) {
                couponAmount.setText("*" + String.format("%.1f", order.getGarrorixCoupon().getAmount() / 10.0f) + " 折");
            } else {
                couponAmount.setText("-" + order.getGarrorixCoupon().getAmount() + " 元");
            }
        }

        // An actual fee of zero or below is shown as 0 元 instead of a formatted value.
        long actualFee = order.getActualFee();
        if (actualFee <= 0) {
            leftFee.setText("0 元");
        } else {
            leftFee.setText(DealHelper.formatPrice((float) (actualFee)) + " 元");
        }
    }

    /**
     * Passes the whole order. onActivityResult reads the updated prebook entity back under
     * extra_deal_preserve.
     */
    public void openPreserveInfo() {
        Intent intent = new Intent(getApplicationContext(), PrebookInfoActivity.class);
        intent.putExtra("extra_product_order", order);
        startActivityForResult(intent, REQUEST_CODE_PREBOOK_INFO);
    }

    /**
     * Confirming runs cancelPreserve.
     */
    public void showCancelPreserveDialog() {
        new AlertDialog.Builder(this, R.style.Theme_MinDialog)
                .b("确定取消预约吗?")
                .a("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelPreserve();
                    }
                })
                .b("取消", null)
                .b();
    }

    /**
     * Shows a blocking progress dialog until the call ends. Each outcome shows a toast and
     * dismisses the dialog, and success also reloads the order so the reservation views update.
     * Requires the order's prebook entity.
     */
    final void cancelPreserve() {
        final Dialog progress = new MaterialProgressDialogBuilder(this).setMessage("请稍等").build();
        progress.show();

        getScheduleTransformer().transform(this,
                orderService.cancelPreserve(order.getPrebookEntity().getPreservationId())).subscribe(new GarrorixApiObserver<CommonResult>() {
            @Override
            public void onNetworkException(NetworkException networkException) {
                toastHelper.show("网络错误");
                progress.dismiss();
            }

            @Override
            public void onServerException(ServerException serverException) {
                toastHelper.show("取消失败");
                progress.dismiss();
            }

            @Override
            public void onSuccess(CommonResult data) {
                toastHelper.show("取消成功");
                // The reload starts before the dialog is dismissed. Its result arrives later
                // through loadOrder's own callbacks.
                loadOrder();
                progress.dismiss();
            }
        });
    }

    /**
     * Lists the service number. Picking it dials SERVICE_PHONE and toasts the service hours, or
     * toasts no_phone_available when dialing throws ActivityNotFoundException.
     */
    public void showServiceCallDialog() {
        new AlertDialog.Builder(this, R.style.Theme_MinDialog)
                .setItems(new String[]{"010-00000000"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Utils.dial(OrderDetailActivity.this, SERVICE_PHONE);
                            toastHelper.show("周一至周日 09:00 至 21:00");
                        } catch (ActivityNotFoundException e) {
                            //  no dialer found.
                            toastHelper.showResource(R.string.no_phone_available);
                        }
                    }
                })
                .b("取消", null)
                .b();
    }

    /**
     * Opens the beacon menu for this order's product and requires a loaded order.
     */
    void openBeaconMenu() {
        Intent intent = new Intent(getApplicationContext(), BeaconMenuActivity.class);
        intent.putExtra("extra_product_id", order.getProductId());
        startActivity(intent);
    }

    /**
     * Acts on the tag renderOrder put on cancelText. WAIT_BUYER_PAY asks the user to confirm
     * cancelOrder, and any other tag opens RefundActivity for a result. Without a tag nothing
     * happens.
     */
    public void handleOrderAction() {
        if (cancelText.getTag() != null) {
            GarrorixOrderStatus orderStatus = (GarrorixOrderStatus) cancelText.getTag();
            switch (orderStatus) {
                case WAIT_BUYER_PAY:
                    new AlertDialog.Builder(this, R.style.Theme_MinDialog)
                            .b("确定取消订单吗?")
                            .a("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancelOrder();
                                }
                            })
                            .b("取消", null)
                            .b();
                    break;
                default:
                    Intent intent = new Intent(this, RefundActivity.class);

                    // The coupon is attached to the refund request only when the order has one.
                    if (order.getGarrorixCoupon() != null) {
                        refund.setGarrorixCoupon(order.getGarrorixCoupon());
                    }
                    intent.putExtra("extra_refund", refund);
                    // RefundActivity receives the same minimum per order that renderOrder used to
                    // decide whether to show the refund link.
                    intent.putExtra("extra_min_per_order", deal.getMinCountPerOrder());

                    startActivityForResult(intent, REQUEST_CODE_REFUND);
                    break;

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a refund is submitted, the order is reloaded and a notice about review and refund
        // timing is shown. The notice does not wait for the reload.
        if (requestCode == REQUEST_CODE_REFUND && resultCode == RESULT_OK) {
            // 申请退款后，重新拉取信息
            loadOrder();
            new AlertDialog.Builder(this, R.style.Theme_MinDialog)
                    .b("在客服审核通过后，退款将在3-10个工作日打入您的支付平台账户")
                    .a("确定", null)
                    .a()
                    .show();
        } else if (requestCode == REQUEST_CODE_PREBOOK_INFO && resultCode == RESULT_OK && data != null) {
            // A changed reservation is applied locally: the returned prebook entity replaces the
            // order's, and renderOrder redraws from the cached order without a network call.
            // Missing data or a non-OK result leaves the page unchanged.
            PrebookEntity prebookEntity = data.getParcelableExtra("extra_deal_preserve");
            order.setPrebookEntity(prebookEntity);
            renderOrder();
        }
    }

    /**
     * Requests the status change to TRADE_CLOSED, using orderId from the intent rather than the
     * loaded order's id.
     */
    final void cancelOrder() {
        final Dialog progress = new MaterialProgressDialogBuilder(this).setMessage("请稍等").build();
        progress.show();

        getScheduleTransformer().transform(this,
                purchaseService.updateStatus(orderId, null, GarrorixOrderStatus.TRADE_CLOSED, null)).subscribe(new GarrorixApiObserver<CommonResult>() {
            @Override
            public void onNetworkException(NetworkException networkException) {
                toastHelper.show("网络错误");
                progress.dismiss();
            }

            @Override
            public void onServerException(ServerException serverException) {
                toastHelper.show("取消失败");
                progress.dismiss();
            }

            @Override
            public void onSuccess(CommonResult data) {
                // Only a true result counts: it tracks ORDER_CANCEL, returns the modified order to
                // the caller with RESULT_OK and finishes. A false result only dismisses the
                // dialog, with no toast, and leaves the page open.
                if (data.isResult()) {
                    toastHelper.show("取消成功");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("product_id", deal.getProductId());
                    map.put("order_id", order.getOrderId());
                    collectionManager.trackClick("ORDER_CANCEL", map);

                    Intent resultIntent = new Intent(OrderDetailActivity.this, OrderListActivity.class);
                    // Sets the order's list status values before it is sent back under
                    // extra_product_order.
                    order.setExtendedOrderListStatus(100);
                    order.setOrderListStatus(8);
                    resultIntent.putExtra("extra_product_order", order);

                    setResult(RESULT_OK, resultIntent);
                    OrderDetailActivity.this.finish();
                }
                progress.dismiss();
            }
        });
    }

    // pay button
    public void openPayPage() {
        // Starts PayActivity with the order and no request code, so no result comes back to
        // onActivityResult.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("extra_product_order", order);
        startActivity(intent);
    }

    /**
     * Opens the deal by product id, then tracks a PRODUCT event with source MY_ORDER and the order
     * id.
     */
    public void openDealDetail() {
        Intent intent = new Intent(this, DealDetailActivity.class);
        intent.putExtra("extra_product_id", order.getProductId());
        this.startActivity(intent);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("product_id", deal.getProductId());
        map.put("from", "MY_ORDER");
        map.put("order_id", order.getOrderId());
        trackEvent("PRODUCT", map, false);
    }

    /**
     * Rebuilds the tip rows from scratch. Each tip gets an inflated item with red text, its circle
     * background recolored red, and a 2 px bottom margin. The circle's background must be a
     * GradientDrawable or the cast fails.
     */
    private void showTips(List<String> tips) {
        tipsContainer.removeAllViews();
        if (!GarrorixCollections.isEmpty(tips)) {
            for (String tipsEntity : tips) {

                View tipsItemView = getLayoutInflater().inflate(R.layout.widget_tips_item, tipsContainer, false);

                TextView tipsTextView = (TextView) ButterKnife.findById(tipsItemView, R.id.tips_text_view);
                tipsTextView.setTextColor(getResources().getColor(R.color.red));

                View circleView = tipsItemView.findViewById(R.id.tips_bg_view);
                GradientDrawable background = (GradientDrawable) circleView.getBackground();
                background.setColor(getResources().getColor(R.color.red));

                tipsTextView.setText(tipsEntity);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 2);

                tipsContainer.addView(tipsItemView, layoutParams);
            }
        } else {
            tipsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the decimal digits into groups of four separated by single spaces, with the last
     * group holding the remainder. 1234567890 gives 1234 5678 90, 12345678 gives 1234 5678, and 0
     * gives 0.
     */
    private String formatIdentifyingCode(long code) {
        StringBuilder sb = new StringBuilder();
        String value = String.valueOf(code);
        for (int i = 0; i < value.length(); i += 4) {
            // i only takes multiples of 4, so this holds for every group after the first.
            if (i != 0 && i % 4 == 0) {
                sb.append(" ");
            }
            // Takes four characters, or fewer at the end; with 10 digits, i = 8 leaves 2.
            sb.append(value.substring(i, i + (value.length() - i > 4 ? 4 : value.length() - i)));
        }
        return sb.toString();
    }

    /**
     * Opens only when the phone row shows text. The dialog lists all numbers of the first
     * restaurant as received, including any +86, and dials the chosen one, toasting
     * no_phone_available if no dialer handles it.
     */
    public void makeCall(View view) {
        if (!TextUtils.isEmpty(telephone.getText())) {
            List<String> phones = order.getGarrorixDeal().getDealRestaurantList().get(0).getPhoneNumbers();
            final String[] phoneStrings = phones.toArray(new String[phones.size()]);
            String[] phoneStringsDesc = phones.toArray(new String[phones.size()]);
            new AlertDialog.Builder(this, R.style.Theme_MinDialog)
                    .setItems(phoneStringsDesc, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Checks the index before reading the array captured for the dialog.
                            if (which >= 0 && which < phoneStrings.length) {
                                String phoneNumber = phoneStrings[which];
                                try {
                                    Utils.dial(OrderDetailActivity.this, phoneNumber);
                                } catch (ActivityNotFoundException e) {
                                    //  no dialer found.
                                    toastHelper.showResource(R.string.no_phone_available);
                                }
                            }
                        }
                    })
                    .b();
        }
    }

    /**
     * A sub-order counts as refundable when it is TRADE_SUCCESS or EXPIRED and the deal has refund
     * type 2, or refund type 0 with remaining refund time above 0. One fee is added per qualifying
     * sub-order, so the list length equals the number that qualify.
     */
    private void collectRefundable(GarrorixOrder orderEntry) {
        GarrorixOrderStatus status = orderEntry.getOrderStatus();
        if (status == GarrorixOrderStatus.TRADE_SUCCESS || status == GarrorixOrderStatus.EXPIRED) {
            if (deal.getRefundType() == 2
                    || (deal.getRefundRemainTime() > 0 && deal.getRefundType() == 0)) {
                notRefundSubOrders.add(orderEntry.getActualFee());
            }
        }
    }

    /**
     * false shows the progress bar and content and hides the error views, ready for a retry. true
     * hides the progress bar and both error views and shows commitBtn.
     */
    private void setLoadingState(boolean loaded) {
        if (!loaded){
            loadBarView.show();
            ViewHelper.show(content);
            ViewHelper.hide(networkView);
            ViewHelper.hide(emptyView);
        } else {
            loadBarView.hide();
            ViewHelper.show(commitBtn);
            ViewHelper.hide(networkView);
            ViewHelper.hide(emptyView);
        }
    }

    /**
     * Shows the network error view with the progress bar visible. setLoadingState(false), reached
     * through onNetworkErrorClicked, hides the view again before retrying.
     */
    final void showNetworkError() {
        loadBarView.show();
        ViewHelper.show(networkView);
    }

    /**
     * Resets the views to the loading state before requesting the order again. The button
     * parameter is not read.
     */
    public void onNetworkErrorClicked(ImageButton retryButton) {
        setLoadingState(false);
        loadOrder();
    }

    /**
     * Server failures show emptyView instead of the network view. It stays until setLoadingState
     * hides it.
     */
    final void showServerError() {
        ViewHelper.show(emptyView);
        loadBarView.show();
    }

    /**
     * Does nothing before a deal is loaded or when the deal lists no restaurants; otherwise it
     * maps the first restaurant.
     */
    public void onAddressClicked(View view) {
        if (deal != null && deal.getDealRestaurantList() != null && deal.getDealRestaurantList().size() > 0) {
            DealRestaurant restaurant = deal.getDealRestaurantList().get(0);
            if (restaurant != null) {
                openMap(restaurant.getRestaurantName(), restaurant.getLatitude(), restaurant.getLongitude());
            }
        }
    }

    /**
     * Passes the title and coordinates as the title, latitude and longitude extras.
     */
    private void openMap(String title, double latitude, double longitude) {
        Intent intent = new Intent(this, DealMapActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivity(intent);
    }
}
