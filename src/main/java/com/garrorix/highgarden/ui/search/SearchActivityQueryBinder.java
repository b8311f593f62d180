/*
 * Copies the optional current_tab_name and current_tab_index extras from the activity's launch
 * intent into its fields, leaving a field unchanged when its key is absent.
 */
package com.garrorix.highgarden.ui.search;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class SearchActivityQueryBinder implements Binder<SearchActivity> {

   @Override
   public void bind(SearchActivity target) throws RouteException {
      // Extras are optional here, so a missing bundle binds nothing instead of throwing.
      Bundle extras = requireExtras(target, false);
      if (extras != null) {
         if (extras.containsKey("current_tab_name")) {
            target.currentTabName = extras.getString("current_tab_name");
         }
         if (extras.containsKey("current_tab_index")) {
            // The converter falls back to the field's current value, 0 unless already set.
            target.currentTabIndex = JsonConverter.getInt(extras, "current_tab_index", target.currentTabIndex);
         }
      }
   }

   private Bundle requireExtras(SearchActivity target,
                                          boolean required) throws RouteException {
      Intent intent = target.getIntent();
      Bundle args = intent.getExtras();
      // Throws only when extras are required and the intent has none.
      if (required && args == null) {
         throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
      }
      return args;
   }
}
