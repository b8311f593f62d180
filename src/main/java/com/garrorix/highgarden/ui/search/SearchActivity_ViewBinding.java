/*
 * Binds the activity's four layout views into its fields, failing when a required view is missing
 * or of the wrong type, and nulls them again on unbind.
 */
package com.garrorix.highgarden.ui.search;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.search.suggestion.SearchSuggestionView;

public class SearchActivity_ViewBinding implements Unbinder {
   private SearchActivity target;

   public SearchActivity_ViewBinding(SearchActivity target, View source) {
      this.target = target;

      target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source,
          R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.content = butterknife.internal.Utils.findRequiredViewAsType(source,
          R.id.content, "field 'content'", FrameLayout.class);
      // The shadow view is bound as a plain View, with no type check.
      target.shadowView = butterknife.internal.Utils.findRequiredView(source,
          R.id.toolbar_shadow_view, "field 'shadowView'");
      target.suggestionView = butterknife.internal.Utils.findRequiredViewAsType(source,
          R.id.suggestion_view, "field 'suggestionView'", SearchSuggestionView.class);
   }

   @Override
   public void unbind() {
      SearchActivity target = this.target;
      // The target is nulled before the fields are cleared, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.content = null;
      target.shadowView = null;
      target.suggestionView = null;
   }
}
