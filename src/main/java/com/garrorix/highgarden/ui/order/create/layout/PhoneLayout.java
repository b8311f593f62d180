/*
 * Collects and checks the buyer's phone number and SMS code on the order form, and drives the
 * send-code button. A tap runs sendVerifyCode, which validates the number and hands it to the
 * injected presenter. The PhoneVerifyView callbacks toast errors, show a loading dialog, start the
 * countdown, or switch between the read-only number row and the input row. The button state is run
 * by Handler messages, and the countdown field is shared with the text watcher. onFinishInflate
 * must bind the views and inject the dependencies before the attach callbacks use bus and
 * presenter.
 */
package com.garrorix.highgarden.ui.order.create.layout;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.data.api.ApiErrorResult;
import com.garrorix.highgarden.data.api.ApiStatus;
import com.garrorix.highgarden.lib.api.model.AccountStatusResult;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.VerifyCodeResult;
import com.garrorix.highgarden.ui.order.create.OrderCreateActivity;
import com.garrorix.highgarden.ui.order.event.NetworkErrorEvent;
import com.garrorix.highgarden.ui.order.phone.presenter.PhoneVerifyPresenter;
import com.garrorix.highgarden.ui.order.phone.view.PhoneVerifyView;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.unlogin.event.VerifyCodeEvent;
import com.garrorix.highgarden.ui.widget.dialog.LoadingDialogBuilder;
import com.garrorix.highgarden.ui.widget.dialog.VerifyCodeDialog;
import com.garrorix.highgarden.util.PhoneValidator;
import com.garrorix.highgarden.util.ToastHelper;

public class PhoneLayout extends LinearLayout implements Handler.Callback, PhoneVerifyView {
    @Bind(R.id.phone_layout)
    View phoneLayout;
    @Bind(R.id.phone_num_tv)
    TextView phoneNumView;
    @Bind(R.id.input_phone_layout)
    View inputPhoneLayout;
    @Bind(R.id.input_verify_code)
    EditText inputVerifyCode;
    @Bind(R.id.input_phone)
    EditText inputPhoneView;
    @Bind(R.id.send_verify_code)
    Button sendCodeView;
    @Bind(R.id.login_tip)
    LoginTipView loginTipView;

    @Inject
    com.squareup.a.b_2 bus;
    @Inject
    UserManager accountManager;
    @Inject
    ToastHelper toastUtils;

    /**
     * Messages come back to handleMessage, and msg.what carries the button state. A positive value
     * is the seconds left, 0 ends the countdown, -1 resets the button to enabled, and -2 resets it
     * to disabled.
     */
    private Handler handler = new Handler(this);
    /**
     * Holds the seconds still to show after the current one. It is 0 before any countdown and
     * after one ends, and the text watcher only disables the button while it is 0.
     */
    private int countdown;

    /**
     * Holds the number last sent or read. The image-code dialog and onErrorResult reuse it, so it
     * has to be set before either of them runs.
     */
    private String phoneNum;
    /**
     * Holds the last code that validateInput or getVerifyCode read from the code box. It is null
     * until one of them runs, and sendVerifyCode passes it on unchanged.
     */
    String verifyCode;

    /**
     * Built on the first showLoading call and reused after that.
     */
    private Dialog loadingDialog;

    @Inject
    PhoneVerifyPresenter presenter;

    public PhoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneLayout(Context context) {
        super(context);
    }

    public PhoneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PhoneLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound before setupListeners touches them. The following injection casts the
        // context, so the host must be an OrderCreateActivity, or a ClassCastException is thrown.
        ButterKnife.bind(this);
        ((OrderCreateActivity) getContext()).getComponent().inject(this);
        setupListeners();
    }

    private void setupListeners() {
        // The button starts disabled until the number box holds 11 characters.
        setPhoneEdittextEnabled(false);
        inputVerifyCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id reported for an Enter key press, so pressing Enter in
                // the code box calls sendVerifyCode.
                if (actionId == EditorInfo.IME_NULL) {
                    sendVerifyCode();
                    return true;
                }
                return false;
            }
        });
        inputPhoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 这里决定是否需要重新发送短信
                if (s.length() == 11) {
                    // Exactly 11 characters enables the button, even while a countdown is running.
                    // Input longer than 11 changes nothing.
                    setPhoneEdittextEnabled(true);
                } else if (s.length() < 11) {
                    // Below 11 characters the button is disabled only when countdown is 0. During
                    // a countdown the handler messages control it.
                    if (countdown == 0) {
                        setPhoneEdittextEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //如果己登录，更新当前登录状态
    public void updateLoginState() {
        // When logged in with a stored mobile number, the number is shown read-only and the input
        // row is hidden. When logged in without one, the presenter is asked, and
        // onAccountStatusResult sets the rows later. The login tip is hidden in both logged-in
        // cases.
        if (accountManager.isLoggedIn()) {
            GarrorixUser garrorixUser = accountManager.getUser();
            if (accountManager.isLoggedIn() && garrorixUser != null && !StringUtils.isEmpty(garrorixUser.getMobilePhone())) {
                phoneLayout.setVisibility(View.VISIBLE);
                phoneNumView.setText(garrorixUser.getMobilePhone());
                inputPhoneLayout.setVisibility(View.GONE);
            } else {
                //去服务端取手机号
                presenter.loadAccountStatus();
            }
            loginTipView.setVisibility(GONE);
        } else {
            // When logged out, the number is typed in, and tapping the tip opens LoginActivity.
            inputPhoneLayout.setVisibility(View.VISIBLE);
            loginTipView.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            loginTipView.setUp(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                }
            });
        }
    }

    /**
     * An empty or invalid number only shows a toast. The -2 message is handled after this method
     * returns, so the button stays disabled with its initial label; the 60 second countdown starts
     * only when the presenter calls onCountdownStart.
     */
    @OnClick(R.id.send_verify_code)
    public void sendVerifyCode() {
        // The empty check runs first, then PhoneValidator, and only a number that passes both
        // reaches the presenter.
        String phone = inputPhoneView.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            toastUtils.show("手机号为空");
        } else if (!PhoneValidator.isValid(phone)) {
            toastUtils.show("请输入正确的手机号");
        } else {
            setPhoneEdittextEnabled(false);
            handler.sendEmptyMessage(-2);
            // Passes the verifyCode field, which is null unless validateInput or getVerifyCode has
            // run.
            requestVerifyCode(phone, verifyCode);
        }
    }

    /**
     * Logged out: remembers the phone for the image-code retry and requests with false. Logged in
     * without a mobile: remembers the phone and requests with true. Logged in with a mobile: sends
     * nothing.
     */
    public void requestVerifyCode(String phone, String verifyCode) {
        // 触发发送验证码的请求
        if (!accountManager.isLoggedIn()) {
            this.phoneNum = phone;
            // The flag is false here and true in the logged-in branch, the same value
            // onVertifyCodeEvent later reads from isLoggedIn.
            presenter.requestSmsCode(phone, verifyCode, false);
        } else if (accountManager.getUser() != null && TextUtils.isEmpty(accountManager.getUser().getMobilePhone())) {
            this.phoneNum = phone;
            presenter.requestSmsCode(phone, verifyCode, true);
        }
    }

    /**
     * Called from onErrorResult with the stored phoneNum.
     */
    private void verifyPhone(String phone) {
        presenter.verifyPhone(phone);
    }

    @com.squareup.a.k_2
    public void onVertifyCodeEvent(VerifyCodeEvent verifyCodeResultEvent) {
        // Shows the bitmap from the result in a VerifyCodeDialog. On confirm, the typed text is
        // sent as the image code for the stored phoneNum, and the login state is read again at
        // that moment.
        VerifyCodeResult verifyCodeResult = verifyCodeResultEvent.getResult();
        VerifyCodeDialog.create(getContext(), verifyCodeResult.getVerfyCodeBitmap(), new VerifyCodeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, EditText editText) {
                dialog.dismiss();
                String imgSecurityCode = editText.getText().toString();
                presenter.requestSmsCode(phoneNum, imgSecurityCode, accountManager.isLoggedIn());
            }
        }).show();
    }

    /**
     * Toggles only sendCodeView. The enabled state uses the selector colour list so the colour
     * follows the button state, and the disabled state uses one fixed colour.
     */
    final void setPhoneEdittextEnabled(boolean enable) {
        if (enable) {
            sendCodeView.setEnabled(true);
            sendCodeView.setTextColor(getResources().getColorStateList(R.color.button_vertifition_code_selector));
        } else {
            sendCodeView.setTextColor(getResources().getColor(R.color.garrorix_color_4));
            sendCodeView.setEnabled(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bus.b(this);
        // attachView is undone by detachView in onDetachedFromWindow, and bus.b is paired with
        // bus.c there in the same way.
        presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.c(this);
        presenter.detachView();
        // Dropping the pending message stops the one-second chain when the view leaves the window.
        // A later onCountdownStart starts again from 60.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // sendCodeView is null after unbind, and in that case the message is ignored.
        if (sendCodeView != null) {
            // Each positive message shows its value and queues the next one a second later. For
            // example, 60 shows "60 秒" and queues 59, and later 1 shows "1 秒", sets countdown to 0
            // and queues 0. Message 0 then shows the resend label and enables the button.
            if (msg.what > 0) {
                sendCodeView.setText(msg.what + " 秒");
                countdown = msg.what - 1;
                handler.sendEmptyMessageDelayed(countdown, 1000);
            } else if (msg.what == 0) {
                sendCodeView.setText("重新发送");
                setPhoneEdittextEnabled(true);
            } else if (msg.what == -1) {
                sendCodeView.setText("发送验证码");
                setPhoneEdittextEnabled(true);
            } else if (msg.what == -2) {
                sendCodeView.setText("发送验证码");
                setPhoneEdittextEnabled(false);
            }
        }
        // Returning false lets Handler also run its own handleMessage, which does nothing for a
        // plain Handler.
        return false;
    }

    /**
     * Stores both fields as a side effect, so the retry and error paths later use the number read
     * here. The number check is only a length of exactly 11, which is looser than the
     * PhoneValidator test in sendVerifyCode.
     */
    public boolean validateInput() {
        phoneNum = inputPhoneView.getText().toString();
        if (StringUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
            toastUtils.show("输入的手机号不合法");
            return false;
        }
        verifyCode = inputVerifyCode.getText().toString();
        if (StringUtils.isEmpty(verifyCode)) {
            toastUtils.show("验证码为空");
            return false;
        }
        return true;
    }


    public String getPhoneNum() {
        // Each call refreshes phoneNum from the box, so reading the number also changes what the
        // retry and error paths use.
        phoneNum = inputPhoneView.getText().toString();
        return phoneNum;
    }

    public String getVerifyCode() {
        // Each call overwrites verifyCode, which a later sendVerifyCode passes to the presenter.
        verifyCode = inputVerifyCode.getText().toString();
        return verifyCode;
    }

    @Override
    public void onServerBusy() {
        toastUtils.show("网络不给力，请稍后再试");
        // Message 0 ends any countdown at once, showing the resend label with the button enabled.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onErrorResult(ApiErrorResult errorResult) {
        ApiStatus status = errorResult.getStatus();
        // Codes 4000001 and 4030014 both reset the button with -1, and only 4030014 adds its own
        // toast. Unless the message contains "mobile_phone error", the stored number is then
        // passed to verifyPhone.
        if (status.getCode() == 4000001L || status.getCode() == 4030014L) {
            if (status.getCode() == 4030014L) {
                toastUtils.show("验证码输入错误，请重新输入");
            }
            handler.sendEmptyMessage(-1);
            if (status.getMessage().contains("mobile_phone error")) {
                toastUtils.show("手机号输入不正确");
            } else {
                verifyPhone(phoneNum);
            }
        }

        if (status.getCode() == 4040011L) {
            new android.support.v7.a.l.a_2(getContext(), R.style.AppCompatAlertDialogStyle)
                    .b("该手机号已绑定，请使用其他手机号购买，如需解绑请联系客服")
                    .a("联系客服", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // ACTION_DIAL with no data URI opens the dialer with no number filled
                            // in.
                            getContext().startActivity(new Intent(Intent.ACTION_DIAL));
                        }
                    })
                    .b("取消", null)
                    .c();
        }
    }


    @Override
    public void onCountdownStart() {
        // 60 is the first message of the countdown traced in handleMessage.
        handler.sendEmptyMessage(60);
    }

    @Override
    public void showLoading() {
        // The cast requires an Activity context. The dialog is built once and shown only when it
        // is not already showing, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogBuilder((Activity) getContext())
                    .setMessage("正在发送")
                    .build();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onVerifyCodeResult(VerifyCodeResult verifyCodeResult) {
        // Wraps the result in a VerifyCodeEvent, the same type that onVertifyCodeEvent takes, and
        // passes it to bus.a.
        bus.a(new VerifyCodeEvent(verifyCodeResult));
    }

    @Override
    public void onAccountStatusResult(AccountStatusResult result) {
        // A missing user is replaced by a new GarrorixUser so the status can still be saved. The
        // user is then read back and the rows are set as in updateLoginState, except that a
        // missing mobile number shows the input row explicitly.
        if (accountManager != null) {
            GarrorixUser garrorixUser = accountManager.getUser();
            if (garrorixUser == null) {
                garrorixUser = new GarrorixUser();
            }
            garrorixUser.setAccountStatus(result);
            accountManager.saveUser(garrorixUser);
            garrorixUser = accountManager.getUser();
            if (accountManager.isLoggedIn() && garrorixUser != null && !StringUtils.isEmpty(garrorixUser.getMobilePhone())) {
                phoneLayout.setVisibility(View.VISIBLE);
                phoneNumView.setText(garrorixUser.getMobilePhone());
                inputPhoneLayout.setVisibility(View.GONE);
            } else {
                phoneLayout.setVisibility(View.GONE);
                inputPhoneLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNetworkError() {
        toastUtils.show("网络错误");
        // Besides the toast, a NetworkErrorEvent is passed to bus.a.
        bus.a(new NetworkErrorEvent());
    }
}
