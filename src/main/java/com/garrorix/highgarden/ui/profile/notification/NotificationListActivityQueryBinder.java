/*
 * Copies a link's intent extras into the notification list screen's query fields before the screen
 * sets itself up. Extras are mandatory and so is the type key; title is copied only when present.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class NotificationListActivityQueryBinder implements Binder<NotificationListActivity> {
  @Override
  public void bind(NotificationListActivity activity) throws RouteException {
    // Passing true makes a missing extras bundle throw a RouteException instead of returning null.
    Bundle bundle = getArguments(activity, true);
    if(bundle != null) {
      JsonConverter.requireKey(bundle, "type");
      // The activity's current value is passed as the default for the conversion.
      activity.type = JsonConverter.getInt(bundle, "type", activity.type);
      // Without a title key, the field keeps its previous value.
      if(bundle.containsKey("title")) {
        activity.title = bundle.getString("title");
      }
    }
  }

  private Bundle getArguments(NotificationListActivity activity, boolean required) throws RouteException {
    Bundle extras = activity.getIntent().getExtras();
    if(required && extras == null) {
      throw new RouteException("Bundle is missing in " + activity.getClass().getSimpleName());
    }
    return extras;
  }
}
