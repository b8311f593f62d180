/*
 * Lists the products of an order on the payment screen, one inflated row each, and shows the item
 * count, postage and total beneath them. setupView rebuilds all children, hiding rows past
 * maxVisibleCount, then appends the expand layout and gives its text view a click listener. expand
 * later reveals the hidden rows and animates the height from its collapsed size to the measured
 * full size. sumPostage feeds both the postage label of express rows and the overall fee, which
 * sums it over every product.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;

import java.util.List;
import java.util.Locale;

public class ProductListView extends LinearLayout {

    private int productCount = 5;

    /**
     * Rows at or above this index start hidden; expand relies on rows occupying child indexes 0 to
     * productCount - 1.
     */
    int maxVisibleCount = 3;
    boolean expanded;

    private int collapsedHeight;

    private int totalFee;
    private int expressFee;

    public ProductListView(Context context) {
        super(context);
    }

    public ProductListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProductListView(final Context context, final AttributeSet attrs, final int defStyleAttr, final
    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setupView(List<OrderProduct> products) {
        // Clearing first lets setupView run again without stacking rows or a second expand layout.
        removeAllViews();
        productCount = products.size();
        expressFee = 0;

        int price = 0;
        for (int i = 0; i < productCount; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_product_desc, null);
            OrderProduct orderProduct = products.get(i);
            TextView name = ButterKnife.findById(view, R.id.product_short_name);
            name.setText(orderProduct.shortName);
            TextView priceDesc = ButterKnife.findById(view, R.id.product_price_desc);
            priceDesc.setText(PriceFormatter.format(orderProduct.price) + " 元" + " \u00D7 " + orderProduct.subOrders
                    .size());
            if (!StringUtils.isEmpty(orderProduct.spec)) {
                TextView type = ButterKnife.findById(view, R.id.product_type);
                type.setText("类型:" + orderProduct.spec);
            }
            if (orderProduct.productType == ProductType.EXPRESS) {
                TextView postageLabel = ButterKnife.findById(view, R.id.postage);
                postageLabel.setText(formatPostage(orderProduct));
            }

            // Hidden rows still count toward the price and postage sums below.
            if (i >= maxVisibleCount) {
                view.setVisibility(GONE);
            }
            expressFee += sumPostage(orderProduct);

            int num = orderProduct.subOrders.size();
            // Each product adds its unit price times its sub-order count; 1000 × 2 plus 500 × 1
            // gives 2500, and postage 300 makes totalFee 2800.
            price += orderProduct.price * num;
            this.addView(view);
        }

        // Inflated after the loop, so the rows keep the first child indexes that expand walks
        // over.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_view, this);
        final TextView expandText = (TextView) findViewById(R.id.expand_text_tv);

        final TextView productCountView = (TextView) findViewById(R.id.product_num);
        OnClickListener expandListener = new ExpandClickListener(this, expandText);

        // The text already in the layout serves as the format pattern and is filled with the
        // product count.
        productCountView.setText(String.format(Locale.CHINA, productCountView.getText().toString(), productCount));
        TextView expressFeeView = (TextView) findViewById(R.id.express_fee);
        if (expressFee == 0) {
            expressFeeView.setVisibility(GONE);
        } else {
            expressFeeView.setText("（含邮费 " + PriceFormatter.format(expressFee) + "）元");
        }

        TextView totalFeeView = (TextView) findViewById(R.id.total_fee);
        totalFee = expressFee + price;
        totalFeeView.setText("合计:" + PriceFormatter.format(totalFee) + " 元");

        // With three or fewer products, no row was hidden at the default maxVisibleCount, so the
        // expand text is hidden.
        if (productCount <= 3) {
            expandText.setVisibility(GONE);
        }

        expandText.setOnClickListener(expandListener);
    }

    final void expand() {
        if (!expanded) {
            // The start height is read before the hidden rows become visible, so it is the
            // collapsed height.
            collapsedHeight = getHeight();

            for (int i = maxVisibleCount; i < productCount; i++) {
                getChildAt(i).setVisibility(View.VISIBLE);
            }

            // get the content's desired height
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Measuring with UNSPECIFIED in both directions gives the height the view wants with
            // all rows shown, which becomes the animation's end value.
            this.measure(widthMeasureSpec, heightMeasureSpec);
            int contentHeight = this.getMeasuredHeight();

            ValueAnimator finalHeightAnimator = createHeightAnimator(collapsedHeight, contentHeight);

            finalHeightAnimator.start();
        }
    }

    private ValueAnimator createHeightAnimator(int startValue, int endValue) {
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startValue, endValue);
        heightAnimator.addListener(new ExpandAnimatorListener(this));

        heightAnimator.addUpdateListener(new HeightUpdateListener(this));
        heightAnimator.setDuration(400);
        return heightAnimator;
    }


    private String formatPostage(OrderProduct orderProduct) {
        int expressFee = sumPostage(orderProduct);

        // A sum of 0, including a product whose sub-orders all have null postage, shows the
        // free-shipping label.
        if (expressFee > 0) {
            return PriceFormatter.format(expressFee) + " 元";
        }
        return "包邮";
    }

    /**
     * Returns 0 for a null product and skips sub-orders whose postage is null, so missing postage
     * counts as none.
     */
    private int sumPostage(OrderProduct orderProduct) {
        int expressFee = 0;
        if (orderProduct != null) {
            for (GarrorixOrder order : orderProduct.subOrders) {

                if (order.postage != null) {
                    expressFee += order.postage;
                }

            }
        }

        return expressFee;
    }

}
