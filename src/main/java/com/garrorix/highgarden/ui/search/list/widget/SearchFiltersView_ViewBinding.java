/*
 * Binds SearchFiltersView to its inflated layout with ButterKnife. It finds the two buttons and
 * the two split lines under source, failing if any required view is missing or has the wrong type,
 * and routes both button clicks to target.onClick. unbind then clears those fields and click
 * listeners, once.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SearchFiltersView_ViewBinding implements Unbinder {
  private SearchFiltersView target;

  private View textAreaView;
  private View textSortView;

  public SearchFiltersView_ViewBinding(final SearchFiltersView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text_area, "field 'textArea' and method 'onClick'");
    target.textArea = Utils.castView(view, R.id.text_area, "field 'textArea'", TextView.class);
    textAreaView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.areaSpiltLine = Utils.findRequiredView(source, R.id.view_area_spilt_line, "field 'areaSpiltLine'");
    view = Utils.findRequiredView(source, R.id.text_sort, "field 'textSort' and method 'onClick'");
    target.textSort = Utils.castView(view, R.id.text_sort, "field 'textSort'", TextView.class);
    textSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sortSpiltLine = Utils.findRequiredView(source, R.id.view_sort_spilt_line, "field 'sortSpiltLine'");
  }

  @Override
  public void unbind() {
    SearchFiltersView target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textArea = null;
    target.areaSpiltLine = null;
    target.textSort = null;
    target.sortSpiltLine = null;

    textAreaView.setOnClickListener(null);
    textAreaView = null;
    textSortView.setOnClickListener(null);
    textSortView = null;
  }
}
