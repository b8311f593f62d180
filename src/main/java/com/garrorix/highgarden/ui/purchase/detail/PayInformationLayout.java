/*
 * Builds an order's payment breakdown as a vertical run of rows in a bound container, each row
 * taken from a new ViewHolder. setUpView clears the container and then adds rows in a fixed order:
 * unit price, quantity, postage, total, coupon and balance payment. A final amount line follows,
 * whose label depends on the order status. Its value is the total minus the calculator's paid
 * amount and the balance, floored at zero. The container is bound in onFinishInflate, which must
 * run before setUpView.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.purchase.ViewHolder;
import com.garrorix.highgarden.ui.purchase.payment.PaidAmountCalculator;

/**
 * show order payment information
 */
public class PayInformationLayout extends LinearLayout {
    @Bind(R.id.pay_information_container)
    LinearLayout payInformationContainer;

    public PayInformationLayout(Context context) {
        super(context);
    }

    public PayInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayInformationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * setUp View
     * @param subProduct  subProduct
     * @param order order
     */
    public void setUpView(SubProduct subProduct, Order order) {

        // Rows are rebuilt from scratch on every call, so rows from earlier calls never
        // accumulate.
        payInformationContainer.removeAllViews();

        // A non-positive unit price skips the price row, but the quantity and balance rows below
        // are always added.
        if (subProduct.getPrice() > 0) {
            ViewHolder viewHolder = new ViewHolder(getContext());
            viewHolder.leftTextView.setText("单价");
            viewHolder.rightTextView.setText(PriceFormatter.format(subProduct.getPrice()) + " 元");
            viewHolder.rightTextView.setTextColor(getResources().getColor(R.color.black54));
            payInformationContainer.addView(viewHolder.rootView);
        }

        ViewHolder viewHolder = new ViewHolder(getContext());
        viewHolder.leftTextView.setText("数量");
        String invoiceQuantityString;
        // For example, spec "500g" with a total number of 3 gives "500g * 3", while an empty spec
        // gives just "3".
        if (!StringUtils.isEmpty(subProduct.getSpec())) {
            invoiceQuantityString = subProduct.getSpec() + " * " + order.getTotalNumber();
        } else {
            invoiceQuantityString = String.valueOf(order.getTotalNumber());
        }
        viewHolder.rightTextView.setText(invoiceQuantityString);
        viewHolder.rightTextView.setTextColor(getResources().getColor(R.color.black54));
        payInformationContainer.addView(viewHolder.rootView);

        // Postage shows only for EXPRESS products with a non-null postage. A postage of zero or
        // less shows the free-shipping label instead of an amount.
        if (order.getProduct().getProductType() == ProductType.EXPRESS && order.postage != null) {
            ViewHolder expressPayHolder = new ViewHolder(getContext());
            expressPayHolder.leftTextView.setText("邮费");
            String rightValue = order.postage > 0 ? PriceFormatter.format(order.postage) + " 元" : "包邮";
            expressPayHolder.rightTextView.setText(rightValue);
            expressPayHolder.rightTextView.setTextColor(getResources().getColor(R.color.black54));
            payInformationContainer.addView(expressPayHolder.rootView);
        }

        if (order.getTotalFee() > 0) {
            ViewHolder totalHolder = new ViewHolder(getContext());
            totalHolder.leftTextView.setText("合计");
            totalHolder.rightTextView.setText(PriceFormatter.format(order.getTotalFee()) + " 元");
            totalHolder.rightTextView.setTextColor(getResources().getColor(R.color.black54));
            payInformationContainer.addView(totalHolder.rootView);
        }
        // The coupon's name becomes the label. Its amount is appended as returned, with a leading
        // minus sign and without a PriceFormatter pass.
        if (order.getGarrorixCoupon() !=  null ) {
            ViewHolder couponInfoHolder = new ViewHolder(getContext());
            couponInfoHolder.leftTextView.setText(order.getGarrorixCoupon().getName());
            couponInfoHolder.rightTextView.setText("- " + order.getGarrorixCoupon().getAmount() + " 元");
            couponInfoHolder.rightTextView.setTextColor(getResources().getColor(R.color.black54));
            payInformationContainer.addView(couponInfoHolder.rootView);
        }
        ViewHolder balanceTotalHolder = new ViewHolder(getContext());
        balanceTotalHolder.leftTextView.setText("余额支付");
        balanceTotalHolder.rightTextView.setText(PriceFormatter.format(order.getBalancePayFee()) + " 元");
        balanceTotalHolder.rightTextView.setTextColor(getResources().getColor(R.color.black54));
        payInformationContainer.addView(balanceTotalHolder.rootView);


        ViewHolder payTotalHolder = new ViewHolder(getContext());
        int paidTotal = PaidAmountCalculator.calculate(order);
        GarrorixOrderStatus status = order.getOrderStatus();
        // Orders waiting for payment and closed orders label the final line as the amount still
        // due; every other status labels it as cash paid.
        if ((status == GarrorixOrderStatus.WAIT_BUYER_PAY) || (status == GarrorixOrderStatus.TRADE_CLOSED)) {
            payTotalHolder.leftTextView.setText("还需支付");
        } else {
            payTotalHolder.leftTextView.setText("现金支付");
        }
        // For example, a total of 10000, a calculated paid amount of 2000 and a balance of 3000
        // give 5000. With a paid amount of 8000 instead, the result is -1000, which the clamp
        // below turns into 0.
        int realPayTotal = order.getTotalFee() - paidTotal - order.getBalancePayFee();
        if (realPayTotal < 0) {
            realPayTotal = 0;
        }
        payTotalHolder.rightTextView.setText(PriceFormatter.format(realPayTotal) + "元");
        // Only the final amount uses the red color, which sets it apart from the black54 values
        // above.
        payTotalHolder.rightTextView.setTextColor(getResources().getColor(R.color.garrorix_color_red));
        payInformationContainer.addView(payTotalHolder.rootView);
        setVisibility(VISIBLE);
    }
}
