/*
 * Connects a SearchFiltersAdapter.ViewHolder to its row layout by assigning the two TextViews
 * found by id in the source view, and clears those fields again on unbind.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SearchFiltersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchFiltersAdapter.ViewHolder target;

  public SearchFiltersAdapter$ViewHolder_ViewBinding(SearchFiltersAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted field name appears in
    // that error.
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFiltersAdapter.ViewHolder target = this.target;
    // unbind works only once: target is nulled below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLeft = null;
    target.textRight = null;
  }
}
