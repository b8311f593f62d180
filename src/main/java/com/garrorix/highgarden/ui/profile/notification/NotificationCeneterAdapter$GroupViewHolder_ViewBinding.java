/*
 * Binds each view field of a notification group row holder by resource id, and clears those fields
 * again on unbind. The constructor looks up seven views inside the row's root view and assigns
 * them directly into the holder's package-visible fields. Unbind may run only once: it nulls its
 * own target reference first, so a second call throws.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NotificationCeneterAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private NotificationCeneterAdapter.GroupViewHolder target;

  public NotificationCeneterAdapter$GroupViewHolder_ViewBinding(NotificationCeneterAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another type;
    // the quoted field name only labels that error message.
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.image_notification_center_red_point, "field 'redPoint'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_notification_title, "field 'titleView'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.image_notification_icon, "field 'titleImage'", ImageView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.container_notification_title, "field 'titleLayout'");
    target.messageLayout = Utils.findRequiredView(source, R.id.container_notification_message, "field 'messageLayout'");
    target.dateView = Utils.findRequiredViewAsType(source, R.id.text_notification_date, "field 'dateView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.text_notification_message, "field 'messageView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationCeneterAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPoint = null;
    target.titleView = null;
    target.titleImage = null;
    target.titleLayout = null;
    target.messageLayout = null;
    target.dateView = null;
    target.messageView = null;
  }
}
