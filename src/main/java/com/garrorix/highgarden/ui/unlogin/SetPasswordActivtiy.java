/*
 * Screen for entering and confirming a new password with a reset token taken from the launching
 * Intent. The save menu item runs local checks, and only input that passes them is sent to
 * ResetPasswordPresenter.requestResetPassword. The presenter answers through
 * showResetPasswordResult or showMessage. release() must inject toaster and presenter before
 * onCreate uses them, and the view is attached in onCreate and detached in onDestroy. Back and a
 * successful save return to HomeActivity, while the toolbar navigation icon goes to
 * SettingActivity.
 */
package com.garrorix.highgarden.ui.unlogin;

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
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.setting.SettingActivity;
import com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordPresenter;
import com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordResultView;
import com.garrorix.highgarden.util.ToolbarHelper;

import javax.inject.Inject;

public class SetPasswordActivtiy extends ComponentActivity implements ResetPasswordResultView {

    /**
     * The three views are bound by ButterKnife.bind in onCreate and cleared again by
     * SetPasswordActivtiy_ViewBinding.unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.password)
    EditText resetPasswordNewPasswordEdittext;

    @BindView(R.id.confirm_password)
    EditText resetPasswordCheckNewPasswordEdittext;

    /**
     * The toaster and presenter are filled by release() and are used from onCreate onward.
     */
    @Inject
    Toaster toaster;

    @Inject
    ResetPasswordPresenter presenter;

    /**
     * The token read from the launch Intent. It is null if the Intent carried no extra under that
     * key, and it is passed as is to the presenter.
     */
    private String resetToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the toolbar and both
        // fields in it.
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);

        // The token is read once, when the activity is created.
        resetToken = getIntent().getStringExtra("extra_reset_password_token");

        toolbar.setTitle(R.string.login_set_password_title);

        new ToolbarHelper(toolbar).setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_save: {
                        submitNewPassword();
                        break;
                    }
                }

                // The listener always returns false, including after a save.
                return false;
            }
        }).setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP removes any activities above an existing SettingActivity instance, and
                // finish() removes this screen as well.
                Intent intent = new Intent(SetPasswordActivtiy.this, SettingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }).apply();

        // The view is attached last, after the views are bound, so presenter callbacks can use
        // them.
        presenter.attachView(this);
    }

    private void submitNewPassword() {
        String password = resetPasswordNewPasswordEdittext.getText().toString();
        String confirmPassword = resetPasswordCheckNewPasswordEdittext.getText().toString();

        // Checks run in this order and stop at the first failure, each with its own toast: both
        // fields not empty, each length within 6 to 32 characters inclusive, then the two values
        // equal.
        if (StringUtils.isEmpty(password)) {
            toaster.show("新密码不能为空");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            toaster.show("确认密码不能为空");
            return;
        }

        // For example, "abc12" (5 characters) is rejected, while a 32-character password passes
        // and a 33-character one does not.
        if (password.length() < 6 || password.length() > 32) {
            toaster.show("密码位数在6~32位之间");
            return;
        }

        if (confirmPassword.length() < 6 || confirmPassword.length() > 32) {
            toaster.show("确认密码位数在6~32位之间");
            return;
        }

        // The comparison is exact, so two values that differ only in case are rejected.
        if (!password.equals(confirmPassword)) {
            toaster.show("两次输入的新密码不一样");
            return;
        }
        // The request is sent only after every check above has passed.
        presenter.requestResetPassword("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", password, resetToken);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to HomeActivity instead of the default back behavior.
        returnToHome();
    }

    private void returnToHome() {
        // CLEAR_TOP removes any activities above an existing HomeActivity instance, and finish()
        // removes this screen too.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void release() {
        // Injects the toaster and presenter through the activity component.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached after the base onDestroy, passing false to detachView.
        presenter.detachView(false);
    }

    @Override
    public void showResetPasswordResult(ApiResult result) {
        // On success the toast is shown first, then onBackPressed sends the user to HomeActivity.
        // On failure the user stays on the screen.
        if (result.success()) {
            toaster.show("密码设置成功");
            onBackPressed();
        } else {
            toaster.show("密码设置失败");
        }
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }
}
