/*
 * Screen for asking a refund on part or all of an order. onCreate reads the refund data from the
 * intent and builds the quantity choices for the spinner. Each spinner selection sets
 * refundQuantity, shows or hides the coupon panel, and shows the sum of that many sub-order values
 * as the refund amount. onCheck keeps exactly one of five reason views checked. The apply button
 * shows a confirmation dialog, and confirming calls submitRefund, which sends the quantity and
 * reason to the server with a progress dialog shown.
 */
package com.garrorix.highgarden.ui.purchase;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.CommonResult;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.model.GarrorixRefund;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RefundActivity extends AbstractEnjoyActivity {
    Toolbar toolbar;
    Spinner spinner;
    CheckBox checkbox;
    TextView couponName;
    LinearLayout checkboxContainer;
    LinearLayout couponNameContainer;
    TextView couponDesc;
    TextView refundAmount;
    View refundAmountContainer;
    CheckedTextView reasonBuyMore;
    CheckedTextView reasonDisappoint;
    CheckedTextView reasonBadEvaluation;
    CheckedTextView reasonNotReservation;
    CheckedTextView reasonNoTime;
    @Inject PurchaseService purchaseService;
    @Inject ToastHelper toastHelper;
    @Inject DeviceUtils deviceUtils;
    private GarrorixRefund refund;
    private StringBuilder buffer;
    private long orderId;
    GarrorixCoupon coupon;
    int maxQuantity;
    private long actualAmount;
    private long unitAmount;
    private int minPerOrder;
    /**
     * Holds one value per sub-order that can still be refunded; onCreate replaces it with the list
     * from the refund extra, and refund amounts are sums of its leading entries.
     */
    private List<Integer> notRefundSubOrders = new ArrayList<>();
    private List<String> spinnerItems = new ArrayList<>();
    /**
     * Starts at 1 and is overwritten by the spinner listener, which fires for the first item once
     * the adapter is set.
     */
    int refundQuantity = 1;
    Dialog progressDialog;
    View couponView = null;
    /**
     * Keys 0 to 4 match reasonBuyMore, reasonDisappoint, reasonBadEvaluation, reasonNotReservation
     * and reasonNoTime; a missing key reads as false.
     */
    private SparseBooleanArray reasonSelections = new SparseBooleanArray();
    /**
     * Sent as the reason when no reason view has been checked, because submitRefund only
     * overwrites it for a key that is set to true.
     */
    String refundReason = "买多了";
    /**
     * True while the inflated coupon view is in couponNameContainer, so it is added only once and
     * removed only when present.
     */
    boolean couponShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // View binding has to come before initToolbar and initCouponSpinner, which use the bound
        // views.
        ButterKnife.inject(this);
        EnjoyApplication.get(this).inject(this);

        initToolbar();
        Intent intent = getIntent();
        // Built once here and shown or dismissed by each submission's callbacks.
        progressDialog = new MaterialProgressDialogBuilder(this).setMessage("正在提交数据，请稍等").build();
        buffer = new StringBuilder();
        if (intent != null) {
            refund = intent.getParcelableExtra("extra_refund");
            minPerOrder = intent.getIntExtra("extra_min_per_order", -1);
            notRefundSubOrders = refund.getNotRefundSubOrders();
            orderId = refund.getOrderId();
            coupon = refund.getGarrorixCoupon();
            maxQuantity = refund.getMaxQuantity();
            actualAmount = refund.getActualAmount();
            // Long integer division: 10000 over 3 gives 3333. maxQuantity must not be zero, since
            // dividing a long by zero throws ArithmeticException.
            unitAmount = actualAmount / maxQuantity;
        }

        // The full count of refundable sub-orders is always offered, even when it falls outside
        // the range added by the loop below.
        spinnerItems.add(String.valueOf(notRefundSubOrders.size()));

        // Adds counts from size minus minPerOrder down to 1. With 5 sub-orders and minPerOrder 2
        // the list is "5","3","2","1", and reversing it gives "1","2","3","5".
        for (int i = notRefundSubOrders.size() - minPerOrder; i >= 1; i--) {
            spinnerItems.add(String.valueOf(i));
        }
        Collections.reverse(spinnerItems);
        initCouponSpinner();
    }

    /**
     * Sets the coupon rows' visibility from whether the refund carries a coupon, then fills the
     * spinner and installs the listener that drives the coupon panel and the refund amount.
     */
    private void initCouponSpinner() {
        if (coupon == null) {
            checkboxContainer.setVisibility(View.GONE);
            couponDesc.setVisibility(View.GONE);
        } else {
            couponDesc.setVisibility(View.VISIBLE);
            checkboxContainer.setVisibility(View.VISIBLE);
            couponName.setText(coupon.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, spinnerItems);
        adapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(adapter);
        spinner.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The quantity is parsed from the item text, not the position, because the counts
                // may skip values (1, 2, 3, 5).
                refundQuantity = Integer.parseInt((String) spinner.getSelectedItem());
                if (maxQuantity == 1) {
                    spinner.setClickable(false);
                }
                if (coupon != null) {
                    // Refunding the full quantity checks the coupon box and greys the coupon name;
                    // any smaller quantity clears the box and restores the normal colour.
                    if (refundQuantity == maxQuantity) {
                        checkbox.setChecked(true);
                        couponName.setTextColor(getResources().getColor(R.color.bogo_divider_gray));
                        if (!couponShown) {
                            ObjectAnimator couponAnimator = ObjectAnimator.ofFloat(couponNameContainer, View.TRANSLATION_Y,
                                    0, refundAmountContainer.getMeasuredHeight());
                            // Inflated with attachToRoot false and then added by hand, so
                            // couponView keeps a reference to the new child.
                            couponView = getLayoutInflater().inflate(R.layout.coupon, couponNameContainer, false);
                            couponNameContainer.addView(couponView);
                            new LayoutTransition().setAnimator(LayoutTransition.APPEARING, couponAnimator);
                            ((TextView) couponView.findViewById(R.id.coupon_coupon_name)).setText(coupon.getName());
                            // For type 1 the amount is divided by 10 and shown with one decimal,
                            // so 85 shows as 8.5; any other type shows the amount as a whole
                            // number.
                            if (coupon.getCouponType() == 1) {
                                ((TextView) couponView.findViewById(R.id.coupon_value)).setText("*" +
                                        String.format("%.1f", coupon.getAmount() / 10.0f) + " 折"
                                );
                            } else {
                                ((TextView) couponView.findViewById(R.id.coupon_value)).setText(String.format("%d 元", coupon.getAmount()));
                            }
                            couponShown = true;
                        }
                    } else {
                        if (couponShown) {
                            AnimatorSet couponAnimatorSet = new AnimatorSet();
                            // Slides the coupon view from the container's measured height back to
                            // 0 while fading it from fully visible to transparent, over 300 ms.
                            ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(couponView, View.TRANSLATION_Y,
                                    couponNameContainer.getMeasuredHeight(), 0);
                            couponAnimatorSet.playTogether(translateAnimator,
                                    ObjectAnimator.ofFloat(couponView, View.ALPHA, 1, 0)
                            );
                            translateAnimator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The view is removed only after the slide ends, so it stays
                                    // visible while it animates out.
                                    couponNameContainer.removeView(couponView);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            couponAnimatorSet.setDuration(300);
                            couponAnimatorSet.start();
                            // Set at once, before the animation ends, so the next full-quantity
                            // selection inflates a new coupon view.
                            couponShown = false;
                        }
                        couponName.setTextColor(getResources().getColor(R.color.bogo_gray));
                        checkbox.setChecked(false);
                    }
                }

                // The amount is the sum of the first refundQuantity entries of notRefundSubOrders,
                // cast to float for DealHelper.formatPrice.
                refundAmount.setText(DealHelper.formatPrice((float) sumNotRefundSubOrders(refundQuantity)) + " 元");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_keyboard_arrow_left_white);
        toolbar.setTitle("申请退款");
        new ToolBarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigation arrow acts the same as the system back button.
                        onBackPressed();
                    }
                })
                .apply();
    }

    /**
     * Works like a radio group: the clicked reason's key is set true and the other four false,
     * then all five views are checked from the map. A view id outside the five leaves the map
     * unchanged and only re-applies it.
     */
    public void onCheck(View view) {
        switch (view.getId()) {
            case R.id.reason_buy_more:
                reasonSelections.put(0, true);
                reasonSelections.put(1, false);
                reasonSelections.put(2, false);
                reasonSelections.put(3, false);
                reasonSelections.put(4, false);
                break;
            case R.id.reason_disappoint:
                reasonSelections.put(0, false);
                reasonSelections.put(1, true);
                reasonSelections.put(2, false);
                reasonSelections.put(3, false);
                reasonSelections.put(4, false);
                break;
            case R.id.reason_bad_evaluation:
                reasonSelections.put(0, false);
                reasonSelections.put(1, false);
                reasonSelections.put(2, true);
                reasonSelections.put(3, false);
                reasonSelections.put(4, false);
                break;
            case R.id.reason_not_reservation:
                reasonSelections.put(0, false);
                reasonSelections.put(1, false);
                reasonSelections.put(2, false);
                reasonSelections.put(3, true);
                reasonSelections.put(4, false);
                break;
            case R.id.reason_no_time:
                reasonSelections.put(0, false);
                reasonSelections.put(1, false);
                reasonSelections.put(2, false);
                reasonSelections.put(3, false);
                reasonSelections.put(4, true);
                break;
        }
        reasonBuyMore.setChecked(reasonSelections.get(0));
        reasonDisappoint.setChecked(reasonSelections.get(1));
        reasonBadEvaluation.setChecked(reasonSelections.get(2));
        reasonNotReservation.setChecked(reasonSelections.get(3));
        reasonNoTime.setChecked(reasonSelections.get(4));
    }

    public void showRefundConfirm(TextView button) {

        // The listener attached with the confirm label calls submitRefund; the refund request is
        // sent only from there.
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .b("确定申请退款吗?")
                .a("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitRefund();
                            }
                        }
                )
                .b("取消", null)
                .b();
    }

    final void submitRefund() {

        // Scans keys from 0 up; onCheck leaves at most one key true, so the reason comes from that
        // key.
        for (int i = 0; i < reasonSelections.size(); i++) {
            if (reasonSelections.get(i)) {
                switch (i) {
                    case 0:
                        refundReason = "买多了";
                        break;
                    case 1:
                        refundReason = "不爽";
                        break;
                    case 2:
                        refundReason = "还没去过，外界评价不好";
                        break;
                    case 3:
                        refundReason = "预约不到";
                        break;
                    case 4:
                        refundReason = "计划有变，没时间去";
                        break;
                    default:
                        // This branch also stops the method before the request is sent or the
                        // progress dialog shown.
                        refundReason = "\"\"";
                        return;
                }
            }
        }
        // The dialog is shown before subscribing, and each of the three callbacks dismisses it.
        progressDialog.show();
        getScheduleTransformer().transform(this, purchaseService.updateStatus(orderId, refundQuantity,
                GarrorixOrderStatus.REFUNDING, refundReason))
                .subscribe(new GarrorixApiObserver<CommonResult>() {
                    @Override
                    public void onNetworkException(NetworkException exception) {
                        toastHelper.show("网络异常");
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onServerException(ServerException exception) {
                        progressDialog.dismiss();
                        // One specific server error code gets its own fixed message; any other
                        // shows the message from the server's error.
                        if (4041003L == exception.getApiError().getCode()) {
                            toastHelper.show("已经申请退款过了");
                        } else {
                            toastHelper.show(exception.getApiError().getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonResult result) {
                        progressDialog.dismiss();
                        // A false result only dismisses the dialog; the screen stays open and no
                        // message is shown.
                        if (result.isResult()) {
                            toastHelper.show("退款申请已提交");
                            // RESULT_OK tells the starting screen that the refund request went
                            // through.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    // Sums the values of the first refundQuantity refundable sub-orders.
    public int sumNotRefundSubOrders(int refundQuantity) {
        // refundQuantity must not be larger than the list size, or get throws
        // IndexOutOfBoundsException; the largest spinner item is that size. Values [3000, 3000,
        // 2500] with quantity 2 give 6000.
        int sum = 0;
        for (int i = 0; i < refundQuantity; i++) {
            sum += notRefundSubOrders.get(i);
        }
        return sum;
    }
}
