/*
 * ButterKnife binding for LicenseListActivity. The constructor resolves the toolbar and container
 * by id, failing if a view is missing or has the wrong type, and reads both colors through the
 * source view's context. unbind clears the view references once. A second call throws because
 * target is already null.
 */
package com.garrorix.highgarden.ui.license;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class LicenseListActivity_ViewBinding implements Unbinder {
  private LicenseListActivity target;

  public LicenseListActivity_ViewBinding(LicenseListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);

    Context context = source.getContext();
    // Colors are resolved through ContextCompat against the source view's context. As plain ints
    // they are left in place by unbind.
    target.backgroundColor = ContextCompat.getColor(context, R.color.background_color);
    target.titleColor = ContextCompat.getColor(context, R.color.enjoy_color_5);
  }

  @Override
  public void unbind() {
    LicenseListActivity target = this.target;
    // Guards against unbinding twice. target is cleared before the fields so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
  }
}
