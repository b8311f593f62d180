/*
 * Lets the user set or change their password. onCreate picks the mode from the cached user in
 * UserSession: with a stored password the screen asks for the old one, and without one the
 * old-password field is hidden and the title switches to the set-password text. savePassword
 * validates the fields and calls ChangePasswordPresenter.changePassword, whose callbacks drive a
 * reused progress dialog and report the outcome. On success only a run of asterisks as long as the
 * new password goes into the session. release must set the injected fields before onCreate reads
 * the session and attaches the presenter.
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

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ToolbarHelper;

public class ChangePasswordActivity extends ComponentActivity
    implements ChangePasswordView<ApiResult> {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.change_password_old_password_edittext)
  EditText changePasswordOldPasswordEdittext;

  @BindView(R.id.change_password_new_password_edittext)
  EditText changePasswordNewPasswordEdittext;

  @BindView(R.id.change_password_check_new_password_edittext)
  EditText changePasswordCheckNewPasswordEdittext;

  Toaster toaster;
  ChangePasswordPresenter passwordPresenter;
  UserSession userSession;
  /**
   * True when the cached user has a non-empty password, and a stored asterisk mask also counts.
   */
  private boolean hasPassword;
  private String newPassword;
  private Dialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_password);
    ButterKnife.bind(ChangePasswordActivity.this);
    if (!TextUtils.isEmpty(userSession.getUser().getPassword())) {
      hasPassword = true;
    }
    if (!hasPassword) {
      toolbar.setTitle(R.string.setting_setting_password_title);
      // savePassword later tests this GONE visibility, so the field's visibility, not hasPassword,
      // decides whether an old password is required.
      changePasswordOldPasswordEdittext.setVisibility(View.GONE);
    } else {
      toolbar.setTitle(R.string.setting_change_password_title);
    }
    new ToolbarHelper(toolbar).setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
          savePassword();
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
    passwordPresenter.attachView(this);
  }

  private void savePassword() {
    String oldPassword = changePasswordOldPasswordEdittext.getText().toString();
    newPassword = changePasswordNewPasswordEdittext.getText().toString();
    String checkPassword = changePasswordCheckNewPasswordEdittext.getText().toString();
    // An empty old password is an error only while its field is visible. In set-password mode the
    // hidden field is skipped.
    if (TextUtils.isEmpty(oldPassword) && changePasswordOldPasswordEdittext.getVisibility() == View.VISIBLE) {
      toaster.show("请输入旧密码");
    } else {
      if (changePasswordOldPasswordEdittext.getVisibility() != View.VISIBLE) {
        // In set-password mode the presenter receives null for the old password, not the text of
        // the hidden field.
        oldPassword = null;
      }
      // The new-password checks then run in order. For example, "abc123" against "abc124" passes
      // both emptiness checks but differs, so the mismatch message shows and nothing is sent.
      if (TextUtils.isEmpty(newPassword)) {
        toaster.show("请输入新密码");
      } else if (TextUtils.isEmpty(checkPassword)) {
        toaster.show("请输入确认密码");
      } else if (!newPassword.equals(checkPassword)) {
        toaster.show("两次输入的新密码不一样");
      } else {
        passwordPresenter.changePassword(oldPassword, newPassword);
      }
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
    passwordPresenter.detachView(false);
  }

  @Override
  public void showMessage(String error) {
    toaster.show(error);
  }

  @Override
  public void showError(ApiError error) {
    // Every server error shows the same failure toast, whatever its code.
    toaster.show("修改失败");
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialogBuilder(ChangePasswordActivity.this).create();
    }
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showResult(ApiResult apiResult) {
    if (apiResult.success()) {
      toaster.show("修改成功");
      // Only a mask of the same length is kept locally, not the password itself
      StringBuilder password = new StringBuilder();
      // newPassword was stored by savePassword before the request. A 6-character password such as
      // "abc123" is saved as "******".
      int passwordlength = newPassword.length();
      for (int i = 0; i < passwordlength; i++) {
        password.append("*");
      }
      userSession.saveUser(userSession.getUser().setPassword(password.toString()));
      finish();
    } else {
      toaster.show("修改失败");
    }
  }
}
