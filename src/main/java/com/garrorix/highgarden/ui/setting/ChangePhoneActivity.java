/*
 * Three presenters drive the screen. totpPresenter sends the SMS code and reports to totpView.
 * verifyCodePresenter fetches an image captcha for verifyCodeView. changeMobilePhonePresenter
 * submits the change and reports to the activity itself. captchaCode is the state they share: the
 * captcha dialog fills it and triggers a resend, and a send error either starts the captcha flow
 * or clears it. Presenters attach in onCreate and detach in onDestroy, and the non-view fields
 * must already be injected by release() before onCreate reads them.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.TotpCodeResult;
import com.garrorix.highgarden.data.api.model.VerifyCodeResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.VerifyCodeDialogs;
import com.squareup.otto.Bus;

/**
 * Change the bound phone: the password, the new number and the SMS code sent to it. When the
 * server asks for an image captcha first, the captcha dialog is shown and the code is sent again
 * with it.
 */
public class ChangePhoneActivity extends ComponentActivity implements BindResultView<ApiResult> {

  @BindView(R.id.toolbar) Toolbar toolbar;
  /**
   * submit() reads this field as the password, whatever its id says.
   */
  @BindView(R.id.chenge_phone_old_phone_edittext) EditText changePhoneOldPhoneEdittext;
  @BindView(R.id.phone_verification_code_button) Button phoneVerificationCodeButton;
  @BindView(R.id.chenge_phone_new_phone_edittext) EditText changePhoneNewPhoneEdittext;
  @BindView(R.id.phone_verification_code_edittext) EditText phoneVerificationCodeEdittext;
  /**
   * Shows the currently bound number from the session, set once in onCreate.
   */
  @BindView(R.id.chenge_phone_old_phone_textview) TextView changePhoneOldPhoneView;

  Dispatcher dispatcher;
  Toaster toaster;
  ChangeMobilePhonePresenter changeMobilePhonePresenter;
  TotpPresenter totpPresenter;
  VerifyCodePresenter verifyCodePresenter;
  UserSession userSession;
  Bus bus;
  ConfigStore configStore;

  /**
   * Null until the captcha dialog is confirmed. It goes with every SMS code request and is reset
   * to null in the error branch that shows the server message.
   */
  private String captchaCode;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_phone);
    ButterKnife.bind(this);
    toolbar.inflateMenu(R.menu.menu_next_font);
    // Returning false leaves the item unconsumed; only action_next triggers submit().
    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
          submit();
        }
        return false;
      }
    });
    // With no user in the session, the old-number view keeps its layout text.
    GarrorixUser user = userSession.getUser();
    if (user != null) {
      changePhoneOldPhoneView.setText(user.getMobilePhone());
    }
    // Presenters are attached only after views are bound and injected fields are in place, so
    // their callbacks can touch both.
    changeMobilePhonePresenter.attachView(this);
    totpPresenter.attachView(totpView);
    verifyCodePresenter.attachView(verifyCodeView);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    changeMobilePhonePresenter.detachView(false);
    totpPresenter.detachView(false);
    verifyCodePresenter.detachView(false);
  }

  @OnClick(R.id.phone_verification_code_button)
  void onVerificationCodeButtonClicked() {
    String phone = changePhoneNewPhoneEdittext.getText().toString();
    if (StringUtils.isEmpty(phone)) {
      toaster.show("请输入新手机号");
      return;
    }
    // The button stays disabled until this activity's hideLoading, showError or showNetworkError
    // re-enables it, which blocks repeat sends meanwhile.
    phoneVerificationCodeButton.setEnabled(false);
    // captchaCode is null on the first attempt and holds the dialog's text on a retry.
    totpPresenter.requestTotpCode(phone, captchaCode);
  }

  private void submit() {
    String password = changePhoneOldPhoneEdittext.getText().toString();
    String phone = changePhoneNewPhoneEdittext.getText().toString();
    String code = phoneVerificationCodeEdittext.getText().toString();
    // All three fields must be non-empty; nothing else about their format is checked here.
    if (StringUtils.isEmpty(password) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(code)) {
      toaster.show("请填写完整");
      return;
    }
    // The result arrives through this activity's showResult or showError.
    changeMobilePhonePresenter.changeMobilePhone(password, phone, code);
  }

  /**
   * The phone was changed: the confirm dialog closes the screen.
   */
  @Override
  public void showResult(ApiResult result) {
    // Re-enables the code button before the dialog appears.
    hideLoading();
    // The dialog cannot be cancelled, so the screen closes only through the confirm button.
    new AlertDialog.Builder(this)
        .setMessage("手机号修改成功")
        .setPositiveButton("确定", ChangePhoneClickListener.create(this))
        .setCancelable(false)
        .show();
  }

  void handleDialogClick(DialogInterface dialog, int which) {
    // RESULT_OK is set for the starting activity before this screen finishes.
    dialog.dismiss();
    setResult(RESULT_OK);
    finish();
  }

  // The SMS-code and captcha requests report to their own views; one class cannot implement
  // showResult(T) of all three view types.
  private final TotpView<TotpCodeResult> totpView = new TotpView<TotpCodeResult>() {
    @Override
    public void showResult(TotpCodeResult result) {
      toaster.show("验证码已发送");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
      // Forwarded to the activity so the code button is enabled again.
      ChangePhoneActivity.this.hideLoading();
    }

    @Override
    public void showNetworkError() {
      // Forwarded so the button is re-enabled and the network toast is shown.
      ChangePhoneActivity.this.showNetworkError();
    }

    // A failed send asks for the image captcha when none was entered yet; other errors show the
    // server's message and clear the entered captcha so the next send asks for a new one.
    @Override
    public void showError(ApiError apiError) {
      ChangePhoneActivity.this.hideLoading();
      // Example: the first send fails with captchaCode null and a number entered, so a captcha is
      // requested. After the dialog sets captchaCode and the resend also fails, the else branch
      // runs, shows the error and clears captchaCode.
      if (captchaCode == null && !StringUtils.isEmpty(changePhoneNewPhoneEdittext.getText().toString())) {
        verifyCodePresenter.requestVerifyCode(changePhoneNewPhoneEdittext.getText().toString());
      } else {
        captchaCode = null;
        toaster.show(apiError.getErrorMsg());
      }
    }

    @Override
    public void showMessage(String message) {
      ChangePhoneActivity.this.showMessage(message);
    }
  };

  private final VerifyCodeRequestView<VerifyCodeResult> verifyCodeView = new VerifyCodeRequestView<VerifyCodeResult>() {
    @Override
    public void showResult(VerifyCodeResult result) {
      // The captcha image from the result is shown in a dialog. Confirming it stores the entered
      // text and repeats the whole send path, including the empty-number check.
      VerifyCodeDialogs.createVerifyCodeDialog(ChangePhoneActivity.this, result.getVerfyCodeBitmap(),
          new VerifyCodeDialogs.VerifyCodeListener() {
            @Override
            public void onVerify(String verifyCode) {
              captchaCode = verifyCode;
              onVerificationCodeButtonClicked();
            }
          }).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
      // Forwarded so messages from the captcha request show as toasts as well.
      ChangePhoneActivity.this.showMessage(message);
    }
  };

  /**
   * A failed phone change shows the server's message.
   */
  @Override
  public void showError(ApiError apiError) {
    // Re-enables the code button as well, so a failed change allows a new code request.
    hideLoading();
    phoneVerificationCodeButton.setEnabled(true);
    toaster.show(apiError.getErrorMsg());
  }

  /**
   * Called from totpView; re-enables the code button before showing the toast.
   */
  void showNetworkError() {
    phoneVerificationCodeButton.setEnabled(true);
    toaster.show("网络连接失败");
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
    // This is the only loading hook with an effect: it re-enables the code button.
    phoneVerificationCodeButton.setEnabled(true);
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void release() {
    // All non-view fields get their values from this injection.
    getComponentInstance().inject(this);
  }
}
