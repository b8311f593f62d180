/*
 * Connects a pay channel row's icon, name and promotion container to the matching fields of a
 * PayChannelLayout.ViewHolder, and clears them in unbind. Each lookup searches under the source
 * view and casts to the declared type. It fails with the field name when the view is absent or of
 * another type. After unbind, the holder's three fields are null.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * Binds the three views of a pay channel row to a ViewHolder. Each view is required, so a missing
 * id fails at bind time and the field name appears in the message.
 */
public class PayChannelLayout$ViewHolder_ViewBinding implements Unbinder {
  private PayChannelLayout.ViewHolder target;

  public PayChannelLayout$ViewHolder_ViewBinding(PayChannelLayout.ViewHolder target, View source) {
    this.target = target;
    target.channelIcon = Utils.findRequiredViewAsType(source, R.id.image_channel_icon, "field 'channelIcon'", ImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.text_channel_name, "field 'channelName'", TextView.class);
    target.channelPromotions = Utils.findRequiredViewAsType(source, R.id.container_channel_promotion, "field 'channelPromotions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayChannelLayout.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above treats the
    // binding as spent even though the holder object lives on.
    this.target = null;
    target.channelIcon = null;
    target.channelName = null;
    target.channelPromotions = null;
  }
}
