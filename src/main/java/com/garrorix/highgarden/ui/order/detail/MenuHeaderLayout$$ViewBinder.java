/*
 * Connects a MenuHeaderLayout to its two child view groups: bind finds each by id through the
 * ButterKnife Finder, casts it to ViewGroup and stores it in the target, and unbind sets both
 * fields back to null.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class MenuHeaderLayout$$ViewBinder<T extends MenuHeaderLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both views are required, so a missing id makes the Finder fail instead of leaving the
        // field null.
        target.orderMenuHeaderLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.order_menu_header_layout, "field 'orderMenuHeaderLayout'"), R.id.order_menu_header_layout, "field 'orderMenuHeaderLayout'");
        target.orderMenuBgLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.order_menu_header_bg_layout, "field 'orderMenuBgLayout'"), R.id.order_menu_header_bg_layout, "field 'orderMenuBgLayout'");
    }

    @Override
    public void unbind(T target) {
        target.orderMenuHeaderLayout = null;
        target.orderMenuBgLayout = null;
    }
}
