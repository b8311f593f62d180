/*
 * Finds the four views of the ad launcher screen in a source and stores them on the fragment's
 * fields. It also attaches debouncing click listeners: the background and detail views call
 * onAdClick, and the skip view calls onSkipButtonClicked. The returned binding keeps its own
 * references to the three views that received listeners, so unbind can remove those listeners and
 * null the fragment's fields. A binding can be unbound only once.
 */
package com.garrorix.highgarden.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class AdLauncherFragment$$ViewBinder<T extends AdLauncherFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The binding is created before any lookup, and createBinding is protected so a subclass can
    // supply its own binding.
    AdLauncherBinding<T> unbinder = createBinding(target);
    View adView;
    // The description string names the field and the method that need this view, for the error
    // raised when the id is absent from the source.
    adView = finder.findRequiredView(source, R.id.bg_ad, "field 'bgadView' and method 'onAdClick'");
    target.bgadView = adView;
    // The binding keeps the raw view so unbindFields can still reach it to clear the listener
    // before it nulls target.bgadView.
    unbinder.bgadViewRef = adView;
    adView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClick();
      }
    });
    View skipButton;
    skipButton = finder.findRequiredView(source, R.id.tv_skip, "field 'skipView' and method 'onSkipButtonClicked'");
    target.skipView = (TextView) finder.castView(skipButton, R.id.tv_skip, "field 'skipView'");
    unbinder.skipViewRef = skipButton;
    skipButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    View countdownView;
    // The countdown view gets no listener, so the binding keeps no reference to it and only the
    // fragment field is cleared on unbind.
    countdownView = finder.findRequiredView(source, R.id.tv_countdown_time, "field 'countDownTimeView'");
    target.countDownTimeView = (TextView) finder.castView(countdownView, R.id.tv_countdown_time, "field 'countDownTimeView'");
    View detailView;
    // The detail view and the background both route to onAdClick.
    detailView = finder.findRequiredView(source, R.id.tv_checkout_detail, "field 'checkoutDetailView' and method 'onAdClick'");
    target.checkoutDetailView = (TextView) finder.castView(detailView, R.id.tv_checkout_detail, "field 'checkoutDetailView'");
    unbinder.checkoutViewRef = detailView;
    detailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClick();
      }
    });
    return unbinder;
  }

  protected AdLauncherFragment$$ViewBinder.AdLauncherBinding<T> createBinding(T target) {
    return new AdLauncherFragment$$ViewBinder.AdLauncherBinding<T>(target);
  }

  protected static class AdLauncherBinding<T extends AdLauncherFragment> implements Unbinder {
    private T target;

    View bgadViewRef;

    View skipViewRef;

    View checkoutViewRef;

    protected AdLauncherBinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the binding's own references, then each fragment field is
     * nulled.
     */
    protected void unbindFields(T target) {
      bgadViewRef.setOnClickListener(null);
      target.bgadView = null;
      skipViewRef.setOnClickListener(null);
      target.skipView = null;
      target.countDownTimeView = null;
      checkoutViewRef.setOnClickListener(null);
      target.checkoutDetailView = null;
    }
  }
}
