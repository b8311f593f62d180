/*
 * Butter Knife binding that fills a code row holder's three views and two eye icons from the
 * inflated item view, and clears the views on unbind. The constructor does all lookups at once,
 * and unbind may run only once per binding.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class UserPassCodeAdapter$BasicViewHolder_ViewBinding implements Unbinder {
  private UserPassCodeAdapter.BasicViewHolder target;

  public UserPassCodeAdapter$BasicViewHolder_ViewBinding(UserPassCodeAdapter.BasicViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.textCodeSequenceView = Utils.findRequiredViewAsType(source, R.id.text_code_sequence_view, "field 'textCodeSequenceView'", TextView.class);
    target.imageShowCodeIndicatorView = Utils.findRequiredViewAsType(source, R.id.image_show_code_indicator_view, "field 'imageShowCodeIndicatorView'", ImageView.class);
    target.textConsumeCodeView = Utils.findRequiredViewAsType(source, R.id.text_consume_code_view, "field 'textConsumeCodeView'", TextView.class);

    Context context = source.getContext();
    // Both icons are resolved from the item view's own context.
    target.copyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_user_code_eye_open);
    target.closeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_user_code_eye_close);
  }

  @Override
  public void unbind() {
    UserPassCodeAdapter.BasicViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two drawables stay on the holder.
    target.textCodeSequenceView = null;
    target.imageShowCodeIndicatorView = null;
    target.textConsumeCodeView = null;
  }
}
