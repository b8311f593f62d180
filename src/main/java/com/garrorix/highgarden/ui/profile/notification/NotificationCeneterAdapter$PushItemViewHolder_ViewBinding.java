/*
 * Binds the message container, date text and message text of a single push row holder by id, and
 * releases them on unbind. Only the message part of a group row's views is bound here, with no
 * title views.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NotificationCeneterAdapter$PushItemViewHolder_ViewBinding implements Unbinder {
  private NotificationCeneterAdapter.PushItemViewHolder target;

  public NotificationCeneterAdapter$PushItemViewHolder_ViewBinding(NotificationCeneterAdapter.PushItemViewHolder target,
      View source) {
    this.target = target;

    target.messageLayout = Utils.findRequiredView(source, R.id.container_notification_message, "field 'messageLayout'");
    target.dateView = Utils.findRequiredViewAsType(source, R.id.text_notification_date, "field 'dateView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.text_notification_message, "field 'messageView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationCeneterAdapter.PushItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind fail at once instead of
    // repeating silently.
    this.target = null;

    target.messageLayout = null;
    target.dateView = null;
    target.messageView = null;
  }
}
