/*
 * Decides which order action the bottom bar offers and carries it out. bindOrder reads the order
 * status and each sub-order's status. It then shows a cancel button for unpaid orders, a refund
 * button when enough sub-orders are refundable, or a refund-in-progress note. It also shows a
 * contact-merchant button for express products that list a restaurant. The action view's tag
 * records the chosen action, and orderHandle switches on it to confirm a cancellation or to build
 * a refund request and open the refund screen.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.model.DealRestaurant;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.model.GarrorixRefund;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.product.ProductDetail;
import com.garrorix.highgarden.ui.purchase.RefundActivity;
import com.garrorix.highgarden.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderHandlerLayout extends LinearLayout {
    @Bind(R.id.contact_merchant)
    TextView contactMerchantView;

    @Bind(R.id.order_handle)
    TextView orderHandleView;

    @Bind(R.id.refund_description_view)
    TextView rufundDescriptionView;

    ToastHelper dataService;

    OrderActionHelper presenter;

    OrderDetailActivity activity;
    /**
     * Set by bindOrder and read by the click handlers, so bindOrder must run before any click.
     */
    private Order order;
    private DealRestaurant restaurant;
    private ProductDetail productDetail;
    /**
     * Actual fees of the sub-orders judged refundable by the latest bindOrder; the list is cleared
     * at the start of each rebind of a paid order.
     */
    private List<Integer> refundableFees = new ArrayList<>();
    /**
     * A single request object reused across clicks; orderHandle overwrites its fields before every
     * use.
     */
    private GarrorixRefund refundRequest = new GarrorixRefund();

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
        // Child views are bound once the XML children have been inflated.
        ButterKnife.bind(this);
    }

    public void bindOrder(Order order, ProductDetail productDetail) {
        this.order = order;
        this.productDetail = productDetail;

        // contactMerchant dials from the first listed restaurant, so the button shows only for
        // express products that have at least one.
        if (PriceFormatter.isExpress(productDetail.getProduct())) {
            if (!CollectionUtils.isEmpty(productDetail.getDealDetail().getDealRestaurantList())) {
                restaurant = productDetail.getDealDetail().getDealRestaurantList().get(0);
                contactMerchantView.setVisibility(View.VISIBLE);
            } else {
                contactMerchantView.setVisibility(View.GONE);
            }
        } else {
            contactMerchantView.setVisibility(View.GONE);
        }
        GarrorixOrderStatus garrorixOrderStatus = order.getOrderStatus();

        // The tag tells orderHandle() what to do: 1 cancels the order, 2 applies for a refund
        if (garrorixOrderStatus == GarrorixOrderStatus.WAIT_BUYER_PAY) {
            orderHandleView.setText("取消订单");
            orderHandleView.setTag(1);
            orderHandleView.setVisibility(VISIBLE);
            setVisibility(View.VISIBLE);
        } else {
            boolean refund = false;
            refundableFees.clear();
            // A sub-order in a refundable state adds its actual fee when the product's refund type
            // is 2, or when it is 0 with refund time remaining; otherwise the bar is hidden at
            // that step.
            for (Order subOrder : order.getSubOrderLists()) {
                GarrorixOrderStatus re = subOrder.getOrderStatus();
                if (re == GarrorixOrderStatus.TRADE_SUCCESS
                        || re == GarrorixOrderStatus.EXPIRED
                        || re == GarrorixOrderStatus.EXPRESSING
                        || re == GarrorixOrderStatus.MERCHANT_REFUND_REJECT) {
                    if (order.getProduct().getRefundType() == 2
                            || (order.getProduct().getRefundRemainTime() > 0 && order.getProduct().getRefundType() == 0)) {
                        refundableFees.add(subOrder.getActualFee());
                        setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }
                }

                // Any REFUNDING sub-order marks the whole order as in refund, which later hides
                // the action button.
                if (re == GarrorixOrderStatus.REFUNDING) {
                    setVisibility(VISIBLE);
                    refund = true;
                }
            }

            // Enough refundable sub-orders are needed to meet the product's minimum per order. For
            // example, 2 refundable out of 3 show the button when the minimum is 2 and hide it
            // when the minimum is 3.
            if (!CollectionUtils.isEmpty(refundableFees) && refundableFees.size() >= order.getProduct().getMinCountPerOrder()) {
                refundRequest.setNotRefundSubOrders(refundableFees);
                orderHandleView.setText("申请退款");
                orderHandleView.setTag(2);
                orderHandleView.setVisibility(VISIBLE);


                // Express products show their return terms under the button.
                if (order.getProduct().getProductType() == ProductType.EXPRESS) {
                    rufundDescriptionView.setVisibility(VISIBLE);
                    rufundDescriptionView.setText("7天内退货，若为质量问题，顾客须与商家线下沟通退货运费事宜；若非质量问题，买家承担退货运费；并且仅支持申请整单退款。");
                } else {
                    rufundDescriptionView.setVisibility(View.GONE);
                }
            } else {
                orderHandleView.setVisibility(GONE);
                setVisibility(GONE);
            }
            // An ongoing refund takes priority over the refund button: the button is hidden.
            // Express orders already shipped, with expressAt above zero, get instructions to send
            // the goods back.
            if (refund) {
                orderHandleView.setVisibility(GONE);
                if (order.getProduct().getProductType() == ProductType.EXPRESS) {
                    if (order.getExtension().getExpressAt() > 0) {
                        rufundDescriptionView.setVisibility(VISIBLE);
                        rufundDescriptionView.setText("退款申请中，请将收到的商品全部寄回售卖商家， 商家确认收货后会给您退款。");
                    } else {
                        rufundDescriptionView.setVisibility(View.GONE);
                    }
                }
            }
        }
        setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.contact_merchant)
    void contactMerchant() {
        if (restaurant != null) {
            List<String> mobiles = restaurant.getPhoneNumbers();
            // The phone numbers become dialog items, and PhoneDialogListener receives the same
            // array, so item positions match its entries.
            String[] array = mobiles.toArray(new String[mobiles.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                    .setItems(array, new PhoneDialogListener(this, array))
                    .setNegativeButton("取消", null);
            builder.show();
        }
    }

    @OnClick(R.id.order_handle)
    void orderHandle() {
        // The tag written in bindOrder selects the action; any value other than 1 or 2 does
        // nothing.
        switch ((int) orderHandleView.getTag()) {
            case 1:
                AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                        .setMessage("确定取消订单吗?")
                        .setPositiveButton("确定", new CancelOrderListener(this))
                        .setNegativeButton("取消", null);
                cancelBuilder.show();
                break;

            case 2:

                // The shared request is refilled from the current order just before use, so it
                // reflects the latest bindOrder.
                refundRequest.setProductName(productDetail.getProduct().getShortName());
                refundRequest.setProductPrice(order.getProduct().getPrice());
                refundRequest.setOrderId(order.getOrderId());
                refundRequest.setActualAmount(order.getActualFee());
                refundRequest.setMaxQuantity(order.getSubOrderLists().size());
                refundRequest.setBalancePay(order.getBalancePayFee());

                // Per-unit balance payment, where the float cast keeps fractions: for example, 100
                // over 3 units gives about 33.33.
                refundRequest.setTotalAmount((float) order.getBalancePayFee() / order.getTotalNumber());

                Intent intent = new Intent(getContext(), RefundActivity.class);

                if (order.getGarrorixCoupon() != null) {
                    refundRequest.setGarrorixCoupon(order.getGarrorixCoupon());
                }

                intent.putExtra("extra_refund", refundRequest);
                intent.putExtra("extra_min_per_order", order.getProduct().getMinCountPerOrder());

                // Express refunds first need a whole-order confirmation handled by
                // RefundConfirmListener. Other products open the refund screen directly with
                // request code 0, which OrderDetailActivity answers by reloading.
                if (PriceFormatter.isExpress(productDetail.getProduct())) {
                    new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                            .setMessage("本商品仅支持整单退货，确定申请退款吗？")
                            .setPositiveButton("确定", new RefundConfirmListener(this))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    activity.startActivityForResult(intent, 0);
                }
                break;
            default:
                break;
        }
    }


    /**
     * cancelOrder and applyRefund pass the bound order to the presenter; they are package-private,
     * so the listener classes in this package can call them.
     */
    final void cancelOrder() {
        presenter.cancelOrder(order);
    }

    final void applyRefund() {
        presenter.applyRefund(order);
    }
}
