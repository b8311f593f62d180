/*
 * Binds the total price text and the submit button of a BottomViewFragment from the source, and
 * routes taps on the button to the fragment's submit method. unbind sets both fields to null but
 * leaves the click listener on the button view.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

public class BottomViewFragment$$ViewBinder<T extends BottomViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.total_price_view, "field 'totalPriceView'");
    target.totalPriceView = finder.castView(view, R.id.total_price_view, "field 'totalPriceView'");
    view = finder.findRequiredView(source, R.id.submit_view, "field 'submitView' and method 'submit'");
    target.submitView = finder.castView(view, R.id.submit_view, "field 'submitView'");
    // The debouncing listener ignores further taps that arrive in quick succession, so a burst of
    // taps runs submit only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.submit();
        }
      });
  }

  @Override public void unbind(T target) {
    target.totalPriceView = null;
    target.submitView = null;
  }
}
