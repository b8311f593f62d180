/*
 * Wires MyPurchaseListActivity's annotated view fields to the views of a given source, and clears
 * them again. bind looks up each id through the Finder and assigns the result to the matching
 * field. unbind nulls the same nine fields so the activity stops holding its views.
 */
package com.garrorix.highgarden.ui.profile.deal;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class MyPurchaseListActivity$$ViewBinder<T extends MyPurchaseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids makes findRequiredView
   * throw, and the quoted description names the field in that error. castView likewise fails when
   * a view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.background_view, "field 'backgroundView'");
    // No cast is applied here because the field is declared as a plain View.
    target.backgroundView = view;
    view = finder.findRequiredView(source, R.id.layout, "field 'viewGroup'");
    target.viewGroup = finder.castView(view, R.id.layout, "field 'viewGroup'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.network_error_textview, "field 'networkErrorTextview'");
    target.networkErrorTextview = finder.castView(view, R.id.network_error_textview, "field 'networkErrorTextview'");
    view = finder.findRequiredView(source, R.id.network_error_button, "field 'networkErrorButton'");
    target.networkErrorButton = finder.castView(view, R.id.network_error_button, "field 'networkErrorButton'");
    view = finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.networkErrorLayout = finder.castView(view, R.id.network_error_layout, "field 'networkErrorLayout'");
    view = finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.castView(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  /**
   * Clears exactly the set that bind assigned, so bind must run again before these fields are
   * used.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.backgroundView = null;
    target.viewGroup = null;
    target.scrollView = null;
    target.networkErrorTextview = null;
    target.networkErrorButton = null;
    target.networkErrorLayout = null;
    target.loadingBar = null;
    target.emptyLayout = null;
  }
}
