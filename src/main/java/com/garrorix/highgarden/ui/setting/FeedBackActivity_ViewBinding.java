/*
 * Fills FeedBackActivity's three view fields from the given root view by id, each through a
 * required lookup cast to its widget type. unbind nulls those fields and drops the target
 * reference, so a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.bottomEdittext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_edittext, "field 'bottomEdittext'", EditText.class);
    target.edittext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomEdittext = null;
    target.edittext = null;
    target.toolbar = null;
  }
}
