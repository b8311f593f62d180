/*
 * Binds the cityName field of an AllCityNameViewHolder to its row's TextView and clears it on
 * unbind; a second unbind throws IllegalStateException because the target reference is dropped
 * first.
 */
package com.garrorix.highgarden.ui.channel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ChannelListAdapter$AllCityNameViewHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter.AllCityNameViewHolder target;

  public ChannelListAdapter$AllCityNameViewHolder_ViewBinding(ChannelListAdapter.AllCityNameViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the row layout has no such view.
    target.cityName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.all_city_name, "field 'cityName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelListAdapter.AllCityNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
  }
}
