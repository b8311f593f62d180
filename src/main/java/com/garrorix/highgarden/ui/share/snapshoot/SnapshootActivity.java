/*
 * Shows a share image built for the SnapshootInfo in the intent, and lets the user share it to a
 * WeChat session or timeline or save it to storage. onCreate binds views, reads the info, attaches
 * itself to the presenter and the share subscriber, and registers as share callback. requestBitmap
 * then asks the presenter for the image, and the presenter answers through showShareImage,
 * showLoadError or showMessage. Saving first passes a storage permission request. A successful
 * share either finishes the activity or hands off to shareHelper first.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.share.ProductShareSubscriber;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.DragDismissLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SnapshootActivity extends BaseActivity
    implements ShareManager.ShareCallback, SnapshootView {

  private static final String[] PERMISSIONS = {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE };

  @Inject
  SnapshootPresenter sharePresenter;

  @Inject
  ProductShareSubscriber shareHelper;

  @Inject
  ShareManager sharePresenterCallback;

  @Inject
  SessionTracker analyticsTracker;

  @Inject
  IconBuilder iconBuilder;

  @Inject
  Toaster toaster;

  @Inject
  PermissionRequester permissionHelper;

  @Inject
  ApiContext apiContext;

  @BindView(R.id.image_view)
  SubsamplingScaleImageView subsamplingScaleImageView;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.loading_bar)
  EnjoyProgressbar loadingBar;

  @BindView(R.id.network_error_layout)
  View errorView;

  @BindView(R.id.btn_share_wechat_session)
  TextView shareSession;

  @BindView(R.id.btn_share_wechat_timeline)
  TextView shareTimeline;

  @BindView(R.id.layout_share_save)
  View buttonsLayout;

  @BindView(R.id.draw_dismiss_layout)
  DragDismissLayout dragDismissLayout;

  private SnapshootInfo snapshootInfo;
  private Subscription subscription;
  private Dialog loadingDialog;
  private SnapshootComponent component;
  /**
   * Set only by showShareImage. onSavePhoto writes whichever bitmap is held here.
   */
  Bitmap bitmap;

  @Override
  public Object get() {
    return getSnapshootComponent();
  }

  /**
   * The extra key must match the one read in onCreate, and the info travels as a Parcelable.
   */
  public static Intent createIntent(Activity activity, SnapshootInfo snapshootInfo) {
    Intent intent = new Intent(activity, SnapshootActivity.class);
    intent.putExtra("com.garrorix.highgarden.EXTRA_SNAPSHOOT_INFO", snapshootInfo);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_snapshoot);

    // Views must be bound before initViews and the attach calls use them. The info must be read
    // before requestBitmap passes it on. The injected fields must already be set when
    // sharePresenter is used below.
    ButterKnife.bind(this);

    snapshootInfo = getIntent().getParcelableExtra("com.garrorix.highgarden.EXTRA_SNAPSHOOT_INFO");

    initViews();
    sharePresenter.attachView(this);
    shareHelper.attachView(this);
    sharePresenterCallback.setCallback((ShareManager.ShareCallback) this);
    requestBitmap();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Dismisses any share progress dialog so it is not left showing after the activity leaves the
    // foreground.
    hideLoading();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    sharePresenter.detachView(false);
    shareHelper.detachView(false);
    // Only the latest save-permission subscription is held in subscription, and it is the one
    // ended here.
    RxUtils.unsubscribe(subscription);
  }

  private void initViews() {
    iconBuilder.load(R.drawable.ic_share_wechat_session).intoTextViewTop(shareSession);
    iconBuilder.load(R.drawable.ic_share_wechat_time_line).intoTextViewTop(shareTimeline);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    toolbar.setTitle("分享快照");

    // The share and save buttons stay hidden until showShareImage has an image to act on.
    buttonsLayout.setVisibility(View.GONE);
    dragDismissLayout.setFinishAnchor(300);
    dragDismissLayout.setSlidingOrientationMode(DragDismissLayout.SlidingOrientation.DOWN);
  }

  @OnClick({ R.id.btn_share_wechat_session, R.id.btn_share_wechat_timeline })
  public void onShareWechat(View shareButton) {
    showLoadingDialog();

    // The dialog is shown before the check, so the not-installed branch must dismiss it itself.
    // The installed branch leaves it up until hideLoading or onPause. The timeline button id
    // selects timeline sharing, and the other bound button means a chat session.
    if (!AppUtils.isWeixinInstalled(this)) {
      hideLoading();
    } else {
      sharePresenter.shareSnapshot(shareButton.getId() == R.id.btn_share_wechat_timeline);
      analyticsTracker.newEvent("pic_share_click").send();
    }
  }

  @OnClick(R.id.btn_save_photo)
  public void onSavePhoto() {
    // Each click replaces subscription with a new request. On grant, the held bitmap is written to
    // a new image file; a null or missing file, an IOException or an error from the request all
    // end in showSaveFailed. On denial, a snackbar pointing to settings is shown on the image
    // view. The click is tracked whatever the outcome.
    subscription = permissionHelper.with(this)
        .request(PERMISSIONS)
        .subscribe(new Action1<Boolean>() {
          @Override
          public void call(Boolean permitted) {
            if (permitted) {
              try {
                File f = BitmapUtils.saveBitmapToFile(bitmap, BitmapUtils.createImageFile());
                if (f == null || !f.exists()) {
                  showSaveFailed();
                } else {
                  toaster.show("保存成功");
                }
              } catch (IOException e) {
                timber.log.Timber.e(e, "save snapshoot error");
                showSaveFailed();
              }
            } else {
              AppUtils.showSettingsSnackbar(
                  subsamplingScaleImageView,
                  "添加图片所需要的权限已被您拒绝",
                  SnapshootActivity.this);
            }
          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            showSaveFailed();
          }
        });

    analyticsTracker.newEvent("pic_download_click").send();
  }

  public void showSaveFailed() {
    toaster.show("保存失败，请确认权限后重试");
  }

  @OnClick(R.id.network_error_button)
  public void requestBitmap() {
    showLoading();
    sharePresenter.shareInfo(snapshootInfo);
  }

  @Override
  public void showShareImage(final Bitmap bitmap) {
    this.bitmap = bitmap;
    File file;

    // The image is written to a new file and shown from its URI. If creating or writing the file
    // throws an IOException, the in-memory bitmap is shown instead. Either way, the finally block
    // resets scale and centre, reveals the image over the error and loading views, and shows the
    // buttons.
    try {
      file = BitmapUtils.createImageFile();
      BitmapUtils.saveBitmapToFile(bitmap, file);
      subsamplingScaleImageView.setImage(ImageSource.uri(Uri.fromFile(file)));
    } catch (IOException e) {
      // Fall back to showing the bitmap from memory
      subsamplingScaleImageView.setImage(ImageSource.bitmap(bitmap));
    } finally {
      subsamplingScaleImageView.setScaleAndCenter(1f, new PointF(0, 0));
      subsamplingScaleImageView.setMinimumScaleType(2);

      ViewAnimUtils.showAndHideOthers(
          subsamplingScaleImageView, errorView, loadingBar);

      buttonsLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void showLoadError() {
    // The buttons are hidden along with the image, so share and save are not offered while nothing
    // is loaded.
    ViewAnimUtils.showAndHideOthers(
        errorView, buttonsLayout, subsamplingScaleImageView, loadingBar);
  }

  private void showLoading() {
    ViewAnimUtils.showAndHideOthers(loadingBar, buttonsLayout, errorView);
  }

  @Override
  public void hideLoading() {
    // Does nothing when no dialog has been created or it is no longer showing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  public void showLoadingDialog() {
    loadingDialog = new ProgressDialogBuilder(this).create();
    if (loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog.show();
  }

  @Override
  public void release() {
    getSnapshootComponent().inject(this);
  }

  /**
   * Built once on first use from the activity component with a module bound to this activity, then
   * reused by get and release.
   */
  public SnapshootComponent getSnapshootComponent() {
    if (component == null) {
      component = getActivityComponent().snapshootComponentBuilder()
          .snapshootModule(new SnapshootModule(this))
          .build();
    }
    return component;
  }

  @Override
  public void onShareResult(boolean isSuccess, ShareType shareType) {
    if (isSuccess) {
      if (snapshootInfo.shareId() != null) {
        shareHelper.share(this, snapshootInfo.id(), snapshootInfo.shareId(),
            shareType.getValue(), new DialogInterface.OnCancelListener() {
              @Override
              public void onCancel(DialogInterface dialog) {
                finish();
              }
            });
      } else {
        finish();
      }
    }
  }
}
