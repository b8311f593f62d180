/*
 * Binds a filter category view holder to its inflated item view. The constructor looks up the
 * required text view and reads three margin dimensions from the view's resources into the holder.
 * unbind hands back the view reference once and throws on any later call.
 */
package com.garrorix.highgarden.ui.category.express;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductCategoryListFragment$FilterCategoryViewHolder_ViewBinding implements Unbinder {
    private ProductCategoryListFragment.FilterCategoryViewHolder target;

    public ProductCategoryListFragment$FilterCategoryViewHolder_ViewBinding(ProductCategoryListFragment.FilterCategoryViewHolder target, View source) {
        this.target = target;

        target.filterItemView = Utils.findRequiredViewAsType(source, R.id.text_filter_item, "field 'filterItemView'", TextView.class);
        Resources res = source.getContext().getResources();
        target.categoryTopMargin = res.getDimensionPixelSize(R.dimen.category_top_margin);
        target.categoryRightMargin = res.getDimensionPixelSize(R.dimen.category_right_margin);
        target.commonMargin = res.getDimensionPixelSize(R.dimen.item_common_margin);
    }

    @Override
    public void unbind() {
        ProductCategoryListFragment.FilterCategoryViewHolder target = this.target;
        // A second unbind finds target already nulled and throws. Only the view field is cleared;
        // the int margins stay as they were.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterItemView = null;
    }
}
