/*
 * Connects a UserPassViewHolder to its inflated item view. The constructor looks up four required
 * child views by id and assigns them to the holder's fields. It routes clicks on the header
 * background image to the holder's onRestButtonClicked through a debouncing listener, and reads
 * the expired-state color and background drawable from the view's context. unbind() clears the
 * view fields and the listener, and may run only once per binding.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class UserPassAdapter$UserPassViewHolder_ViewBinding implements Unbinder {
  private UserPassAdapter.UserPassViewHolder target;

  /**
   * Kept so that unbind() can remove the click listener from the same view it was set on.
   */
  private View headerBgView;

  public UserPassAdapter$UserPassViewHolder_ViewBinding(UserPassAdapter.UserPassViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageHeaderView = Utils.findRequiredViewAsType(source, R.id.image_header_view, "field 'imageHeaderView'", ImageView.class);
    // Looked up untyped first because this one view is both a holder field and the click source.
    view = Utils.findRequiredView(source, R.id.image_header_bg, "field 'imageHeaderBgView' and method 'onRestButtonClicked'");
    target.imageHeaderBgView = Utils.castView(view, R.id.image_header_bg, "field 'imageHeaderBgView'", ImageView.class);
    headerBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRestButtonClicked();
      }
    });
    target.productPassLayout = Utils.findRequiredViewAsType(source, R.id.layout_product_pass, "field 'productPassLayout'", LinearLayout.class);
    target.textRestNameView = Utils.findRequiredViewAsType(source, R.id.text_rest_name_view, "field 'textRestNameView'", TextView.class);

    // The color and drawable are resolved once per binding, and unbind() does not clear them.
    Context context = source.getContext();
    target.expiredColor = ContextCompat.getColor(context, R.color.garrorix_color_red);
    target.bgDrawable = ContextCompat.getDrawable(context, R.drawable.border_less_selector);
  }

  @Override
  public void unbind() {
    UserPassAdapter.UserPassViewHolder target = this.target;
    // A second unbind() finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeaderView = null;
    target.imageHeaderBgView = null;
    target.productPassLayout = null;
    target.textRestNameView = null;

    headerBgView.setOnClickListener(null);
    headerBgView = null;
  }
}
