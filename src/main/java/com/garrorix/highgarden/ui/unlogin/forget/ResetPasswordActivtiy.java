/*
 * Screen where a user enters a new password twice and submits it with a reset token taken from the
 * launching intent. The toolbar's save action runs submitNewPassword, which compares the two
 * fields locally. Only if they match does it call the OAuth service's resetPassword, bound to this
 * activity through rxBinder. The anonymous ApiSubscriber routes the outcome: a successful result
 * shows a message and returns to LoginActivity, while a failed result, an API error or a network
 * error only show a message. ButterKnife binding in onCreate has to happen before any use of the
 * view fields.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;
import com.garrorix.highgarden.core.ApiSubscriber;
import com.garrorix.highgarden.data.error.ApiErrorResult;
import com.garrorix.highgarden.data.error.NetworkError;
import com.garrorix.highgarden.lib.api.model.ApiResult;
import com.garrorix.highgarden.lib.api.service.OAuthService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;

import javax.inject.Inject;

public class ResetPasswordActivtiy extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.reset_password_new_password_edittext)
    EditText resetPasswordNewPasswordEdittext;

    @BindView(R.id.reset_password_check_new_password_edittext)
    EditText resetPasswordCheckNewPasswordEdittext;

    @Inject
    OAuthService authService;

    @Inject
    MessageDisplayer toaster;

    private String resetToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is missing, and that null is passed on as the
        // token unchanged.
        resetToken = getIntent().getStringExtra("extra_reset_password_token");

        toolbar.setTitle(R.string.login_reset_password_title);
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        new ToolbarMenuBuilder(toolbar)
                .setMenu(R.menu.menu_save_font, new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning false reports the click as not consumed, even after the save
                        // action has run.
                        if (item.getItemId() == R.id.action_save) {
                            submitNewPassword();
                        }
                        return false;
                    }
                })
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The navigation icon closes the screen without submitting anything.
                        finish();
                    }
                })
                .build();
    }


    private void submitNewPassword() {
        String newPassword = resetPasswordNewPasswordEdittext.getText().toString();

        // Comparison is exact string equality, so trailing spaces count; two empty fields are
        // equal and still go on to the request.
        if (!newPassword.equals(resetPasswordCheckNewPasswordEdittext.getText().toString())) {
            toaster.show("两次输入的新密码不一样");
        } else {
            // The request carries the text of the first field and the token read in onCreate.
            rxBinder().bindToActivity(this, authService.resetPassword("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", newPassword, resetToken))
                    .subscribe(new ApiSubscriber<ApiResult>() {
                        @Override
                        public void onNext(ApiResult response) {
                            handleResult(response);
                        }

                        @Override
                        public void onNetworkError(NetworkError error) {
                            toaster.show("网络不给力，请稍后再试");
                        }

                        @Override
                        public void onApiError(ApiErrorResult error) {
                            toaster.show("重置失败");
                        }

                        // Called from onNext; a delivered response can still report failure
                        // through success(), and that case shows the same message as an API error.
                        public void handleResult(ApiResult result) {
                            if (result.success()) {
                                toaster.show("重置成功，请登录");
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                // CLEAR_TOP removes the activities above an existing LoginActivity
                                // in the task instead of stacking another one, and finish() then
                                // closes this screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                toaster.show("重置失败");
                            }

                        }
                    });
        }
    }


    @Override
    public void injectDependencies() {
        // Supplies authService and toaster, which submitNewPassword and its subscriber depend on.
        activityComponent().inject(this);
    }
}
