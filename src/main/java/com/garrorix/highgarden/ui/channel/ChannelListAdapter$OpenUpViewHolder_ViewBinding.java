/*
 * Resolves the three views of the open-up city row, the grid, its container and the all-city
 * label, into OpenUpViewHolder fields, and releases them on unbind.
 */
package com.garrorix.highgarden.ui.channel;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ChannelListAdapter$OpenUpViewHolder_ViewBinding implements Unbinder {
  private ChannelListAdapter.OpenUpViewHolder target;

  public ChannelListAdapter$OpenUpViewHolder_ViewBinding(ChannelListAdapter.OpenUpViewHolder target,
      View source) {
    this.target = target;

    // The GridLayout class checked here is the support-library one, so the layout must use that
    // widget for the type check to pass.
    target.openUpCityGridLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.open_up_city_grid_layout, "field 'openUpCityGridLayout'", GridLayout.class);
    target.openUpCityContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.open_up_city_container, "field 'openUpCityContainer'", LinearLayout.class);
    target.allCityLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.all_city_label, "field 'allCityLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelListAdapter.OpenUpViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of touching an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openUpCityGridLayout = null;
    target.openUpCityContainer = null;
    target.allCityLabel = null;
  }
}
