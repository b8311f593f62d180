/*
 * Shows an order's summary as label/value rows inside a bound container. The container is bound in
 * onFinishInflate, so setUpView only works after the XML children have been inflated. Each
 * setUpView call clears the container and rebuilds up to three rows from the order: order number,
 * ordering phone and creation time. It then makes the view visible.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.support.v7.widget.ai;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.Order;

import java.text.SimpleDateFormat;

/**
 * Show order information
 */
public class OrderInformationLayout extends ai {
    @Bind(R.id.order_information_container)
    LinearLayout orderInfomationContainer;

    public OrderInformationLayout(Context context) {
        super(context);
    }

    public OrderInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding happens here because the child view behind the bound field exists only once
     * inflation has finished.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * setUp View
     *
     * @param order order
     */
    public void setUpView(Order order) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        orderInfomationContainer.removeAllViews();
        // A non-positive id is treated as absent, and its row is skipped.
        if (order.getOrderId() > 0) {
            // Inflating with a null parent drops the root layout params from the XML, so addView
            // applies the container's defaults instead.
            View orderIdView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, null);
            TextView orderIdName = (TextView) orderIdView.findViewById(R.id.left_text);
            TextView orderIdValue = (TextView) orderIdView.findViewById(R.id.right_text);
            orderIdName.setText("订单编号");
            orderIdValue.setText(String.valueOf(order.getOrderId()));
            orderIdValue.setTextColor(getResources().getColor(R.color.black54));
            // Only the order number value is made selectable, so it alone can be copied.
            orderIdValue.setTextIsSelectable(true);
            orderInfomationContainer.addView(orderIdView);
        }
        // The phone row needs both a non-null extension and a non-empty phone string.
        if (order.getExtension() != null && !StringUtils.isEmpty(order.getExtension().getMobilePhone())) {
            View mobilePhoneView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, null);
            TextView mobilePhoneName = (TextView) mobilePhoneView.findViewById(R.id.left_text);
            TextView mobilePhoneValue = (TextView) mobilePhoneView.findViewById(R.id.right_text);
            mobilePhoneName.setText("下单手机号");
            mobilePhoneValue.setText(order.getExtension().getMobilePhone());
            mobilePhoneValue.setTextColor(getResources().getColor(R.color.black54));
            orderInfomationContainer.addView(mobilePhoneView);
        }
        if (order.getCreateTs() > 0) {
            View createTimeView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail, null);
            TextView createTimeName = (TextView) createTimeView.findViewById(R.id.left_text);
            TextView createTimeValue = (TextView) createTimeView.findViewById(R.id.right_text);
            createTimeName.setText("下单时间");
            // DateFormat.format(Object) reads the number as milliseconds since the epoch and
            // renders it in the default time zone, for example as "2015-03-01 12:30:00".
            createTimeValue.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(order.getCreateTs()));
            createTimeValue.setTextColor(getResources().getColor(R.color.black54));
            orderInfomationContainer.addView(createTimeView);
        }
        // The view is made visible even when no row qualified, which leaves an empty container on
        // screen.
        setVisibility(VISIBLE);
    }
}
