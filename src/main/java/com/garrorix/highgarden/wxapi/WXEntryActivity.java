package com.garrorix.highgarden.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.garrorix.android.network.toast.Toaster;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.tencent.mm.sdk.g.b_2;
import com.tencent.mm.sdk.modelmsg.c_2;

public class WXEntryActivity extends Activity implements b_2 {

    com.tencent.mm.sdk.g.a_2 api;

    // 微信登录返回 code
    SnsPreferences snsService;

    ShareManager userManager;

    Toaster toaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化依赖注入的对象
        EnjoyApplication.get(this).getAppComponent().inject(this);

        // The injection above must come before any callback, since the handlers use toaster,
        // snsService and userManager.
        api = com.tencent.mm.sdk.g.d_2.a(this.getApplication(), "YOUR_WECHAT_APP_ID", false);
        api.a("YOUR_WECHAT_APP_ID");
        api.a(getIntent(), this);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later callback intents here instead of in onCreate, so they
        // get the same handling.
        api.a(intent, this);
    }

    @Override
    public void a(com.tencent.mm.sdk.d.a_2 req) {

        // Requests are only logged, and the activity closes at once.
        h.a.a_2.b("Wechat request");
        finish();
    }

    @Override
    public void a(com.tencent.mm.sdk.d.b_2 resp) {

        h.a.a_2.b("Wechat response: [%d: %s]", resp.a, resp.b);

        // 微信登录返回
        if (resp instanceof c_2.b_2) {
            // Login results are matched first; every other response is handled as a share result.
            c_2.b_2 authResp = (c_2.b_2) resp;

            // Only a zero result stores the returned value; codes other than 0, -2 and -4 show
            // nothing and just close.
            if (authResp.a == 0) {
                snsService.setWeixinCode(authResp.e);
            } else if (authResp.a == -4) {
                Toast.makeText(getApplicationContext(), "用户已拒绝", Toast.LENGTH_SHORT).show();
            } else if (authResp.a == -2) {
                Toast.makeText(getApplicationContext(), "用户已取消", Toast.LENGTH_SHORT).show();
            }

            // 登录完毕finish
            finish();

        } else {
            switch (resp.a) {
                case -4:
                    toaster.show("Sorry，分享失败~");
                    notifyShareResult(false);
                    break;

                // A share result of -2 shows no toast and reports nothing to userManager.
                case -2:
                    break;

                case 0:
                    toaster.show("分享成功");
                    notifyShareResult(true);
                    break;
                // Unknown codes count as failures, the same as -4.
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
        userManager.reportResult(success);
    }
}
