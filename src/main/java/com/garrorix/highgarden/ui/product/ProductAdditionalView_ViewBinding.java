/*
 * Resolves the five section views inside a ProductAdditionalView's layout and stores them in its
 * fields. Each lookup fails with a message naming the field if its id is absent from the source
 * view or the view has a different class, so the layout must keep all five ids with matching view
 * types. unbind nulls every field and refuses a second call.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.spell.SpellProductMenuView;

public class ProductAdditionalView_ViewBinding implements Unbinder {

    private ProductAdditionalView target;

    public ProductAdditionalView_ViewBinding(ProductAdditionalView target, View source) {
        this.target = target;

        target.productSpecificView = Utils.findRequiredViewAsType(source, R.id.product_specific_layout, "field 'productSpecificView'", ProductSpecificView.class);
        target.componentProductMenuView = Utils.findRequiredViewAsType(source, R.id.product_menu_layout, "field 'componentProductMenuView'", ComponentProductMenuView.class);
        target.normalMerchantView = Utils.findRequiredViewAsType(source, R.id.normal_merchant_layout, "field 'normalMerchantView'", NormalMerchantView.class);
        target.notesView = Utils.findRequiredViewAsType(source, R.id.product_notes_layout, "field 'notesView'", NotesView.class);
        target.spellProductMenuLayout = Utils.findRequiredViewAsType(source, R.id.spell_product_menu_layout, "field 'spellProductMenuLayout'", SpellProductMenuView.class);
    }

    @Override
    public void unbind() {
        ProductAdditionalView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the null check above.
        this.target = null;

        target.productSpecificView = null;
        target.componentProductMenuView = null;
        target.normalMerchantView = null;
        target.notesView = null;
        target.spellProductMenuLayout = null;
    }
}
