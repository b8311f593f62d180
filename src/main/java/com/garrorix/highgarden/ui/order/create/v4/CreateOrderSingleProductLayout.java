/*
 * Shows one order item on the order-creation screen: a header title, an optional display title, a
 * postage line, the item's first product with a quantity stepper, and an optional remark field. An
 * item given to pushOrderItem travels through orderItemSubject to call, which runs bindOrderItem.
 * Quantity changes and remark text are published as string maps on two subjects taken from the
 * presenter of the hosting CreateOrderActivity. The subscription is made once in the constructor
 * and dropped when the view is detached.
 */
package com.garrorix.highgarden.ui.order.create.v4;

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

import com.garrorix.android.common.rx.RxUtils;
import com.garrorix.android.utils.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.item.CreateOrderItem;
import com.garrorix.highgarden.ui.order.model.item.CreateOrderProduct;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.util.SimpleTextWatcher;

import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Serves as the click listener for both quantity buttons and as the Action1 that receives items
 * from orderItemSubject.
 */
public class CreateOrderSingleProductLayout extends FrameLayout implements View.OnClickListener, Action1<CreateOrderItem> {

    @BindView(R.id.text_header_title)
    TextView textHeaderTitleView;
    @BindView(R.id.text_display_title)
    TextView textDisplayTitleView;
    @BindView(R.id.text_postage_view)
    TextView textPostageView;
    @BindView(R.id.layout_products)
    LinearLayout productsContainer;

    /**
     * Pixel height used for the quantity row and the remark row.
     */
    @BindDimen(R.dimen.create_order_normal_item_height)
    int itemNormalHeight;
    /**
     * Pixel height used for the product row.
     */
    @BindDimen(R.dimen.create_order_product_item_height)
    int itemProductItemHeight;

    private CreateOrderItem orderItem;

    /**
     * Each view has its own subject, and the constructor subscribes this view to it.
     */
    private EventSubject<CreateOrderItem> orderItemSubject = EventSubject.create();

    private CreateOrderProduct product;
    /**
     * Gets a map from sub-product id to quantity each time the quantity is published.
     */
    private EventSubject<Map<String, String>> quantitySubject;
    private TextView productPriceView;
    private ImageButton minusButton;
    private ImageButton plusButton;
    /**
     * Starts at product.quantity(). onClick undoes any step that would go below
     * product.minQuantity() or above maxQuantity.
     */
    private int quantity;
    private TextView quantityView;
    /**
     * The lower of stock and purchase limit, set in addProductViews.
     */
    private int maxQuantity;

    private EventSubject<Map<String, String>> remarkSubject;

    private Subscription subscription;

    public CreateOrderSingleProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.layout_enjoy_product_item, this);
        ButterKnife.bind(this);
        // The cast throws unless the context is the CreateOrderActivity itself, so this view can
        // only be built inside that activity.
        CreateOrderActivity activity = (CreateOrderActivity) context;
        CreateOrderPresenter presenter = activity.getPresenter();
        quantitySubject = presenter.getQuantitySubject();
        remarkSubject = presenter.getRemarkSubject();
        // This is the only place the view subscribes, so it binds pushed items only until the
        // subscription is dropped.
        subscription = orderItemSubject.asObservable().subscribe(this, RxUtils.errorHandler());
    }

    public CreateOrderSingleProductLayout(Context context) {
        this(context, null);
    }

    public CreateOrderSingleProductLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void call(CreateOrderItem createOrderItem) {
        // Runs for each item pushed through orderItemSubject.
        bindOrderItem(createOrderItem);
    }

    /**
     * orderItem is set first because every helper reads it. Each call appends rows to
     * productsContainer, and nothing here removes earlier ones.
     */
    public void bindOrderItem(CreateOrderItem createOrderItem) {
        this.orderItem = createOrderItem;
        bindTitleAndPostage();
        addProductViews();
        addPostScriptView();
    }

    private void bindTitleAndPostage() {

        textHeaderTitleView.setText(orderItem.headerTitle());

        // display title
        if (!StringUtils.isEmpty((CharSequence) orderItem.displayTitle())) {
            textDisplayTitleView.setText(orderItem.displayTitle());
            textDisplayTitleView.setVisibility(View.VISIBLE);
        } else {
            textDisplayTitleView.setVisibility(View.GONE);
        }

        // postage
        if (orderItem.hidePostage()) {
            textPostageView.setVisibility(View.GONE);
        } else {
            // Zero postage shows the free-shipping label instead of a formatted amount.
            if (0 == orderItem.postage()) {
                textPostageView.setText("包邮");
            } else {
                textPostageView.setText(String.format("邮费 %s 元", PriceFormatter.format(orderItem.postage())));
            }
        }
    }

    private void addProductViews() {

        // Only the first product is used. The list must hold at least one entry, and that entry
        // must be a CreateOrderProduct.
        product = (CreateOrderProduct) orderItem.products().get(0);
        quantity = product.quantity();

        // product view
        View productItemView = View.inflate(getContext(), R.layout.layout_product_items, null);
        // The row is inflated with no parent, so these params give it full width and the fixed
        // product-row height.
        LinearLayout.LayoutParams productParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemProductItemHeight);
        productsContainer.addView(productItemView, productParams);

        productPriceView = (TextView) ButterKnife.findById(productItemView, R.id.text_price_view);
        // updateQuantity, at the end of this method, replaces this text using the same price ×
        // quantity form.
        productPriceView.setText(PriceFormatter.format(product.price()) + "元 × " + quantity);
        ((TextView) ButterKnife.findById(productItemView, R.id.text_product_name)).setText(product.name());
        ((TextView) ButterKnife.findById(productItemView, R.id.text_product_type)).setText("类型: " + product.typeName());

        TextView flashView = (TextView) ButterKnife.findById(productItemView, R.id.text_flash_view);
        ((TextView) ButterKnife.findById(productItemView, R.id.text_product_refund)).setVisibility(product.refundType() == 1 ? VISIBLE : GONE);
        // The refund label shows only when refundType is 1. The flash label shows only in the
        // flash-sale state.
        flashView.setVisibility(product.saleState().isFashSaleState() ? VISIBLE : GONE);

        // quantity view
        View quantityView = View.inflate(getContext(), R.layout.layout_create_order_quantity, null);
        LinearLayout.LayoutParams quantityParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemNormalHeight);
        productsContainer.addView(quantityView, quantityParams);

        minusButton = (ImageButton) ButterKnife.findById(quantityView, R.id.button_minus_quantity);
        plusButton = (ImageButton) ButterKnife.findById(quantityView, R.id.button_plus_quantity);
        this.quantityView = (TextView) ButterKnife.findById(quantityView, R.id.text_product_quantity);

        // For example, stock 5 with limit 3 gives a ceiling of 3.
        maxQuantity = Math.min(product.stock(), product.limitCount());

        this.quantityView.setText(String.valueOf(quantity));
        // If the product starts at its minimum, minus starts disabled. Plus stays enabled here,
        // and onClick disables it once a step would pass maxQuantity.
        if (quantity == product.minQuantity()) {
            minusButton.setEnabled(false);
        }

        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);

        // Publishes the starting quantity so the presenter has it before any click.
        updateQuantity();
    }

    private void addPostScriptView() {
        if (orderItem.needPostScript()) {

            View postScriptView = View.inflate(getContext(), R.layout.layout_post_script, null);

            EditText scriptView = (EditText) ButterKnife.findById(postScriptView, R.id.post_script_view);

            // Publishes the field's starting text at once, so a remark entry for this merchant
            // exists even if the user never types.
            updateRemark(scriptView.getText().toString());

            // Every edit publishes the whole current text again.
            scriptView.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    updateRemark(s.toString());
                }
            });

            // post script
            LinearLayout.LayoutParams postScriptParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemNormalHeight);
            productsContainer.addView(postScriptView, postScriptParams);
        }
    }

    /**
     * Builds a new two-entry map on each call, with merchant_id set to the item's merchant id as a
     * string and remark set to the text. orderItem must already be bound.
     */
    public void updateRemark(String remark) {

        Map<String, String> map = new ArrayMap<>();
        map.put("merchant_id", String.valueOf(orderItem.merchantId()));
        map.put("remark", remark);

        remarkSubject.publish(map);
    }

    /**
     * The map has one entry keyed by sub-product id. For example, sub-product 42 at quantity 3
     * publishes {"42": "3"}, and the price line becomes the formatted price followed by "元 × 3".
     */
    private void updateQuantity() {
        Map<String, String> map = new ArrayMap<>();
        map.put(String.valueOf(product.subProductId()), String.valueOf(quantity));
        quantitySubject.publish(map);
        productPriceView.setText(PriceFormatter.format(product.price()) + " 元 × " + quantity);
    }

    /**
     * Binding does not happen here directly; it happens in call, through the subscription.
     */
    public void pushOrderItem(CreateOrderItem orderItem) {
        orderItemSubject.onNext(orderItem);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Steps down, then undoes the step and disables minus if the result is below the
            // minimum. With min 1 and quantity 1, quantity drops to 0, minus is disabled, and
            // quantity returns to 1. Plus is re-enabled because there is room above again.
            case R.id.button_minus_quantity:
                plusButton.setEnabled(true);
                --quantity;
                if (quantity < product.minQuantity()) {
                    minusButton.setEnabled(false);
                    ++quantity;
                }
                // This publishes even when the step was undone, so the same quantity can be sent
                // twice.
                updateQuantity();
                break;
            // Mirrors the minus case. With max 3 and quantity 3, quantity goes to 4, plus is
            // disabled, and quantity returns to 3.
            case R.id.button_plus_quantity:
                minusButton.setEnabled(true);
                ++quantity;
                if (quantity > maxQuantity) {
                    plusButton.setEnabled(false);
                    --quantity;
                }
                updateQuantity();
                break;
            default:
                break;
        }
        // Refreshes the displayed count on every click path.
        quantityView.setText(String.valueOf(quantity));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // No new subscription is made afterwards, so if the view is attached again it no longer
        // binds pushed items.
        RxUtils.unsubscribe(subscription);
    }
}
