/*
 * Runs the first step of password recovery: the user types an email address or phone number, picks
 * Next in the toolbar, and submit checks the input and sends it through the injected
 * ResetPasswordNotifyPresenter. The presenter answers through the ResetPasswordNotifyView
 * callbacks below. A successful phone request opens ForgetPasswordPhoneActivity with the number,
 * and so does a phone request rejected with PARAM_ERROR. A successful email request only shows a
 * confirmation dialog. The phone and sendByPhone fields are set in submit and read later by those
 * callbacks, so they always describe the latest submission.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ValueUtils;
import com.squareup.otto.Bus;

public class ForgetPasswordMainActivity extends ComponentActivity implements ResetPasswordNotifyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.forget_password_edittext)
    EditText forgetPasswordEdittext;

    /**
     * Toaster, presenter and bus stay null until release() runs the component injection, and
     * onCreate calls presenter.attachView, so injection has to happen before that.
     */
    Toaster toaster;
    ResetPasswordNotifyPresenter presenter;
    Bus bus;

    private Dialog progressDialog;
    /**
     * submit sets both fields before the request goes out; the callbacks read them to choose
     * between the phone screen and the email dialog, and to pass the number on.
     */
    private boolean sendByPhone;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        initToolbar();
        presenter.attachView(this);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.login_forget_password_title);
        toolbar.inflateMenu(R.menu.menu_next_font);
        toolbar.setOnMenuItemClickListener(MenuItemClickListener.create(this));
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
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
        presenter.detachView(false);
    }

    final void submit() {
        phone = forgetPasswordEdittext.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            toaster.show("请输入邮箱或者手机号");
        } else if (!ValueUtils.isValidEmail(phone) && !ValueUtils.isValidPhone(phone)) {
            toaster.show("请输入正确的邮箱格式或者手机号");
        } else {
            sendByPhone = ValueUtils.isValidPhone(phone);
            showProgress();
            presenter.requestResetNotify("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", phone);
        }
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    // -- callback methods

    @Override
    public void showResetPasswordResult(ApiResult apiResult) {
        hideProgress();
        if (apiResult.success()) {
            if (sendByPhone) {
                Intent intent = new Intent(getApplicationContext(), ForgetPasswordPhoneActivity.class);
                intent.putExtra(ForgetPasswordPhoneActivity.EXTRA_PHONE, phone);
                startActivity(intent);
                finish();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("邮件已发送")
                        .setMessage("密码重置链接已通过邮箱发送：\n" + phone)
                        .setPositiveButton("确认", null)
                        .show();
            }
        } else {
            toaster.show("邮箱或者手机号错误");
        }
    }

    @Override
    public void showError(ApiError apiError) {
        hideProgress();
        // On a phone request, PARAM_ERROR still opens the phone screen, but with
        // EXTRA_NEED_VERTIFY set so that screen starts by fetching an image captcha. On an email
        // request the same code shows the wrong-input message, and any other code shows the
        // error's display text.
        if (apiError.getErrorCode() == ErrorCode.PARAM_ERROR.getCode()) {
            if (sendByPhone) {
                Intent intent = new Intent(getApplicationContext(), ForgetPasswordPhoneActivity.class);
                intent.putExtra(ForgetPasswordPhoneActivity.EXTRA_PHONE, phone);
                intent.putExtra(ForgetPasswordPhoneActivity.EXTRA_NEED_VERTIFY, true);
                startActivity(intent);
                finish();
            } else {
                toaster.show("邮箱或者手机号错误");
            }
        } else {
            toaster.show(apiError.getDisplayMsg());
        }
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        toaster.show(message);
    }


    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogBuilder(this)
                    .setTitle("加载中")
                    .create();
        }
        progressDialog.show();
    }

    /**
     * The dialog is dismissed and dropped only while it is showing, so the next showProgress
     * builds a new one; a dialog that exists but is hidden is kept for reuse.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
