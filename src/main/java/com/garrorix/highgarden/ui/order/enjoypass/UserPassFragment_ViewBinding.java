/*
 * Butter Knife binding for the pass list fragment. It looks up the fragment's five views, resolves
 * the background color, and wires the network-error button to the fragment's retry handler. unbind
 * nulls the views and removes the click listener, so the button no longer holds a reference to the
 * fragment.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class UserPassFragment_ViewBinding implements Unbinder {
  private UserPassFragment target;

  /**
   * Kept only so unbind can detach the listener from the retry button.
   */
  private View networkErrorButton;

  public UserPassFragment_ViewBinding(final UserPassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.networkErrorLayout = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    View view;
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    networkErrorButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on retry does not start
    // two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The color is resolved once here. The fragment field is a plain int and is not cleared on
    // unbind.
    target.bgColor = ContextCompat.getColor(source.getContext(), R.color.enjoy_color_1);
  }

  @Override
  public void unbind() {
    UserPassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingBar = null;
    target.toolbar = null;
    target.networkErrorLayout = null;
    target.emptyView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
