/*
 * Butter Knife binding that finds texture_view, casts it into AdVideoFragment.textureView, and
 * clears that field on unbind, throwing if unbind runs twice.
 */
package com.garrorix.highgarden.ui.ad;

import android.view.TextureView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AdVideoFragment_ViewBinding implements Unbinder {
  private AdVideoFragment target;

  public AdVideoFragment_ViewBinding(AdVideoFragment target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
  }

  @Override
  public void unbind() {
    AdVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
  }
}
