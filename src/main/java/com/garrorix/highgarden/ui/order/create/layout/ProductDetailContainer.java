/*
 * Shows the order's items and totals in one vertical list. setProducts builds one row per
 * OrderProduct plus a footer with the item count, postage and total, and hides rows past the first
 * three until expandList reveals and animates them. setCartProduct instead builds rows for one
 * sub-product, with a quantity chooser and postage priced by calcPostage. Both rebuild from
 * scratch with removeAllViews and leave the sum in totalPrice.
 */
package com.garrorix.highgarden.ui.order.create.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.PostageEntity;
import com.garrorix.highgarden.lib.api.model.PostageInfo;
import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.order.create.OrderCreateInfo;
import com.garrorix.highgarden.ui.order.detail.ViewHolder;
import com.garrorix.highgarden.ui.widget.QtyChooser;
import com.garrorix.highgarden.ui.widget.TwolineView;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.List;
import java.util.Locale;

public class ProductDetailContainer extends LinearLayout {
    int totalPrice;
    /**
     * Only setProducts sets this, so getTotalPostage reflects the last setProducts call even after
     * setCartProduct.
     */
    private int totalPostage;
    private int sidePadding;
    private int topPadding;
    /**
     * Height before expanding, used as the start value of the height animation.
     */
    private int collapsedHeight;
    /**
     * Set by setProducts, and expandList reveals the children from collapsedCount up to this
     * index.
     */
    private int productCount = 5;
    boolean expanded;
    /**
     * Product rows from this index on start hidden.
     */
    int collapsedCount = 3;

    com.squareup.a.b_2 bus;

    UserManager accountManager;

    DeviceInfo cartManager;

    public ProductDetailContainer(Context context) {
        this(context, null);
    }

    public ProductDetailContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProducts(List<OrderProduct> products) {
        // Product rows are added before anything else, so children 0 to productCount-1 are the
        // rows that expandList indexes. The footer and divider come after them.
        removeAllViews();
        productCount = products.size();
        totalPostage = 0;
        int itemsPrice = 0;
        for (int i = 0; i < productCount; i++) {
            int amount;
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_product_desc, null);
            OrderProduct orderProduct = products.get(i);
            ((TextView) ButterKnife.findById(itemView, R.id.product_short_name)).setText(orderProduct.shortName);
            ((TextView) ButterKnife.findById(itemView, R.id.product_price_desc)).setText(PriceFormatter.format(orderProduct.price) + "元 × " + orderProduct.amount);
            if (!StringUtils.isEmpty(orderProduct.spec)) {
                ((TextView) ButterKnife.findById(itemView, R.id.product_type)).setText("类型：" + orderProduct.spec);
            }
            if (orderProduct.productType == ProductType.EXPRESS) {
                ((TextView) ButterKnife.findById(itemView, R.id.postage)).setText("邮费：" + formatFee(orderProduct.postage));
            }
            // For example, with 5 products, rows 3 and 4 are hidden and the expand label stays
            // visible.
            if (i >= collapsedCount) {
                itemView.setVisibility(GONE);
            }
            // Postage is added once per product line, while price is multiplied by amount. Items
            // 1000 × 2 and 500 × 1 with postage 0 and 800 give itemsPrice 2500, totalPostage 800
            // and totalPrice 3300.
            totalPostage += orderProduct.postage;
            amount = orderProduct.amount;
            itemsPrice += orderProduct.price * amount;
            addView(itemView);
        }
        // The footer is inflated into this view, so the findViewById calls below find its widgets
        // among the children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_view, this);
        TextView expandText = (TextView) findViewById(R.id.expand_text_tv);
        TextView productNum = (TextView) findViewById(R.id.product_num);
        ExpandClickListener expandViewOnClickListener = new ExpandClickListener(this, expandText);
        String tempProductNum = productNum.getText().toString();
        // The layout's product_num text is the format template and is filled with productCount.
        productNum.setText(String.format(Locale.CHINA, tempProductNum, productCount));
        TextView expressFee = (TextView) findViewById(R.id.express_fee);
        // With no postage, the fee line is hidden.
        if (totalPostage == 0) {
            expressFee.setVisibility(GONE);
        } else {
            expressFee.setText("（含邮费 " + PriceFormatter.format(totalPostage) + "）元");
        }
        TextView totalFee = (TextView) findViewById(R.id.total_fee);
        totalPrice = itemsPrice + totalPostage;
        totalFee.setText("合计：" + PriceFormatter.format(totalPrice) + "元");
        // Three or fewer products need no expand label, which matches collapsedCount.
        if (productCount <= 3) {
            expandText.setVisibility(GONE);
        }
        expandText.setOnClickListener(expandViewOnClickListener);
        // A TwolineView with 20dp side margins closes the list.
        TwolineView twoline = new TwolineView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        float margin = DateUtils.dpToPx(getResources(), 20f);
        params.leftMargin = (int) margin;
        params.rightMargin = (int) margin;
        addView(twoline, params);
    }

    final void expandList() {
        // Does nothing once expanded is true, and this method does not set the flag itself.
        if (!expanded) {
            collapsedHeight = ProductDetailContainer.this.getHeight();
            for (int i = collapsedCount; i < productCount; i++) {
                getChildAt(i).setVisibility(VISIBLE);
            }
            // Measuring with UNSPECIFIED specs gives the height with all rows visible, which
            // becomes the end value of the 400 ms animation.
            ProductDetailContainer
                    .this
                    .measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final ValueAnimator animator = createHeightAnimator(collapsedHeight, getMeasuredHeight());
            animator.start();
        }
    }

    private ValueAnimator createHeightAnimator(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addListener(new ExpandAnimatorListener(this));
        animator.addUpdateListener(new ExpandUpdateListener(this));
        animator.setDuration(400);
        return animator;

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for XML inflation, so a view built in code keeps both paddings
        // at 0.
        sidePadding = (int) DateUtils.dpToPx(getResources(), 20f);
        topPadding = 0;
    }

    public void setCartProduct(OrderCreateInfo productDetail, int count) {
        removeAllViews();
        // The spec-name row is padded but added only when the name is not empty.
        String productName = productDetail.getProduct().getSpecName();
        SubProduct subProduct = productDetail.getSubProduct();
        ViewHolder productTypeView = new ViewHolder(getContext());
        productTypeView.leftTextView.setText(productName);
        productTypeView.rightTextView.setText(subProduct.getSpec());
        productTypeView.itemView.setPadding(sidePadding, topPadding, sidePadding, topPadding);
        if (!StringUtils.isEmpty(productName)) {
            addView(productTypeView.itemView);
        }
        //单价
        ViewHolder productPriceView = new ViewHolder(getContext());
        productPriceView.leftTextView.setText("单价");
        productPriceView.rightTextView.setText(PriceFormatter.format(subProduct.getPrice()) + " 元");
        addView(productPriceView.itemView);
        productPriceView.itemView.setPadding(sidePadding, topPadding, sidePadding, topPadding);
        //数量
        View quantityView = LayoutInflater.from(getContext()).inflate(R.layout.item_order_create_quantity, null);
        TextView quantityPriceView_ = (TextView) quantityView.findViewById(R.id.left_view);
        QtyChooser quantityCouter = (QtyChooser) quantityView.findViewById(R.id.right_view);
        quantityPriceView_.setText("数量");

        // The upper bound is the smaller of the per-order maximum and the stock left. For example,
        // a maximum of 10, amount 8 and deliveryCount 5 give 3.
        quantityCouter.setup(count, subProduct.getMinCountPerOrder(), Math.min(subProduct.getMaxCountPerOrder(), subProduct.getAmount() - subProduct.getDeliveryCount()));
        quantityView.setPadding(sidePadding, 0, sidePadding, 0);
        addView(quantityView);
        // For example, price 1000, count 2 and EACH postage 200 give 2000 + 400 = 2400.
        totalPrice = subProduct.getPrice() * count;
        //邮费
        ViewHolder shippingFeeView = null;
        // The postage row and fee are added only when the product type is express and postageInfo
        // exists.
        if (PriceFormatter.isExpress(productDetail.getProductType()) && subProduct.postageInfo != null) {
            shippingFeeView = new ViewHolder(getContext());
            shippingFeeView.leftTextView.setText("邮费");
            shippingFeeView.rightTextView.setText(getPostageText(count, subProduct.postageInfo));
            totalPrice += calcPostage(count, subProduct.postageInfo);
            addView(shippingFeeView.itemView);
            shippingFeeView.itemView.setPadding(sidePadding, topPadding, sidePadding, topPadding);
        }
        final ViewHolder finalShippingFeeView = shippingFeeView;
        // The listener receives the shipping row, which is null when no row was added.
        quantityCouter.setAmountChanged(new AmountChangedListener(this, subProduct, finalShippingFeeView));
    }

    public void setUpCartProduct(List<OrderProduct> products) {
        setProducts(products);
    }

    private int calcPostage(int count, PostageInfo postageInfo) {
        int postage = 0;
        // EACH multiplies the postage by count. BUY_COUNT returns the postage of the first entry
        // whose stage is at least count and falls back to the last entry, and other types give 0.
        // With stages 2→500 and 5→300, count 1 gives 500, count 3 gives 300, and count 7 falls
        // back to 300. An empty postages list makes get(-1) throw.
        switch (postageInfo.postageType) {
            case EACH:
                postage = postageInfo.postage * count;
                break;
            case BUY_COUNT:
                List<PostageEntity> postages = postageInfo.postages;
                for (PostageEntity parsedPostageRule : postages) {
                    if (count <= parsedPostageRule.stage) {
                        return parsedPostageRule.postage;
                    }
                }
                return postages.get(postages.size() - 1).postage;
            default:
                break;
        }
        return postage;
    }

    final String getPostageText(int count, PostageInfo postageInfo) {
        return formatFee(calcPostage(count, postageInfo));
    }

    private String formatFee(int fee) {
        // A zero or negative fee shows 包邮 instead of an amount.
        return fee > 0 ? PriceFormatter.format(fee) + " 元" : "包邮";
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getTotalPostage() {
        return totalPostage;
    }

    public class PriceSummary {
        public int price;
        public int count;
        public int postage;
    }
}
