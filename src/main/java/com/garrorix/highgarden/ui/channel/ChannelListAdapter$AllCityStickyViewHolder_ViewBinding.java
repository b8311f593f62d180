/*
 * Looks up the sticky header's TextView by id into AllCityStickyViewHolder.cityIndex and, on
 * unbind, nulls both that field and the stored target, so the binding can be released only once.
 */
package com.garrorix.highgarden.ui.channel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ChannelListAdapter$AllCityStickyViewHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter.AllCityStickyViewHolder target;

  public ChannelListAdapter$AllCityStickyViewHolder_ViewBinding(
      ChannelListAdapter.AllCityStickyViewHolder target, View source) {
    this.target = target;

    // Throws when the inflated header has no view with this id or it is not a TextView.
    target.cityIndex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.all_city_sticky_header, "field 'cityIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelListAdapter.AllCityStickyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityIndex = null;
  }
}
