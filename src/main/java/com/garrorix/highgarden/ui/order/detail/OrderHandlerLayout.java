/*
 * Chooses which order action to offer under the order details and carries it out when tapped.
 * setupView shows a contact-merchant entry when the first restaurant has phone numbers. It then
 * picks at most one action for the second view: cancel while awaiting payment, refund when enough
 * sub-orders are in a refund state, or contact customer service for a closed trade. The choice is
 * stored as an integer tag on that view, and orderHandle switches on it. Both contact paths share
 * one phone picker that dials the chosen number.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.common.toast.MessageDisplayer;
import com.garrorix.android.util.lang.ObjectUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.ui.order.mvp.presenter.OrderDetailPresenter;
import com.garrorix.highgarden.ui.order.refund.RefundItem;
import com.garrorix.highgarden.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class OrderHandlerLayout extends LinearLayout {
    /**
     * No assignment here. OrderDetailActivity passes this layout to the order component right
     * before calling setupView.
     */
    OrderDetailPresenter presenter;
    Gson gson;
    EnjoyLinkRouter enjoyLinkLauncher;
    MessageDisplayer toaster;

    @BindView
    TextView contactMerchantView;
    @BindView
    TextView orderHandleView;


    private GarrorixOrder order;
    private OrderProduct orderProduct;
    /**
     * Built from refundItems in setupView and sent as the sub_orders parameter of the refund link.
     */
    private String refundItemsJson;
    private List<RefundItem> refundItems = new ArrayList<>();
    private List<String> phoneNumbers;

    public OrderHandlerLayout(Context context) {
        super(context);
    }

    public OrderHandlerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderHandlerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.a(this);
        // Starts hidden. setupView makes the layout visible in every branch.
        setVisibility(GONE);
    }

    /**
     * Tag values are 1 for cancel, 2 for refund and 3 for customer service. The action view is
     * hidden up front, so states that match no branch, audit orders, and refunds without enough
     * items all leave it hidden.
     */
    public void setupView(GarrorixOrder order) {
        refundItems.clear();
        this.order = order;
        orderProduct = order.getOrderProduct();
        setupContactPhoneView(orderProduct.dealRestaurantList);
        if (ObjectUtils.equal(order.orderStatus, GarrorixOrderStatus.WAIT_BUYER_PAY)) {
            orderHandleView.setText("取消订单");
            // Any earlier refund JSON is left untouched here, but the tag switch in orderHandle
            // makes it unreachable.
            orderHandleView.setTag(1);
            orderHandleView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            orderHandleView.setVisibility(GONE);
            setVisibility(VISIBLE);
            if (order.isAuditOrder()) {
                // if is audit status ,show nothing
                orderHandleView.setVisibility(GONE);
            } else if (order.isOrderCanRefund()) {
                collectRefundItems();
                // With no refundable sub-orders the method returns with the layout visible but no
                // action shown.
                if (CollectionUtils.isEmpty(refundItems)) {
                    return;
                }
                // Example: with minCountPerOrder 2, one refundable sub-order offers no refund,
                // while three build the JSON and show the action.
                if (refundItems.size() >= orderProduct.minCountPerOrder) {
                    // The TypeToken keeps the List<RefundItem> element type for Gson during
                    // serialization.
                    refundItemsJson = gson.toJson(refundItems, new TypeToken<List<RefundItem>>() {
                    }.getType());
                    orderHandleView.setText("申请退款");
                    orderHandleView.setTag(2);
                    orderHandleView.setVisibility(VISIBLE);
                }
            } else if (order.isTradeClosed()) {
                orderHandleView.setText(getResources().getString(R.string.contact_custom_service));
                orderHandleView.setTag(3);
                orderHandleView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Keeps each sub-order whose status is in a refund state, converted to a RefundItem.
     */
    private void collectRefundItems() {
        refundItems.clear();
        for (GarrorixOrder sub : orderProduct.subOrders) {
            if (sub.getOrderStatus().isRefundState()) {
                RefundItem refundOrder = new RefundItem().fromOrder(sub);
                refundItems.add(refundOrder);
            }
        }
    }

    /**
     * Only the first restaurant is consulted. Its numbers are kept for contactMerchant, and an
     * empty or missing list hides the entry.
     */
    private void setupContactPhoneView(List<DealRestaurant> restaurants) {
        if (!CollectionUtils.isEmpty(restaurants)) {
            DealRestaurant dealRestaurant = restaurants.get(0);
            if (dealRestaurant != null) {
                phoneNumbers = dealRestaurant.getPhoneNumbers();
                if (!CollectionUtils.isEmpty(phoneNumbers)) {
                    contactMerchantView.setVisibility(VISIBLE);
                    return;
                }
            }
        }
        contactMerchantView.setVisibility(GONE);
    }

    @OnClick
    void contactMerchant() {
        showPhoneNumbers(phoneNumbers);
    }

    @OnClick
    void orderHandle() {
        // The tag is set only in setupView. The cast unboxes the stored Integer.
        int tag = (int) orderHandleView.getTag();
        switch (tag) {
            case 1:
                // cancel
                new android.support.v7.a.c_2.a_2(getContext())
                        .b("确定取消订单吗?")
                        .a("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelOrder();
                            }
                        })
                        .b("取消", null)
                        .c();
                break;
            case 2:
                // Started with request code 0, which OrderDetailActivity handles by reloading and
                // showing the refund-timing notice. The context must be an Activity for the cast.
                Intent intent = enjoyLinkLauncher.resolveDefault(EnjoyLinkBuilder
                        .of(EnjoyLinkType.PRODUCT_REFUND)
                        .param("order_id", order.orderId)
                        .param("min_count_per_product", orderProduct.minCountPerOrder)
                        .param("sub_orders", refundItemsJson)
                        .param("product_type", orderProduct.productType.getIndex())
                        .build());
                ((Activity) getContext()).startActivityForResult(intent, 0);
                // refund
                break;
            case 3:
                // The single service number goes into a one-element list so it can reuse the same
                // picker as the merchant numbers.
                String number = getResources().getString(R.string.service_phone_number);
                List<String> numbers = new ArrayList<>();
                numbers.add(number);
                showPhoneNumbers(numbers);
                break;
            default:
                break;

        }
    }

    /**
     * A null or empty list shows nothing. Picking an entry dials it, and if no app can handle the
     * dial the user sees the device-not-supported message.
     */
    private void showPhoneNumbers(final List<String> phoneNumbers) {
        if (!CollectionUtils.isEmpty(phoneNumbers)) {
            final String[] numbers = phoneNumbers.toArray(new String[phoneNumbers.size()]);
            new android.support.v7.a.c_2.a_2(getContext())
                    .a(numbers, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The index is checked against the array before use.
                            if (which >= 0 && which < numbers.length) {
                                String phoneNumber = numbers[which];
                                try {
                                    ActivityLauncher.dial(getContext(), phoneNumber);
                                } catch (ActivityNotFoundException e) {
                                    toaster.show(R.string.device_not_supported);
                                }
                            }
                        }
                    })
                    .b("取消", null)
                    .c();

        }

    }

    private void cancelOrder() {
        // Only the order id is needed. The presenter performs the cancellation.
        presenter.cancelOrder(order.orderId);
    }
}
