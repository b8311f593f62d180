/*
 * Lets the user change the account email. Two text fields must hold the same non-empty address
 * before EmailPresenter.changeEmail is called, and the presenter reports back through the
 * EmailView callbacks. The address stays in newEmail between the save tap and showResult, where a
 * successful ApiResult writes it into the cached user in UserSession and closes the screen. The
 * inject call in release must set toaster, userSession and emailPresenter before onCreate attaches
 * the presenter, and onDestroy detaches it.
 */
package com.garrorix.highgarden.ui.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ToolbarHelper;

public class ChangeEmailActivity extends ComponentActivity implements EmailView<ApiResult> {

  @BindView(R.id.change_email_new_email_edittext)
  EditText changeEmailNewEmailEdittext;
  @BindView(R.id.change_email_check_new_email_edittext)
  EditText changeEmailCheckNewEmailEdittext;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  Toaster toaster;
  UserSession userSession;
  EmailPresenter emailPresenter;
  /**
   * Holds the address from the last save attempt, and showResult copies it into the session user,
   * so it must still equal the address that was sent.
   */
  private String newEmail;
  private Dialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_email);
    ButterKnife.bind(ChangeEmailActivity.this);
    toolbar.setTitle(R.string.setting_email_title);
    new ToolbarHelper(toolbar).setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
          saveEmail();
        }
        return false;
      }
    }).setNavigationClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onBackPressed();
          }
        }
    ).apply();
    emailPresenter.attachView(this);
  }

  private void saveEmail() {
    newEmail = changeEmailNewEmailEdittext.getText().toString();
    String checkEmail = changeEmailCheckNewEmailEdittext.getText().toString();
    if (TextUtils.isEmpty(newEmail)) {
      toaster.show("请输入邮箱");
    } else if (TextUtils.isEmpty(checkEmail)) {
      toaster.show("请输入确认邮箱");
    } else if (!newEmail.equals(checkEmail)) {
      toaster.show("两次输入的邮箱不一样");
    } else {
      emailPresenter.changeEmail(newEmail);
    }
  }

  // Injects this activity's dependencies.
  @Override
  public void release() {
    getComponentInstance().inject(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    emailPresenter.detachView(false);
  }

  @Override
  public void showMessage(String error) {
    toaster.show(error);
  }

  @Override
  public void showError() {
    // This callback only closes the loading dialog when it is showing and shows no message of its
    // own.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    // The dialog is built on the first load and reused on later loads.
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialogBuilder(ChangeEmailActivity.this).create();
    }
    loadingDialog.show();
  }

  @Override
  public void showResult(ApiResult apiResult) {
    // On success the session's own user object takes the new address and is saved again before the
    // screen finishes. A failed result only shows a toast and keeps the screen open.
    if (apiResult.success()) {
      userSession.saveUser(userSession.getUser().setEmail(newEmail));
      toaster.show("保存成功");
      finish();
    } else {
      toaster.show("保存失败");
    }
  }
}
