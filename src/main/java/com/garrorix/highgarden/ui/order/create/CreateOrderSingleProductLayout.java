/*
 * Order-screen section for a merchant group with a single product. It shows the group header and
 * postage, the product's price, name, spec and badges, a quantity stepper and an optional remark
 * box. A ProductGroupData pushed through emitOrder reaches call and then bind through the
 * subscribed source, and bind builds the rows. Quantity changes and remark edits leave the view as
 * small maps, emitted on subjects taken from the activity's CreateOrderViewModel. The stepper
 * keeps quantity between the product's per-order minimum and maxQuantity.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.ProductData;
import com.garrorix.highgarden.ui.order.model.ProductGroupData;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.highgarden.util.SimpleTextWatcher;

import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class CreateOrderSingleProductLayout extends FrameLayout implements View.OnClickListener, Action1 {

    /**
     * Private subject that feeds this view; emitOrder pushes into it, and the constructor
     * subscribes call to its source.
     */
    private SubjectSubscriber<ProductGroupData> orderSubject;
    private SubjectSubscriber<Map<String, String>> quantitySubject;
    private SubjectSubscriber<Map<String, String>> remarkSubject;
    /**
     * Holds only the orderSubject subscription, which is released on detach.
     */
    private Subscription subscription;

    @BindView(R.id.text_header_title) TextView textHeaderTitleView;
    @BindView(R.id.text_display_title) TextView textDisplayTitleView;
    @BindView(R.id.text_postage_view) TextView textPostageView;
    @BindView(R.id.layout_products) LinearLayout productsContainer;
    @BindDimen(R.dimen.create_order_normal_item_height) int itemNormalHeight;
    @BindDimen(R.dimen.create_order_product_item_height) int itemProductItemHeight;
    /**
     * Current selected count; it starts at the product's selected count and only the stepper
     * changes it.
     */
    private int quantity;
    /**
     * Upper bound for quantity: the smaller of the per-order limit and the remaining stock, set in
     * bindProductItems.
     */
    private int maxQuantity;
    private ProductGroupData orderItem;
    private ProductData productItem;

    private ImageButton minusButton;
    private ImageButton plusButton;
    private TextView priceView, quantityView;

    public CreateOrderSingleProductLayout(Context context) {
        this(context, null);
    }

    public CreateOrderSingleProductLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateOrderSingleProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        orderSubject = SubjectSubscriber.create();

        // Inflate before ButterKnife.bind, because binding looks the header views up among the
        // inflated children.
        inflate(context, R.layout.layout_enjoy_product_item, this);
        ButterKnife.bind(this);

        // The context must be the CreateOrderActivity itself; any other Context throws
        // ClassCastException at this cast.
        CreateOrderViewModel createOrderViewModel = ((CreateOrderActivity) context).getViewModel();
        quantitySubject = createOrderViewModel.getQuantitySubject();
        remarkSubject = createOrderViewModel.getRemarkSubject();

        // Subscribed last, after the views and view-model subjects exist, because an emission
        // calls bind, which uses both.
        subscription = orderSubject.getSource().subscribe(this, RxUtils.mainThread());
    }

    @Override
    public void call(Object o) {
        bind((ProductGroupData) o);
    }

    /**
     * Header first, then the product rows, then the remark row; each row is appended to
     * productsContainer in this order.
     */
    public void bind(ProductGroupData item) {
        this.orderItem = item;

        bindHeader();
        bindProductItems();
        bindPostScript();
    }

    private void bindHeader() {
        textHeaderTitleView.setText(orderItem.getTitle());
        // The display-title line is shown only when the display title is non-empty; otherwise it
        // is set to GONE and takes no space.
        if (!StringUtils.isEmpty(orderItem.getDisplayTitle())) {
            textDisplayTitleView.setText(orderItem.getDisplayTitle());
            textDisplayTitleView.setVisibility(View.VISIBLE);
        } else {
            textDisplayTitleView.setVisibility(View.GONE);
        }
        // Local groups hide the postage line. Otherwise a postage of 0 shows the free-postage
        // text, and any other amount is formatted through ProductHelper.formatYuan.
        if (orderItem.isLocal()) {
            textPostageView.setVisibility(View.GONE);
        } else {
            if (orderItem.getPostage() == 0) {
                textPostageView.setText("包邮");
            } else {
                textPostageView.setText(String.format("邮费 %s 元", ProductHelper.formatYuan(
                        orderItem.getPostage())));
            }
        }
    }

    private void bindProductItems() {
        // Only the first product of the group is used; a group with an empty product list fails at
        // get(0).
        productItem = orderItem.getProductList().get(0);
        quantity = productItem.getSelectedCount();

        // Inflated without a parent and added with explicit params, so the row height is the
        // product-item dimension rather than whatever the XML root declares.
        View productItems = inflate(getContext(), R.layout.layout_product_items, null);
        LinearLayout.LayoutParams itemHeaderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemProductItemHeight);
        productsContainer.addView(productItems, itemHeaderParams);

        priceView = (TextView) ButterKnife.findById(productItems, R.id.text_price_view);
        priceView.setText(ProductHelper.formatYuan(productItem.getPrice()) + "元 × " + quantity);
        TextView productNameView = (TextView) ButterKnife.findById(productItems, R.id.text_product_name);
        productNameView.setText(productItem.getShortName());
        TextView productTypeView = (TextView) ButterKnife.findById(productItems, R.id.text_product_type);
        productTypeView.setText("类型: " + productItem.getSpec());
        // 限时
        TextView flashSaleView = (TextView) ButterKnife.findById(productItems, R.id.text_flash_view);
        TextView refundView = (TextView) ButterKnife.findById(productItems, R.id.text_product_refund);
        // The refund badge shows only when refundType is 1; the flash-sale badge follows the
        // product's flash-sale state.
        refundView.setVisibility(productItem.getRefundType() == 1 ? View.VISIBLE : View.GONE);
        flashSaleView.setVisibility(productItem.getFlashSale().isFashSaleState() ? View.VISIBLE : View.GONE);
        View quantityLayout = inflate(getContext(), R.layout.layout_create_order_quantity, null);
        LinearLayout.LayoutParams quantityParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemNormalHeight);
        productsContainer.addView(quantityLayout, quantityParams);
        minusButton = (ImageButton) ButterKnife.findById(quantityLayout, R.id.button_minus_quantity);
        plusButton = (ImageButton) ButterKnife.findById(quantityLayout, R.id.button_plus_quantity);
        quantityView = (TextView) ButterKnife.findById(quantityLayout, R.id.text_product_quantity);

        // Example: a per-order limit of 5 with 3 left in stock gives maxQuantity 3.
        maxQuantity = Math.min(productItem.getMaxCountPerOrder(), productItem.getLeftCount());
        quantityView.setText(String.valueOf(quantity));
        // Minus starts disabled only when the starting count equals the minimum exactly.
        if (quantity == productItem.getMinCountPerOrder()) {
            minusButton.setEnabled(false);
        }
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);

        // Emits the starting count, so the subject receives a value even if the stepper is never
        // used, and rewrites the price line.
        updateQuantity();
    }

    private void bindPostScript() {
        // A group that takes no remark gets no remark row and emits no remark.
        if (!orderItem.isRemark()) {
            return;
        }
        View divider = View.inflate(getContext(), R.layout.layout_post_script, null);
        EditText postScript = (EditText) ButterKnife.findById(divider, R.id.post_script_view);
        // Emits the current text once, which is the box's initial content, and then again after
        // every edit.
        setRemark(postScript.getText().toString());
        postScript.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setRemark(s.toString());
            }
        });
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, itemNormalHeight);
        productsContainer.addView(divider, dividerParams);
    }

    /**
     * Each emission is a new map holding this group's merchant_id and the remark text.
     */
    public void setRemark(String remark) {
        Map<String, String> dealMap = new ArrayMap<>();

        dealMap.put("merchant_id", String.valueOf(orderItem.getMerchantId()));
        dealMap.put("remark", remark);
        remarkSubject.emit(dealMap);
    }

    private void updateQuantity() {
        // A fresh one-entry map keyed by the sub-product id string: sub-product 42 at quantity 3
        // gives the entry 42 → 3. The price line is then redrawn as price × quantity.
        Map<String, String> quantityMap = new ArrayMap<>();
        quantityMap.put(String.valueOf(productItem.getSubProductId()), String.valueOf(quantity));
        quantitySubject.emit(quantityMap);

        priceView.setText(ProductHelper.formatYuan(productItem.getPrice()) + " 元 × " + quantity);
    }

    /**
     * Entry point for data: it pushes into orderSubject, so binding runs in call through the
     * subscription rather than directly here.
     */
    public void emitOrder(ProductGroupData productGroup) {
        orderSubject.onNext(productGroup);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Decrement, then undo if below the minimum. With minimum 1 and quantity 1, a press
            // makes 0, disables minus and restores 1, and updateQuantity still emits the unchanged
            // count. Every minus press re-enables plus.
            case R.id.button_minus_quantity:
                plusButton.setEnabled(true);
                quantity--;
                if (quantity < productItem.getMinCountPerOrder()) {
                    minusButton.setEnabled(false);
                    quantity++;
                }
                updateQuantity();
                break;
            // Mirror of the minus case: with maxQuantity 3 and quantity 3, a press tries 4,
            // disables plus and stays at 3. Every plus press re-enables minus.
            case R.id.button_plus_quantity:
                minusButton.setEnabled(true);
                quantity++;
                if (quantity > maxQuantity) {
                    plusButton.setEnabled(false);
                    quantity--;
                }
                updateQuantity();
                break;
            default:
        }
        // Runs after every click, including clicks whose id matches neither button.
        quantityView.setText(String.valueOf(quantity));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the orderSubject subscription; it is created only in the constructor and is not
        // renewed if the view is attached again.
        RxUtils.unsubscribe(subscription);
    }
}
