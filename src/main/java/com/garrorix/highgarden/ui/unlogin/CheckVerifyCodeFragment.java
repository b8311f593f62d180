/*
 * Drives the phone verification-code login screen. It shows the formatted number, sends the typed
 * code to AccessTokenPresenter as a totp grant, and lets the user resend a text code or ask for a
 * voice code through SendCodePresenter. VerifyCodeCountDownTimer posts a what=1 message with the
 * remaining milliseconds on each tick and a what=2 message on finish. handleMessage turns those
 * messages into the send button's label and enabled state. Presenter callbacks arrive in the
 * AccessTokenView and SendCodeView methods, and back navigation is announced on the Otto bus as a
 * SendVerifyCodeEvent rather than handled here.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.data.AccessTokenMapBuilder;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.VerifyCodeView;
import com.garrorix.highgarden.util.AppUtils;
import com.squareup.otto.Bus;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Verification-code step of login, with a 60 s resend countdown. Timer ticks reach the views
 * through the Handler callback. verifyCodeSender holds the SendCodePresenter.
 */
public class CheckVerifyCodeFragment extends BaseFragment implements Handler.Callback,
        AccessTokenView,
        SendCodeView,
        VerifyCodeView.OnFillInVerifyCodeListener {

    Toaster toaster;
    Bus bus;
    SessionTracker analytics;

    /**
     * Injected by release() through the ApplicationComponent. The presenters are attached in
     * onActivityCreated and detached in onDestroyView.
     */
    AccessTokenPresenter accessTokenPresenter;
    SendCodePresenter verifyCodeSender;
    PhoneNumberHistory phoneNumberHistory;

    @BindView(R.id.text_phone) TextView textPhone;
    @BindView(R.id.send_btn) Button sendVerifyCode;
    @BindView(R.id.voice_verify_code) TextView voiceVerifyCode;
    @BindView(R.id.verify_code_view) VerifyCodeView verifyCodeView;

    @BindView(R.id.error_prompt_message) TextView errorPromptMessage;

    private Unbinder unbinder;
    private CheckVerifyCodeFragment.VerifyCodeCountDownTimer countDownTimer;
    private String phoneNumber;
    private Handler handler;

    /**
     * Incremented by hideProgress. Once it reaches 5, onVerifyCodeFilled stops sending codes, and
     * nothing in this class resets it.
     */
    private int wrongCodeCount = 0;
    /**
     * Sent with each RESEND_BUTTON event and then incremented, so the first resend reports 0.
     */
    private int resendCount = 0;
    /**
     * Set only when the host activity is a LoginActivity. onAccessTokenResult calls it without a
     * null check, so the fragment has to live in a LoginActivity.
     */
    private LoginActivity loginActivity;

    public static CheckVerifyCodeFragment newInstance(String phoneNumber, Bundle switchAnim) {
        CheckVerifyCodeFragment fragment = new CheckVerifyCodeFragment();
        // The caller's bundle becomes the fragment arguments with phone_number added, so the
        // caller's own bundle is changed. A null bundle is replaced by an empty one.
        if (switchAnim == null) {
            switchAnim = new Bundle();
        }
        switchAnim.putString("phone_number", phoneNumber);
        fragment.setArguments(switchAnim);
        return fragment;
    }

    public void updatePhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        // textPhone is null before onCreateView and after unbind, so the label is only refreshed
        // while the views exist.
        if (textPhone != null) {
            textPhone.setText(AppUtils.formatPhoneNumber(phoneNumber));
        }
        // onFinish cancels the running countdown and posts what=2, which re-enables the send
        // button for the new number.
        if (countDownTimer != null && countDownTimer.isTicking()) {
            // count down should refresh
            countDownTimer.onFinish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_verify_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler uses this fragment as its callback on the thread that runs
        // onActivityCreated. It has to exist before the timer, which posts to it. The views are
        // set up before start so the first tick has a label to update.
        handler = new Handler(this);
        phoneNumber = getArguments().getString("phone_number");
        countDownTimer = new CheckVerifyCodeFragment.VerifyCodeCountDownTimer(handler);
        initViews();
        countDownTimer.start();
        accessTokenPresenter.attachView(this);
        verifyCodeSender.attachView(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginActivity) {
            loginActivity = (LoginActivity) activity;
        }
    }

    private void initViews() {
        textPhone.setText(AppUtils.formatPhoneNumber(phoneNumber));
        verifyCodeView.setOnFillInVerifyCodeListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the code input is cleared. The countdown
        // restarts only if it is not already ticking, so a running countdown keeps its remaining
        // time.
        if (!hidden) {
            if (verifyCodeView != null) {
                if (countDownTimer != null && !countDownTimer.isTicking()) {
                    sendVerifyCode.setText("发送验证码");
                    setSendEnabled(true);
                    countDownTimer.start();
                }
                verifyCodeView.clear();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        accessTokenPresenter.detachView(false);
        verifyCodeSender.detachView(false);
        // onFinish posts a what=2 message. removeCallbacksAndMessages after it drops that message,
        // which would otherwise reach handleMessage after unbind has set the button to null.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        getComponent(ApplicationComponent.class).inject(this);
    }

    /**
     * Builds verification parameters from the stored phone number, using grant type totp and the
     * code the user filled in.
     */
    private void requestVerifyCode(String verifyCode) {
        Map<String, String> params = new AccessTokenMapBuilder()
                .setPhone(phoneNumber)
                .setGrantType("totp")
                .setVerificationCode(verifyCode)
                .toVerificationParams();

        accessTokenPresenter.login(params);
    }

    @OnClick({R.id.close_btn, R.id.back_btn, R.id.send_btn, R.id.voice_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                KeyboardUtils.hideKeyboard(verifyCodeView);
                getActivity().finish();
                analytics.newEvent("CANCEL_BUTTON").putString("cancel_from", "enter_code").send();
                break;
            case R.id.back_btn:
                onBackKeyPressed();
                break;
            case R.id.send_btn:
                resendCode(true);
                analytics.newEvent("RESEND_BUTTON").putInt("resend", resendCount++).send();
                break;
            case R.id.voice_verify_code:
                KeyboardUtils.hideKeyboard(verifyCodeView);
                showVoiceCodeDialog();
                break;
            default:
                break;
        }
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        boolean isTrackingBackKey = false;
        // Only the ACTION_DOWN of the back key is consumed. The matching ACTION_UP and every other
        // key return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            isTrackingBackKey = true;
            onBackKeyPressed();
        }
        return isTrackingBackKey;
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back does not pop the fragment itself. It posts the current number on the bus for a
        // subscriber to act on, and reports the key as handled.
        bus.post(new CheckVerifyCodeFragment.SendVerifyCodeEvent(phoneNumber));
        return true;
    }

    @Override
    public void onAccessTokenResult(AccessTokenResult accessToken) {

        // The number is stored in its formatted form, the same form textPhone shows.
        phoneNumberHistory.addPhoneNumber(AppUtils.formatPhoneNumber(phoneNumber).toString());
        KeyboardUtils.hideKeyboard(verifyCodeView);
        loginActivity.onLoginSucceeded(this);
    }

    @Override
    public void hideProgress() {
        // Each call counts one rejected code toward the limit of 5 checked in onVerifyCodeFilled,
        // shows the error prompt and clears the typed digits.
        wrongCodeCount++;
        errorPromptMessage.setVisibility(View.VISIBLE);
        verifyCodeView.clear();
    }

    @Override
    public void onSendCodeResult(ApiResult apiResult) {
        // An ApiResult that reports failure is treated the same as a transport error: both end the
        // countdown and re-enable sending.
        if (apiResult.success()) {
            showToast("验证码已发送");
        } else {
            onSendCodeFailed();
        }
    }

    @Override
    public void onSendCodeError(ApiError requestError) {
        onSendCodeFailed();
    }

    @Override
    public void onLoginFailed() {
        sendVerifyCode.setText("重新发送");
        setSendEnabled(true);
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
        showToast("网络不给力，请稍后再试");
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean handled;
        switch (msg.what) {
            case 1:
                // msg.obj is the boxed millisUntilFinished from onTick. toSeconds truncates, so
                // 40999 ms becomes 40 and shows the voice-code link, while 45000 ms becomes 45 and
                // hides it. The link therefore appears once about 20 of the 60 seconds have
                // passed.
                final long restTime = (Long) msg.obj;
                long restTimesSecond = TimeUnit.MILLISECONDS.toSeconds(restTime);
                if (restTimesSecond <= 40) {
                    voiceVerifyCode.setVisibility(View.VISIBLE);
                } else {
                    voiceVerifyCode.setVisibility(View.GONE);
                }
                sendVerifyCode.setText(String.format("%d " + "秒", restTimesSecond));
                setSendEnabled(false);
                handled = true;
                break;

            case 2:
                sendVerifyCode.setText("重新发送");
                setSendEnabled(true);
                handled = true;
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    private void onSendCodeFailed() {
        sendVerifyCode.setText("重新发送");
        setSendEnabled(true);
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
        showToast("发送验证码失败，请稍后再试");
    }

    private void setSendEnabled(boolean enabled) {
        sendVerifyCode.setEnabled(enabled);
    }

    private void showVoiceCodeDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage("接收语音验证码\n验证码将以电话形式通知到您，请注意接收")
                .setPositiveButton("接收", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resendCode(false);
                        analytics.newEvent("YUYIN_CODE").putString("yuyin_code", "yes").send();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                analytics.newEvent("YUYIN_CODE").putString("yuyin_code", "no").send();
            }
        }).create().show();
    }

    /**
     * The flag is true from the send button and false from the voice dialog, and it is passed on
     * to sendCode unchanged. Only the text path restarts the countdown. It re-enables the button
     * only until the next tick disables it again.
     */
    private void resendCode(boolean resendTextVerify) {
        if (resendTextVerify) {
            sendVerifyCode.setText("发送验证码");
            setSendEnabled(true);
            countDownTimer.start();
        }
        verifyCodeSender.sendCode(phoneNumber, resendTextVerify);
    }

    @Override
    public void onVerifyCodeFilled(String code) {
        // At 5 or more rejected codes, a filled code is not sent and the user only sees a toast.
        if (wrongCodeCount >= 5) {
            showToast("您输入错误次数过多，请稍后再试或者尝试其他登录方式。");
        } else {
            requestVerifyCode(code);
        }
    }

    public void hideErrorPrompt() {
        errorPromptMessage.setVisibility(View.INVISIBLE);
    }

    private void showToast(String message) {
        // Toasts appear at the top of the container that LoginActivity returns for the current
        // activity.
        toaster.show(message, Gravity.TOP, 0, LoginActivity.getToastContainer(getActivity()));
    }

    private static class VerifyCodeCountDownTimer extends CountDownTimer {

        private final Handler handler;
        private boolean ticking;

        VerifyCodeCountDownTimer(Handler handler) {
            super(60 * 1000, 1000);
            this.handler = handler;
            this.ticking = false;
        }

        public boolean isTicking() {
            return ticking;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // ticking becomes true only when a tick arrives, not when start() is called, so
            // isTicking can read false just after start.
            ticking = true;
            handler.sendMessage(handler.obtainMessage(1, millisUntilFinished));
        }

        @Override
        public void onFinish() {
            // Calling cancel() here lets callers invoke onFinish directly to stop a countdown
            // early; on a natural finish there is nothing left to stop. Either way, the what=2
            // message restores the resend button.
            this.cancel();
            ticking = false;
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Payload that onBackKeyPressed posts on the bus, carrying the number the user was verifying.
     */
    public static class SendVerifyCodeEvent {

        public final String phoneNumber;

        public SendVerifyCodeEvent(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
