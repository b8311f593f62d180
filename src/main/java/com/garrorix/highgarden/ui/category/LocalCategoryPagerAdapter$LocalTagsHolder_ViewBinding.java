/*
 * Assigns the text view of one sub-category row to LocalTagsHolder.tagText and clears it again on
 * unbind.
 */
package com.garrorix.highgarden.ui.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class LocalCategoryPagerAdapter$LocalTagsHolder_ViewBinding implements Unbinder {

    private LocalCategoryPagerAdapter.LocalTagsHolder target;

    public LocalCategoryPagerAdapter$LocalTagsHolder_ViewBinding(LocalCategoryPagerAdapter.LocalTagsHolder target, View source) {
        this.target = target;

        target.tagText = Utils.findRequiredViewAsType(source, R.id.text, "field 'tagText'", TextView.class);
    }

    @Override
    public void unbind() {
        LocalCategoryPagerAdapter.LocalTagsHolder target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagText = null;
    }
}
