/*
 * Binds the three views of a BottomOrderLayout: bind looks each one up by id in source, casts it
 * to the field's type and stores it on the target, and unbind clears the same fields so the target
 * stops referring to those views.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class BottomOrderLayout$$ViewBinder<T extends BottomOrderLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description, which names the field, when the id is
    // absent, so a layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.lable_view, "field 'labelView'");
    target.labelView = finder.castView(view, R.id.lable_view, "field 'labelView'");

    view = finder.findRequiredView(source, R.id.total_price_view, "field 'totalPriceView'");
    target.totalPriceView = finder.castView(view, R.id.total_price_view, "field 'totalPriceView'");

    view = finder.findRequiredView(source, R.id.submit_view, "field 'submitView'");
    target.submitView = finder.castView(view, R.id.submit_view, "field 'submitView'");
  }

  @Override
  public void unbind(T target) {
    target.labelView = null;
    target.totalPriceView = null;
    target.submitView = null;
  }
}
