/*
 * Displays one SpellSubProduct as a read-only row: a package title chosen by product type, the
 * name, an optional spec line and the spell price. Views are bound after inflation, so bind must
 * be called after that.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.util.PriceFormatter;

public class SpellProductLayout extends RelativeLayout {

    @BindView(R.id.text_category_title)
    TextView textCategoryTitle;
    @BindView(R.id.text_product_name)
    TextView productNameView;
    @BindView(R.id.text_product_spec)
    TextView productSpecView;
    @BindView(R.id.text_product_price)
    TextView productPriceView;

    public SpellProductLayout(Context context) {
        super(context);
    }

    public SpellProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpellProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void bind(SpellSubProduct subProduct) {
        setGroupTitle(subProduct.productType());

        productNameView.setText(StringUtils.defaultIfEmpty(subProduct.name(), ""));
        // When the spec is empty the spec view is left untouched, so it keeps whatever text it had
        // before.
        if (!StringUtils.isEmpty((CharSequence) subProduct.spec())) {
            productSpecView.setText("类型: " + StringUtils.defaultIfEmpty(subProduct.spec(), ""));
        }
        // The quantity suffix is fixed at one.
        productPriceView.setText(PriceFormatter.formatPrice(subProduct.spellPrice()) + " 元 ×1");
    }

    private void setGroupTitle(ProductType productType) {
        StringBuilder builder = new StringBuilder();
        if (PriceFormatter.isExpressProduct(productType)) {
            // Express products are always titled as free shipping here; no postage is computed.
            builder.append("包裹 1 (包邮)");
        } else {
            builder.append("本地精选");
        }
        textCategoryTitle.setText(builder.toString());
    }
}
