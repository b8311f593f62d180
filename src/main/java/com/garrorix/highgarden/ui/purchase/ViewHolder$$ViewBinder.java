/*
 * Looks up the left and right text views by resource id in the given source and assigns them to a
 * ViewHolder's fields in bind. unbind then sets both fields to null so the holder stops
 * referencing those views.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_text, "field 'leftTextView'");
    target.leftTextView = finder.castView(view, R.id.left_text, "field 'leftTextView'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightTextView'");
    target.rightTextView = finder.castView(view, R.id.right_text, "field 'rightTextView'");
  }

  @Override public void unbind(T target) {
    target.leftTextView = null;
    target.rightTextView = null;
  }
}
