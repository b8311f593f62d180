/*
 * Runs the phone-number step of password recovery: it takes the number from EXTRA_PHONE, lets the
 * user request an SMS code through SendCodePresenter, and trades the typed code for a reset token
 * through ForgetPasswordTokenPresenter before opening ResetPasswordActivity. When an image captcha
 * is needed, VerifyCodePresenter fetches it, showVerifyCodeResult posts a VerifyCodeEvent on the
 * bus, and onVertifyCodeEvent shows the image in a dialog. The send button's text and enabled
 * state are mostly driven by countdownHandler messages that handleMessage handles. All three
 * presenters are attached in onCreate and detached in onDestroy.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.ForgetPasswordTokenResult;
import com.garrorix.highgarden.data.api.model.VerifyCodeResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.unlogin.SendCodePresenter;
import com.garrorix.highgarden.ui.unlogin.SendCodeView;
import com.garrorix.highgarden.ui.unlogin.event.VerifyCodeEvent;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.ui.widget.dialog.VerifyCodeDialogs;
import com.garrorix.highgarden.util.ValueUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class ForgetPasswordPhoneActivity extends ComponentActivity implements Handler.Callback, VerifyCodeResultView,
        ForgetPasswordTokenView, SendCodeView {

    public final static String EXTRA_PHONE = "extra_phone";
    /**
     * Both keys are read at startup; EXTRA_NEED_VERTIFY set to true makes the screen ask for an
     * image captcha as soon as it opens.
     */
    public final static String EXTRA_NEED_VERTIFY = "extra_need_vertify";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.forget_password_verification_code_button)
    Button getVerificationCode;
    @BindView(R.id.forget_password_phone_edittext)
    EditText editPhone;
    @BindView(R.id.forget_password_verification_code_edittext)
    EditText editVerificationCode;

    Toaster toaster;
    Bus bus;

    ForgetPasswordTokenPresenter forgetPasswordTokenPresenter;
    SendCodePresenter sendCodePresenter;
    VerifyCodePresenter verifyCodePresenter;

    /**
     * This is the number from the intent. submitVerifyCode sends this value, while the send-code
     * path reads the current text of the phone field.
     */
    private String phone;
    private Dialog progressDialog;

    // 用于处理倒计时
    private Handler countdownHandler = new Handler(this);
    /**
     * Holds the seconds left after the current tick; handleMessage writes it, but each tick works
     * from msg.what.
     */
    private int countdown;
    // 用于发送图形验证码（如果需要）
    String captchaCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_phone);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        // Without a number there is nothing to verify, so the screen closes before any presenter
        // is attached.
        if (StringUtils.isEmpty(phone)) {
            finish();
        } else {
            setupCountdown();
            forgetPasswordTokenPresenter.attachView(this);
            verifyCodePresenter.attachView(this);
            sendCodePresenter.attachView(this);
        }
    }

    private void setupCountdown() {
        initToolbar();
        editPhone.setText(phone);
        // Queues the first tick, so the button counts down from 60 as soon as the screen opens;
        // the lines below disable it meanwhile.
        countdownHandler.sendEmptyMessage(60);
        getVerificationCode.setBackgroundResource(R.drawable.button_frame_light_background);
        getVerificationCode.setTextColor(getResources().getColor(R.color.garrorix_color_4));
        getVerificationCode.setEnabled(false);

        Intent intent = getIntent();
        boolean needVerify = intent.getBooleanExtra(EXTRA_NEED_VERTIFY, false);
        // The main screen sets this flag after a PARAM_ERROR. Here -1 queues a reset to an enabled
        // send button, and an image captcha is requested at once.
        if (needVerify) {
            showProgress();
            countdownHandler.sendEmptyMessage(-1);
            verifyCodePresenter.verifyCode("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", phone);
        }
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.login_forget_password_verification_phone_title);
        toolbar.inflateMenu(R.menu.menu_next_font);
        toolbar.setOnMenuItemClickListener(ForgetPasswordPhoneMenuListener.create(this));
        toolbar.setNavigationOnClickListener(ForgetPasswordPhoneClickListener.create(this));
    }

    static boolean onMenuItemClick(ForgetPasswordPhoneActivity activity, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_next:
                activity.submitVerifyCode();
                break;
            default:
                break;
        }
        return false;
    }

    static void onNavigationClick(ForgetPasswordPhoneActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Otto delivers this only while the activity is registered, between onResume and onPause. The
     * dialog shows the event's bitmap, and its input goes to the listener made by
     * ForgetPasswordPhoneMessageListener.
     */
    @Subscribe
    public void onVertifyCodeEvent(VerifyCodeEvent event) {
        Dialog dialog = VerifyCodeDialogs.createVerifyCodeDialog(this,
                event.getResult().getVerfyCodeBitmap(), ForgetPasswordPhoneMessageListener.create(this));
        dialog.show();
    }

    // Called with the image captcha the user typed, then retries sending the SMS code
    static void onVerifyCodeEntered(ForgetPasswordPhoneActivity activity, String code) {
        activity.captchaCode = code;
        activity.onVerificationCodeButtonClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        forgetPasswordTokenPresenter.detachView(false);
        verifyCodePresenter.detachView(false);
        sendCodePresenter.detachView(false);
    }

    // -- send code logic

    @Override
    public boolean handleMessage(Message msg) {
        if (getVerificationCode != null) {
            if (msg.what > 0) {
                getVerificationCode.setText(msg.what + " 秒");
                countdown = msg.what - 1;
                countdownHandler.sendEmptyMessageDelayed(countdown, 1000);
            } else {
                if (msg.what == 0) {
                    getVerificationCode.setText("重新发送");
                    setSendButtonEnabled(true);
                } else if (msg.what == -1) {
                    getVerificationCode.setText("发送验证码");
                    setSendButtonEnabled(true);
                } else if (msg.what == -2) {
                    getVerificationCode.setText("发送验证码");
                    setSendButtonEnabled(false);
                }
            }
        }
        return false;
    }

    /**
     * The enabled state uses the selector color list, so the text follows the button's state; the
     * disabled state uses one fixed color.
     */
    private void setSendButtonEnabled(boolean enabled) {
        if (enabled) {
            getVerificationCode.setEnabled(true);
            getVerificationCode.setTextColor(getResources().getColorStateList(R.color.button_vertifition_code_selector));
        } else {
            getVerificationCode.setTextColor(getResources().getColor(R.color.garrorix_color_4));
            getVerificationCode.setEnabled(false);
        }
    }

    @OnClick(R.id.forget_password_verification_code_button)
    void onVerificationCodeButtonClicked() {
        String phone = editPhone.getText().toString();
        // The check reads the phone field as currently typed, so an edited number is the one that
        // receives the SMS code.
        if (!ValueUtils.isValidPhone(phone)) {
            toaster.show("请输入正确的手机号");
        } else {
            // -2 is only handled later from the queue, so the button is also disabled directly
            // here, taking effect at once.
            countdownHandler.sendEmptyMessage(-2);
            setSendButtonEnabled(false);
            editVerificationCode.findFocus();
            showProgress();
            // captchaCode is null until the user has typed an image captcha, and keeps that value
            // for later sends.
            sendCodePresenter.sendCodeWithParams("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                    phone, captchaCode, 0);
        }
    }

    final void submitVerifyCode() {
        String code = editVerificationCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toaster.show("请输入验证码");
        } else {
            showProgress();
            forgetPasswordTokenPresenter.requestResetToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", phone, code);
        }
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    // -- callback methods

    @Override
    public void showTokenResult(ForgetPasswordTokenResult result) {
        hideProgress();
        Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
        intent.putExtra(ResetPasswordActivity.EXTRA_RESET_PASSWORD_TOKEN, result.getToken());
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(ApiError apiError) {
        hideProgress();
        if (apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode()) {
            // Both known codes show the same wrong-code message; any other error only dismisses
            // the progress dialog.
            toaster.show("验证码错误");
        } else if (apiError.getErrorCode() == ErrorCode.TOTP_CODE_INVALID.getCode()) {
            toaster.show("验证码错误");
        }
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        toaster.show(message);
    }

    @Override
    public void showVerifyCodeResult(VerifyCodeResult result) {
        hideProgress();
        bus.post(new VerifyCodeEvent(result));
    }

    @Override
    public void showVerifyCodeFailed() {
        hideProgress();
    }

    @Override
    public void onSendCodeResult(ApiResult result) {
        hideProgress();
        // Pending ticks are removed before restarting at 60; otherwise the old and new countdowns
        // would both keep rescheduling and the text would jump between them.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.sendEmptyMessage(60);
    }

    @Override
    public void onSendCodeError(ApiError apiError) {
        hideProgress();
        // Both codes lead to a new image captcha: -1 re-enables the send button, and verifyCode
        // fetches the image, which reaches the dialog through the bus.
        if (apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode() ||
                apiError.getErrorCode() == ErrorCode.VERIFY_CODE_INVALID.getCode()) {
            if (apiError.getErrorCode() == ErrorCode.VERIFY_CODE_INVALID.getCode()) {
                toaster.show("验证码输入错误请重新输入");
            }
            countdownHandler.sendEmptyMessage(-1);
            verifyCodePresenter.verifyCode("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", phone);
        } else if (apiError.getErrorCode() == ErrorCode.TOTP_CODE_INVALID.getCode()) {
            toaster.show("验证码错误");
        } else {
            toaster.show(apiError.getDisplayMsg());
        }
        // This is queued after any -1 above and handled after it, leaving the resend text on an
        // enabled button.
        countdownHandler.sendEmptyMessage(0);
    }

    @Override
    public void onLoginFailed() {
        hideProgress();
        countdownHandler.sendEmptyMessage(0);
    }

    // -- helper

    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogBuilder(this).create();
        }
        progressDialog.show();
    }

    /**
     * Dismisses and drops the dialog only while it is showing, so a later showProgress builds a
     * new one.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
