/*
 * Drives a single WebView page: WebPresenterBuilder collects the host activity and views, the
 * constructor injects services, and loadUrl wires CallbackChromeClient and CallbackWebViewClient
 * so that WebView events come back to this presenter. Page start, finish and error callbacks
 * switch between the progress bar, the web view and the error view, with errorCode as state shared
 * between onReceivedError and onPageFinished. URLs the page navigates to are offered to the JS
 * bridge first, and bridge requests to share, open pages, pay or scan arrive through the
 * WebController methods. Results of activities started with request codes 1, 2 and 3 are handled
 * in handleActivityResult, then sent back to the page or recorded as analytics events.
 */
package com.garrorix.highgarden.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import dagger.Lazy;

import butterknife.ButterKnife;

import com.garrorix.android.core.api.BridgeResponse;
import com.garrorix.android.core.api.JsBridge;
import com.garrorix.android.core.api.ResponseMeta;
import com.garrorix.android.core.api.WebViewHelper;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.pay.PayResult;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.ui.QRScanActivity;
import com.garrorix.highgarden.ui.onlineservice_v2.CreateChatActivity;
import com.garrorix.highgarden.ui.onlineservice_v2.ServiceActionDialogs;
import com.garrorix.highgarden.ui.web.bridge.ApiCategory;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge;

import java.util.List;

/**
 * 负责 WebView 的加载, 并且处理 url 的跳转
 */
public class WebPresenter implements Toolbar.OnMenuItemClickListener, WebController, WebViewListener {

    Activity activity;
    private WebView webView;
    private Toolbar toolbar;
    private TitleListener titleListener;

    private ProgressBar progressBar;
    private View loadingView;
    private View errorView;

    /**
     * Nothing in this class assigns jsBridge or the service fields below it, so they must be
     * filled by component.inject(this) in the constructor before any other method uses them.
     */
    Lazy<JsBridge> jsBridge;
    ShareManager shareManager;
    EnjoyLinkRouter enjoyLinkRouter;
    UserSession userSession;
    PaymentClient payHandler;
    Toaster toaster;
    SessionTracker analytics;
    ConfigStore configStore;
    ApiContext config;

    /**
     * Share data last pushed by shareDirectly; stays null until then, and while it is null the
     * toolbar share item does nothing.
     */
    private ViewBridge.ShareInfo shareData;
    private String url;
    /**
     * Deep link opened after a successful payment started by launch; its content also selects
     * which analytics event trackPassResult sends.
     */
    String pendingUrl;
    private WebPresenterHolder component;
    private boolean showProgress;
    private WebController.PageListener loadCallback;

    /**
     * Last WebView error code for the current load; WebView error constants are negative, so any
     * value below zero means the load failed, and 0 means no error was seen.
     */
    private int errorCode = 0;
    private ShareListener shareListener;

    public WebPresenter(WebPresenterBuilder builder) {
        this.activity = builder.activity;
        this.toolbar = builder.toolbar;
        this.webView = builder.webView;
        this.progressBar = builder.progressBar;
        this.loadingView = builder.loadingView;
        this.errorView = builder.errorView;
        this.titleListener = builder.titleListener;
        this.shareListener = builder.shareListener;
        // 注入
        EnjoyApplication enjoyApplication = EnjoyApplication.get(activity);
        // The HybridModule receives this presenter, so objects built by the web component can call
        // back into it; injection runs last in the constructor, after all view fields are copied
        // from the builder.
        component = enjoyApplication.getAppComponent().webComponentBuilder().hybridModule(new HybridModule(this)).build();
        component.inject(this);
    }

    /**
     * Packs a scanned QR result into a bridge response in the device scope under the name qrScan,
     * with the scanned text as the code field of the body.
     */
    private static BridgeResponse buildQrScanRequest(String code) {
        return new BridgeResponse.BridgeResponseBuilder()
                .setScope(ApiCategory.DEVICE.getLabel())
                .setName("qrScan")
                .setBody(new ResponseMeta.ResponseMetaBuilder().putString("code", code).build())
                .build();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public View getErrorView() {
        return loadingView;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public TitleListener getPresenterView() {
        return titleListener;
    }

    @Override
    public void loadUrl(String url, boolean showProgress) {
        // url and showProgress must be stored before the load starts, because reloadUrl and
        // onPageStarted read them.
        this.url = url;
        this.showProgress = showProgress;
        progressBar.setVisibility(View.GONE);
        // The bridge is attached for the first URL here and again for each page in onPageStarted,
        // so every page that loads gets the interface.
        jsBridge.get().attachInterface(url);
        // Clients and settings are installed before webView.loadUrl, so the first page's callbacks
        // already reach this presenter.
        initViews();
        reloadUrl();
    }

    @Override
    public void setPageListener(WebController.PageListener listener) {
        loadCallback = Preconditions.checkNotNull(listener, "callback == null");
    }

    private void reloadUrl() {
        webView.loadUrl(url);
    }

    /**
     * Reached from the error view's retry button; clearing errorCode first stops a stale failure
     * from being shown again when the reloaded page finishes.
     */
    final void retryLoad() {
        errorView.setVisibility(View.GONE);
        errorCode = 0;
        reloadUrl();
    }

    private void initViews() {
        setupWebView();
        setupToolbar();
        shareManager.setActivity(activity);
        // The retry button is looked up inside errorView, so the error layout must contain
        // network_error_button or this lookup cannot bind the listener.
        ButterKnife.findById(errorView, R.id.network_error_button)
                .setOnClickListener(RetryClickListener.create(this));
    }

    private void setupWebView() {
        webView.setWebChromeClient(new CallbackChromeClient(this));
        webView.setWebViewClient(new CallbackWebViewClient(this));
        WebViewHelper.configureSettings(webView);

        // Version tag appended to the WebView user agent, together with the SDKEnabled marker.
        String versionUA = "x-garrorix-version/" + "2.5.6_25600";
        WebViewHelper.appendUserAgent(webView, versionUA, "SDKEnabled");
    }

    private void setupToolbar() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
            // The share item is inflated hidden; shareDirectly makes it visible once the page has
            // supplied share data.
            toolbar.inflateMenu(R.menu.menu_share);
            toolbar.setOnMenuItemClickListener(this);
            toolbar.getMenu().findItem(R.id.action_share).setVisible(false);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
        // onReceivedError runs before onPageFinished for a failed load, so a negative code
        // recorded there switches the screen to the error view; errorCode is then reset to 0 so
        // the next load starts clean.
        if (errorCode < 0) {
            errorView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
        errorCode = 0;
        if (loadCallback != null) {
            loadCallback.onPageFinished(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        jsBridge.get().attachInterface(url);
        if (showProgress) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (loadCallback != null) {
            loadCallback.onPageStarted(url, favicon);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.errorCode = errorCode;
    }

    /**
     * Empty or null URLs are never offered to the bridge and leave the load to the WebView; the
     * page listener is told the outcome either way, and returning true stops the WebView from
     * loading the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handle = false;
        if (!StringUtils.isEmpty(url)) {
            handle = jsBridge.get().dispatchUrl(url);
        }
        if (loadCallback != null) {
            loadCallback.onOverrideUrlLoading(url, handle);
        }
        return handle;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
    }

    /**
     * CallbackChromeClient sends received page titles here, so the url parameter carries the title
     * that is passed on to titleListener.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        if (titleListener != null) {
            titleListener.onTitleReceived(url);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true only when the share item is tapped after shareDirectly stored data; other
        // items, or a tap with no data, fall through as unhandled.
        if (item.getItemId() == R.id.action_share && shareData != null) {
            showShare(shareData);
            return true;
        }
        return false;
    }

    @Override
    public void showShare(ViewBridge.ShareInfo shareInfo) {
        List<String> typeList = shareInfo.getTypes();
        List<ShareType> shareTypeList = CollectionUtils.newArrayList();
        // Each type string from the page becomes a ShareType, in the page's order, and that list
        // decides which targets the share dialog offers.
        for (String item : typeList) {
            shareTypeList.add(ShareType.fromValue(item));
        }
        new ShareDialogBuilder(activity, shareManager, shareTypeList)
                .setShareInfo(buildShareContent(shareInfo))
                .build().show();
    }

    @Override
    public void showHelp(ViewBridge.HelpInfo helpInfo) {
        // 联系客服
        new ServiceActionDialogs.Builder(activity)
                .setPhoneNumbers(helpInfo.getPhoneNumbers())
                .setConfig(configStore)
                .setProduct(helpInfo.getProductInfo())
                .setAnalytics(analytics)
                .build()
                .showActionSheet();
    }

    /**
     * The page's content text is used for description, timeline description, text and subject, and
     * its title for both title and share title, so every share target gets the same wording.
     */
    private ShareContent buildShareContent(ViewBridge.ShareInfo shareInfo) {
        return AbstractShareContent.builder(activity)
                .setUrl(shareInfo.getUrl())
                .setDescription(shareInfo.getContent())
                .setTitle(shareInfo.getTitle())
                .setTimelineDescription(shareInfo.getContent())
                .setText(shareInfo.getContent())
                .setImageUrl(shareInfo.getImage())
                .setShareTitle(shareInfo.getTitle())
                .setSubject(shareInfo.getContent())
                .build();
    }

    /**
     * Shows no dialog at once: it reveals the toolbar share item, stores the data for
     * onMenuItemClick, and tells shareListener.
     */
    @Override
    public void shareDirectly(ViewBridge.ShareInfo shareInfo) {
        if (toolbar != null) {
            toolbar.getMenu().findItem(R.id.action_share).setVisible(true);
        }
        shareData = shareInfo;
        if (shareListener != null) {
            shareListener.onShare(shareInfo);
        }
    }

    @Override
    public void openPage(String urlStr) {
        // The intent is resolved before matching, so the same intent is started whichever branch
        // is taken; only the login and QR links expect a result back.
        Intent intent = enjoyLinkRouter.resolveDefault(urlStr);
        // request codes: 1 login, 2 payment, 3 QR scan
        if (EnjoyLinkUtils.matches("enjoyapp://oauth2/login", urlStr)) {
            activity.startActivityForResult(intent, 1);
        } else if (EnjoyLinkUtils.matches("enjoyapp://qrcode/scan", urlStr)) {
            activity.startActivityForResult(intent, 3);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void closePage() {
        activity.finish();
    }

    @Override
    public void reload() {
        // Steps back through the WebView history while there is one, and closes the activity once
        // it is at the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    @Override
    public void launch(Intent intent, String pendingUrl) {
        // Request code 2 marks a payment; pendingUrl is stored here so that handleActivityResult
        // can open it once payment succeeds.
        activity.startActivityForResult(intent, 2);
        this.pendingUrl = pendingUrl;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled login or scan, or an unknown request
        // code, is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The token is placed inside a double-quoted JavaScript string, for example a token
            // abc gives appLoginSuccess("abc"); the same token is then also sent through the
            // bridge as a loginSuccess response.
            String script = String.format("appLoginSuccess(\"%s\");", userSession.getUserState().getToken());
            WebViewHelper.evaluateScript(webView, script);

            // send bridgeResponse
            BridgeResponse bridgeResponse = new BridgeResponse.BridgeResponseBuilder()
                    .setName("loginSuccess")
                    .setScope(ApiCategory.USER.toString())
                    .setBody(new ResponseMeta.ResponseMetaBuilder().putString("token", userSession.getUserState().getToken()).build())
                    .build();
            jsBridge.get().sendResponse(bridgeResponse);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            PayResult payResult = payHandler.parseResult(data);
            // A success is tracked only when there is a pendingUrl to open; a success without one
            // only shows the toast.
            if (payResult.isSuccess()) {
                toaster.show("支付成功");
                if (!StringUtils.isEmpty(pendingUrl)) {
                    activity.startActivity(enjoyLinkRouter.resolveDefault(pendingUrl));
                    trackPassResult("yes", "");
                }
            } else if (payResult.isFailed()) {
                PayResult.FailureReason reason = payResult.getFailureReason();
                handlePayFailure(payResult, reason);
            } else if (payResult.isCanceled()) {
                // A result that is neither success, failure nor cancel is not tracked.
                trackPassResult("no", "支付取消");
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            String content = QRScanActivity.getScannedContent(data);
            BridgeResponse bridgeResponse = buildQrScanRequest(content);
            jsBridge.get().sendResponse(bridgeResponse);
        }
    }

    private void handlePayFailure(PayResult payResult, PayResult.FailureReason reason) {
        // The four listed reasons get a dialog with a contact-service option; any other reason
        // gets a short toast with the generic message. Both paths record a no result with the same
        // message as its reason.
        switch (reason) {
            case CHARGE_STATUS_CLOSED:
            case CHARGE_STATUS_PAID:
            case CHARGE_STATUS_DUPLICATE_PAID:
            case THIRD_PARTY_FAILED:
                showErrorDialog(getPayErrorMessage(payResult.getFailureReason()));
                trackPassResult("no", getPayErrorMessage(payResult.getFailureReason()));
                break;
            default:
                toaster.show(getPayErrorMessage(reason));
                trackPassResult("no", getPayErrorMessage(payResult.getFailureReason()));
                break;
        }
    }

    /**
     * The negative button leads to customer service through ContactServiceClickListener, which is
     * given this presenter; openCreateChat below opens the chat screen.
     */
    private void showErrorDialog(String message) {
        new AlertDialog.Builder(getHostActivity())
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("联系客服", ContactServiceClickListener.create(this))
                .setPositiveButton("我知道了", ViewPassClickListener.create(this))
                .create()
                .show();
    }

    final void openCreateChat() {
        activity.startActivity(new Intent(activity, CreateChatActivity.class));
    }

    /**
     * The reason property is built and added only for non-empty text, so a success tracked with ""
     * sends is_success alone.
     */
    private void trackPassResult(String result, String resultContent) {
        Property isSuccess = PropertyFactory.builderFor("is_success").ofString(result);
        Property reason = null;
        boolean isEmpty = StringUtils.isEmpty(resultContent);
        if (!isEmpty) {
            reason = PropertyFactory.builderFor("reason").ofString(resultContent);
        }
        // The event name depends on pendingUrl: one holding the recharge success link sends
        // PASS_RECHARGE_RESULT, and anything else, including null, sends PASS_ACTIVITY_RESULT.
        if (pendingUrl != null && pendingUrl.contains("enjoyapp://pass/recharge/success")) {
            EventBuilder eventProperties = analytics.newEvent("PASS_RECHARGE_RESULT")
                    .addProperty(isSuccess);
            if (!isEmpty) {
                eventProperties.addProperty(reason);
            }
            eventProperties.send();
        } else {
            EventBuilder eventProperties = analytics.newEvent("PASS_ACTIVITY_RESULT")
                    .addProperty(isSuccess);
            if (!isEmpty) {
                eventProperties.addProperty(reason);
            }
            eventProperties.send();
        }
    }

    /**
     * Maps each failure reason to the message the user sees; reasons not listed fall back to the
     * generic try-again-later text.
     */
    private String getPayErrorMessage(PayResult.FailureReason reason) {
        switch (reason) {
            case CHARGE_STATUS_CLOSED:
                return "交易失败，订单已超时，稍后会为您退款。";
            case CHARGE_STATUS_PAID:
                return "已收到支付，请稍后查看消费记录。";
            case CHARGE_STATUS_DUPLICATE_PAID:
                return "交易失败，已经支付过此订单，稍后会为您退款。";
            case THIRD_PARTY_FAILED:
                return "您的支付渠道有异常，请重新选择支付方式";
            default:
                return "交易失败，请稍后再试。";
        }
    }

    @Override
    public void release() {
        // Resets the share manager that initViews bound to the activity and drops the injection
        // component; the presenter should not load pages after this.
        shareManager.reset();
        component = null;
    }

    /**
     * Forwards progress and title events to the listener and shows page alert and confirm calls as
     * native dialogs.
     */
    static class CallbackChromeClient extends WebChromeClient {
        private final WebViewListener listener;

        CallbackChromeClient(WebViewListener listener) {
            this.listener = Preconditions.checkNotNull(listener, "callback == null");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            listener.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            listener.onLoadResource(view, title);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return showJsDialog(view, message, result, true);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return showJsDialog(view, message, result, false);
        }

        private boolean showJsDialog(WebView webView, String message, JsResult result, boolean showCancel) {
            // The WebView's context is cast to Activity, so the WebView must be created with an
            // Activity context; no dialog is built while that activity is finishing.
            if (!((Activity) webView.getContext()).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, ConfirmClickListener.create(result));
                // Confirm dialogs get a cancel button; alert dialogs get only OK and cannot be
                // cancelled by touching outside them.
                if (showCancel) {
                    builder.setNegativeButton(android.R.string.cancel, CancelClickListener.create(result));
                } else {
                    builder.setCancelable(false);
                }
                builder.setOnCancelListener(CancelListener.create(result));
                builder.setOnKeyListener(BlockBackKeyListener.getInstance());
                builder.show();
            }
            // Always returns true, so the WebView never shows its own dialog for these calls, even
            // when none was shown here.
            return true;
        }
    }

    /**
     * The activity and WebView are checked when the builder is made; loadingView, progressBar and
     * errorView are checked in build. toolbar, titleListener and shareListener may stay null, and
     * the presenter tests each before use.
     */
    public static class WebPresenterBuilder {

        final Activity activity;
        final WebView webView;
        Toolbar toolbar;
        TitleListener titleListener;
        ShareListener shareListener;
        View loadingView;
        View errorView;
        ProgressBar progressBar;

        public WebPresenterBuilder(Activity activity, WebView webView) {
            this.activity = Preconditions.checkNotNull(activity, "context == null");
            this.webView = Preconditions.checkNotNull(webView, "webView == null");
        }

        public WebPresenterBuilder toolbar(Toolbar toolbar) {
            this.toolbar = toolbar;
            return this;
        }

        public WebPresenterBuilder loadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public WebPresenterBuilder progressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public WebPresenterBuilder errorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        public WebPresenterBuilder titleListener(TitleListener titleListener) {
            this.titleListener = titleListener;
            return this;
        }

        public WebPresenterBuilder shareListener(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public WebController build() {
            // These views are used without null checks during loading, so build refuses to create
            // a presenter without them.
            Preconditions.checkNotNull(loadingView, "loading bar == null");
            Preconditions.checkNotNull(progressBar, "progressbar == null");
            Preconditions.checkNotNull(errorView, "errorView == null");
            return new WebPresenter(this);
        }
    }

    public interface TitleListener {

        void onTitleReceived(String title);
    }

    public interface ShareListener {

        void onShare(ViewBridge.ShareInfo shareInfo);
    }

    /**
     * Forwards page start, finish, error and URL override events to the listener without changing
     * them; the override result decides whether the WebView loads the URL.
     */
    private static class CallbackWebViewClient extends WebViewClient {
        private final WebViewListener listener;

        CallbackWebViewClient(WebViewListener listener) {
            this.listener = Preconditions.checkNotNull(listener, "callback == null");
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            listener.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            listener.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            listener.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return listener.shouldOverrideUrlLoading(view, url);
        }
    }
}
