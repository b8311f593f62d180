/*
 * Collects a phone number and an SMS verification code while an order is created. Pressing send
 * checks the number, disables the button and requests a one-time code; the request varies with
 * login state and whether the user already has a phone. Button text and state are driven by
 * messages to handleMessage: positive values count seconds down, 0 ends the countdown, -1
 * re-enables the button and -2 resets it as disabled. Captcha events arrive over the Otto bus only
 * between onResume and onPause and open a captcha dialog. validateInput and the getters read the
 * text fields on demand.
 */
package com.garrorix.highgarden.ui.purchase.create;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PhoneValidator;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ViewUtils;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.lib.api.service.OAuthService;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.unlogin.event.CaptchaEvent;
import com.garrorix.highgarden.ui.widget.dialog.CaptchaDialog;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * 填入手机号
 */
public class PhoneFragment extends BaseFragment implements Handler.Callback {

  @Bind(R.id.phone_layout) View rootView;
  @Bind(R.id.input_phone) EditText inputPhoneView;
  @Bind(R.id.send_verify_code) Button sendCodeView;
  @Bind(R.id.input_verify_code) EditText inputVerifyCode;
  @Bind(R.id.login_tip) LoginTipView loginTipView;

  /**
   * These collaborators must be non-null before use: userManager is read in onActivityCreated, and
   * eventBus is used in onResume.
   */
  AccountManager userManager;
  ToastHelper toaster;
  LoginHelper loginHelper;
  OAuthService authService;
  Bus eventBus;

  /**
   * Built with this fragment as its callback, so every queued message, including the delayed
   * countdown ticks, runs handleMessage on the looper of the constructing thread.
   */
  Handler handler  = new Handler(this);

  ProductInformation productInfo;
  SubProduct subProduct;
  /**
   * Holds the next second value that has been posted to the handler.
   */
  private int countdownSeconds;

  private String phoneNumber;
  String verifyCode;
  BottomViewFragment.SubmitListener listener;

  /**
   * Only the user goes into the arguments bundle. productInfo and subProduct are stored as plain
   * fields on the new instance.
   */
  public static PhoneFragment newInstance(GarrorixUser user, ProductInformation productInfo, SubProduct subProduct) {
    PhoneFragment phoneFragment = new PhoneFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("KEY_GARRORIX_USER", user);
    phoneFragment.setArguments(bundle);
    phoneFragment.productInfo = productInfo;
    phoneFragment.subProduct = subProduct;
    return phoneFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_create_phone, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The send button starts disabled, with the muted colour.
    updateSendButton(false);
    inputVerifyCode.setOnEditorActionListener(new EditorActionListener(this));
    inputPhoneView.addTextChangedListener(new PhoneTextWatcher(this));
    if (!userManager.isLoggedIn()) {
      ViewUtils.show(loginTipView);
      loginTipView.setUp(new LoginTipListener(this));
    } else {
      ViewUtils.hide(loginTipView);
    }
  }

  /**
   * An empty number shows a toast, and a number rejected by PhoneValidator shows another. For a
   * valid number, -2 is posted to reset the button before the request goes out. The verifyCode
   * field passed along holds whatever validateInput or getVerifyCode last stored, and is null
   * before either runs.
   */
  @OnClick(R.id.send_verify_code) public void sendVerifyCode() {
    String inputPhoneNumber = inputPhoneView.getText().toString();
    if (StringUtils.isEmpty(inputPhoneNumber)) {
      toaster.show("手机号为空");
    } else if (PhoneValidator.isValid(inputPhoneNumber)) {
      updateSendButton(false);
      handler.sendEmptyMessage(-2);
      // 请求验证码
      requestTotpCode(inputPhoneNumber, verifyCode);
    } else {
      toaster.show("请输入正确的手机号");
    }
  }

  /**
   * There are three branches. A signed-out user gets the plain code request. A signed-in user with
   * no stored mobile number gets the request with the extra "1" argument. In every other case,
   * including a signed-in session whose user is null, -1 is posted and the button simply
   * re-enables without any request.
   */
  public void requestTotpCode(String phone, String verifyCode) {
    if (!userManager.isLoggedIn()) {
      requestHelper().bindToFragment(
          this,
          authService.sendTotpCode(
              "YOUR_CLIENT_ID",
              "YOUR_CLIENT_SECRET",
              phone,
              verifyCode))
          .subscribe(new TotpSendCallback(this, phone));
    } else {
      if (userManager.getUser() != null && TextUtils.isEmpty(userManager.getUser().getMobilePhone())) {
        requestHelper().bindToFragment(
            this,
            authService.sendTotpCode(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                phone,
                verifyCode,
                "1"))
            .subscribe(new TotpSendWithTypeCallback(this, phone));
      } else {
        handler.sendEmptyMessage(-1);
      }
    }
  }

  /**
   * The progress dialog is shown before the request and handed to VerifyCodeCallback together with
   * this fragment.
   */
  private void submitVerifyCode(String captcha) {
    Dialog progressDialog = new ProgressDialogBuilder(getActivity()).setMessage("正在发送").create();
    progressDialog.show();
    requestHelper().bindToActivity(getActivity(),
        authService.verifyCode(
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            captcha))
        .subscribe(new VerifyCodeCallback(this, progressDialog));
  }

  /**
   * Delivered only while the fragment is registered on the bus, between onResume and onPause.
   */
  @Subscribe public void OnVertifyCodeEvent(CaptchaEvent captchaEvent) {
    CaptchaDialog.create(getActivity(),
        captchaEvent.getResult().getVerfyCodeBitmap(),
        new CaptchaCallback(this)
    ).show();
  }

  private void updateSendButton(boolean isEnabled) {
    if (isEnabled) {
      sendCodeView.setEnabled(true);
      sendCodeView.setTextColor(getResources().getColorStateList(R.color.button_vertifition_code_selector));
    } else {
      sendCodeView.setTextColor(getResources().getColor(R.color.garrorix_color_4));
      sendCodeView.setEnabled(false);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Paired with the unregister in onPause, so bus events reach this fragment only while it is
    // resumed.
    eventBus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    eventBus.unregister(this);
  }

  @Override
  public boolean handleMessage(Message msg) {
    if (sendCodeView != null) {
      if (msg.what > 0) {
        sendCodeView.setText(msg.what + " 秒");
        countdownSeconds = msg.what - 1;
        handler.sendEmptyMessageDelayed(countdownSeconds, 1000);
      } else if (msg.what == 0) {
        sendCodeView.setText("重新发送");
        updateSendButton(true);
      } else if (msg.what == -1) {
        sendCodeView.setText("发送验证码");
        updateSendButton(true);
      } else if (msg.what == -2) {
        sendCodeView.setText("发送验证码");
        updateSendButton(false);
      }
    }
    return false;
  }

  /**
   * Unlike sendVerifyCode, this only checks for exactly 11 characters and a non-empty code. Both
   * values are stored in fields as a side effect.
   */
  public boolean validateInput() {
    phoneNumber = inputPhoneView.getText().toString();
    if (StringUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
      toaster.show("输入的手机号不合法");
      return false;
    }
    verifyCode = inputVerifyCode.getText().toString();
    if (StringUtils.isEmpty(verifyCode)) {
      toaster.show("验证码为空");
      return false;
    }
    return true;
  }

  /**
   * Re-reads the field each time, so the result reflects the current text, not the last validated
   * value.
   */
  public String getPhoneNumber() {
    phoneNumber = inputPhoneView.getText().toString();
    return phoneNumber;
  }

  public String getVerifyCode() {
    verifyCode = inputVerifyCode.getText().toString();
    return verifyCode;
  }

  @Override public void goToNextStep() {
    getComponent(NextStepEvent.class).inject(this);
  }

  public void setListener(BottomViewFragment.SubmitListener listener) {
    this.listener = listener;
  }

  /**
   * Requires the view created in onCreateView, since getView() is dereferenced directly.
   */
  public void hide() {
    getView().setVisibility(View.GONE);
  }
}
