/*
 * Connects ProductMenuView's layout to its three fields. bind finds the special image, menu title
 * and menu container by id, casts each to its field type and fails when one is missing. unbind
 * clears all three; no click handlers are wired here.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ProductMenuView$$ViewBinder<T extends ProductMenuView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when the view cannot be found.
    view = finder.findRequiredView(source, R.id.product_special_image_view, "field 'specialImageView'");
    target.specialImageView = finder.castView(view, R.id.product_special_image_view, "field 'specialImageView'");
    view = finder.findRequiredView(source, R.id.menu_title, "field 'menuTitleView'");
    target.menuTitleView = finder.castView(view, R.id.menu_title, "field 'menuTitleView'");
    view = finder.findRequiredView(source, R.id.product_menu_container, "field 'menuContainerView'");
    target.menuContainerView = finder.castView(view, R.id.product_menu_container, "field 'menuContainerView'");
  }

  @Override public void unbind(T target) {
    target.specialImageView = null;
    target.menuTitleView = null;
    target.menuContainerView = null;
  }
}
