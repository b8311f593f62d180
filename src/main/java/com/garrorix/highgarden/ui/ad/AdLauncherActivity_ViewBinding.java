/*
 * Butter Knife binding for AdLauncherActivity. It looks up the four text views, casts them into
 * the activity's fields, and wires clicks on the skip text, the detail text and the ad container.
 * The debouncing listeners drop rapid repeat taps, so one tap triggers goHome or the redirect
 * once. unbind clears the fields and listeners and may run only once.
 */
package com.garrorix.highgarden.ui.ad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class AdLauncherActivity_ViewBinding implements Unbinder {
  private AdLauncherActivity target;

  private View skipView;

  private View detailView;

  private View adFragmentView;

  public AdLauncherActivity_ViewBinding(final AdLauncherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.text_skip, "field 'skipButton' and method 'onSkipButtonClicked'");
    target.skipButton = Utils.castView(view, R.id.text_skip, "field 'skipButton'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    // The detail text and the ad container both call onAdClick, so either one opens the redirect.
    view = Utils.findRequiredView(source, R.id.text_checkout_detail, "field 'detailButton' and method 'onAdClick'");
    target.detailButton = Utils.castView(view, R.id.text_checkout_detail, "field 'detailButton'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClick();
      }
    });
    target.countdownTime = Utils.findRequiredViewAsType(source, R.id.text_countdown_time, "field 'countdownTime'", TextView.class);
    target.textAdFlag = Utils.findRequiredViewAsType(source, R.id.text_ad_flag, "field 'textAdFlag'", TextView.class);
    // The ad container has a click handler but no field, so its view is kept only to clear the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.ad_fragment, "method 'onAdClick'");
    adFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdLauncherActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipButton = null;
    target.detailButton = null;
    target.countdownTime = null;
    target.textAdFlag = null;

    skipView.setOnClickListener(null);
    skipView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    adFragmentView.setOnClickListener(null);
    adFragmentView = null;
  }
}
