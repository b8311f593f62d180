/*
 * Binds LivingControllerView's toolbar and bottom bar and wires the landscape button's clicks to
 * requestLandScape. The button is kept on the unbinder rather than the target, so unbind can
 * detach its click listener. unbind clears the two fields and the listener, and it throws if
 * called a second time.
 */
package com.garrorix.highgarden.ui.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class LivingControllerView$$ViewBinder<T extends LivingControllerView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ControllerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // bottomBar is a plain View, so no cast is needed.
    target.bottomBar = finder.findRequiredView(source, R.id.request_landscape_button_container, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.request_landscape_button, "method 'requestLandScape'");
    unbinder.requestLandscapeButton = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestLandScape();
      }
    });
    return unbinder;
  }

  protected ControllerUnbinder<T> createUnbinder(T target) {
    return new ControllerUnbinder<>(target);
  }

  protected static class ControllerUnbinder<T extends LivingControllerView> implements Unbinder {
    private T target;

    View requestLandscapeButton;

    protected ControllerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.toolbar = null;
      target.bottomBar = null;
      // Clearing the listener drops the anonymous listener's reference to the target view.
      requestLandscapeButton.setOnClickListener(null);
    }
  }
}
