/*
 * Shows the shipping part of an order detail screen: shipping status, carrier and tracking number,
 * delivery address, remark and a confirm-receipt button. After inflation, onFinishInflate binds
 * the child views and registers long-click handling. bindExpress then fills the views from an
 * ExpressState and an OrderProduct and stores the ids and query link that later clicks use.
 * Clicking the express area, carrier or number opens the stored link in a web page, the confirm
 * button hands the stored ids to the presenter, and a long press on the status, carrier, number or
 * express area offers a copy item.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.base.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.ExpressState;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.ui.order.common.action.OrderActionHandler;
import com.garrorix.highgarden.ui.order.status.OrderStatusColors;
import com.garrorix.highgarden.ui.web.EnjoyWebViewActivity;

public class ExpressLayout extends LinearLayout implements View.OnLongClickListener {

    @Bind(R.id.layout_express) RelativeLayout layoutExpress;
    @Bind(R.id.express_status_tv) TextView expressStatusView;
    @Bind(R.id.express_extend_status_tv) TextView expressExtendStatusView;
    @Bind(R.id.express_name) TextView expressNameView;
    @Bind(R.id.express_number) TextView expressNumberView;
    @Bind(R.id.layout_receipt) View receiptLayout;
    @Bind(R.id.receipt_info) TextView recepitInfoView;
    @Bind(R.id.confirm_receive_goods) TextView confirmReceiveGoods;
    @Bind(R.id.confirm_recevice_desc) TextView confirmReceiveDesc;
    @Bind(R.id.remark) TextView remarkView;
    /**
     * presenter is not assigned in this class, so whoever creates the layout must set it before
     * the confirm button is pressed; confirmReceiveGoods uses it without a null check.
     */
    OrderActionHandler presenter;
    // 快递查询链接
    private String expressUrl;
    /**
     * orderId and subOrderId hold the ids from the latest bindExpress call and stay 0 until it
     * runs.
     */
    private long orderId;
    private long subOrderId;


    public ExpressLayout(Context context) {
        super(context);
    }

    public ExpressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, because the long-click setup below uses the bound fields,
        // which are null until then.
        ButterKnife.bind(this);
        layoutExpress.setClickable(true);
        layoutExpress.setLongClickable(true);
        layoutExpress.setOnLongClickListener(this);
        expressStatusView.setOnLongClickListener(this);
        expressNameView.setOnLongClickListener(this);
        expressNumberView.setOnLongClickListener(this);
    }

    /**
     * Records the ids before anything else, so they are updated even when expressState is null and
     * the whole layout is hidden. A non-null state without an express result changes nothing else,
     * not even visibility. In the filling branch orderProduct must be non-null, because its fields
     * are read directly.
     */
    public void bindExpress(ExpressState expressState, long oderId, long subOrderId, OrderProduct orderProduct) {
        this.orderId = oderId;
        this.subOrderId = subOrderId;
        if (expressState == null) {
            this.setVisibility(GONE);
        } else if (expressState.getExpressResult() != null) {
            expressUrl = expressState.getExpressResult().getExpressQueryUrl();
            this.setVisibility(VISIBLE);
            Context context = getContext();
            // Each status sets the main label and its color and decides whether the extended label
            // shows; statuses not listed leave both labels as a previous call or the layout left
            // them. Switching on a null orderStatus throws a NullPointerException. The confirm
            // button and its description are shown only for EXPRESSING and for a shipped
            // MERCHANT_REFUND_REJECT, and hidden only for TRADE_CONFIRM; other cases keep their
            // earlier visibility.
            switch (orderProduct.orderStatus) {
                case WAIT_BUYER_PAY:
                    expressStatusView.setText("等待支付");
                    expressStatusView.setTextColor(OrderStatusColors.getPendingColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                case TRADE_SUCCESS:
                    expressStatusView.setText("未发货");
                    expressStatusView.setTextColor(OrderStatusColors.getPendingColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                case TRADE_CLOSED:
                    expressStatusView.setText("交易关闭");
                    expressStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                case TRADE_CONFIRM:
                    expressStatusView.setText("已确认收货");
                    expressStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    confirmReceiveGoods.setVisibility(GONE);
                    confirmReceiveDesc.setVisibility(GONE);
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                case EXPIRED:
                    expressStatusView.setText("已过期");
                    expressStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                case REFUNDED:
                case MERCHANT_REFUND_CONFIRM:
                    expressStatusView.setText("退款成功");
                    expressStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                // expressAt above 0 serves as the shipped marker here and in REFUNDING and
                // MERCHANT_REFUND_REJECT; in this case only the extended label is shown and the
                // main label is hidden.
                case REFUND_CONFIRM:
                    if (orderProduct.expressAt > 0) {
                        expressExtendStatusView.setText("等待商家确认");
                        expressExtendStatusView.setTextColor(OrderStatusColors.getPendingColor(context));
                    } else {
                        expressExtendStatusView.setText("退款成功");
                        expressExtendStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    }
                    expressStatusView.setVisibility(GONE);
                    expressExtendStatusView.setVisibility(VISIBLE);
                    break;
                case EXPRESSING:
                    expressStatusView.setText("已发货");
                    confirmReceiveGoods.setVisibility(VISIBLE);
                    confirmReceiveDesc.setVisibility(VISIBLE);
                    expressStatusView.setTextColor(OrderStatusColors.getShippedColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(GONE);
                    break;
                case REFUNDING:
                    // For example, REFUNDING with expressAt 0 shows 未发货 in the finished color on
                    // the main label and 等待审核 in the pending color on the extended label, with
                    // both visible.
                    if (orderProduct.expressAt > 0) {
                        expressStatusView.setText("已发货");
                        expressStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    } else {
                        expressStatusView.setText("未发货");
                        expressStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    }
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setText("等待审核");
                    expressExtendStatusView.setTextColor(OrderStatusColors.getPendingColor(context));
                    expressExtendStatusView.setVisibility(VISIBLE);
                    break;
                case MERCHANT_REFUND_REJECT:
                    // After a rejected refund on a shipped item the confirm controls are shown, as
                    // in EXPRESSING; for unshipped items their visibility is left unchanged.
                    if (orderProduct.expressAt > 0) {
                        expressStatusView.setText("已发货");
                        expressStatusView.setTextColor(OrderStatusColors.getShippedColor(context));
                        confirmReceiveGoods.setVisibility(VISIBLE);
                        confirmReceiveDesc.setVisibility(VISIBLE);
                    } else {
                        expressStatusView.setText("未发货");
                        expressStatusView.setTextColor(OrderStatusColors.getPendingColor(context));
                    }
                    expressExtendStatusView.setText("退款拒绝");
                    expressExtendStatusView.setTextColor(OrderStatusColors.getFinishedColor(context));
                    expressStatusView.setVisibility(VISIBLE);
                    expressExtendStatusView.setVisibility(VISIBLE);
                    break;
            }
            if (expressState != null) {
                ExpressState.ExpressResult result = expressState.getExpressResult();
                if (result != null) {
                    // An empty carrier or tracking number hides its view, and nothing here makes
                    // it visible again, so a later call with a value sets the text on a view that
                    // stays gone.
                    if (!StringUtils.isEmpty(result.getExpressCompany())) {
                        expressNameView.setText(result.getExpressCompany());
                    } else {
                        expressNameView.setVisibility(GONE);
                    }
                    if (!StringUtils.isEmpty(result.getExpressCode())) {
                        expressNumberView.setText(result.getExpressCode());
                    } else {
                        expressNumberView.setVisibility(GONE);
                    }
                    // Unlike the carrier and number, the receipt area is switched both ways, so it
                    // always follows the latest address.
                    String address = orderProduct.userAddress;
                    if (!StringUtils.isEmpty(address)) {
                        receiptLayout.setVisibility(VISIBLE);
                        recepitInfoView.setText(address);
                    } else {
                        receiptLayout.setVisibility(GONE);
                    }
                }
            }
            // The remark view is only ever shown here; an empty remark leaves it as it was.
            if (!StringUtils.isEmpty(orderProduct.remark)) {
                remarkView.setVisibility(VISIBLE);
                remarkView.setText(orderProduct.remark);
            }
        }
    }


    @OnClick({R.id.layout_express, R.id.express_name, R.id.express_number})
    void expressQuery() {
        // expressUrl is null until a bindExpress call with an express result, and a null or empty
        // link makes the click do nothing.
        if (!StringUtils.isEmpty(expressUrl)) {
            Intent intent = EnjoyWebViewActivity.createIntent(getContext(), expressUrl, "快递查询", true);
            getContext().startActivity(intent);
        }
    }

    @OnClick(R.id.confirm_receive_goods)
    public void confirmReceiveGoods() {
        // Nothing in this class updates the labels after this call; they change only when
        // bindExpress runs again.
        presenter.confirmReceiveGoods(orderId, subOrderId);
    }

    @Override
    public boolean onLongClick(View view) {
        // One listener serves all four long-pressable views, so the dialog is the same whichever
        // was pressed; only this layout, not the pressed view, is handed to CopyLongClickListener.
        new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                .setItems(new String[]{"复制"}, new CopyLongClickListener(this)).create().show();
        // Returning true consumes the long press, so the view does not also fire its click, which
        // for the express views would open the query page.
        return true;
    }

}
