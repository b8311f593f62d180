/*
 * Attaches a SnapshootActivity's views and its four click handlers to the inflated layout, and
 * undoes both on unbind. The two WeChat buttons, the save button and the retry button each get a
 * DebouncingOnClickListener that forwards to the activity. The clicked views are kept in fields so
 * that unbind can remove those listeners. Every lookup is required, so a missing id throws during
 * construction.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.DragDismissLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class SnapshootActivity_ViewBinding implements Unbinder {
  private SnapshootActivity target;

  /**
   * Held only so unbind can clear their listeners; the save and retry buttons have no field on the
   * activity.
   */
  private View sessionButton;
  private View timelineButton;
  private View savePhotoButton;
  private View retryButton;

  public SnapshootActivity_ViewBinding(final SnapshootActivity target, View source) {
    this.target = target;

    View view;
    target.subsamplingScaleImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'subsamplingScaleImageView'", SubsamplingScaleImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.errorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorView'");
    // Both WeChat buttons call the same onShareWechat with the clicked view, and the activity
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_session, "field 'shareSession' and method 'onShareWechat'");
    target.shareSession = Utils.castView(view, R.id.btn_share_wechat_session, "field 'shareSession'", TextView.class);
    sessionButton = view;
    // The debouncing listener drops rapid repeat clicks, which keeps one tap from starting several
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWechat(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat_timeline, "field 'shareTimeline' and method 'onShareWechat'");
    target.shareTimeline = Utils.castView(view, R.id.btn_share_wechat_timeline, "field 'shareTimeline'", TextView.class);
    timelineButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareWechat(v);
      }
    });
    target.buttonsLayout = Utils.findRequiredView(source, R.id.layout_share_save, "field 'buttonsLayout'");
    target.dragDismissLayout = Utils.findRequiredViewAsType(source, R.id.draw_dismiss_layout, "field 'dragDismissLayout'", DragDismissLayout.class);
    // The save button has no activity field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_save_photo, "method 'onSavePhoto'");
    savePhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSavePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'requestBitmap'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestBitmap();
      }
    });
  }

  @Override
  public void unbind() {
    SnapshootActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulling target first makes any later unbind throw at the check above. The listeners are
    // removed afterwards so the buttons stop calling into the released activity.
    this.target = null;

    target.subsamplingScaleImageView = null;
    target.toolbar = null;
    target.loadingBar = null;
    target.errorView = null;
    target.shareSession = null;
    target.shareTimeline = null;
    target.buttonsLayout = null;
    target.dragDismissLayout = null;

    sessionButton.setOnClickListener(null);
    sessionButton = null;
    timelineButton.setOnClickListener(null);
    timelineButton = null;
    savePhotoButton.setOnClickListener(null);
    savePhotoButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;
  }
}
