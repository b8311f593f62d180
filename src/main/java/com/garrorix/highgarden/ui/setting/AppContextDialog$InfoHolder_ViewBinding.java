/*
 * Binds InfoHolder's name and value fields to the text1 and text2 views of Android's two-line list
 * item, and nulls them on unbind.
 */
package com.garrorix.highgarden.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppContextDialog$InfoHolder_ViewBinding implements Unbinder {
    private AppContextDialog.InfoHolder target;

    public AppContextDialog$InfoHolder_ViewBinding(AppContextDialog.InfoHolder target, View source) {
        this.target = target;

        // Both ids must exist in the row, or the lookup throws; the simple_list_item_2 layout that
        // InfoAdapter inflates provides both of them.
        target.nameView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'nameView'", TextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'valueView'", TextView.class);
    }

    @Override
    public void unbind() {
        AppContextDialog.InfoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.valueView = null;
    }
}
