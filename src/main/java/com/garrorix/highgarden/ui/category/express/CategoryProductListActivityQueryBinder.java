/*
 * Copies an intent's extras into a CategoryProductListActivity's query fields, with "category_id"
 * checked through JsonConverter.requireKey and the other keys read only when present. A missing
 * extras bundle raises RouteException.
 */
package com.garrorix.highgarden.ui.category.express;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class CategoryProductListActivityQueryBinder implements Binder<CategoryProductListActivity> {
  @Override
  public void bind(CategoryProductListActivity activity) throws RouteException {
    Bundle extra = extractBundle(activity, true);
    if (extra != null) {
      JsonConverter.requireKey(extra, "category_id");
      // The field's current value is passed as the fallback.
      activity.categoryId = JsonConverter.getLong(extra, "category_id", activity.categoryId);
      // Optional keys are read only when present, so a field keeps its default, such as a sort of
      // 1, when the link omits it.
      if (extra.containsKey("title")) {
        activity.title = extra.getString("title");
      }
      if (extra.containsKey("sort")) {
        activity.sortId = JsonConverter.getLong(extra, "sort", activity.sortId);
      }
      if (extra.containsKey("city_id")) {
        activity.cityId = JsonConverter.getInt(extra, "city_id", activity.cityId);
      }
      if (extra.containsKey("from")) {
        activity.from = extra.getString("from");
      }
    }
  }

  private Bundle extractBundle(CategoryProductListActivity activity, boolean required)
      throws RouteException {
    Bundle extra = activity.getIntent().getExtras();
    // With required set, a null bundle stops binding here, naming the activity's simple class in
    // the message.
    if (required && extra == null) {
      throw new RouteException("Bundle is missing in " + activity.getClass()
          .getSimpleName());
    }
    return extra;
  }
}
