/*
 * Binds the BottomLayout price label and submit button from a view source, and routes the button's
 * clicks to submit() through a debouncing listener; unbind clears both fields again.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.R;

public class BottomLayout$$ViewBinder<T extends BottomLayout> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the source.
    view = finder.findRequiredView(source, R.id.total_price_view, "field 'totalPriceView'");
    target.totalPriceView = finder.<TextView>castView(view, R.id.total_price_view, "field 'totalPriceView'");
    view = finder.findRequiredView(source, R.id.submit_view, "field 'submitView' and method 'submit'");
    target.submitView = finder.<Button>castView(view, R.id.submit_view, "field 'submitView'");
    // The debouncing base ignores rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.totalPriceView = null;
    target.submitView = null;
  }
}
