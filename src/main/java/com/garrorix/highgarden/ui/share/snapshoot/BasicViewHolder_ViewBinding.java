/*
 * ButterKnife binding for BasicViewHolder. The constructor looks up three required TextViews in
 * the source view and resolves two colors and three strings from that view's context into the
 * target. unbind clears the view references, and it can succeed only once per binding.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class BasicViewHolder_ViewBinding implements Unbinder {
  private BasicViewHolder target;

  public BasicViewHolder_ViewBinding(BasicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.qrcodeTitleView = Utils.findRequiredViewAsType(source, R.id.text_qrcode_title, "field 'qrcodeTitleView'", TextView.class);
    target.qrcodeCouponView = Utils.findRequiredViewAsType(source, R.id.text_qrcode_coupon_amount, "field 'qrcodeCouponView'", TextView.class);
    target.appNameView = Utils.findRequiredViewAsType(source, R.id.text_app_name, "field 'appNameView'", TextView.class);
    // Colors and strings come from the source view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.amountColor = ContextCompat.getColor(context, R.color.garrorix_color_red);
    target.appDescColor = ContextCompat.getColor(context, R.color.enjoy_color_2);
    target.newUserCouponText = res.getString(R.string.new_user_coupon);
    target.appTitleText = res.getString(R.string.app_title);
    target.appDescText = res.getString(R.string.app_desc);
  }

  @Override
  public void unbind() {
    BasicViewHolder target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only view references are cleared; the resolved colors and strings stay on the holder.
    target.qrcodeTitleView = null;
    target.qrcodeCouponView = null;
    target.appNameView = null;
  }
}
