/*
 * Receives callbacks from the WeChat SDK: each incoming intent is handed to the API object, which
 * calls back onReq or onResp on this activity. Login responses store the returned code in
 * SnsPreferences or show a toast. Share responses show a toast and report success or failure to
 * ShareManager. Every callback path ends in finish, so the activity does not stay on screen.
 */
package com.garrorix.highgarden.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * These fields are package-private so the injector in this package can assign them directly;
     * they stay null until inject runs in onCreate.
     */
    com.tencent.mm.sdk.openapi.IWXAPI api;

    // 微信登录返回 code
    SnsPreferences snsService;

    ShareManager shareManager;

    Toaster toaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化依赖注入的对象
        EnjoyApplication.get(this).getAppComponent().inject(this);

        // The injection above must come before any callback, since the handlers use toaster,
        // snsService and shareManager.
        api = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this.getApplication(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The launching intent is processed at once, so a response delivered at first start
        // reaches onResp while onCreate is still running.
        api.handleIntent(getIntent(), this);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, the new intent is processed the same way as in onCreate;
        // api is already set by then.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(com.tencent.mm.sdk.modelbase.BaseReq req) {

        timber.log.Timber.d("Wechat request");
        // Requests are only logged; nothing is sent back before the activity closes.
        finish();
    }

    @Override
    public void onResp(com.tencent.mm.sdk.modelbase.BaseResp resp) {

        timber.log.Timber.d("Wechat response: [%d: %s]", resp.errCode, resp.errStr);

        // 微信登录返回
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;

            // Only errCode 0 stores the code. -4 and -2 show their own toasts, and any other value
            // closes silently with nothing saved.
            if (authResp.errCode == 0) {
                snsService.setWeixinCode(authResp.code);
            } else if (authResp.errCode == -4) {
                Toast.makeText(getApplicationContext(), "用户已拒绝", Toast.LENGTH_SHORT).show();
            } else if (authResp.errCode == -2) {
                Toast.makeText(getApplicationContext(), "用户已取消", Toast.LENGTH_SHORT).show();
            }

            // 登录完毕finish
            finish();

        } else {
            switch (resp.errCode) {
                case -4:
                    toaster.show("Sorry，分享失败~");
                    notifyShareResult(false);
                    break;

                // A share result of -2 shows no toast and reports nothing to shareManager.
                case -2:
                    break;

                // Only 0 reports success; -4 and every unlisted code report failure with the same
                // toast.
                case 0:
                    toaster.show("分享成功");
                    notifyShareResult(true);
                    break;
                default:
                    toaster.show("Sorry，分享失败~");
                    notifyShareResult(false);
                    break;
            }
            finish();
        }

    }

    /**
     * 通知分享结果
     */
    public void notifyShareResult(boolean success) {
        // Called once per share response, except for errCode -2.
        shareManager.reportResult(success);
    }
}
