/*
 * Attaches a SearchFiltersFloatingView to its layout. The recycler view is assigned from the
 * source view, and clicks on the filters container are routed to the target's onClick, which
 * dismisses the popup.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SearchFiltersFloatingView_ViewBinding implements Unbinder {
  private SearchFiltersFloatingView target;

  private View containerView;

  public SearchFiltersFloatingView_ViewBinding(final SearchFiltersFloatingView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The container is kept in a field so unbind can detach its click listener.
    containerView = view = Utils.findRequiredView(source, R.id.container_filters, "method 'onClick'");
    // Butter Knife's debouncing listener ignores further clicks until its reset, posted to the
    // main thread, has run, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFiltersFloatingView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
