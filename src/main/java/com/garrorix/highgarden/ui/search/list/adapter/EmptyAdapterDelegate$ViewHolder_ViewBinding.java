/*
 * Binds the five views of an EmptyAdapterDelegate.ViewHolder from its item layout and clears them
 * again on unbind. The constructor looks up each view by id and type. unbind nulls the same fields
 * and drops the holder reference, so it can succeed only once.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class EmptyAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  private EmptyAdapterDelegate.ViewHolder target;

  public EmptyAdapterDelegate$ViewHolder_ViewBinding(EmptyAdapterDelegate.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.searchNothingText = Utils.findRequiredViewAsType(source,
        R.id.search_nothing_text, "field 'searchNothingText'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source,
        R.id.empty_text, "field 'emptyText'", TextView.class);
    target.searchEmpty = Utils.findRequiredViewAsType(source,
        R.id.search_empty, "field 'searchEmpty'", LinearLayout.class);
    target.textBottom = Utils.findRequiredViewAsType(source,
        R.id.text_bottom, "field 'textBottom'", TextView.class);
    target.layoutRecommendTitle = Utils.findRequiredViewAsType(source,
        R.id.layout_recommend_title, "field 'layoutRecommendTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmptyAdapterDelegate.ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchNothingText = null;
    target.emptyText = null;
    target.searchEmpty = null;
    target.textBottom = null;
    target.layoutRecommendTitle = null;
  }
}
