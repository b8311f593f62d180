/*
 * Assigns the left text, right text and check icon of a SearchFiltersPopupWindow row holder from
 * the row view by id, and nulls all three again on unbind.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SearchFiltersPopupWindow$SearchFiltersAdapter$SearchFiltersViewHolder_ViewBinding implements Unbinder {
  private SearchFiltersPopupWindow.SearchFiltersAdapter.SearchFiltersViewHolder target;

  public SearchFiltersPopupWindow$SearchFiltersAdapter$SearchFiltersViewHolder_ViewBinding(SearchFiltersPopupWindow.SearchFiltersAdapter.SearchFiltersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageChecked = Utils.findRequiredViewAsType(source, R.id.image_checked, "field 'imageChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchFiltersPopupWindow.SearchFiltersAdapter.SearchFiltersViewHolder target = this.target;
    // Only one unbind is allowed; target is nulled below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textLeft = null;
    target.textRight = null;
    target.imageChecked = null;
  }
}
