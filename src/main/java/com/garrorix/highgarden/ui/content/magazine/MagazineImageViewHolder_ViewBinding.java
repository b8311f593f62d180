/*
 * Looks up the five views of an image row by id, each required to exist with the stated type, and
 * sets them back to null on unbind. MagazineVideoViewHolder_ViewBinding extends this class and
 * calls its unbind after clearing its own field.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MagazineImageViewHolder_ViewBinding implements Unbinder {
  private MagazineImageViewHolder target;

  public MagazineImageViewHolder_ViewBinding(MagazineImageViewHolder target, View source) {
    this.target = target;

    // The quoted strings only label the field in the exception thrown when a view is missing.
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_image_view, "field 'headerImageView'", ImageView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_view, "field 'tagView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.updateTimeView = Utils.findRequiredViewAsType(source, R.id.update_time_view, "field 'updateTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    MagazineImageViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImageView = null;
    target.tagView = null;
    target.descView = null;
    target.titleView = null;
    target.updateTimeView = null;

  }
}
