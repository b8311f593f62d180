/*
 * Lets the user change their nickname. The field is filled in with the current nickname from
 * UserSession, a save tap validates the text, and NickNamePresenter.updateNickName sends it. The
 * presenter answers through the SettingView callbacks: showLoading and hideLoading drive one
 * reused progress dialog, showError reports a specific server rejection, and showResult copies the
 * returned nickname into the cached session user before closing. release must set the injected
 * toaster, userSession and nickNamePresenter before onCreate reads the session and attaches the
 * presenter, and onDestroy detaches it.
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
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ToolbarHelper;

public class ChangeNickNameActivity extends ComponentActivity implements SettingView<GarrorixUser> {

  @BindView(R.id.change_nickname_edittext)
  EditText changeNicknameEdittext;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  Toaster toaster;
  UserSession userSession;
  NickNamePresenter nickNamePresenter;
  private Dialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_nickname);
    ButterKnife.bind(this);
    String usetName = userSession.getUser().getNickName();
    // The field is filled in only when a nickname exists. The cursor then moves to the end so
    // typing continues after the current text; "garden", for example, puts it at index 6.
    if (!TextUtils.isEmpty(usetName)) {
      changeNicknameEdittext.setText(userSession.getUser().getNickName());
      changeNicknameEdittext.setSelection(usetName.length());
    }
    toolbar.setTitle(R.string.setting_change_nickname_title);
    new ToolbarHelper(toolbar).setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
          saveNickName();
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
    nickNamePresenter.attachView(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Focus is requested on every resume, not just at creation, so the field is ready whenever the
    // screen comes back to the front.
    changeNicknameEdittext.requestFocus();
  }

  private void saveNickName() {
    String nickName = changeNicknameEdittext.getText().toString();
    if (TextUtils.isEmpty(nickName)) {
      toaster.show("请输入昵称");
    } else {
      // The length comes from StringUtils.countLength, not String.length, and must lie between 3
      // and 8 inclusive. A count of 2 is too short, 9 is too long, and 3 and 8 are accepted.
      int length = StringUtils.countLength(nickName);
      if (length < 3) {
        toaster.show("用户名太短，请继续输入");
      } else if (length > 8) {
        toaster.show("用户名太长，请重新输入");
      } else {
        nickNamePresenter.updateNickName(nickName);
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
    nickNamePresenter.detachView(false);
  }

  @Override
  public void showMessage(String msg) {
    toaster.show(msg);
  }

  @Override
  public void showError(ApiError error) {
    // Server error code for a rejected nickname
    if (error.getErrorCode() == 4000001L) {
      // Any other error code shows no message here.
      toaster.show("用户名不合法");
    }
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialogBuilder(ChangeNickNameActivity.this).create();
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
  public void showResult(GarrorixUser user) {
    // A null user counts as failure. On success the session keeps its own user object and takes
    // only the nickname from the returned one.
    if (user != null) {
      userSession.saveUser(userSession.getUser().setNickName(user.getNickName()));
      toaster.show("保存成功");
      finish();
    } else {
      toaster.show("保存失败");
    }
  }
}
