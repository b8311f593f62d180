/*
 * Connects the fragment's views after ButterKnife.bind in onCreateView: the constructor finds each
 * required view by id, stores it in the fragment's package-private field and wires the retry
 * button to the fragment's onClick. unbind clears the same fields and the listener.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class RuleGroupFragment_ViewBinding implements Unbinder {
  private RuleGroupFragment target;

  private View networkErrorButton;

  public RuleGroupFragment_ViewBinding(final RuleGroupFragment target, View source) {
    this.target = target;

    // A required lookup throws with the field name when the layout lacks the id, so a layout
    // mismatch fails during binding instead of causing a null later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'progressbar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    target.containerTab = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'containerTab'", FrameLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.toolbarShadowView = Utils.findRequiredView(source, R.id.toolbar_shadow_view, "field 'toolbarShadowView'");
    View view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onClick'");
    networkErrorButton = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps on
    // retry triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RuleGroupFragment target = this.target;
    // unbind works once: the target is cleared first, so a second call throws. Nulling the fields
    // and the click listener drops this object's references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.progressbar = null;
    target.errorView = null;
    target.containerTab = null;
    target.emptyView = null;
    target.toolbarShadowView = null;

    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
