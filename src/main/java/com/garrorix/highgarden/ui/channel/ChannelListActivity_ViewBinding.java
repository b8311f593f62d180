/*
 * Connects ChannelListActivity's view fields to views found under a source view, and routes the
 * retry button's clicks to onRetry through a debouncing listener. unbind undoes this exactly once:
 * it clears the four view fields and the listener, and because target is set to null first, a
 * second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.channel;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  private View retryButton;

  public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or has the wrong type; the
    // quoted string names the field or method in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    retryButton = view;
    // The debouncing listener ignores clicks that come in quick succession, so a rapid double tap
    // starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.errorView = null;
    target.progressbar = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
