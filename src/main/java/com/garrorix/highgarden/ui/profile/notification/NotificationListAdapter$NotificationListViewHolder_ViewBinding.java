/*
 * Binds the five views of one notification row to its holder's fields, and clears them again on
 * unbind. Lookups are required and typed, so the row layout must contain every id. A second unbind
 * throws, because target is cleared first.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NotificationListAdapter$NotificationListViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.NotificationListViewHolder target;

  /**
   * Field order matches the row layout's ids; a missing or wrongly typed view fails here, not
   * later at bind time.
   */
  public NotificationListAdapter$NotificationListViewHolder_ViewBinding(NotificationListAdapter.NotificationListViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container_notification_item, "field 'container'", LinearLayout.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.image_notification_item_title, "field 'titleImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_notification_item_title, "field 'titleText'", TextView.class);
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.text_notification_item_date, "field 'titleDate'", TextView.class);
    target.contentMessage = Utils.findRequiredViewAsType(source, R.id.text_notification_item_message, "field 'contentMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.NotificationListViewHolder target = this.target;
    // Target is nulled before the fields so repeated unbinds are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.titleImage = null;
    target.titleText = null;
    target.titleDate = null;
    target.contentMessage = null;
  }
}
