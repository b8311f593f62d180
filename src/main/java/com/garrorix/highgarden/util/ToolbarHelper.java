/*
 * Holds toolbar settings set through chainable setters and writes them to the toolbar in one apply
 * call; nothing changes on the toolbar until apply runs.
 */
package com.garrorix.highgarden.util;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.R;

public class ToolbarHelper {

    private final Toolbar toolbar;

    /**
     * Defaults to the back-arrow drawable, which apply always sets.
     */
    private int navigationIconRes = R.drawable.ic_arrow_back_black_24dp;
    /**
     * Zero means no menu is inflated.
     */
    private int menuResId;

    private View.OnClickListener navigationClickListener;
    private Toolbar.OnMenuItemClickListener menuItemClickListener;

    public ToolbarHelper(Toolbar toolbar) {
        this.toolbar = Preconditions.checkNotNull(toolbar, "toolbar == null");
    }

    public ToolbarHelper setMenu(int menuResId, Toolbar.OnMenuItemClickListener menuItemClickListener) {
        this.menuResId = menuResId;
        this.menuItemClickListener = menuItemClickListener;
        return this;
    }

    public ToolbarHelper setNavigationClickListener(View.OnClickListener listener) {
        this.navigationClickListener = listener;
        return this;
    }

    /**
     * Clears existing menu items first so that calling apply again does not duplicate them.
     * Listeners are set only when non-null, so otherwise any listener already on the toolbar
     * stays.
     */
    public void apply() {
        toolbar.getMenu().clear();
        toolbar.setNavigationIcon(navigationIconRes);
        if (menuResId > 0) {
            toolbar.inflateMenu(menuResId);
        }
        if (navigationClickListener != null) {
            toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        if (menuItemClickListener != null) {
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
        }
    }
}
