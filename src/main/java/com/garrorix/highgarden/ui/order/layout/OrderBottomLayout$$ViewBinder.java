/*
 * Binds OrderBottomLayout's three views by id into its fields and sends clicks on submit_view to
 * target.submit(). It returns a Holder that can undo both steps. bind needs the views to already
 * exist in source, and unbind may run only once.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class OrderBottomLayout$$ViewBinder<T extends OrderBottomLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Holder<T> viewHolder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.total_price_view, "field 'totalPriceView'");
    target.totalPriceView = finder.castView(view, R.id.total_price_view, "field 'totalPriceView'");
    view = finder.findRequiredView(source, R.id.submit_view, "field 'submitView' and method 'submit'");
    target.submitView = finder.castView(view, R.id.submit_view, "field 'submitView'");
    // The same view backs the submitView field and the click handler, so Holder keeps it in order
    // to remove the listener on unbind.
    viewHolder.clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion'");
    target.tvPromotion = finder.castView(view, R.id.tv_promotion, "field 'tvPromotion'");
    return viewHolder;
  }

  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  protected static class Holder<T extends OrderBottomLayout> implements Unbinder {
    private T target;

    View clickTarget;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // the views again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.totalPriceView = null;
      clickTarget.setOnClickListener(null);
      target.submitView = null;
      target.tvPromotion = null;
    }
  }
}
