/*
 * Hosts the additional sections of a product detail page and chooses which ones to show from the
 * product type. accept passes three child views to a SectionVisitor for injection. bind then shows
 * either the specification table or the merchant and menu sections, and the notes section is shown
 * after either choice.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.ui.product.spell.ProductDetail;
import com.garrorix.highgarden.ui.product.spell.SectionVisitor;
import com.garrorix.highgarden.ui.product.spell.SpellProductMenuView;

public class ProductAdditionalView extends LinearLayout {

    @BindView(R.id.product_specific_layout)
    ProductSpecificView productSpecificView;
    @BindView(R.id.product_menu_layout)
    ComponentProductMenuView componentProductMenuView;
    @BindView(R.id.normal_merchant_layout)
    NormalMerchantView normalMerchantView;
    @BindView(R.id.product_notes_layout)
    NotesView notesView;
    @BindView(R.id.spell_product_menu_layout)
    SpellProductMenuView spellProductMenuLayout;

    public ProductAdditionalView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProductAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.layout_product_detail_additional_info, this);
        ButterKnife.bind(this);
    }

    /**
     * Only these three children get their dependencies here; componentProductMenuView and
     * spellProductMenuLayout are not passed to the visitor. This must run before the merchant or
     * notes views handle a tap, because their click handlers use the injected listener.
     */
    public void accept(SectionVisitor visitor) {
        visitor.inject(productSpecificView);
        visitor.inject(normalMerchantView);
        visitor.inject(notesView);
    }

    public void bind(ProductDetail productDetail) {
        setVisibility(VISIBLE);
        // The product type index is mapped to a ProductType and checked with
        // PriceFormatter.isSpecificProduct. componentProductMenuView is hidden on both paths.
        if (PriceFormatter.isSpecificProduct(ProductType.getTypeByIndex(productDetail.getProduct().getProductType()))) {
            //显示产品规格
            productSpecificView.bind(productDetail);
            componentProductMenuView.setVisibility(GONE);
            normalMerchantView.setVisibility(GONE);
        } else {
            //显示商户信息和产品套餐
            normalMerchantView.bind(productDetail);
            spellProductMenuLayout.bind(productDetail);
            componentProductMenuView.setVisibility(GONE);
            productSpecificView.setVisibility(GONE);
        }
        notesView.bind(productDetail);
    }
}
