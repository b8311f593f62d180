/*
 * Hosts an in-app browser: onCreate sets up the toolbar and WebView, then opens the requested page
 * by posting the account token and target URL to a fixed redirect address. Page scripts call the
 * object registered as ENJOY. Its methods run on a WebView background thread and pass work to the
 * activity through WebEventListener, which posts onto the main-thread Handler. When login is
 * needed, the current URL is stored in SharedPreferences, and onResume reloads it once the user is
 * logged in. Links to other hosts open in an external app, and each finished page resets the share
 * helper and the title.
 */
package com.garrorix.highgarden.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.purchase.OrderCreateActivity;
import com.garrorix.highgarden.ui.share.ShareHelper;
import com.garrorix.highgarden.ui.share.ShareUtils;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.util.JumpActivityHelper;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.http.util.EncodingUtils;

/**
 * 内置浏览器
 */
public class WebViewActivity extends AbstractEnjoyActivity {
    /**
     * Intent extra holding the page to open. onCreate passes it to postUrlWithToken, and
     * handlePushLaunch records it as the tracked link.
     */
    public static final String EXTRA_URL = "extra_url";
    Toolbar toolbar;
    @Inject
    UserState userState;
    @Inject
    DealService dealService;
    @Inject
    SharedPreferences preferences;
    @Inject
    CollectionManager collectionManager2;
    @Inject
    StatisticHelper statisticHelper;
    /**
     * Built lazily by initShareHelper from the current URL and title, and set back to null in
     * onPageFinished, so the next share after a navigation rebuilds it for the page now shown.
     */
    ShareHelper shareHelper;
    @Inject
    Picasso picasso;
    @Inject
    SnsPreferencesHelper snsPreferencesHelper;
    @Inject
    WeiboService weiboService;


    ProgressBar progressBar;
    WebView webView;
    /**
     * Null until the first showLoading call; hideLoading checks for that.
     */
    private Dialog progressDialog;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread, where the WebView and dialogs are touched.
     */
    Handler handler = new Handler();

    /**
     * 处理网页 JavaScript 发起的事件
     */
    WebEventListener webEventListener = new WebEventListener() {
        @Override
        public void createOrder(final long productId) {

            // Posted because createOrder is reached from the JavaScript bridge thread, while
            // showLoading builds a dialog and the request is bound to the activity.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                    // Fetches the full deal for the id. A network error, a server error and
                    // success each hide the dialog, and only success opens order creation with the
                    // deal in extra_deal.
                    getScheduleTransformer().transform(WebViewActivity.this, dealService.getProductDetail(productId))
                            .subscribe(new GarrorixApiObserver<GarrorixDeal>() {
                                @Override
                                public void onNetworkException(NetworkException exception) {
                                    hideLoading();
                                }

                                @Override
                                public void onServerException(ServerException exception) {
                                    hideLoading();
                                }

                                @Override
                                public void onNext(GarrorixDeal deal) {
                                    hideLoading();
                                    Intent intent = new Intent(getApplicationContext(), OrderCreateActivity.class);
                                    intent.putExtra("extra_deal", deal);
                                    startActivity(intent);
                                }
                            });
                }
            });
        }

        @Override
        public void login() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Captured so that the page the user was on is the one reopened, either right
                    // after the token is posted or after login.
                    String url = webView.getUrl();

                    // A logged-in account with a non-empty token posts to the redirect address at
                    // once. Otherwise the URL is parked under extra_web_url and the login screen
                    // opens, and onResume picks the URL up on return.
                    if (userState.isLoggedIn() && !Strings.isEmpty(userState.getAccount().getToken())) {
                        String postData = "token=" + userState.getAccount().getToken() + "&url=" + url;
                        webView.postUrl(getRedirectUrl(), EncodingUtils.getBytes(postData, "BASE64"));
                    } else {
                        preferences.edit().putString("extra_web_url", url).apply();
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.putExtra("extra_to_login_from_type", 4);
                        startActivity(intent);
                    }
                }
            });
        }
    };

    /**
     * Reads the history entry just before the current one. When that entry is the redirect
     * address, the activity's own back handling runs. If the earlier entry cannot be read, the
     * exception is caught and the default back handling runs instead.
     */
    @Override
    public void onBackPressed() {
        try {
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(
                    webBackForwardList.getCurrentIndex() - 1);
            if (webHistoryItem.getUrl().equals(getRedirectUrl())) {
                super.onBackPressed();
            }
            webView.goBack();
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout is set before ButterKnife binds views, and injection
        // happens before postUrlWithToken reads userState.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        ButterKnife.inject(this);
        EnjoyApplication.get(this).inject((Object) this);

        if (getIntent().hasExtra("extra_from")) {
            handlePushLaunch();
        }
        String actionBarTitle = getIntent().getStringExtra("extra_actionbar_title");
        // Falls back to the app name when the extra is missing or empty.
        if (TextUtils.isEmpty(actionBarTitle)) {
            actionBarTitle = getResources().getString(R.string.app_name);
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle(actionBarTitle);

        new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).apply();

        progressBar = (ProgressBar) findViewById(R.id.progress_web_view_progress);
        // Must run before postUrlWithToken, because it assigns webView.
        initWebView();
        postUrlWithToken(getIntent().getStringExtra(EXTRA_URL));
    }

    private void handlePushLaunch() {
        // Only the value PUSH is tracked, and any other extra_from value is ignored. The event
        // records the opened URL under link with type OUTLINK.
        if (getIntent().getStringExtra("extra_from").equals("PUSH")) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "OUTLINK");
            params.put("link", getIntent().getStringExtra(EXTRA_URL));
            params.put("from", "PUSH");
            trackEvent("BANNER", params, false);
        }
    }

    /**
     * Endpoint that receives token and url as POST data. onBackPressed also compares history
     * entries against it.
     */
    final String getRedirectUrl() {
        return "https://enjoy.garrorix.com/app/redirct";
    }

    // ===================
    // share
    // ===================

    private void initShareHelper() {
        // Reuses the existing helper until onPageFinished clears it, so it carries the URL and
        // title of the page that was loaded when it was built.
        if (shareHelper != null) {
            return;
        }
        shareHelper = ShareUtils.buildMessageShare(this, collectionManager2,
                statisticHelper, picasso, webView.getUrl(), webView.getTitle(), userState,
                snsPreferencesHelper, weiboService);
    }

    public void onShareEvent() {
        initShareHelper();
        int menu;
        // Logged-in users get the menu resource that includes collecting. The switch below handles
        // only the four share item ids, so any other item falls through with no action.
        if (userState.isLoggedIn()) {
            menu = R.menu.share_and_collect_menu;
        } else {
            menu = R.menu.menu_share;
        }

        new BottomSheet.Builder(this).sheet(menu).listener(new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.bottom_sheet_share_to_sina_weibo:
                        // Each share target is tagged with the same statistics label,
                        // click_web_share.
                        shareHelper.shareWeibo("click_web_share");
                        break;
                    case R.id.bottom_sheet_share_to_wechat_friend:
                        shareHelper.shareWechat("click_web_share");
                        break;
                    case R.id.bottom_sheet_share_to_wechat_moments:
                        shareHelper.shareWechatMoment("click_web_share");
                        break;
                    case R.id.bottom_sheet_share_to_third_party:
                        shareHelper.shareThirdParty("click_web_share");
                        break;
                }
            }
        }).build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Injection runs again before reading the stored URL.
        EnjoyApplication.get(this).inject((Object) this);
        String url = preferences.getString("extra_web_url", "");
        // The stored URL is cleared before posting, so a later resume does not load it twice.
        // While the user is still logged out nothing happens and the URL stays stored.
        if (!Strings.isEmpty(url) && userState.isLoggedIn()) {
            preferences.edit().putString("extra_web_url", "").apply();
            postUrlWithToken(url);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = (WebView) findViewById(R.id.web_view);

        // 启用 javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes WebAppInterface to page scripts as the global ENJOY object.
        webView.addJavascriptInterface(new WebAppInterface(this, webEventListener), "ENJOY");


        //启用进度条
        this.setProgressBarVisibility(true);

        //webview加载进度条变化
        webView.setWebChromeClient(new WebChromeClient() {

            // newProgress runs from 0 to 100 and drives the bar directly.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //更新进度条进度
                progressBar.setProgress(newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 只有自家页面留在内置浏览器（页面能调用 ENJOY 接口），站外链接交给系统浏览器打开
                String host = Uri.parse(url).getHost();
                // Matches the bare domain or any subdomain. For example, a host of the form
                // shop.<domain> passes, while a host that merely ends in the same letters without
                // the dot does not. Parse yields a null host for URLs with no authority part, such
                // as mailto: links, and those take the external path.
                if (host != null && (host.equals("garrorix.com") || host.endsWith(".garrorix.com"))) {
                    return false;
                }
                try {
                    // If no app handles the URL, the exception is logged and true is still
                    // returned, so the WebView does not load the URL itself either.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Nothing in this class makes the bar visible again, so it stays hidden after the
                // first finished page.
                progressBar.setVisibility(View.GONE);
                // Forces initShareHelper to rebuild with the new page's URL and title on the next
                // share.
                shareHelper = null;
                String htmlTitle = webView.getTitle();
                // Keeps the previous title when the page has none.
                if (!Strings.isEmpty(htmlTitle)) {
                    toolbar.setTitle(htmlTitle);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
            }
        });

    }

    /**
     * post token to webView
     *
     * @param url url to the webPage
     */
    private void postUrlWithToken(String url) {
        // Builds a body such as token=<token>&url=<page>, with the target URL appended as it
        // stands, and posts it to the redirect address, which is expected to lead to the page.
        String postData = "token=" + userState.getAccount().getToken() + "&url=" + url;
        webView.postUrl(getRedirectUrl(), EncodingUtils.getBytes(postData, "BASE64"));
    }

    public class WebAppInterface {
        private Activity mContext;
        private WebEventListener webEventListener;

        WebAppInterface(Activity c, WebEventListener webEventListener) {
            mContext = c;
            this.webEventListener = webEventListener;
        }

        @JavascriptInterface
        public void toProductDetail(String productId) {
            // For example, "0" parses to 0 and nothing opens, while "42" opens product 42.
            long pId = Long.valueOf(productId);
            if (pId != 0) {
                JumpActivityHelper.jumpToProductDetail(mContext, pId);
            }
        }

        @JavascriptInterface
        public void toCreateOrder(String productId) {
            long pId = Long.valueOf(productId);
            if (pId != 0) {
                // Goes through the listener so the network call and dialog run on the UI thread.
                webEventListener.createOrder(pId);
            }
        }

        @JavascriptInterface
        public void toOrderDetail(String orderId) {
            long oId = Long.valueOf(orderId);
            if (oId != 0) {
                JumpActivityHelper.jumpToOrderDetail(mContext, oId);
            }
        }

        @JavascriptInterface
        public void toCouponList() {
            // Starts the coupon screen straight from the bridge call, without going through the
            // handler.
            Intent intent = new Intent(getApplicationContext(), CouponActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void generateAccessToken() {
            // The name comes from the page side. The work done is the token post or the login
            // redirect in login().
            webEventListener.login();
        }
    }

    /**
     * Links bridge callbacks to activity work. The activity's implementation posts each call onto
     * the UI handler.
     */
    interface WebEventListener {

        void createOrder(long productId);

        void login();

    }

    /**
     * Builds a new dialog on every call and keeps only the latest one in progressDialog.
     */
    final void showLoading() {
        progressDialog = new MaterialProgressDialogBuilder(this).setMessage("\u52a0\u8f7d\u4e2d").build();
        progressDialog.show();
    }

    final void hideLoading() {
        // Does nothing when no dialog has been shown yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
