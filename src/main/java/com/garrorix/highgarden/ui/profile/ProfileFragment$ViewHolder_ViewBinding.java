/*
 * Binds the icon badge and text views of a ProfileFragment.ViewHolder row from its inflated item
 * view, failing if either id is missing, and nulls both fields again in unbind, which may succeed
 * only once per binding.
 */
package com.garrorix.highgarden.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProfileFragment$ViewHolder_ViewBinding implements Unbinder {
  private ProfileFragment.ViewHolder target;

  public ProfileFragment$ViewHolder_ViewBinding(ProfileFragment.ViewHolder target, View source) {
    this.target = target;

    target.badageView = Utils.findRequiredViewAsType(source, R.id.icon_with_badge, "field 'badageView'", BadageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call throw instead of silently
    // running again.
    this.target = null;

    target.badageView = null;
    target.textView = null;
  }
}
