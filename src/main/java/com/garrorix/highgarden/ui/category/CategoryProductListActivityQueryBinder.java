package com.garrorix.highgarden.ui.category;

import android.os.Bundle;

import com.garrorix.android.query.QueryBindingException;
import com.garrorix.android.query.binder.Bundles;
import com.garrorix.android.query.binder.QueryBinder;

/**
 * Copies link extras into the activity's fields. Keys absent from the bundle leave the defaults,
 * such as sort 1.
 */
public final class CategoryProductListActivityQueryBinder implements QueryBinder<CategoryProductListActivity> {
  @Override
  public void bind(CategoryProductListActivity activity) throws QueryBindingException {
    // Extras are required here, so a missing bundle throws and the null branch is never taken.
    Bundle extras = getExtrasBundle(activity, true);
    if (extras != null) {
      // category_id must be present; the other keys are optional.
      Bundles.checkRequired(extras, "category_id");
      activity.categoryId = Bundles.getLong(extras, "category_id", activity.categoryId);
      // "title" fills categoryTitle and "from" fills fromDetail.
      if (extras.containsKey("title")) {
        activity.categoryTitle = extras.getString("title");
      }
      if (extras.containsKey("sort")) {
        activity.sortId = Bundles.getLong(extras, "sort", activity.sortId);
      }
      if (extras.containsKey("city_id")) {
        activity.cityId = Bundles.getInt(extras, "city_id", activity.cityId);
      }
      if (extras.containsKey("from")) {
        activity.fromDetail = extras.getString("from");
      }
    }
  }

  /**
   * @param activity   target activity
   * @param isRequired denotes whether the extras bundle is required or not
   * @return bundle instance
   * @throws QueryBindingException if the bundle is required but missing
   */
  private Bundle getExtrasBundle(CategoryProductListActivity activity, boolean isRequired) throws QueryBindingException {
    Bundle bundle = activity.getIntent().getExtras();
    if (isRequired && bundle == null) {
      throw new QueryBindingException("Bundle is missing in " + activity.getClass().getSimpleName());
    }
    return bundle;
  }
}
