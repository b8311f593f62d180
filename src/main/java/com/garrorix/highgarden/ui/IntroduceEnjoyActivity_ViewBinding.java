/*
 * Finds the intro screen's views under a root view and stores them in IntroduceEnjoyActivity's
 * fields. It also wires three views to debounced click handlers: the enter button to
 * startMainPage, the skip text to onSkipClicked, and the background view to onBgClicked. unbind
 * undoes both steps, nulling the fields and detaching the listeners, and can run only once.
 */
package com.garrorix.highgarden.ui;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class IntroduceEnjoyActivity_ViewBinding implements Unbinder {
  private IntroduceEnjoyActivity target;

  /**
   * Kept so unbind can detach the enter listener after the activity's own field has been nulled.
   */
  private View enterButtonView;

  private View skipView;

  /**
   * The background view is held only here, because it has a click binding but no activity field.
   */
  private View bgView;

  public IntroduceEnjoyActivity_ViewBinding(IntroduceEnjoyActivity target, View source) {
    this.target = target;

    target.textureView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'textureView'", TextureView.class);
    target.introduceLogoImageview = Utils.findRequiredViewAsType(source, R.id.introduce_logo_imageview, "field 'introduceLogoImageview'", ImageView.class);
    // The same local is reused for each view that needs both a field and a listener.
    View view;
    // Uses findRequiredView followed by castView, so one lookup serves both the field and the
    // click listener; the description names both uses, so an error for a missing view mentions
    // each.
    view = Utils.findRequiredView(source, R.id.introduce_enter_Button, "field 'introduceEnterButton' and method 'startMainPage'");
    target.introduceEnterButton = Utils.castView(view, R.id.introduce_enter_Button, "field 'introduceEnterButton'", Button.class);
    enterButtonView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on the next main-thread pass, so a quick double tap calls startMainPage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMainPage();
      }
    });
    target.introduceLayout = Utils.findRequiredView(source, R.id.introduce_layout, "field 'introduceLayout'");
    view = Utils.findRequiredView(source, R.id.introduce_skip, "field 'introduceSkip' and method 'onSkipClicked'");
    target.introduceSkip = Utils.castView(view, R.id.introduce_skip, "field 'introduceSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    target.garrorixTextview = Utils.findRequiredViewAsType(source, R.id.introduce_garrorix_textview, "field 'garrorixTextview'", TextView.class);
    // Found only to receive a click handler; nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.introduce_bg_view, "method 'onBgClicked'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntroduceEnjoyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // detached.
    this.target = null;

    target.textureView = null;
    target.introduceLogoImageview = null;
    target.introduceEnterButton = null;
    target.introduceLayout = null;
    target.introduceSkip = null;
    target.garrorixTextview = null;

    // The anonymous listeners capture target, so removing them from the held views stops those
    // views from keeping the activity reachable.
    enterButtonView.setOnClickListener(null);
    enterButtonView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    bgView.setOnClickListener(null);
    bgView = null;
  }
}
