/*
 * Lets the user replace their invitation code. The field is prefilled from the "extra_share_code"
 * intent extra with "ENJOY" removed, and saving validates the typed part before sending "ENJOY"
 * plus that part through InvitationCodeSubscriber. The activity attaches itself as the
 * subscriber's view just before each submit and detaches in onDestroy. Replies come back through
 * showMessage and showResult.
 */
package com.garrorix.highgarden.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ToolbarHelper;

public class ModifyCodeActivity extends ComponentActivity
    implements InvitationCodeView<ApiResult> {

  @BindView(R.id.modify_code_edittext)
  EditText modifyCodeEdittext;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  CouponService couponService;
  Toaster toaster;
  UserSession userSession;
  InvitationCodeSubscriber invitationCodeSubscriber;

  private String pendingCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_code);
    ButterKnife.bind(this);
    toolbar.setTitle("修改邀请码");
    new ToolbarHelper(toolbar).setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
          submitCode();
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

    String code = getIntent().getStringExtra("extra_share_code");
    if (!StringUtils.isEmpty(code)) {
      // replace removes every occurrence of "ENJOY", not only a leading one. The cursor is then
      // placed after the last character.
      code = code.replace("ENJOY", "");
      modifyCodeEdittext.setText(code);
      modifyCodeEdittext.setSelection(code.length());
    }
  }

  private void submitCode() {
    String code = modifyCodeEdittext.getText().toString();
    // Length is checked on the typed part only, so with the prefix the sent code is 9 to 15
    // characters; for example "ab12" is sent as "ENJOYab12".
    if (StringUtils.isEmpty(code) || code.length() < 4 || code.length() > 10) {
      toaster.show("仅可输入 4 至 10 个字符");
    } else if (AppUtils.isAlphanumericCode(code)) {
      // Kept in a field because showResult needs it when the asynchronous reply arrives.
      this.pendingCode = "ENJOY" + code;
      invitationCodeSubscriber.attachView(this);
      invitationCodeSubscriber.submitInvitationCode(pendingCode);
    } else {
      toaster.show("仅可输入数字和字母");
    }
  }

  @Override
  public void release() {
    getComponentInstance().inject(this);
  }

  @Override
  public void showMessage(String string) {
    toaster.show(string);
  }

  @Override
  public void showResult(ApiResult apiResult) {
    if (apiResult.success()) {
      toaster.show("修改成功");
      GarrorixUser user = new GarrorixUser();
      // The saved share code is upper-cased, so "ENJOYab12" is stored as "ENJOYAB12"; RESULT_OK
      // tells the caller the code changed.
      user.setShareCode(pendingCode.toUpperCase());
      userSession.saveUser(user);
      setResult(RESULT_OK);
      finish();
    } else {
      toaster.show("修改失败");
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    invitationCodeSubscriber.detachView(false);
  }
}
