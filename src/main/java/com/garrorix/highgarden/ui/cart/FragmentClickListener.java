/*
 * View click listener that passes the clicked view to the fragment's selectAllStateChanged. create
 * is the only way to build one.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {

    private final CartFragment fragment;

    private FragmentClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(CartFragment fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.selectAllStateChanged(v);
    }
}
