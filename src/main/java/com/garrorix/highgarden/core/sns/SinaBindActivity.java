/*
 * Drives a Weibo sign-in and hands the outcome to the caller. onCreate reads whether binding is
 * needed, attaches the presenter and starts SSO authorization at once. The SDK reports back
 * through SinaAuthListener, with onActivityResult forwarding results to it. A valid token and uid
 * are kept in fields until they are saved locally or sent to SnsBindPresenter. The presenter
 * answers through one of the SnsBindView callbacks, each of which closes the progress dialog,
 * updates SnsPreferences and finishes.
 */
package com.garrorix.highgarden.core.sns;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Runs Weibo authorization, then either saves the credentials locally or sends them to the server
 * for binding. The result is RESULT_OK on success, 128 when the account is already registered,
 * and RESULT_CANCELED otherwise.
 */
public class SinaBindActivity extends ComponentActivity implements SnsBindView {

    /**
     * 微博的权限
     */
    private static final String WEIBO_SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";
    /**
     * Set by release() through the component, which is why these fields are package-private.
     */
    SnsPreferences snsPreferences;
    Toaster toaster;

    private com.sina.weibo.sdk.auth.sso.SsoHandler weiboAuth;

    /**
     * Filled from a valid session in SinaAuthListener.onSuccess, then read when saving or binding.
     */
    private String accessToken;
    private String userId;
    /**
     * Comes from the launching intent and defaults to true when the extra is absent.
     */
    private boolean needBind;

    private Dialog progressDialog;
    SnsBindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        needBind = getIntent().getBooleanExtra("is_need_bind_to_service", true);

        presenter.attachView(this);

        setupWeiboSdk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWeiboSdk() {
        com.sina.weibo.sdk.WbSdk.install(this, new AuthInfo(
                this,
                "YOUR_WEIBO_APP_KEY",
                "http://sns.example/callback/weibo",
                WEIBO_SCOPE));

        weiboAuth = new com.sina.weibo.sdk.auth.sso.SsoHandler(this);
        weiboAuth.authorize(new SinaAuthListener());
    }

    private void onAuthSuccess() {
        // Without binding, the credentials are stored at once. saveBinding also clears
        // sinaIsGarrorix, so isSinaBound then returns true.
        if (!needBind) {
            snsPreferences.saveBinding(SnsPlatform.SINA, true, userId, accessToken);
            finishWithResult(true);
        } else {
            showDialog();
            // The Weibo uid is sent as the open id, and the progress dialog stays up until a view
            // callback dismisses it.
            presenter.authorize(userId, accessToken, String.valueOf(2), null);
        }
    }

    private void finishWithResult(boolean success) {
        if (success) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result finishes without reaching the SDK. Every other result goes to the
        // SsoHandler.
        if (resultCode == RESULT_CANCELED) {
            finish();
        } else {
            if (weiboAuth != null) {
                weiboAuth.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBindSuccess(ApiResult result) {
        dismissDialog();
        // A response can arrive and still report failure, and only a successful one stores the
        // credentials.
        if (result.success()) {
            snsPreferences.saveBinding(SnsPlatform.SINA, true, userId, accessToken);
            toaster.show("绑定成功");
            finishWithResult(true);
        } else {
            toaster.show("绑定失败");
            // Each failing path writes false through setSinaBoundFlag, which also clears
            // sinaIsGarrorix.
            snsPreferences.setSinaBoundFlag(false);
            finishWithResult(false);
        }
    }

    @Override
    public void onBindFailed() {
        dismissDialog();
        toaster.show("绑定失败");
        snsPreferences.setSinaBoundFlag(false);
        finishWithResult(false);
    }

    @Override
    public void onBindError(ApiError error) {
        dismissDialog();
        snsPreferences.setSinaBoundFlag(false);
        // An already-registered account gets its own result code and the server's message, so the
        // caller can tell it apart from a plain failure.
        if (error.getErrorCode() == ErrorCode.TARGET_OPEN_PLATFORM_ACCOUNT_HAD_REG.getCode()) {
            setResult(128);
            toaster.show(ErrorCode.TARGET_OPEN_PLATFORM_ACCOUNT_HAD_REG.getMessage());
            finish();
        } else {
            toaster.show("绑定失败");
            finishWithResult(false);
        }
    }

    @Override
    public void showMessage(String message) {
        dismissDialog();
        toaster.show(message);
    }

    class SinaAuthListener implements com.sina.weibo.sdk.auth.WbAuthListener {

        @Override
        public void onSuccess(com.sina.weibo.sdk.auth.Oauth2AccessToken values) {
            if (values.isSessionValid()) {
                accessToken = values.getToken();
                userId = values.getUid();
                onAuthSuccess();
            }
        }

        /**
         * Cancel and failure finish without setResult, so the caller sees the activity's default
         * result.
         */
        @Override
        public void cancel() {
            Toast.makeText(SinaBindActivity.this, "取消授权", Toast.LENGTH_LONG).show();
            finish();

        }

        @Override
        public void onFailure(com.sina.weibo.sdk.auth.WbConnectErrorMessage e) {
            Toast.makeText(SinaBindActivity.this, e.getErrorMessage(), Toast.LENGTH_LONG)
                    .show();
            finish();
        }
    }

    /**
     * Does nothing when no dialog is open. Dropping the reference means the next showDialog builds
     * a new dialog.
     */
    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogBuilder(this).create();
        }
        progressDialog.show();
    }
}
