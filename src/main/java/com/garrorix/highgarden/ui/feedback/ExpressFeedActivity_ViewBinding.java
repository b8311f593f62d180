/*
 * Connects ExpressFeedActivity's @BindView fields and its onClick handler to views in a given
 * layout, and undoes that on unbind. The constructor fills the five view fields and attaches a
 * debouncing listener to the retry button that calls onClick. unbind nulls those fields, removes
 * the listener and clears target, so a second unbind throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.feedback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ExpressFeedActivity_ViewBinding implements Unbinder {
  private ExpressFeedActivity target;

  private View networkErrorButton;

  public ExpressFeedActivity_ViewBinding(final ExpressFeedActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails during binding with the
    // quoted field or method name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressBar'", EnjoyProgressbar.class);
    target.feedHelpLayout = Utils.findRequiredViewAsType(source, R.id.feed_help_container, "field 'feedHelpLayout'", FeedHelpLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    // Kept so unbind can detach the click listener from this button.
    networkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the null check guard against a
    // repeated unbind.
    ExpressFeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.errorView = null;
    target.progressBar = null;
    target.feedHelpLayout = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
