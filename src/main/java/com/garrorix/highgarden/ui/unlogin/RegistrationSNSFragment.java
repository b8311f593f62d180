/*
 * Lets a user arriving from a social login choose a nickname, prefilled from the user in the
 * arguments, then signs up through SignUpPresenter. The sign-up sends the nickname, an avatar
 * bitmap, gender, location, the registration type and stored SNS credentials. The submitting flag
 * keeps submissions from overlapping; it is cleared when validation fails or when the presenter
 * answers through showResult or showError. On success the returned credential is stored, a
 * ReportDeviceTask is dispatched and the host finishes with RESULT_OK. The avatar bitmap is loaded
 * on a background thread and may still be null when the user submits.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.presenter.ReportDeviceTask;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ToolbarHelper;

import javax.inject.Inject;

public class RegistrationSNSFragment extends BaseFragment implements UnloginView<OpenPlatFormConfirmResult> {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.registration_icon_imagebutton) AvatarView registrationIconImagebutton;
  @BindView(R.id.registration_nickname_edittxt) EditText nickNameEditText;

  @Inject SignUpPresenter registrationPresenter;
  @Inject UserSession userSession;
  @Inject DeviceInfo deviceInfo;
  @Inject SharedPreferences preferences;
  @Inject Dispatcher dispatcher;
  @Inject LocationSource locationSource;
  @Inject Toaster toaster;
  @Inject SnsPreferences snsManager;

  /**
   * Read from "extra_user"; stays null without arguments.
   */
  private GarrorixUser user;
  /**
   * Written by the background thread in fillUserInfo; stays null if the load fails or has not
   * finished.
   */
  private Bitmap avatarBitmap;
  /**
   * Values 2 and 4 select which stored credentials are sent; the value is 0 without arguments.
   */
  private int registrationType;
  private boolean submitting;
  /**
   * Created on first showLoading and reused afterwards.
   */
  private Dialog loadingDialog;

  private void finishWithResult() {
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  /**
   * Returns false without a message when the fragment is detached. Length comes from
   * StringUtils.countLength, and the bounds 3 to 8 are inclusive, so 2 is too short and 9 too
   * long.
   */
  private boolean validateNickname(String nickname) {
    if (getActivity() == null) {
      return false;
    }
    if (TextUtils.isEmpty(nickname)) {
      toaster.show("请输入用户名");
      focusNickname();
      return false;
    }
    int length = StringUtils.countLength(nickname);
    if (length < 3) {
      toaster.show("用户名太短，请继续输入");
      focusNickname();
      return false;
    } else if (length > 8) {
      toaster.show("用户名太长，请重新输入");
      focusNickname();
      return false;
    }
    return true;
  }

  private void focusNickname() {
    nickNameEditText.requestFocus();
    nickNameEditText.setSelection(nickNameEditText.getText().toString().length());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    if (null != bundle) {
      user = bundle.getParcelable("extra_user");
      registrationType = bundle.getInt("registration_type");
    }

    // Strips spaces: onTextChanged saves the space-free text, and afterTextChanged writes it back
    // only when it differs. The re-entrant call then finds the texts equal and stops. For example,
    // "ab c" becomes "abc" with the caret at the end.
    nickNameEditText.addTextChangedListener(new TextWatcher() {
      String text;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = s.toString();
        text = text.replace(" ", "");
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!nickNameEditText.getText().toString().equals(text)) {
          nickNameEditText.setText(text);
          nickNameEditText.setSelection(text.length());
        }
      }
    });

    // Runs after the watcher is attached, so a prefilled nickname also loses its spaces.
    fillUserInfo();

    new ToolbarHelper(toolbar)
        .setMenu(R.menu.menu_next_font, new Toolbar.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
              case R.id.action_next:
                submitRegistration();
                return true;
              default:
                return false;
            }
          }
        }).apply();

    toolbar.setTitle("昵称重复");

    // Attached last, once the views and arguments are ready.
    registrationPresenter.attachView(this);
  }

  /**
   * An empty nickname shows a toast but does not return here; validateNickname rejects it again
   * and clears submitting. A nickname equal to the prefilled one is refused.
   */
  private void submitRegistration() {
    int defaultGender = 0;
    if (submitting) {
      return;
    }
    submitting = true;
    String nickname = nickNameEditText.getText().toString();
    if (StringUtils.isEmpty(nickname)) {
      toaster.show("名字不能为空");
    } else if (user != null && TextUtils.equals(nickname, user.getNickName())) {
      toaster.show("换个名字吧");
      submitting = false;
      return;
    }
    if (!validateNickname(nickname)) {
      submitting = false;
      return;
    }
    // The location is dereferenced for latitude and longitude.
    CityLocation location = locationSource.getLocation();
    String token = null;
    String uid = null;
    String openid = null;

    // Type 2 sends the getSina* token and uid, and type 4 also sends the openid; any other type
    // sends nulls.
    if (registrationType == 2) {
      token = snsManager.getSinaToken();
      uid = snsManager.getSinaUid();
    } else if (registrationType == 4) {
      token = snsManager.getWeixinToken();
      uid = snsManager.getWeixinUid();
      openid = snsManager.getWeixinOpenid();
    }

    // Falls back to 0 when there is no user.
    int gender = user != null ? user.getGender() : defaultGender;
    // submitting stays true until showResult or showError runs.
    registrationPresenter.signUp(nickname, avatarBitmap, gender,
        location.getLatitude(), location.getLongitude(), registrationType, token, uid, openid);
  }

  private void fillUserInfo() {
    if (user != null) {
      final String avatarUrl = user.getAvatarUrl();
      // 60 density-independent pixels converted to pixels; at density 3.0 this gives 180.
      registrationIconImagebutton.loadImage(avatarUrl, R.drawable.public_default_avatar
          , (int) (60 * deviceInfo.getScreenDensity()));
      // The blocking get() runs off the main thread. Integer.MIN_VALUE for both sizes is Glide's
      // SIZE_ORIGINAL, which loads the full-size image.
      new Thread() {
        @Override
        public void run() {
          super.run();
          try {
            avatarBitmap = Glide.with(RegistrationSNSFragment.this)
                .load(avatarUrl).asBitmap()
                .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }.start();

      nickNameEditText.setText(user.getNickName());
      // The caught exception covers a null nickname and a nickname that the space-stripping
      // watcher made shorter than its original length.
      try {
        nickNameEditText.setSelection(user.getNickName().length());
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_registration_sns, container, false);
    // The returned unbinder is not kept, so the view fields are not cleared later.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void release() {
    getComponent(ApplicationComponent.class).inject(this);
  }

  /**
   * Clears submitting even when detached. Only an attached fragment stores the credential,
   * dispatches the device report and finishes with RESULT_OK.
   */
  @Override
  public void showResult(OpenPlatFormConfirmResult confirmResult) {
    submitting = false;
    if (getActivity() != null) {
      userSession.setUserState(new UserCredential(confirmResult.getUserId(), confirmResult.getAccessToken()));
      dispatcher.execute(new ReportDeviceTask(getFragmentComponent()));
      finishWithResult();
    }
  }

  @Override
  public void showError(ApiError error) {
    submitting = false;
    // Only this error code shows a toast; other errors just clear submitting.
    if (error.getErrorCode() == 4040006L) {
      toaster.show("昵称重复了");
    }
  }

  @Override
  public void hideLoading() {
    // Does nothing when the dialog was never created or is not showing.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new ProgressDialogBuilder(getActivity()).create();
    }
    loadingDialog.show();
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaches in onDestroy rather than onDestroyView.
    registrationPresenter.detachView(false);
  }
}
