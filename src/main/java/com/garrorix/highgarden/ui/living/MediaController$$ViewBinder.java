/*
 * Connects a MediaController to the views of its layout: bind looks up each view by its id through
 * the finder, casts it where the field needs a concrete type, stores it in the matching field of
 * the target and routes taps on the play button to onPlayOrPause. It returns a ControllerUnbinder
 * that keeps the target and the play button, so a later unbind can detach the click listener and
 * null every bound field.
 */
package com.garrorix.highgarden.ui.living;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class MediaController$$ViewBinder<T extends MediaController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the play button view can be recorded in it as
    // soon as it is found.
    ControllerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.play_button, "field 'pauseButton' and method 'onPlayOrPause'");
    target.pauseButton = finder.castView(view, R.id.play_button, "field 'pauseButton'");
    unbinder.playButtonView = view;
    // The debouncing listener passes a tap on to onPlayOrPause and drops rapid repeat taps, so one
    // quick double tap doesn't toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayOrPause();
      }
    });
    view = finder.a(source, R.id.seek_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.seek_bar, "field 'progressBar'");
    view = finder.a(source, R.id.current_time_view, "field 'currentTimeView'");
    target.currentTimeView = finder.castView(view, R.id.current_time_view, "field 'currentTimeView'");
    view = finder.a(source, R.id.total_time_view, "field 'totalTimeView'");
    target.totalTimeView = finder.castView(view, R.id.total_time_view, "field 'totalTimeView'");
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // controllerLayout is a plain View field, so this view is stored without a cast.
    view = finder.a(source, R.id.controller_container, "field 'controllerLayout'");
    target.controllerLayout = view;
    return unbinder;
  }

  protected ControllerUnbinder<T> createUnbinder(T target) {
    return new ControllerUnbinder<>(target);
  }

  protected static class ControllerUnbinder<T extends MediaController> implements Unbinder {
    private T target;

    /**
     * Kept only so clearViews can remove the click listener that bind set on the play button.
     */
    View playButtonView;

    protected ControllerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      playButtonView.setOnClickListener(null);
      target.pauseButton = null;
      target.progressBar = null;
      target.currentTimeView = null;
      target.totalTimeView = null;
      target.toolbar = null;
      target.controllerLayout = null;
    }
  }
}
