/*
 * Binds AboutHolder's container, title and message views from the item layout by id and clears
 * them on unbind. findRequiredView and findRequiredViewAsType fail when an id is missing. A second
 * unbind throws IllegalStateException because target is nulled on the first one.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AboutAdapter$AboutHolder_ViewBinding implements Unbinder {
  private AboutAdapter.AboutHolder target;

  public AboutAdapter$AboutHolder_ViewBinding(AboutAdapter.AboutHolder target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredView(source, R.id.container_about, "field 'containerView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_about_title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.text_about_message, "field 'messageView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutAdapter.AboutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any later unbind hits the check above.
    this.target = null;

    target.containerView = null;
    target.titleView = null;
    target.messageView = null;
  }
}
