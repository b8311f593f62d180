/*
 * Connects PassActivity's view fields to the views in its layout and sends retry button taps to
 * onRetryButtonClicked; unbind clears those fields and the listener again.
 */
package com.garrorix.highgarden.ui.pass;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PassActivity_ViewBinding implements Unbinder {
  private PassActivity target;

  private View networkErrorButton;

  public PassActivity_ViewBinding(PassActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scrollView = butterknife.internal.Utils.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.loadingBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.errorView = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    // Every lookup here is required, so a layout missing any of these ids fails at bind time, and
    // the message names the field or method involved.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetryButtonClicked'");
    networkErrorButton = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap starts one reload.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PassActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.scrollView = null;
    target.loadingBar = null;
    target.errorView = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
