/*
 * ButterKnife binding for RegisterViewHolder. The constructor finds six views in the item view and
 * adds a debouncing click listener on the constraint layout that calls onItemClicked. The
 * clickable view is also kept, so unbind can remove its listener after clearing the holder's
 * fields. unbind works once and throws IllegalStateException if called again.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class RegisterPassAdapter$RegisterViewHolder_ViewBinding implements Unbinder {
  private RegisterPassAdapter.RegisterViewHolder target;

  private View constraintLayoutView;

  public RegisterPassAdapter$RegisterViewHolder_ViewBinding(final RegisterPassAdapter.RegisterViewHolder target, View source) {
    this.target = target;

    View view;
    // The root lookup is required because it carries the click. findViewById on a view returns
    // that view itself when the id matches, so the field receives this same view.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.constraint_layout, "field 'constraintLayout' and method 'onItemClicked'");
    target.constraintLayout = butterknife.internal.Utils.findOptionalViewAsType(view, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    constraintLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
    // The remaining views are required, so a missing id or a wrong class makes binding fail.
    target.imageHeaderPicView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_header_pic_view, "field 'imageHeaderPicView'", ImageView.class);
    target.textPassTitleView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_pass_title_view, "field 'textPassTitleView'", TextView.class);
    target.imagePassIconView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_pass_icon_view, "field 'imagePassIconView'", ImageView.class);
    target.textPassNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_pass_name_view, "field 'textPassNameView'", TextView.class);
    target.textPassDescView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_pass_desc_view, "field 'textPassDescView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterPassAdapter.RegisterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.imageHeaderPicView = null;
    target.textPassTitleView = null;
    target.imagePassIconView = null;
    target.textPassNameView = null;
    target.textPassDescView = null;

    // Removing the listener releases the holder that it captures.
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
  }
}
