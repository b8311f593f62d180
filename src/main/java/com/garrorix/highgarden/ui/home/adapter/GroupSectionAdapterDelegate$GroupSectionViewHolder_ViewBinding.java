/*
 * Connects a GroupSectionViewHolder to the title and description TextViews in its inflated section
 * layout, and clears those references again on unbind. The constructor looks up each view by id in
 * the source view and writes it straight into the holder's package-visible fields. Each binding
 * instance can be unbound only once.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GroupSectionAdapterDelegate$GroupSectionViewHolder_ViewBinding implements Unbinder {
  private GroupSectionAdapterDelegate.GroupSectionViewHolder target;

  public GroupSectionAdapterDelegate$GroupSectionViewHolder_ViewBinding(GroupSectionAdapterDelegate.GroupSectionViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.text_group_section_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.text_group_section_desc, "field 'descView'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupSectionAdapterDelegate.GroupSectionViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance must be
    // cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.descView = null;
  }
}
