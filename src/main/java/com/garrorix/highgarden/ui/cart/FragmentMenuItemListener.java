/*
 * Implements Toolbar.c_2 by passing the MenuItem given to a straight to the fragment's
 * onMenuItemActionListener and returning its boolean unchanged.
 */
package com.garrorix.highgarden.ui.cart;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class FragmentMenuItemListener implements Toolbar.c_2 {

    private final CartFragment fragment;

    private FragmentMenuItemListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    public static Toolbar.c_2 create(CartFragment fragment) {
        return new FragmentMenuItemListener(fragment);
    }

    @Override
    public boolean a(MenuItem item) {
        return fragment.onMenuItemActionListener(item);
    }
}
