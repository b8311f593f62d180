/*
 * Shows the order-information section of an order detail screen as a column of label/value rows.
 * onFinishInflate binds orderInfomationContainer, and setUpView must run after that. setUpView
 * empties the container and appends up to three rows built from item_order_detail: order id,
 * ordering phone number and creation time. Each row is added only when its source value is
 * present, and the section is then made visible.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.content.Context;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.ui.order.util.CouponFilters;

/**
 *订单信息页
 */
public class OrderInformationLayout extends ai {

    /**
     * Filled by ButterKnife.bind in onFinishInflate and null before that, so a setUpView call made
     * earlier would fail here.
     */
    @BindView(R.id.order_information_container)
    LinearLayout orderInfomationContainer;

    public OrderInformationLayout(Context context) {
        super(context);
    }

    public OrderInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderInformationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The order must be non-null, because its fields are read directly. A repeated call replaces
     * the rows rather than appending to them, because the container is cleared first. Example:
     * orderId 0, a null extension and createTs 0 give an empty but visible section.
     */
    public void setUpView(GarrorixOrder garrorixOrder) {
        orderInfomationContainer.removeAllViews();
        //订单信息
        if (garrorixOrder.orderId > 0) {
            // Inflating with attachToRoot false gives the row layout params from the container
            // without adding it yet; addView appends it only after its text is set.
            View orderView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, orderInfomationContainer, false);
            TextView leftTextView = ButterKnife.findById(orderView, R.id.left_text);
            TextView rightTextView = ButterKnife.findById(orderView, R.id.right_text);
            leftTextView.setText("订单编号");
            rightTextView.setText(String.valueOf(garrorixOrder.orderId));
            rightTextView.setTextColor(OrderInformationLayout.this.getResources().getColor(R.color.black54));
            // Only the id value gets a click state, a selector background and selectable text,
            // which lets the user select and copy the id.
            rightTextView.setClickable(true);
            rightTextView.setBackgroundResource(R.drawable.common_item_selector);
            rightTextView.setTextIsSelectable(true);
            orderInfomationContainer.addView(orderView);
        }
        // A null extension and an empty phone string both skip the row; the null check comes first
        // so that mobilePhone is never read through null.
        if (garrorixOrder.extension != null && !StringUtils.isEmpty(garrorixOrder.extension.mobilePhone)) {
            View phoneView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, orderInfomationContainer, false);
            TextView leftTextView = ButterKnife.findById(phoneView, R.id.left_text);
            TextView rightTextView = ButterKnife.findById(phoneView, R.id.right_text);
            leftTextView.setText("下单手机号");
            rightTextView.setText(garrorixOrder.extension.mobilePhone);
            rightTextView.setTextColor(OrderInformationLayout.this.getResources().getColor(R.color.black54));
            orderInfomationContainer.addView(phoneView);
        }
        // Zero or negative timestamps skip the row; a positive createTs is passed unchanged to
        // CouponFilters.formatTime.
        if (garrorixOrder.createTs > 0) {
            View timeView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, orderInfomationContainer, false);
            TextView leftTextView = ButterKnife.findById(timeView, R.id.left_text);
            TextView rightTextView = ButterKnife.findById(timeView, R.id.right_text);
            leftTextView.setText("下单时间");
            rightTextView.setText(CouponFilters.formatTime(garrorixOrder.createTs));
            rightTextView.setTextColor(OrderInformationLayout.this.getResources().getColor(R.color.black54));
            orderInfomationContainer.addView(timeView);
        }

        // Visibility is set even when no row was added.
        setVisibility(VISIBLE);
    }
}
