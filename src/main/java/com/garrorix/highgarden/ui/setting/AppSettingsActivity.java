/*
 * onCreate binds the views and attaches this activity as the AppUpdatePresenter's view; onDestroy
 * detaches it. A manual check calls checkUpdate, and the presenter answers through showUpdate or
 * showMessage. showUpdate either offers a download or hands the downloaded file to the package
 * installer. Fields without @BindView are set by getComponentInstance().inject(this) in release().
 * Because onCreate reads appUpdatePresenter, that injection must have happened before then.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.UpdateResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.home.AppUpdatePresenter;
import com.garrorix.highgarden.ui.home.UpdateView;
import com.garrorix.highgarden.ui.license.LicenseListActivity;
import com.garrorix.highgarden.util.EventTracker;

import java.io.File;

/**
 * App settings (enjoyapp://app/settings): check for an update by hand, open the account settings
 * and the open-source licences.
 */
public class AppSettingsActivity extends ComponentActivity implements UpdateView {

  @BindView(R.id.toolbar) Toolbar toolbar;

  /**
   * Like the other non-view fields, set only by the component injection in release().
   */
  EventTracker eventTracker;
  UserSession userSession;
  Dispatcher dispatcher;
  Toaster toaster;
  EnjoyLinkRouter enjoyLinkRouter;
  SessionTracker sessionTracker;
  AppUpdatePresenter appUpdatePresenter;
  SharedPreferences sharedPreferences;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app_settings);
    ButterKnife.bind(this);
    toolbar.setTitle(R.string.setting_title);
    // Attached after ButterKnife.bind, so presenter callbacks find the views already bound.
    appUpdatePresenter.attachView(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    appUpdatePresenter.detachView(false);
  }

  void manualUpdate() {
    // The presenter reports the outcome through showUpdate or showMessage.
    appUpdatePresenter.checkUpdate(this, true);
  }

  void accountSettings() {
    // The settings link is turned into an Intent by the router's default resolution and started
    // directly.
    startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.settingsLink().toUrlString()));
  }

  void onClick() {
    startActivity(LicenseListActivity.createIntent(this));
  }

  /**
   * Without a file the update is offered for download; with the downloaded file it is installed.
   */
  @Override
  public void showUpdate(UpdateResult result, String filePath, boolean isForce) {
    if (filePath == null) {
      new AlertDialog.Builder(this)
          .setMessage(result.getUpdateMessage())
          .setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              appUpdatePresenter.downloadUpdate();
            }
          })
          .setNegativeButton("取消", null)
          .show();
    } else {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The package-archive MIME type lets the system open its installer; the Uri is a file Uri
      // built from the raw path.
      intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
      startActivity(intent);
    }
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void release() {
    // The activity's dependency injection happens here, and it is the only place the non-view
    // fields get values.
    getComponentInstance().inject(this);
  }
}
