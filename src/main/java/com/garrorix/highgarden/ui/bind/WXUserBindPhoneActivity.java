/*
 * Lets a logged-in user attach a phone number by requesting an SMS code and then submitting it.
 * PhoneTextWatcher strips the phone field down to digits in phoneNumber and reformats what is
 * shown. That digits string is what both sendCodePresenter.sendCode and bindPresenter.bindPhone
 * receive. Each request shows one shared progress dialog, and the presenter callbacks hide it
 * before acting. After a code is sent, CodeCountDownTimer drives the code button's label through
 * onTick and onFinished. Back, the skip menu item and a successful bind all return RESULT_OK.
 */
package com.garrorix.highgarden.ui.bind;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.core.util.PhoneUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.unlogin.SendCodePresenter;
import com.garrorix.highgarden.ui.unlogin.SendCodeView;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.LogoutManager;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ValueUtils;

import java.util.concurrent.TimeUnit;

public class WXUserBindPhoneActivity extends ComponentActivity
    implements CodeCountDownTimer.CountDownListener, UserBindPhoneView, SendCodeView {

  Toaster toaster;
  UserSession userSession;
  SendCodePresenter sendCodePresenter;
  WxBindPhonePresenter bindPresenter;
  Dispatcher dispatcher;
  AnalyticsTracker analytics;
  LogoutManager logoutManager;
  AccountManager accountManager;
  @BindView(R.id.edit_mobile)
  EditText editPhone;
  @BindView(R.id.edit_code)
  EditText editCode;
  @BindView(R.id.button_code)
  TextView buttonCode;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  private CodeCountDownTimer countDownTimer;
  /**
   * Digits-only copy of the phone field, refreshed on every edit. It is null until the first edit,
   * and ValueUtils.isValidPhone receives it as it is.
   */
  private String phoneNumber;
  /**
   * Created lazily by showLoading and cleared by hideLoading after a dismissal, so the next show
   * builds a fresh dialog.
   */
  private Dialog progressDialog;

  /**
   * The from extra is used only as a property on the page-view analytics event.
   */
  public static Intent newIntent(Context context, String from) {
    Intent intent = new Intent(context, WXUserBindPhoneActivity.class);
    intent.putExtra("from", from);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wx_user_phone_bind);
    // The check runs before ButterKnife.bind and before the presenters are attached, so a
    // logged-out user leaves with no views bound and no presenters attached.
    if (!accountManager.isLoggedIn()) {
      finish();
      return;
    }
    ButterKnife.bind(this);
    initViews();
    trackPageView();
    sendCodePresenter.attachView(this);
    bindPresenter.attachView(this);
  }

  private void trackPageView() {
    final String from = getIntent().getStringExtra("from");
    analytics.newEvent("BAND_PHONE_PAGE").putString("from", from).track();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    sendCodePresenter.detachView(false);
    bindPresenter.detachView(false);
    // The null check covers the early finish in onCreate, where initViews never ran and no timer
    // was created.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  private void initViews() {
    setupToolbar();
    editPhone.addTextChangedListener(new PhoneTextWatcher());
    // The code button starts disabled, and PhoneTextWatcher decides its state on later edits.
    buttonCode.setEnabled(false);
    updateCodeButtonStyle();

    countDownTimer = new CodeCountDownTimer();
    countDownTimer.setListener(this);
  }

  private void setupToolbar() {
    toolbar.setTitle("绑定手机号");
    // With the navigation icon removed, the skip menu item is the toolbar's only way out.
    toolbar.setNavigationIcon(null);
    toolbar.inflateMenu(R.menu.menu_bind_phone);
    toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.skip) {
        onBackPressed();
      }
      return false;
    });
  }

  @Override
  public void onBackPressed() {
    // Back and skip both count as finishing the step: the caller gets RESULT_OK, the same as after
    // a successful bind, and a pass event is tracked.
    setResult(RESULT_OK);
    analytics.newEvent("BAND_PHONE_PASS").track();
    super.onBackPressed();
  }

  @Override
  public void release() {
    getActivityComponent().inject(this);
  }

  @OnClick({R.id.button_code, R.id.button_confirm})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.button_code:
        requestSmsCode();
        break;
      case R.id.button_confirm:
        submitBindPhone();
        break;
      default:
        break;
    }
  }

  /**
   * Validation happens before showLoading, so a rejected number never leaves a spinner that no
   * callback would hide.
   */
  private void requestSmsCode() {
    if (!ValueUtils.isValidPhone(phoneNumber)) {
      toaster.show("请输入正确的手机号");
      return;
    }
    showLoading();
    sendCodePresenter.sendCode(phoneNumber, true);
  }

  private void submitBindPhone() {
    final String code = editCode.getText().toString();
    if (!ValueUtils.isValidPhone(phoneNumber)) {
      toaster.show("请输入正确的手机号");
      return;
    }

    // Codes shorter than six characters are rejected locally, for example "12345"; longer ones are
    // sent on to the server unchanged.
    if (StringUtils.isEmpty(code) || code.length() < 6) {
      toaster.show("请输入正确的验证码");
      return;
    }
    showLoading();
    bindPresenter.bindPhone(phoneNumber, code);
  }

  @Override
  public void onBindSuccess(AccessTokenResult accessToken) {
    hideLoading();
    // A returned token is compared with the stored credential. If it differs, logout runs before
    // setUserState, so the new credential is stored only after the old session is torn down. A
    // null token keeps the current session untouched.
    if (accessToken != null) {
      final UserCredential currentCredential = userSession.getUserState();
      UserCredential userCredential = new UserCredential(accessToken.getUserId(),
          accessToken.getAccessToken());
      if (!userCredential.equals(currentCredential)) {
        logoutManager.logout();
        userSession.setUserState(userCredential);
      }
    }
    toaster.show("绑定成功");
    setResult(RESULT_OK);
    analytics.newEvent("BAND_PHONE_RESULT").putString("result", "yes").track();
    finish();
  }

  @Override
  public void showError(ApiError apiError) {
    hideLoading();
    // An invalid code and a parameter error both show the invalid-code message and are tracked as
    // a code error. Any other error opens a dialog that leads on to the service phone number.
    if (apiError.getErrorCode() == ErrorCode.TOTP_CODE_INVALID.getCode() ||
        apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode()) {
      toaster.show(ErrorCode.TOTP_CODE_INVALID.getMessage());
      analytics.newEvent("BAND_PHONE_RESULT")
          .putString("result", "no")
          .putString("error_result", "code")
          .track();
    } else {
      new AlertDialog.Builder(this)
          .setTitle("提示")
          .setMessage("绑定失败，请您咨询客服。")
          .setPositiveButton("联系客服",
              (dialog, which) -> showServicePhoneDialog())
          .setNegativeButton("确定", null)
          .show();
      analytics.newEvent("BAND_PHONE_RESULT")
          .putString("result", "no")
          .putString("error_result", "error")
          .track();
    }
  }

  private void showServicePhoneDialog() {
    new AlertDialog.Builder(this)
        .setItems(new String[]{getResources().getString(R.string.service_phone_number)},
            (dialog, which) -> callServicePhone())
        .setNegativeButton("取消", null)
        .show();
  }

  /**
   * Dialing can fail with ActivityNotFoundException when no app handles the call; that case is
   * reported with the unsupported-device message instead.
   */
  private void callServicePhone() {
    try {
      PhoneUtils.dial(this, getResources().getString(R.string.service_phone_number));
      toaster.show("周一至周日 09:00 至 21:00");
    } catch (ActivityNotFoundException e) {
      toaster.show(R.string.device_not_supported);
    }
  }

  /**
   * Only tracks analytics; it neither hides the loading dialog nor shows a message.
   */
  public void onNetworkError() {
    analytics.newEvent("BAND_PHONE_RESULT")
        .putString("result", "no")
        .putString("error_result", "network")
        .track();
  }

  @Override
  public void showMessage(String message) {
    hideLoading();
    toaster.show(message);
  }

  @Override
  public void onSendCodeResult(ApiResult result) {
    hideLoading();
    // On success the button stays disabled while the countdown runs. On failure it is enabled
    // again so the user can retry.
    if (result.success()) {
      toaster.show("验证码已发送");
      buttonCode.setEnabled(false);
      countDownTimer.start();
    } else {
      buttonCode.setEnabled(true);
    }
    updateCodeButtonStyle();
  }

  @Override
  public void onSendCodeError(ApiError apiError) {
    hideLoading();
    toaster.show("发送验证码失败，请稍后再试");
    buttonCode.setEnabled(true);
    updateCodeButtonStyle();
  }

  @Override
  public void onLoginFailed() {
    hideLoading();
    toaster.show("网络不给力，稍后再试");
    buttonCode.setEnabled(true);
    updateCodeButtonStyle();
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // toSeconds truncates, so 4999 ms is shown as 4.
    long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
    buttonCode.setText(String.format("%d 秒", second));
  }

  @Override
  public void onFinished() {
    buttonCode.setEnabled(true);
    buttonCode.setText("获取验证码");
    updateCodeButtonStyle();
  }

  /**
   * Called after each change to the button's enabled state, so its color and frame follow that
   * state.
   */
  private void updateCodeButtonStyle() {
    if (buttonCode.isEnabled()) {
      buttonCode.setTextColor(getResources().getColor(R.color.garrorix_color_1));
      buttonCode.setBackgroundResource(R.drawable.button_frame_background);
    } else {
      buttonCode.setTextColor(getResources().getColor(R.color.garrorix_color_5));
      buttonCode.setBackgroundResource(R.drawable.button_frame_light_background);
    }
  }

  private void showLoading() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialogBuilder(this).create();
    }
    progressDialog.show();
  }

  public void hideLoading() {
    // Dismisses only a showing dialog and clears the reference only in that case, so a dialog that
    // isn't showing is reused by the next showLoading.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  /**
   * Keeps the phone field formatted and measures the cursor from the end of the text, so
   * reformatting doesn't move the caret relative to the trailing characters.
   */
  class PhoneTextWatcher implements TextWatcher {

    private int cursorOffset;
    private boolean deleting = false;
    private boolean ignoreChange = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Measured from the end: with 11 characters and the caret at 8, the offset is 3, and the
      // caret is later placed 3 characters before the end of the formatted text.
      cursorOffset = s.length() - editPhone.getSelectionStart();
      // True when more characters are replaced than inserted, for example a backspace where count
      // is 1 and after is 0.
      deleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // Recomputed on every pass, including the re-entrant one, so it always matches the digits
      // currently shown.
      phoneNumber = s.toString().replaceAll("[^\\d]", "");
      // setText below re-enters this callback; ignoreChange skips that pass
      if (!ignoreChange && !deleting) {
        // Formatting is skipped while deleting, so a separator removed by backspace isn't put
        // straight back; that pass only resets ignoreChange.
        ignoreChange = true;
        String phone = AppUtils.formatPhoneNumber(phoneNumber).toString();
        editPhone.setText(phone);
        editPhone.setSelection(editPhone.getText().length() - cursorOffset);
      } else {
        ignoreChange = false;
      }
      // Empty digits always disable the code button; otherwise the button's state depends on the
      // timer's isFinished result.
      if (StringUtils.isEmpty(phoneNumber) || countDownTimer.isFinished()) {
        buttonCode.setEnabled(false);
      } else {
        buttonCode.setEnabled(true);
      }
      updateCodeButtonStyle();
    }
  }

}
