/*
 * Screen that binds a phone number to the signed-in account: the user types a number, requests an
 * SMS code, then submits the number and the code. SendCodePresenter and WxBindPhonePresenter do
 * the network work and call back into this activity through SendCodeView and UserBindPhoneView.
 * CodeCountDownTimer drives the 60-second lockout of the code button. The phone field is
 * reformatted as the user types, and the digits-only copy in phone is what gets validated and
 * sent. Any destroy without a successful bind logs the user out.
 */
package com.garrorix.highgarden.ui.bind;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.network.ui.IntentUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.unlogin.SendCodePresenter;
import com.garrorix.highgarden.ui.unlogin.SendCodeView;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.LogoutManager;
import com.garrorix.highgarden.util.ValueUtils;

import java.util.concurrent.TimeUnit;

public class UserBindPhoneActivity extends ComponentActivity
    implements CodeCountDownTimer.CountDownListener, UserBindPhoneView, SendCodeView {

  /**
   * Intent extra naming the entry point; its value is one of the FROM_ constants, sent with the
   * page-open event and checked for FROM_PAY to hide the toolbar icon.
   */
  private static final String EXTRA_KEY_FROM = "from";
  private static final String FROM_LOGIN = "login";
  private static final String FROM_PAY = "pay";
  private static final String FROM_SETTING = "setting";

  @BindView(R.id.edit_mobile)
  EditText editPhone;

  @BindView(R.id.edit_code)
  EditText editCode;

  @BindView(R.id.button_code)
  TextView buttonCode;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * These non-view fields are not assigned anywhere in this class except through the injection in
   * release(); onCreate and the handlers dereference them directly.
   */
  Toaster toaster;
  UserSession userSession;
  Dispatcher dispatcher;
  SendCodePresenter codePresenter;
  WxBindPhonePresenter bindPresenter;
  SnsPreferences snsManager;
  SessionTracker sessionTracker;
  LogoutManager logoutManager;

  private CodeCountDownTimer countDownTimer;
  /**
   * Digits-only copy of the phone field, kept in sync by PhoneTextWatcher; it is null until the
   * field first changes.
   */
  private String phone;
  /**
   * Set only in onBindSuccess; onDestroy logs out while it is still false.
   */
  private boolean bindSuccess;
  /**
   * Created lazily by showLoading and set back to null by hideLoading after dismissing.
   */
  private Dialog loadingDialog;
  private String fromPage;

  /**
   * Private, so callers go through the three named factories, each of which fixes the from value.
   */
  private static Intent createIntent(Context context, String from) {
    Intent intent = new Intent(context, UserBindPhoneActivity.class);
    intent.putExtra(EXTRA_KEY_FROM, from);
    return intent;
  }

  public static Intent createLoginIntent(Context context) {
    return createIntent(context, FROM_LOGIN);
  }

  public static Intent createPayIntent(Context context) {
    return createIntent(context, FROM_PAY);
  }

  public static Intent createSettingIntent(Context context) {
    return createIntent(context, FROM_SETTING);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wx_user_phone_bind);
    ButterKnife.bind(this);

    // Views and the timer are set up before the presenters are attached, so callbacks such as
    // onSendCodeResult find countDownTimer non-null.
    initViews();
    trackPageOpen();

    codePresenter.attachView(this);
    bindPresenter.attachView(this);
  }

  private void trackPageOpen() {
    fromPage = getIntent().getStringExtra(EXTRA_KEY_FROM);
    // Records the page open together with its entry point.
    sessionTracker.newEvent("BAND_PHONE_PAGE").putString("from", fromPage).send();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Passing false tells the presenters the view is not retained.
    codePresenter.detachView(false);
    bindPresenter.detachView(false);
    // Cancelling stops further onTick and onFinished calls into this destroyed activity.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    // Every destroy with bindSuccess still false logs the user out, whatever caused the destroy.
    if (!bindSuccess) {
      logoutManager.logout();
    }
  }

  private void initViews() {
    // init toolbar
    setupToolbar();

    editPhone.addTextChangedListener(new PhoneTextWatcher());

    // The code button starts disabled; PhoneTextWatcher enables it once the field holds a digit
    // and no countdown is running.
    buttonCode.setEnabled(false);
    updateCodeButton();

    // One timer per activity instance; its ticks arrive through this class's CountDownListener
    // methods.
    countDownTimer = new CodeCountDownTimer();
    countDownTimer.setListener(this);
  }

  private void setupToolbar() {
    toolbar.setTitle("绑定手机号");
    // When opened from payment the navigation icon is removed, so only the system back press
    // reaches the cancel dialog.
    if (FROM_PAY.equalsIgnoreCase(getIntent().getStringExtra(EXTRA_KEY_FROM))) {
      toolbar.setNavigationIcon(null);
    }
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showCancelDialog();
      }
    });
  }

  /**
   * Asks the user to confirm leaving the bind. The negative button abandons it: it logs out,
   * records the skip and closes with RESULT_CANCELED. The positive button only closes the dialog
   * and keeps the user on this screen.
   */
  final void showCancelDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.dialog_bind_phone_title)
        .setNegativeButton(R.string.cancel_bind, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            logoutManager.logout();
            sessionTracker.newEvent("BAND_PHONE_PASS").send();
            dialog.cancel();
            setResult(RESULT_CANCELED);
            // Calls the superclass back handling directly; this class's own onBackPressed would
            // only show the dialog again.
            UserBindPhoneActivity.super.onBackPressed();
          }
        })
        .setPositiveButton(R.string.confirm_bind, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
          }
        })
        .show();
  }

  @Override
  public void onBackPressed() {
    // Back never closes the screen directly; it always goes through the confirmation dialog.
    showCancelDialog();
  }

  @Override
  public void release() {
    // Injects this activity through the component, which is the only way the non-view fields get
    // their values.
    getComponentInstance().inject(this);
  }

  @OnClick({R.id.button_confirm, R.id.button_code})
  public void onClick(View view) {
    // Both buttons share this ButterKnife handler, and the view id picks the action.
    switch (view.getId()) {
      case R.id.button_confirm:
        submitBind();
        break;
      case R.id.button_code:
        requestCode();
        break;
    }
  }

  private void requestCode() {
    // phone holds digits only, so the separators added by formatting do not affect validation.
    if (!ValueUtils.isValidPhone(phone)) {
      toaster.show("请输入正确的手机号");
    } else {
      // The loading dialog stays up until one of the send-code callbacks calls hideLoading.
      showLoading();
      codePresenter.sendCode(phone, true);
    }
  }

  private void submitBind() {
    String code = editCode.getText().toString();
    if (!ValueUtils.isValidPhone(phone)) {
      toaster.show("请输入正确的手机号");
    } else if (StringUtils.isEmpty(code) || code.length() < 6) {
      toaster.show("请输入正确的验证码");
    } else {
      showLoading();
      bindPresenter.bindPhone(phone, code);
    }
  }

  @Override
  public void onBindSuccess(AccessTokenResult result) {
    hideLoading();

    // A null result still counts as success; only the credential refresh is skipped.
    if (result != null) {
      // update with new AccessToken if AccessToken updated
      UserCredential oldCredential = userSession.getUserState();
      UserCredential newCredential = new UserCredential(result.getUserId(), result.getAccessToken());
      // When newCredential is not equal to the stored one, the old session is logged out and the
      // new credential is stored only after that; an equal credential leaves the session
      // untouched.
      if (!newCredential.equals(oldCredential)) {
        logoutManager.logout();
        userSession.setUserState(newCredential);
      }
    }
    // Must be set before finish() so that the following onDestroy does not log out.
    bindSuccess = true;
    toaster.show("绑定成功");
    setResult(RESULT_OK);
    sessionTracker.newEvent("BAND_PHONE_RESULT").putString("result", "yes").send();
    finish();
  }

  @Override
  public void showError(ApiError apiError) {
    hideLoading();

    // These two error codes mean the code was wrong. Any other code is treated as a bind failure,
    // and the user is offered the support phone number.
    boolean isInvalidCode = apiError.getErrorCode() == ErrorCode.TOTP_CODE_INVALID.getCode()
        || apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode();
    if (!isInvalidCode) {
      // The support button opens a second dialog that lists the service number; choosing it starts
      // a dial intent, and on a device with no dialer a toast is shown instead.
      new AlertDialog.Builder(this)
          .setTitle("提示")
          .setMessage("绑定失败，请您咨询客服。")
          .setPositiveButton("联系客服", (dialog, which) -> new AlertDialog.Builder(UserBindPhoneActivity.this)
              .setItems(new String[]{getResources().getString(R.string.service_phone_number)}, (dialogInterface, i) -> {
                try {
                  IntentUtils.dial(UserBindPhoneActivity.this, getResources().getString(R.string.service_phone_number));
                  toaster.show("周一至周日 09:00 至 21:00");
                } catch (ActivityNotFoundException e) {
                  toaster.show(R.string.device_not_supported);
                }
              })
              .setNegativeButton("取消", null)
              .show()
          )
          .setNegativeButton("确定", null)
          .show();
      sessionTracker.newEvent("BAND_PHONE_RESULT")
          .putString("result", "no")
          .putString("error_result", "error")
          .send();
    } else {
      toaster.show(ErrorCode.TOTP_CODE_INVALID.getMessageResId());
      sessionTracker.newEvent("BAND_PHONE_RESULT")
          .putString("result", "no")
          .putString("error_result", "code")
          .send();
    }
  }

  /**
   * Sends only the analytics event for a network failure.
   */
  public void onBindNetworkError() {
    sessionTracker.newEvent("BAND_PHONE_RESULT")
        .putString("result", "no")
        .putString("error_result", "network")
        .send();
  }

  @Override
  public void showMessage(String message) {
    // Receives presenter messages such as the network-unavailable text, and also ends the loading
    // state.
    hideLoading();
    toaster.show(message);
  }

  @Override
  public void onSendCodeResult(ApiResult result) {
    hideLoading();
    // On success the button stays disabled for the countdown, and onFinished re-enables it. On
    // failure it is re-enabled at once so the user can retry.
    if (result.success()) {
      toaster.show("验证码已发送");
      buttonCode.setEnabled(false);
      countDownTimer.start();
    } else {
      buttonCode.setEnabled(true);
    }
    updateCodeButton();
  }

  @Override
  public void onSendCodeError(ApiError apiError) {
    hideLoading();
    toaster.show("发送验证码失败，请稍后再试");
    buttonCode.setEnabled(true);
    updateCodeButton();
  }

  @Override
  public void onLoginFailed() {
    hideLoading();
    toaster.show("网络不给力，稍后再试");
    buttonCode.setEnabled(true);
    updateCodeButton();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // toSeconds truncates: for example 59,400 ms shows as 59 seconds.
    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
    buttonCode.setText(String.format("%d 秒", seconds));
  }

  @Override
  public void onFinished() {
    // When the countdown is over, the label is restored and the user can request another code.
    buttonCode.setEnabled(true);
    buttonCode.setText("获取验证码");
    updateCodeButton();
  }

  private void updateCodeButton() {
    // The colors follow the enabled state, so this must run after every setEnabled on buttonCode.
    if (buttonCode.isEnabled()) {
      buttonCode.setTextColor(getResources().getColor(R.color.garrorix_color_1));
      buttonCode.setBackgroundResource(R.drawable.button_frame_background);
    } else {
      buttonCode.setTextColor(getResources().getColor(R.color.garrorix_color_5));
      buttonCode.setBackgroundResource(R.drawable.button_frame_light_background);
    }
  }

  private void showLoading() {
    // Reuses an existing dialog; after hideLoading the field is null, so a new dialog is built.
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialogBuilder(this).create();
    }
    loadingDialog.show();
  }

  public void hideLoading() {
    // Only a dialog that is showing gets dismissed and released; one that was created but is
    // hidden is kept for reuse.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
  }

  /**
   * Keeps phone equal to the digits in the field and reformats the text through
   * AppUtils.formatPhoneNumber as the user types, keeping the cursor's distance from the end of
   * the text.
   */
  class PhoneTextWatcher implements TextWatcher {

    private int cursorOffset;
    private boolean deleting = false;
    private boolean skipNextChange = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Distance of the cursor from the end, measured before the edit: for example, 8 characters
      // with the cursor at 8 gives 0, so after formatting the cursor returns to the end.
      cursorOffset = s.length() - editPhone.getSelectionStart();
      // An edit that removes more characters than it inserts counts as a deletion; deletions are
      // not reformatted, so the user can erase separators.
      if (count > after) {
        deleting = true;
      } else {
        deleting = false;
      }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      String value = s.toString();
      String trimmedPhone = value.replaceAll("[^\\d]", "");
      phone = trimmedPhone;

      // Formatting is skipped for deletions and for the nested call that the setText below
      // triggers.
      if (!skipNextChange && !deleting) {
        skipNextChange = true;   // we are handling change that caused by formatting, skip it next time
        String formatted = AppUtils.formatPhoneNumber(trimmedPhone).toString();
        editPhone.setText(formatted);
        // The cursor goes back to the same distance from the end as before the edit, so added
        // separators do not move it away from the trailing digits.
        editPhone.setSelection(editPhone.getText().length() - cursorOffset);
      } else {
        skipNextChange = false;
      }

      // isFinished is true while the countdown runs, so typing during the countdown keeps the
      // button disabled; an empty number also disables it.
      if (!StringUtils.isEmpty(trimmedPhone) && !countDownTimer.isFinished()) {
        buttonCode.setEnabled(true);
      } else {
        buttonCode.setEnabled(false);
      }
      updateCodeButton();
    }
  }
}
