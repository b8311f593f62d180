/*
 * Connects the located-city row's label and city-name TextViews to LocatedViewHolder fields;
 * unbind drops the target first, so a repeated unbind throws IllegalStateException, then nulls
 * both fields.
 */
package com.garrorix.highgarden.ui.channel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ChannelListAdapter$LocatedViewHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter.LocatedViewHolder target;

  public ChannelListAdapter$LocatedViewHolder_ViewBinding(ChannelListAdapter.LocatedViewHolder target,
      View source) {
    this.target = target;

    target.locationLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.location_label, "field 'locationLabel'", TextView.class);
    // Both lookups are required; a missing or wrongly typed view fails construction before the
    // holder is used.
    target.locatedCityName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.city_name, "field 'locatedCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelListAdapter.LocatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLabel = null;
    target.locatedCityName = null;
  }
}
