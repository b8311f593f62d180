/*
 * Phone entry block of the order-creation screen. It shows the account's stored mobile number, or,
 * when there is none, fields for a phone number and a verification code. Sending the code goes
 * through VerifyCodePresenter, and the send button counts down between sends. Views are bound and
 * dependencies injected from the hosting OrderCreateActivity in onFinishInflate, while bus and
 * both presenters are hooked up only while the view is attached. The button's text is set only in
 * handleMessage, and verifyCode is shared by the dialog path, validateInput and getVerifyCode.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.api.error.ApiError;
import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.VerifyCodeResult;
import com.garrorix.highgarden.ui.order.create.LoadingPresenter;
import com.garrorix.highgarden.ui.order.create.LoginPresenter;
import com.garrorix.highgarden.ui.order.create.OrderCreateActivity;
import com.garrorix.highgarden.ui.order.create.VerifyCodeContract;
import com.garrorix.highgarden.ui.order.create.VerifyCodePresenter;
import com.garrorix.highgarden.ui.order.event.StartPayEvent;
import com.garrorix.highgarden.ui.unlogin.event.VerifyCodeEvent;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.ui.widget.dialog.VerifyCodeDialog;
import com.garrorix.highgarden.util.ActivityLauncher;
import com.garrorix.highgarden.util.KeyboardHelper;
import com.garrorix.highgarden.util.PhoneValidator;
import com.garrorix.highgarden.util.SimpleTextWatcher;

import javax.inject.Inject;

public class PhoneLayout extends LinearLayout implements Handler.Callback,
    LoadingPresenter.LoadingView<VerifyCodeResult>, VerifyCodeContract.VerifyCodeView {

  @BindView(R.id.phone_layout)
  View phoneLayout;
  @BindView(R.id.phone_num_tv)
  TextView phoneNumView;
  @BindView(R.id.input_phone_layout)
  View inputPhoneLayout;
  @BindView(R.id.input_phone)
  EditText inputPhoneView;
  @BindView(R.id.input_verify_code)
  EditText inputVerifyCode;
  @BindView(R.id.send_verify_code)
  Button sendCodeView;

  @Inject
  VerifyCodePresenter verifyCodePresenter;

  @Inject
  LoginPresenter loginPresenter;

  @Inject
  com.d.b.b_2 bus;

  @Inject
  ProgressDialogBuilder dialogFactory;

  @Inject
  MessageDisplayer toaster;

  @Inject
  AccountManager userManager;

  private Dialog progressDialog;
  /**
   * Built with this as its callback, so every message code lands in handleMessage;
   * onDetachedFromWindow drops all pending messages.
   */
  private Handler handler = new Handler(this);
  private int countDown;
  private String phoneNum;
  private String verifyCode;

  public PhoneLayout(Context context) {
    this(context, null);
  }

  public PhoneLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    // Inflating this view under any other Context type throws ClassCastException here, and the
    // injected fields stay null until the inject call.
    OrderCreateActivity activity = (OrderCreateActivity) getContext();
    activity.getComponent().inject(this);
    setupListeners();
  }

  private void setupListeners() {
    // The send button starts disabled until the phone field holds exactly 11 characters.
    setPhoneEdittextEnabled(false);

    inputVerifyCode.setOnEditorActionListener((v1, actionId, event) -> {
      // Pressing Done on the code field hands a StartPayEvent to bus.a, the same event the bottom
      // bar emits, and returns true to consume the action.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        bus.a(new StartPayEvent());
        KeyboardHelper.hideKeyboard(inputVerifyCode);
        return true;
      }
      return false;
    });

    inputPhoneView.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Only the length is checked here; sendVerifyCode applies PhoneValidator before any
        // request is made.
        if (s.toString().length() == 11) {
          setPhoneEdittextEnabled(true);
        } else {
          setPhoneEdittextEnabled(false);
        }
      }
    });
  }

  public void refreshPhoneDisplay() {
    GarrorixUser garrorixUser = userManager.getCurrentUser();
    // A user with a non-empty mobile number sees it read-only; a null user or an empty number
    // shows the input fields instead.
    if (garrorixUser != null && !StringUtils.isEmpty((CharSequence) garrorixUser.getMobilePhone())) {
      phoneLayout.setVisibility(View.VISIBLE);
      phoneNumView.setText(garrorixUser.getMobilePhone());
      inputPhoneLayout.setVisibility(View.GONE);
    } else {
      phoneLayout.setVisibility(View.GONE);
      inputPhoneLayout.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.send_verify_code)
  public void sendVerifyCode() {
    String phoneNum = inputPhoneView.getText().toString();
    if (StringUtils.isEmpty((CharSequence) phoneNum)) {
      toaster.show("手机号为空");
      return;
    } else if (!PhoneValidator.isValid(phoneNum)) {
      toaster.show("请输入正确的手机号");
      return;
    }
    // Code -2 resets the label and keeps the button disabled until a countdown end, an error or a
    // text edit enables it again.
    setPhoneEdittextEnabled(false);
    handler.sendEmptyMessage(-2);
    // verifyCode is null until the dialog, validateInput or getVerifyCode sets it, so the first
    // request may carry null.
    requestVerifyCode(phoneNum, verifyCode);
    // 隐藏输入法
    KeyboardHelper.hideKeyboard(inputPhoneView);
  }

  public void requestVerifyCode(String phoneNum, String code) {
    verifyCodePresenter.sendVerifyCode(phoneNum, code, true);
  }

  private void loginWithPhone(String phoneNum) {
    KeyboardHelper.hideKeyboard(inputPhoneView);
    loginPresenter.login(phoneNum);
  }

  @com.d.b.h_2
  public void onVertifyCodeEvent(VerifyCodeEvent event) {
    // Stores the code typed in the dialog and repeats sendVerifyCode so the new request carries
    // it; onSuccess wraps its results in this same event type.
    VerifyCodeDialog.create(getContext(), event.getResult().getVerfyCodeBitmap(),
        new VerifyCodeDialog.OnConfirmListener() {
      @Override
      public void onConfirm(String phoneVertifyCode) {
        verifyCode = phoneVertifyCode;
        sendVerifyCode();
      }
    }).show();
  }

  /**
   * Toggles only the send-code button: when enabled it gets a colour selector, and when disabled a
   * fixed colour set before the button is disabled.
   */
  private void setPhoneEdittextEnabled(boolean enable) {
    if (enable) {
      sendCodeView.setEnabled(true);
      sendCodeView.setTextColor(getResources().getColorStateList(
          R.color.button_vertifition_code_selector));
    } else {
      sendCodeView.setTextColor(getResources().getColor(
          R.color.garrorix_color_4));
      sendCodeView.setEnabled(false);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with onDetachedFromWindow, which calls bus.c, detaches both presenters and clears the
    // handler, so no countdown tick reaches a detached view.
    bus.b(this);
    verifyCodePresenter.attachView(this);
    loginPresenter.attachView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    bus.c(this);
    verifyCodePresenter.detachView(false);
    loginPresenter.detachView(false);
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (sendCodeView != null) {
      // Positive codes count down. startCountDown sends 60, and each tick shows "n 秒" and
      // schedules n-1 one second later. So 60 to 1 take about a minute, and 0 then shows the
      // resend text and enables the button.
      if (msg.what > 0) {
        sendCodeView.setText(msg.what + " 秒");
        countDown = msg.what - 1;
        handler.sendEmptyMessageDelayed(countDown, 1000);
      } else {
        if (msg.what == 0) {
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
    }
    // Returning false lets Handler fall through to its own handleMessage, which does nothing for a
    // plain Handler.
    return false;
  }

  public boolean validateInput() {
    phoneNum = inputPhoneView.getText().toString();
    // Unlike sendVerifyCode, this checks only for exactly 11 characters. It also writes both
    // inputs into phoneNum and verifyCode, so a later sendVerifyCode sends the typed code.
    if (!StringUtils.isEmpty((CharSequence) phoneNum) && phoneNum.length() == 11) {
      verifyCode = inputVerifyCode.getText().toString();
      if (StringUtils.isEmpty((CharSequence) verifyCode)) {
        toaster.show("验证码为空");
      } else {
        return true;
      }
    } else {
      toaster.show("输入的手机号不合法");
    }
    return false;
  }

  public String getPhoneNum() {
    phoneNum = inputPhoneView.getText().toString();
    return phoneNum;
  }

  public String getVerifyCode() {
    verifyCode = inputVerifyCode.getText().toString();
    return verifyCode;
  }

  @Override
  public void onError(ApiError error) {
    // Both codes reset the button through -1, and only 4030014 also shows the wrong-code toast.
    // Unless the message contains "mobile_phone error", the typed phone number is then passed to
    // loginPresenter.login.
    if (error.getCode() == 4000001l || error.getCode() == 4030014l) {
      if (error.getCode() == 4030014) {
        toaster.show("验证码输入错误，请重新输入");
      }
      handler.sendEmptyMessage(-1);
      if (error.getMessage().contains("mobile_phone error")) {
        toaster.show("手机号输入不正确");
      } else {
        loginWithPhone(getPhoneNum());
      }
    }

    if (error.getCode() == 4040011l) { //手机号被绑定
      new android.support.v7.a.c_2.a_2(getContext(), R.style.AppCompatAlertDialogStyle)
          .b("该手机号已绑定，请使用其他手机号购买，如需解绑请联系客服")
          .a("联系客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              try {
                // Dials service_phone_number through ActivityLauncher.callPhone and shows
                // device_not_supported when no activity can take the call.
                ActivityLauncher.callPhone(getContext(), getResources().getString(R.string
                    .service_phone_number));
              } catch (ActivityNotFoundException e) {
                toaster.show(R.string.device_not_supported);
              }
            }
          })
          .b("取消", null)
          .c();
    }
  }

  @Override
  public void showLoading() {
    // The progress dialog is built once and reused, and show is skipped while it is already
    // visible.
    if (progressDialog == null) {
      progressDialog = dialogFactory.setMessage("正在发送")
          .build();
    }

    if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  @Override
  public void hideLoading() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void startCountDown() {
    handler.sendEmptyMessage(60);
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void onSuccess(VerifyCodeResult verifyCodeResult) {
    bus.a(new VerifyCodeEvent(verifyCodeResult));
  }

  @Override
  public void stopCountDown() {
    handler.sendEmptyMessage(0);
  }
}
