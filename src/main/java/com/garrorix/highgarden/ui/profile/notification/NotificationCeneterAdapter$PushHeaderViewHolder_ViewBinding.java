/*
 * Binds the three header-row views of the push section holder by id (red dot, title text, icon)
 * and nulls them on unbind. Binding happens once, in the constructor. Unbind clears the stored
 * target before the fields, so calling it twice throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.profile.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NotificationCeneterAdapter$PushHeaderViewHolder_ViewBinding implements Unbinder {
  private NotificationCeneterAdapter.PushHeaderViewHolder target;

  public NotificationCeneterAdapter$PushHeaderViewHolder_ViewBinding(NotificationCeneterAdapter.PushHeaderViewHolder target,
      View source) {
    this.target = target;

    // These are the same ids the group row uses, so the push header layout must define them too.
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.image_notification_center_red_point, "field 'redPoint'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_notification_title, "field 'titleView'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.image_notification_icon, "field 'titleImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationCeneterAdapter.PushHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redPoint = null;
    target.titleView = null;
    target.titleImage = null;
  }
}
