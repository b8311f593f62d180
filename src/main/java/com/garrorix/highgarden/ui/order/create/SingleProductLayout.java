/*
 * Displays one cart product with a quantity stepper and a package title that includes the postage
 * for the current quantity. bindProduct sets the product, the starting quantity and the upper
 * limit, and it must be called after inflation has bound the views. Each plus or minus click then
 * updates the quantity within the product's limits, shows it, reports it to the listener and
 * recomputes the title.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.cart.order.CartProduct;
import com.garrorix.highgarden.ui.order.postage.PostageCalculator;
import com.garrorix.highgarden.util.PriceFormatter;

public class SingleProductLayout extends LinearLayout {

    @BindView(R.id.text_category_title)
    TextView textCategoryTitle;
    @BindView(R.id.text_product_name)
    TextView textProductName;
    @BindView(R.id.text_price_view)
    TextView textPriceView;
    @BindView(R.id.button_plus_quantity)
    ImageButton buttonPlusQuantity;
    @BindView(R.id.text_product_quantity)
    TextView textProductQuantity;
    @BindView(R.id.button_minus_quantity)
    ImageButton buttonMinusQuantity;

    private OnQuantityChangedListener quantityListener;
    private CartProduct product;
    private int quantity;
    /**
     * Upper bound for quantity: the smaller of the product's remaining stock and its per-order
     * maximum, so 5 left and 3 per order give 3.
     */
    private int maxQuantity;

    public SingleProductLayout(Context context) {
        super(context);
    }

    public SingleProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemSelected(OnQuantityChangedListener listener) {
        this.quantityListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    public void bindProduct(int quantity, CartProduct order) {
        this.product = order;
        this.quantity = quantity;
        this.maxQuantity = Math.min(order.leftCount, order.maxCountPerOrder);

        // The title's postage uses order.count rather than the quantity argument, so the two can
        // differ until the first click.
        setGroupTitle(order.count);
        textProductName.setText(order.shortName);
        textPriceView.setText(PriceFormatter.formatPrice(order.price) + " 元");
        textProductQuantity.setText(String.valueOf(this.quantity));
        // Minus is disabled only when quantity exactly equals the minimum, while plus is disabled
        // at or above the maximum.
        if (this.quantity == order.minCountPerOrder) {
            buttonMinusQuantity.setEnabled(false);
        }
        if (this.quantity >= this.maxQuantity) {
            buttonPlusQuantity.setEnabled(false);
        }
    }

    private void setGroupTitle(int quantity) {
        StringBuilder builder = new StringBuilder();
        if (PriceFormatter.isExpressProduct(product.productType)) {
            int postage = PostageCalculator.calculatePostage(quantity, product.postageInfo);
            builder.append("包裹 1");
            // Zero postage shows the free-shipping suffix; any other amount is formatted into the
            // title.
            if (postage == 0) {
                builder.append(" (包邮)");
            } else {
                builder.append(String.format(" (含邮费 %s 元)", PriceFormatter.formatPrice(postage)));
            }
        } else {
            builder.append("本地精选");
        }
        textCategoryTitle.setText(builder.toString());
    }

    @OnClick({R.id.button_plus_quantity, R.id.button_minus_quantity})
    public void onButtonClicked(View view) {
        // Each step is applied first and undone when it crosses a limit, which also disables that
        // button. Example with minimum 1: at quantity 2, minus gives 1 and the minus button stays
        // enabled; another minus goes to 0, is reverted to 1 and disables minus. The listener is
        // called on every click, including one whose step was reverted.
        switch (view.getId()) {
            case R.id.button_minus_quantity:
                buttonPlusQuantity.setEnabled(true);
                this.quantity--;
                if (this.quantity < product.minCountPerOrder) {
                    buttonMinusQuantity.setEnabled(false);
                    this.quantity++;
                }
                break;
            case R.id.button_plus_quantity:
                buttonMinusQuantity.setEnabled(true);
                this.quantity++;
                if (this.quantity > this.maxQuantity) {
                    buttonPlusQuantity.setEnabled(false);
                    this.quantity--;
                }
                break;
            default:
                break;
        }
        textProductQuantity.setText(String.valueOf(this.quantity));
        if (quantityListener != null) {
            quantityListener.onQuantityChanged(this.quantity);
        }
        setGroupTitle(this.quantity);
    }

    public interface OnQuantityChangedListener {
        void onQuantityChanged(int newQuantity);
    }
}
