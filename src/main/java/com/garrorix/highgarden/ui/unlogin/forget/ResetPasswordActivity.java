/*
 * Runs the last password-recovery step: it takes the reset token from EXTRA_RESET_PASSWORD_TOKEN,
 * checks that the new password was typed twice the same, and sends it with the token through
 * ResetPasswordPresenter. The presenter replies through showResetPasswordResult or showMessage. On
 * success the user goes to LoginActivity and this screen finishes. Without a token the screen
 * closes in onCreate, before the toolbar or presenter is set up.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;

public class ResetPasswordActivity extends ComponentActivity implements ResetPasswordResultView {

    /**
     * ForgetPasswordPhoneActivity fills this from the token result; an empty or missing value
     * closes this screen at once.
     */
    public final static String EXTRA_RESET_PASSWORD_TOKEN = "extra_reset_password_token";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reset_password_new_password_edittext)
    EditText resetPassword;
    @BindView(R.id.reset_password_check_new_password_edittext)
    EditText confirmResetPassword;

    Toaster toaster;
    ResetPasswordPresenter presenter;

    private String resetToken;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        resetToken = getIntent().getStringExtra(EXTRA_RESET_PASSWORD_TOKEN);
        if (StringUtils.isEmpty(resetToken)) {
            finish();
        } else {
            initToolbar();
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.login_reset_password_title);
        toolbar.inflateMenu(R.menu.menu_save_font);
        toolbar.setOnMenuItemClickListener(ResetPasswordMenuListener.create(this));
        toolbar.setNavigationOnClickListener(ResetPasswordClickListener.create(this));
    }

    /**
     * Only action_save submits; the method returns false in every case.
     */
    static boolean onMenuItemClick(ResetPasswordActivity activity, MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            activity.submit();
        }
        return false;
    }

    static void onNavigationClick(ResetPasswordActivity activity, View view) {
        activity.onBackPressed();
    }

    final void submit() {
        String password = resetPassword.getText().toString();
        String confirmPassword = confirmResetPassword.getText().toString();
        // Only the first field is checked for emptiness. The confirmation must then match it
        // exactly, so abc and Abc count as different.
        if (StringUtils.isEmpty(password)) {
            toaster.show("请输入的新密码");
        } else if (!password.equals(confirmPassword)) {
            toaster.show("两次输入的新密码不一样");
        } else {
            showProgress();
            // The progress dialog stays up until one of the callbacks below dismisses it.
            presenter.requestResetPassword("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                    password, resetToken);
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
            toaster.show("重置成功，请登录");
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // CLEAR_TOP brings an existing LoginActivity in the task forward and removes the
            // screens above it; finish also closes this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // A response without success only shows a failure message, and the typed passwords
            // stay in place for another try.
            toaster.show("重置失败");
        }
    }

    @Override
    public void showMessage(String message) {
        hideProgress();
        toaster.show(message);
    }

    // -- helper

    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogBuilder(this)
                    .create();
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
