/*
 * Collects a phone number, keeps it as digits while showing it formatted, and asks
 * SendCodePresenter to send an SMS code, refusing a repeat for the same number within 60 seconds.
 * The phone field is the shared state: the text watcher rewrites it, and canSendCode,
 * requestVerifyCode and postPhoneEvent read it. onCreateView must bind the views before
 * onActivityCreated reads the arguments, sets up the views and attaches the presenter. Results
 * come back through the SendCodeView callbacks, which hide the loading bar and show a toast. After
 * a successful send, or a click while the wait is still running, a PhoneEvent goes out on the Otto
 * bus.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ValueUtils;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class GetSMSVerifyCodeFragment extends BaseFragment implements SendCodeView {

  /**
   * Filled by the ApplicationComponent injection in release(); they stay null until that has run.
   */
  @Inject Bus eventBus;
  @Inject SendCodePresenter sendCodePresenter;
  @Inject SessionTracker analytics;
  @Inject PhoneNumberHistory phoneNumberHistory;
  @Inject EnjoyLinkRouter enjoyLink;
  @Inject Toaster toaster;

  /**
   * Set by GetSMSVerifyCodeFragment_ViewBinding in onCreateView and set back to null by
   * unbinder.unbind() in onDestroyView.
   */
  @BindView(R.id.action_next) Button actionNext;
  @BindView(R.id.edit_phone) AutoCompleteTextView editPhone;
  @BindView(R.id.loading_bar) EnjoyProgressbar loadingBar;

  private Unbinder unbinder;
  /**
   * Stays null when the host is not a LoginActivity.
   */
  private LoginActivity loginActivity; // activity attaching this fragment

  /**
   * Starts as the "phone_number" argument; after the first text change it holds only the digits of
   * the field.
   */
  String phone;
  /**
   * Holds send records that are equal by phone number only; it lives as long as this fragment
   * instance, so the 60-second limit resets when the fragment is recreated.
   */
  private List<PhoneSendRecord> sendRecords = CollectionUtils.newLinkedList();
  /**
   * Created by canSendCode for the number being requested and stamped with the send time in
   * onSendCodeResult.
   */
  private PhoneSendRecord currentRecord;

  /**
   * A bundle passed in is modified in place, not copied; the number goes under "phone_number",
   * which onActivityCreated reads back.
   */
  public static GetSMSVerifyCodeFragment newInstance(String phone, Bundle bundle) {
    GetSMSVerifyCodeFragment fragment = new GetSMSVerifyCodeFragment();
    if (bundle == null) {
      bundle = new Bundle();
    }
    bundle.putString("phone_number", phone);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_sms_verify_code, container, false);
    // Kept so onDestroyView can release the view references.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    phone = getArguments().getString("phone_number");
    setupViews();
    sendCodePresenter.attachView(this);
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof LoginActivity) {
      loginActivity = (LoginActivity) activity;
    }
  }

  private void setupViews() {

    editPhone.addTextChangedListener(new PhoneTextWatcher());
    // Checks the phone field, not the raw key, on each key event. For example, the 11 digits
    // "23456789012" get the error mark. Returning false lets the key be handled as usual.
    editPhone.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        // a complete number has to start with 1
        if (phone.length() >= 11 && !phone.startsWith("1")) {
          editPhone.setError("请输入正确的手机号");
        }
        return false;
      }
    });
    // The watcher is already attached, so this setText reformats the text and resets phone to its
    // digits.
    editPhone.setText(phone);

    // Runs after setText, so the first history entry fills the field only when no number was
    // passed in.
    loadPhoneHistory();
    focusPhoneInput();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      focusPhoneInput();
      loadPhoneHistory();
    }
  }

  private void focusPhoneInput() {
    // Runs 50 ms later on the UI thread; the caret moves to the end before focus and the keyboard
    // are requested.
    editPhone.postDelayed(new Runnable() {
      @Override public void run() {
        // the view may already be unbound when this runs
        if (editPhone == null) {
          return;
        }
        if (!StringUtils.isEmpty(editPhone.getText())) {
          editPhone.setSelection(editPhone.getText().length());
        }
        editPhone.requestFocus();
        KeyboardUtils.showKeyboard(editPhone);
      }
    }, 50);
  }

  /**
   * Builds a new adapter from the stored numbers on each call. An empty field gets the first
   * entry, which then passes through the watcher.
   */
  private void loadPhoneHistory() {
    ArrayAdapter<String> phones =
        new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line,
            phoneNumberHistory.getPhoneNumbers());
    editPhone.setAdapter(phones);
    if (editPhone.getText().length() == 0 && !phones.isEmpty()) {
      editPhone.setText(phones.getItem(0));
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 0 matches the other_login startActivityForResult below.
    if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
      loginActivity.finishLogin(this);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @OnClick({R.id.close_btn, R.id.action_next, R.id.other_login})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.close_btn:
        KeyboardUtils.hideKeyboard(editPhone);
        getActivity().finish();
        analytics.newEvent("CANCEL_BUTTON").putString("cancel_from", "enter_tel").send();
        break;

      case R.id.action_next:
        analytics.newEvent("NEXT_BUTTON").send();
        // When the wait has not run out, a PhoneEvent is still posted for the same number.
        if (canSendCode()) {
          requestVerifyCode(true);
        } else {
          showToast("验证码已下发，请耐心等待");

          postPhoneEvent();
        }
        break;

      case R.id.other_login:
        startActivityForResult(new Intent(getActivity(), AccountLoginActivity.class), 0);
        break;
    }
  }

  /**
   * Appends a probe record for a number not seen before; its sentTime is 0, so it never blocks.
   * Then every record with the same phone is checked. For example, a send at 1,000,000 ms and a
   * click at 1,030,000 gives 30,000 < 60,000, so the result is false. A click at 1,070,000 gives
   * true.
   */
  private boolean canSendCode() {
    boolean canSend = true;
    currentRecord = new PhoneSendRecord();
    currentRecord.setPhone(phone);
    int index = sendRecords.indexOf(currentRecord);
    if (index == -1) {
      sendRecords.add(currentRecord);
    }
    for (PhoneSendRecord record : sendRecords) {
      if (record.equals(currentRecord) && (System.currentTimeMillis() - record.getSentTime()
          < 60 * 1000)) {
        canSend = false;
        break;
      }
    }
    return canSend;
  }

  /**
   * The only caller passes force as true; the flag goes straight to the presenter.
   */
  private void requestVerifyCode(boolean force) {
    loadingBar.setVisibility(View.VISIBLE);
    sendCodePresenter.sendCode(phone, force);
  }

  @Override public void onSendCodeResult(ApiResult result) {
    loadingBar.setVisibility(View.GONE);
    if (result.success()) {
      // The time is stamped only on success, so a failed send does not start the 60-second wait.
      currentRecord.setSentTime(System.currentTimeMillis());
      int i = sendRecords.indexOf(currentRecord);
      if (i != -1) {
        // Inserts currentRecord at the index of the first record with the same phone, so
        // canSendCode meets this stamped entry when it scans the list.
        sendRecords.add(i, currentRecord);
      }
      showToast("验证码已发送");
      postPhoneEvent();
    } else {
      showToast("发送验证码失败，请稍后再试");
    }
  }

  private void postPhoneEvent() {
    eventBus.post(new PhoneEvent(phone));
  }

  @Override public void onSendCodeError(ApiError error) {
    loadingBar.setVisibility(View.GONE);
    // Prefers the server's display message and uses the generic failure text when it is empty.
    if (!StringUtils.isEmpty(error.getDisplayMsg())) {
      showToast(error.getDisplayMsg());
    } else {
      showToast("发送验证码失败，请稍后再试");
    }
  }

  @Override public void onLoginFailed() {
    loadingBar.setVisibility(View.GONE);
    showToast("发送验证码失败，请稍后再试");
  }

  @Override public void showMessage(String message) {
    loadingBar.setVisibility(View.GONE);
    showToast(message);
  }

  /**
   * Keeps phone as digits only, reformats the shown text on insertions, and keeps the caret the
   * same distance from the end of the text. Its own setText re-enters the watcher. The nested
   * afterTextChanged finds selfChanging true, takes the else branch and clears it, which stops the
   * recursion.
   */
  class PhoneTextWatcher implements TextWatcher {

    /**
     * True when the edit removes more characters than it adds; deletions are left unformatted.
     */
    private boolean deleting = false;

    private boolean selfChanging = false;

    private int selectionOffset;

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Counts the characters after the caret. For example, text "138 0013" with the caret at 3
      // gives 5. The nested call made by setText recomputes it from the just-edited text.
      selectionOffset = s.length() - editPhone.getSelectionStart();
      if (count > after) {
        deleting = true;
      } else {
        deleting = false;
      }
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
      // For example, "138 0013 8000" becomes "13800138000".
      String digits = s.toString().replaceAll("[^\\d]", "");
      phone = digits;
      if (!selfChanging && !deleting) {
        selfChanging = true;
        editPhone.setText(AppUtils.formatPhoneNumber(digits));
        // Puts the caret at the same distance from the end as before, measured in the formatted
        // text.
        editPhone.setSelection(editPhone.getText().length() - selectionOffset);
      } else {
        selfChanging = false;
      }
      // A non-empty number that does not start with 1 marks the error and leaves the Next button
      // as it was. Otherwise Next is enabled only for a number that ValueUtils.isValidPhone
      // accepts.
      if (!StringUtils.isEmpty(digits) && !phone.startsWith("1")) {
        editPhone.setError("请输入正确的手机号");
      } else {
        actionNext.setEnabled(ValueUtils.isValidPhone(digits));
      }
    }
  }

  @Override public void release() {
    getComponent(ApplicationComponent.class).inject(this);
  }

  private void showToast(String message) {
    // Toasts at the top, shifted down by the offset LoginActivity computes for this activity.
    toaster.show(message, Gravity.TOP, 0, LoginActivity.getToastOffset(getActivity()));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // After this the view fields are null, which the delayed focus runnable checks for.
    unbinder.unbind();
    sendCodePresenter.detachView(false);
  }

  /**
   * Carries the digits-only number to subscribers on the event bus.
   */
  public static class PhoneEvent {
    public final String phone;

    public PhoneEvent(String phone) {
      this.phone = phone;
    }
  }

  /**
   * Equality and hash use phone only and ignore sentTime, which lets indexOf and equals find a
   * number's record. phone must be set before these are used.
   */
  private static class PhoneSendRecord {
    private String phone;
    private long sentTime;

    public void setPhone(String phone) {
      this.phone = phone;
    }

    public long getSentTime() {
      return sentTime;
    }

    public void setSentTime(long sentTime) {
      this.sentTime = sentTime;
    }

    @Override public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      PhoneSendRecord that = (PhoneSendRecord) o;
      return phone.equals(that.phone);
    }

    @Override public int hashCode() {
      return phone.hashCode();
    }
  }
}
