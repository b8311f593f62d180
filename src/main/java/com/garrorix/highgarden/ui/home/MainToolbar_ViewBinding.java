/*
 * Assigns MainToolbar's city text view and logo image from the source view by id and type, and
 * nulls both in unbind(). A missing or mistyped view makes the constructor throw, and a second
 * unbind() throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class MainToolbar_ViewBinding implements Unbinder {
  private MainToolbar target;

  public MainToolbar_ViewBinding(MainToolbar target, View source) {
    this.target = target;

    target.changeCityView = Utils.findRequiredViewAsType(source, R.id.change_city_view, "field 'changeCityView'", TextView.class);
    target.homeLogoView = Utils.findRequiredViewAsType(source, R.id.home_logo_view, "field 'homeLogoView'", ImageView.class);
  }

  @Override public void unbind() {
    MainToolbar target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.changeCityView = null;
    target.homeLogoView = null;
  }
}
