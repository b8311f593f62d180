/*
 * Shows a topic page in a WebView and routes the page's links and script calls to native screens.
 * onCreate binds the views and configures the WebView: JavaScript is enabled, two forwarding
 * clients are set and a JsBridge is exposed as ENJOY. handleIntent then picks a banner, URI and
 * source from the extras and either loads a default page or posts to a redirect endpoint. Page
 * events come back through the nested clients into the WebViewCallback methods, and non-web links
 * go to UriDispatcher, whose show* callbacks open other activities. Share data from the banner or
 * from page script ends up in shareInfo, which drives the toolbar share item and a bottom sheet.
 */
package com.garrorix.highgarden.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventParams;
import com.garrorix.highgarden.core.sns.SnsAuthHelper;
import com.garrorix.highgarden.core.tracker.EventTracker;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.order.detail.OrderDetailActivity;
import com.garrorix.highgarden.ui.order.list.OrderListActivity;
import com.garrorix.highgarden.ui.product.ProductDetailActivity;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.share.ShareBuilder;
import com.garrorix.highgarden.ui.unlogin.LoginActivity;
import com.garrorix.highgarden.util.AppNavigator;
import com.garrorix.highgarden.util.ShareCodeGenerator;
import com.garrorix.highgarden.util.ToolbarBuilder;
import com.squareup.b.ac;
import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class TopicActivity extends BaseActivity implements JsBridge.ShareListener,
        TopicView, MenuItem.OnMenuItemClickListener, WebViewCallback {

    com.google.a.k_2 gson;
    /**
     * None of these are assigned in this class; they are read later by postRedirect, the show*
     * methods and showShareDialog. The names do not always match the types, so go by the type:
     * eventTracker records product clicks, while shareTracker and shareHelper are only handed to
     * ShareBuilder.
     */
    AnalyticsTracker eventTracker;
    UserManager userManager;
    EventTracker shareTracker;
    AppNavigator shareHelper;
    ac bus;
    WeiboService weiboService;
    SnsAuthHelper snsManager;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * versionName and versionCode are joined as versionName_versionCode into the user-agent suffix
     * in initWebView, so whatever they hold when onCreate runs is what the page sees.
     */
    String versionName;
    int versionCode;

    /**
     * Set only through bindShareInfo and stays null until a banner supplies share data;
     * onMenuItemClick checks it before sharing.
     */
    private ShareInfo shareInfo;
    /**
     * Replaced only when an intent carries the banner extra, so a later intent without one keeps
     * the earlier banner.
     */
    private EnjoyBanner banner;
    /**
     * Created on the first share and reused afterwards, so it keeps the title, text, image and URL
     * of that first call.
     */
    ShareBuilder shareDialog;
    /**
     * The page address chosen by the latest handleIntent; it is also sent as the referer in
     * product events.
     */
    private String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Binding must come before initWebView, which reads webView.
        ButterKnife.bind(this);
        // The clients, the bridge and the user agent are set before handleIntent triggers the
        // first load.
        initWebView();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug("onNewIntent");
        // Only the new intent is passed here; logPushOutlink, onPageFinished, showLoginView and
        // showOrderDetailView still read getIntent(), which this method does not replace.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        Logger.debug("Activity Intent Data: ");
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Dumps every extra for debugging; nothing here depends on the output.
                Logger.debug("%s: %s", key, extras.get(key));
            }
        }
        if (intent.hasExtra("extra_enjoy_banner")) {
            banner = intent.getParcelableExtra("extra_enjoy_banner");
        }
        // Runs even when banner is null, so the close button is always installed; share info is
        // bound only for a banner.
        setupToolbar(banner);
        uri = intent.getStringExtra("extra_enjoy_uri");
        // A banner destination wins over the URI extra: with a URI extra of a and a destination of
        // b, b is loaded.
        if ((banner != null) && (!StringUtils.isEmpty(banner.getDestination()))) {
            uri = banner.getDestination();
        }

        // With no address at all, the default page is loaded by a plain GET, without the redirect
        // endpoint or a token.
        if (uri == null) {
            uri = "http://topics.example";
            webView.loadUrl(uri);
        } else {
            postRedirect(uri, intent.getStringExtra("extra_topic_source"));
        }
        // The extra only has to be present here; logPushOutlink then logs only when its value is
        // PUSH.
        if (intent.hasExtra("extra_source")) {
            logPushOutlink(uri);
        }
    }

    private void logPushOutlink(String uri) {
        if ("PUSH".equals(getIntent().getStringExtra("extra_source"))) {
            // Records an outlink event with the loaded address as referer and the banner screen as
            // context.
            trackEvent(new EventTracker.Builder()
                    .refererCategory("OUTLINK")
                    .referer(uri)
                    .origin("PUSH")
                    .screen("BANNER")
                    .build());
        }
    }

    private void setupToolbar(EnjoyBanner banner) {
        // The navigation icon is a close icon, and NavigationClickListener receives its clicks.
        new ToolbarBuilder(toolbar)
                .navigationListener(new NavigationClickListener(this))
                .navigationIcon(R.drawable.ic_close_white_24px)
                .build();

        if (banner != null) {
            // A sharable value of exactly 1 marks the banner as sharable; any other value keeps
            // the share menu hidden.
            bindShareInfo(new ShareInfo(banner.getSharable() == 1,
                    banner.getShareContent(),
                    banner.getShareImageUrl(),
                    banner.getWebViewTitle(),
                    banner.getDestination()));
        }
    }

    private void bindShareInfo(ShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }
        this.shareInfo = shareInfo;
        // An empty title falls back to ENJOY, so after a banner the toolbar title is never empty.
        String title = StringUtils.defaultIfEmpty(this.shareInfo.getTitle(), "ENJOY");
        toolbar.setTitle(title);
        if (shareInfo.isSharable()) {
            // The share item is added only for sharable info and its clicks go to onMenuItemClick.
            toolbar.inflateMenu(R.menu.menu_share);
            toolbar.getMenu().findItem(R.id.action_share).setOnMenuItemClickListener(this);
        }
    }

    // Loads the page through the redirect endpoint, passing the session token when logged in.
    private void postRedirect(String uri, String source) {
        Map<String, String> params = new HashMap<>();
        // The token is added only for a logged-in session, so after login the same redirect
        // carries it.
        if (userManager.isLoggedIn()) {
            params.put("token", userManager.getSession().getAccessToken());
        }
        params.put("url", uri);
        if (!StringUtils.isEmpty(source)) {
            params.put("source", source);
        }

        // HashMap iteration order is unspecified, so token, url and source can appear in any order
        // in the body. Each value is percent-encoded, so a url of a b is sent as url=a%20b.
        StringBuilder paramsStr = new StringBuilder();
        for (String key : params.keySet()) {
            paramsStr.append(key).append("=");
            paramsStr.append(Uri.encode(params.get(key)));
            paramsStr.append("&");
        }
        // Drops the trailing ampersand. The map always holds url, so the builder is never empty at
        // this point.
        paramsStr.deleteCharAt(paramsStr.length() - 1);

        String url = "https://topics.example/app/redirect";
        Logger.debug("## post url: %s", url);
        // The body is sent as form data in a POST. The keys are fixed ASCII and the values are
        // already encoded, so the default charset of getBytes does not change the bytes.
        webView.postUrl(url, paramsStr.toString().getBytes());
    }

    private void initWebView() {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new CallbackWebChromeClient(this));
        webView.setWebViewClient(new CallbackWebViewClient(this));
        // Page scripts reach JsBridge through a global object named ENJOY.
        webView.addJavascriptInterface(new JsBridge(this), "ENJOY");

        // With versionName 1.2 and versionCode 5 the user agent gains the suffix
        // x-garrorix-version/1.2_5 after a space.
        String version = versionName + "_" + versionCode;
        String appVersion = "x-garrorix-version/" + version;
        String ua = StringUtils.defaultIfEmpty(webView.getSettings().getUserAgentString(), "");
        webView.getSettings().setUserAgentString(ua + " " + appVersion);
    }

    private void updateTitle(WebView view) {
        final String title = view.getTitle();
        if (!StringUtils.isEmpty(title)) {
            // Only fills an empty toolbar title, so a title set from a banner or share info is not
            // overwritten here.
            if (StringUtils.isEmpty(toolbar.getTitle())) {
                toolbar.setTitle(title);
            }
        }
    }

    @Override
    public void injectDependencies() {
        // Runs through BaseActivity; the fields above depend on this injection.
        getActivityComponent().inject(this);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Hides the bar that onPageStarted showed.
        progressBar.setVisibility(View.GONE);
        Logger.debug("onPageFinished: %s", url);
        // Page script is asked for share data only when the source extra is PUSH and no banner
        // gave it; this runs after every finished page, including each page reached by redirect.
        if ("PUSH".equals(StringUtils.defaultIfEmpty(getIntent().getStringExtra("extra_topic_source"), ""))
                && (banner == null)) {
            Logger.debug("## start load javascript function");
            loadShareScript();
        }
        updateTitle(webView);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Made visible again for each navigation; onProgressChanged fills it in.
        progressBar.setVisibility(View.VISIBLE);
        Logger.debug("onPageStarted: %s", url);
        updateTitle(view);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.error("received error, error code: %d, description: %s", errorCode, description);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.debug("shouldOverrideUrlLoading url %s", url);
        // Copies the current page title before the navigation replaces it.
        if (!StringUtils.isEmpty(view.getTitle())) {
            toolbar.setTitle(view.getTitle());
        }
        // Schemes other than http(s) and javascript are handled inside the app.
        String scheme = StringUtils.defaultIfEmpty(Uri.parse(url).getScheme(), "");
        // A URL without a scheme parses to an empty string and is dispatched as well.
        if (!TextUtils.equals(scheme, "http") && !TextUtils.equals(scheme, "https")) {
            if (!url.startsWith("javascript:")) {
                UriDispatcher uriDispatcher = UriDispatcher.parse(url);
                uriDispatcher.dispatch(this);
                // Returning true keeps the WebView from loading the URL; false lets it load http,
                // https and javascript URLs itself.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Replaces the title with the page title only once the toolbar already has a title; an
        // empty title is left to updateTitle.
        if (!StringUtils.isEmpty(toolbar.getTitle())) {
            toolbar.setTitle(view.getTitle());
        }
        progressBar.setProgress(newProgress);
    }

    @Override
    public String generateAccessToken() {
        Logger.debug("prepare generate access token");
        return "";
    }

    @Override
    public void onShareInfo(String shareInfoJson) {
        Logger.debug("### share Info: %s", shareInfoJson);
        if (shareInfoJson != null) {
            // JavaScript interface calls arrive off the UI thread, so the handling is posted with
            // runOnUiThread; a null payload is dropped.
            runOnUiThread(new ShareInfoRunnable(this, shareInfoJson));
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and closes the activity only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showLoginView() {
        Logger.debug("### showLoginView ###");
        Intent intent = new Intent(this, LoginActivity.class);
        // Forwards the current intent's extras so the login screen receives the same banner, URI
        // and source.
        intent.putExtras(getIntent());
        // Request code 1 is what onActivityResult matches.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // After a successful login the original intent is handled again, so postRedirect now
            // includes the session token.
            handleIntent(getIntent());
        }
    }

    @Override
    public void showProductDetailView(long productId) {
        Logger.debug("### showProductDetailView ###");
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("extra_product_id", productId);
        startActivity(intent);

        // The product event carries the topic address as referer and the banner as source.
        eventTracker.event("PRODUCT").addParam(EventParams.source("BANNER")).addParam(EventParams.productId(productId))
                .addParam("referer", uri).track();
    }

    @Override
    public void showProductList(int cityId, int tagId) {
        Logger.debug("### showProductList ###");
        Intent intent = new Intent(this, HomeActivity.class);
        // The city and tag ids are passed to the home screen under city_id and label_id.
        intent.putExtra("city_id", cityId);
        intent.putExtra("label_id", tagId);
        startActivity(intent);
    }

    @Override
    public void showOrderDetailView(long orderId) {
        Logger.debug("### showOrderDetailView ###");
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("extra_order_id", orderId);
        intent.putExtra("extra_is_from_profile", true);
        // The topic source from the original intent is passed on as the order screen's source, and
        // only when present.
        final String source = getIntent().getStringExtra("extra_topic_source");
        if (source != null) {
            intent.putExtra("extra_source", source);
        }
        startActivity(intent);
    }

    @Override
    public void showCreateOrderView(long orderId, int redirectCode) {
        Logger.debug("### showCreateOrderView ###");
    }

    @Override
    public void showOrderListView() {
        Logger.debug("### showOrderListView ###");
        Intent intent = new Intent(this, OrderListActivity.class);
        // Marks the order list as opened from the profile.
        intent.putExtra("extra_is_from_profile", true);
        startActivity(intent);
    }

    @Override
    public void showCouponListView() {
        Logger.debug("### showCouponListView ###");
        startActivity(new Intent(this, CouponActivity.class));
    }

    @Override
    public void showCouponView(long couponId) {
        Logger.debug("### showCouponView ###");
    }

    @Override
    public void showWebViewView(Uri uri) {
        Logger.debug("### showWebViewView %s ###", uri.toString());
        // do nothing.
    }

    @Override
    public void onUnknownUri(Uri uri) {
        Logger.debug("### unknownUri %s ###", uri);
        // do nothing.
    }

    @Override
    public void onEmpty() {
        Logger.debug("### empty ###");
        // do nothing.
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Other items, or a click before any share info is bound, return false so default menu
        // handling continues.
        if ((item.getItemId() == R.id.action_share) && (shareInfo != null)) {
            showShareDialog(shareInfo.getTitle(), shareInfo.getContent(), shareInfo.getImageUrl(), shareInfo.getUrl());
            return true;
        }
        return false;
    }

    public void loadShareScript() {
        // From KitKat on, the script's return value goes to ShareInfoCallback. Older versions run
        // a different function through a javascript URL, which returns nothing, so share data can
        // only come back through the ENJOY interface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("postShareInfoReturnAndroid();", new ShareInfoCallback(this));
        } else {
            webView.loadUrl("javascript:postShareInfoEnjoy();");
        }
    }

    private void showShareDialog(String title, String text, String imageUrl, String url) {
        if (shareDialog == null) {
            // A null URL is passed on as a null share URI instead of being parsed.
            Uri shareUri = url == null ? null : Uri.parse(url);

            // The share code is resolved once here, when the dialog is first built.
            shareDialog = new ShareBuilder.Builder(this, shareTracker, shareHelper, imageUrl, bus, resolveShareCode())
                    .weiboContent(title, null, snsManager, weiboService, shareUri)
                    .linkContent(title, text, shareUri)
                    .textContent(title, text)
                    .summaryContent(title, text)
                    .build();
        }

        int menuRes;
        // Logged-in users get the sheet with the Weibo option; logged-out users get the no_sina
        // menu.
        if (userManager.isLoggedIn()) {
            menuRes = R.menu.menu_share_bottom_sheets;
        } else {
            menuRes = R.menu.menu_share_bottom_sheets_no_sina;
        }
        // A new sheet is built on every call, and ShareSheetListener receives its item clicks.
        new BottomSheet.Builder(this)
                .sheet(menuRes)
                .listener(new ShareSheetListener(this))
                .build().show();
    }

    private String resolveShareCode() {
        // Stays empty for logged-out users.
        String shareCode = "";
        if (userManager.isLoggedIn()) {
            try {
                shareCode = userManager.getCurrentUser().getShareCode();
                // A stored code is upper-cased, so ab12 becomes AB12; an empty one is generated
                // from the session user id.
                shareCode = StringUtils.isEmpty(shareCode)
                        ? ShareCodeGenerator.generate(userManager.getSession().getUserId())
                        : shareCode.toUpperCase();
            } catch (Exception e) {
                // Any failure is only printed, so the method returns whatever shareCode held,
                // empty if the first call failed.
                e.printStackTrace();
            }
        }
        return shareCode;
    }

    /**
     * Builds the intent that handleIntent reads; each extra is added only when set, which matches
     * the hasExtra and null checks there.
     */
    public static class IntentBuilder {
        private final Context context;
        private String uri;
        private String source;
        private EnjoyBanner banner;

        /**
         * Instances come only from create.
         */
        private IntentBuilder(Context context) {
            this.context = context;
        }

        public static IntentBuilder create(Context context) {
            return new IntentBuilder(context);
        }

        public IntentBuilder setBanner(EnjoyBanner banner) {
            this.banner = banner;
            return this;
        }

        public IntentBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public IntentBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public Intent build() {
            final Intent intent = new Intent(context, TopicActivity.class);
            if (banner != null) {
                intent.putExtra("extra_enjoy_banner", banner);
            }
            if (uri != null) {
                intent.putExtra("extra_enjoy_uri", uri);
            }
            if (source != null) {
                intent.putExtra("extra_topic_source", source);
            }
            return intent;
        }
    }


    /**
     * Forwards the four page events unchanged to a WebViewCallback, so their handling lives in the
     * activity.
     */
    static class CallbackWebViewClient extends WebViewClient {

        private final WebViewCallback callback;

        CallbackWebViewClient(WebViewCallback callback) {
            // A null callback is rejected when the client is built rather than at the first page
            // event.
            this.callback = Preconditions.checkNotNull(callback, "callback == null");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The callback's return value decides whether the WebView loads the URL itself.
            return callback.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            callback.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            callback.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            callback.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Forwards only progress updates; other chrome events keep WebChromeClient's default handling.
     */
    static class CallbackWebChromeClient extends WebChromeClient {

        private final WebViewCallback callback;

        CallbackWebChromeClient(WebViewCallback callback) {
            // Same null check as the web view client.
            this.callback = Preconditions.checkNotNull(callback, "callback == null");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            callback.onProgressChanged(view, newProgress);
        }
    }
}
