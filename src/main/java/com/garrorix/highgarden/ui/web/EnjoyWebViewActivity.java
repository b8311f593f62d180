/*
 * Shows one web page in a WebView under a toolbar and attaches a JavaScript bridge named ENJOY
 * only while the current host matches the app's own domains. onCreate reads the url, title and
 * progress flag that createIntent packs, sets up the WebView and toolbar, then loadPage starts
 * loading. The two nested client classes forward WebView events to this activity's callback
 * methods. shouldOverrideLoading routes links: http and https stay in the WebView, scheme-less
 * links go to the link router, and enjoy: links fetch share data, send analytics or open a video.
 * errorCode is shared state: onReceivedError2 sets it, and onPageFinished2 reads it and resets it.
 */
package com.garrorix.highgarden.ui.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.garrorix.android.base.collect.Lists;
import com.garrorix.android.base.log.ErrorReporter;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.Strings;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsEventBuilder;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPage;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareDialog;
import com.garrorix.highgarden.core.share.ShareItem;
import com.garrorix.highgarden.core.share.ShareListener;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareParams;
import com.garrorix.highgarden.core.share.ShareParamsBuilder;
import com.garrorix.highgarden.core.sns.SnsHelper;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.living.PlayerActivity;
import com.garrorix.highgarden.util.NavigationBinder;
import com.garrorix.highgarden.util.ShareHelper;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

public class EnjoyWebViewActivity extends BaseActivity implements MenuItem.OnMenuItemClickListener, JsBridge.Callback,
    WebViewCallback {

  /**
   * The pattern accepts an optional single label (letters, digits, '-' or '_') plus a dot,
   * followed by one of two base domains. For example, a host of "m." plus a base domain matches,
   * but "a.b." plus a base domain does not, because only one prefix label is allowed.
   */
  private static final Pattern HOST_PATTERN =
      Pattern.compile("^([A-Za-z0-9-_]+\\.)?(studio-one\\.example|app-host\\.example)$", Pattern.CASE_INSENSITIVE);
  /**
   * None of these fields is assigned in this class. onCreate dereferences shareCallbackHolder, so
   * it must be set by the time onCreate reaches register.
   */
  EnjoyLinkRouter enjoyLinkRouter;
  AccountManager userManager;
  com.a.a.g imageLoader;
  SnsHelper snsManager;
  ShareHelper shareHelper;
  WeiboService weiboService;
  int versionCode;
  String versionName;
  Gson gson;
  AnalyticsTracker analyticsTracker;
  AnalyticsEvent analyticsEventFactory;
  ShareManager shareCallbackHolder;
  // 是否显示加载进度条
  private boolean showProgressBar = true;
  // 是否已经注入java对象
  private boolean bridgeInjected = false;
  // baseUrl
  private String url;
  /**
   * A value of 0 means no error. WebViewClient error codes are negative, and onPageFinished2
   * treats any negative value as a failed load.
   */
  private int errorCode = 0;
  // 分享数据
  private TopicShareData shareData;
  /**
   * This holds ShareParams built once from the first shareData. Share data received later does not
   * rebuild it.
   */
  private ShareParams shareDialogBuilder;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.webview)
  WebView webView;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindView(R.id.network_error_layout)
  View errorView;

  // 简单的WebView用Activity
  public static Intent createIntent(Context context, String url, String oldToolbarTitle, boolean showProgressBar) {
    // The extra keys used here are the ones onCreate reads back.
    Intent intent = new Intent(context, EnjoyWebViewActivity.class);
    intent.putExtra("extra_url", url);
    intent.putExtra("show_progress_bar", showProgressBar);
    // A null title is stored as an empty string, so onCreate's isEmpty check keeps the default
    // toolbar title.
    intent.putExtra("extra_toolbar_title", Strings.nullToEmpty(oldToolbarTitle));
    return intent;
  }

  static boolean isEnjoyHost(String hostname) {
    // A null or empty hostname returns false before the pattern runs.
    return !Strings.isEmpty((CharSequence) hostname) && HOST_PATTERN.matcher(hostname.toLowerCase()).matches();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_webview);
    // Binding must come after setContentView because the views are looked up in the inflated
    // layout, and configureWebView and setupToolbar both use the bound fields.
    ButterKnife.bind(this);

    configureWebView(webView);

    setupToolbar(toolbar);

    String title = getIntent().getStringExtra("extra_toolbar_title");
    if (!TextUtils.isEmpty(title)) {
      toolbar.setTitle(title);
    }

    showProgressBar = getIntent().getBooleanExtra("show_progress_bar", true);
    // A missing url becomes "". HttpUrl.parse returns null for it, so loadPage finishes the
    // activity.
    url = Strings.nullToEmpty(getIntent().getStringExtra("extra_url"));

    trackPushOutlink(getIntent(), url);

    loadPage(url);

    shareCallbackHolder.register(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    shareCallbackHolder.unregister();
  }

  private void trackPushOutlink(Intent intent, String url) {
    // Only the "PUSH" source value sends the banner event.
    boolean fromPush = intent.hasExtra("extra_source") && "PUSH".equals(
        getIntent().getStringExtra("extra_source"));

    if (fromPush) {
      analyticsTracker
          .event("BANNER")
          .put("type", "OUTLINK")
          .put("link", url)
          .put("from", "PUSH")
          .send();
    }
    HttpUrl httpUrl = HttpUrl.parse(url);
    // A second event is sent only for one specific host. It carries the topic_id query parameter,
    // or "" when that parameter is absent.
    if (httpUrl != null && "topic.app-host.example".equals(httpUrl.host())) {
      analyticsEventFactory.create("")
          .put(AnalyticsParam.key("from").value(""))
          .put(AnalyticsParam.key("from_detail").value(Strings.nullToDefault(httpUrl.queryParameter("topic_id"), "")))
          .send();
    }
  }

  private void loadPage(String url) {
    // Error state is reset before each load so that a retry starts with the WebView shown again
    // once the page finishes.
    errorView.setVisibility(View.GONE);
    errorCode = 0;

    HttpUrl httpUrl = HttpUrl.parse(url);
    // HttpUrl.parse gives null for anything that is not a valid http or https URL. In that case
    // the screen closes instead of loading.
    if (httpUrl != null) {
      String hostname = Strings.nullToEmpty(httpUrl.host());
      i.a.a.b("get hostname: %s", hostname);
      // The bridge decision is made before loadUrl so the interface is already in place for the
      // first page.
      injectBridgeIfNeeded(hostname);
      i.a.a.b("Start load %s", url);
      webView.loadUrl(url);
    } else {
      finish();
    }
  }

  /**
   * This is a two-state toggle. It injects the bridge when a matching host is entered without one
   * and removes it when a non-matching host is entered with one; repeated calls in the same state
   * do nothing. Removal happens only on API 11 and up, so on older devices the bridge stays once
   * added.
   */
  private void injectBridgeIfNeeded(String hostname) {
    boolean enjoyHost = isEnjoyHost(hostname);
    if (!bridgeInjected && enjoyHost) {
      i.a.a.b("inject java object with hostname: %s", hostname);
      JsBridge jsBridge = new JsBridge(this);
      addJsBridge(webView, jsBridge);
      bridgeInjected = true;
    } else if (bridgeInjected && !enjoyHost
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      i.a.a.b("remove java object with hostname: %s", Strings.nullToEmpty(hostname));
      // The name must match the one used in addJsBridge.
      webView.removeJavascriptInterface("ENJOY");
      bridgeInjected = false;
    }
  }

  protected void setupToolbar(Toolbar toolbar) {
    new NavigationBinder(toolbar).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    }).setIcon(R.drawable.ic_close_white_24px).apply();
    toolbar.inflateMenu(R.menu.menu_share);

    MenuItem shareMenu = toolbar.getMenu().findItem(R.id.action_share);
    shareMenu.setOnMenuItemClickListener(this);
    // The share item stays hidden until the page supplies shareable data in handleShareData.
    shareMenu.setVisible(false);
  }

  @SuppressLint("NewApi")
  protected void configureWebView(WebView webView) {
    webView.getSettings().setJavaScriptEnabled(true);

    // An initial scale of 1 percent combined with overview mode and a wide viewport lets the
    // WebView fit the page to the screen width.
    webView.setInitialScale(1);

    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setSupportZoom(false);
    webView.getSettings().setDomStorageEnabled(true);

    webView.setWebChromeClient(createWebChromeClient());
    webView.setWebViewClient(createWebViewClient());

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // On Lollipop and later, http subresources on an https page are blocked.
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    appendUserAgent(webView);
  }

  protected void addJsBridge(WebView webView, JsBridge jsObject) {
    Preconditions.checkNotNull(webView);
    Preconditions.checkNotNull(jsObject);
    webView.addJavascriptInterface(jsObject, "ENJOY");
  }

  protected void appendUserAgent(WebView webView) {
    // For example, versionName "2.3" and versionCode 45 append " x-garrorix-version/2.3_45" after
    // the existing user agent, separated by a space.
    String versionName = this.versionName + "_" + versionCode;
    String versionHeader = "x-garrorix-version/" + versionName;
    String oldUA = Strings.nullToDefault(webView.getSettings().getUserAgentString(), "");
    webView.getSettings().setUserAgentString(oldUA + " " + versionHeader);
    i.a.a.b("add custom UA: %s", webView.getSettings().getUserAgentString());
  }

  @Override
  public void onBackPressed() {
    // Back first walks the WebView's history and closes the screen only when no history is left.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  protected WebViewClient createWebViewClient() {
    return new EnjoyWebViewActivity.CallbackWebViewClient(this);
  }

  protected WebChromeClient createWebChromeClient() {
    return new EnjoyWebViewActivity.ProgressTitleChromeClient(this);
  }

  // ~~~~~~~~~~~~~~~~~~~~~ Web View Callback ~~~~~~~~~~~~~~~~~~~~

  @Override
  public void onLoginSuccess() {
    getComponent().inject(this);
  }

  @Override
  public String getUserId() {
    return userManager.getCurrentUser().getId();
  }

  @Override
  public void onShareInfoReceived(final String shareInfo) {
    i.a.a.b("generate shard information. :%s", Strings.nullToDefault(shareInfo, ""));
    // A null result is ignored.
    if (shareInfo != null) {
      // The handler touches the toolbar menu, and the value may arrive off the UI thread, so the
      // work is posted to the UI thread.
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          try {
            TopicShareData topicShareData = gson.fromJson(shareInfo, TopicShareData.class);
            handleShareData(topicShareData);
          } catch (JsonSyntaxException e) {
            // Malformed JSON leaves the previous shareData unchanged.
            i.a.a.c(e, "get TopicSharableData failed");
          }
        }
      });
    }
  }

  private void handleShareData(TopicShareData topicShareData) {
    // A null parse result, such as from the JSON text null, is ignored. shareData is replaced even
    // when it is not shareable, and this method never hides an item already shown.
    if (topicShareData != null) {
      shareData = topicShareData;
      if (shareData.isShareable()) {
        // 显示分享按钮
        toolbar.getMenu().findItem(R.id.action_share).setVisible(true);
      }
    }
  }

  @Override
  public void onPageFinished2(WebView view, String url) {
    progressBar.setVisibility(View.GONE);
    // errorCode was set by onReceivedError2 during this load. Resetting it afterwards means the
    // next page finishes as a success unless a new error arrives.
    if (errorCode < 0) {
      errorView.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
    } else {
      webView.setVisibility(View.VISIBLE);
      errorView.setVisibility(View.GONE);
    }
    errorCode = 0;
  }

  // 从h5获取分享数据
  private void requestShareInfo() {
    // On KitKat and later, the page function's return value comes back through the callback. Older
    // versions call a different page function through a javascript: URL and get no return value
    // here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      ValueCallback<String> valueCallback = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {
          i.a.a.b("evaluateJavascript get values");
          onShareInfoReceived(value);
        }
      };
      runJavascript("postShareInfoReturnAndroid()", valueCallback);
    } else {
      runJavascript("postShareInfoEnjoy();", null);
    }
  }

  private void runJavascript(String script, ValueCallback<String> valueCallback) {
    // An empty script is skipped.
    if (!Strings.isEmpty((CharSequence) script)) {
      i.a.a.b("load java script: %s", script);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.evaluateJavascript(script, valueCallback);
      } else {
        webView.loadUrl("javascript:" + script);
      }
    }
  }

  @Override
  public void onPageStarted2(WebView view, String url, Bitmap favicon) {
    if (showProgressBar) {
      progressBar.setVisibility(View.VISIBLE);
    }

    // A null or unparsable url gives a null host, which isEnjoyHost rejects, so any injected
    // bridge is removed.
    HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
    injectBridgeIfNeeded(httpUrl != null ? httpUrl.host() : null);
  }

  @OnClick(R.id.network_error_button)
  public void onRetry() {
    // The retry reloads the url from the intent, not the page that failed.
    loadPage(url);
  }

  @Override
  public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
    this.errorCode = errorCode;
  }

  @Override
  public boolean shouldOverrideLoading(WebView view, String newUrl) {
    // Returning true tells the WebView this activity consumed the link and the WebView will not
    // load it.
    boolean handleLink = true;

    i.a.a.b("shouldOverrideUrlLoading url %s", newUrl);
    Uri uri = Uri.parse(newUrl);
    String scheme = Strings.nullToDefault(uri.getScheme(), "");

    if (TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https")) {
      injectBridgeIfNeeded(uri.getHost());
      handleLink = false; // let webview handle
    } else if (TextUtils.equals(scheme, "")) {
      // Scheme-less links are handed to the link router.
      handleEnjoyLink(newUrl);
    } else if (TextUtils.equals(scheme, "enjoy")) {
      // Only an exact, case-insensitive match requests share info. Other enjoy: links still return
      // true and are consumed even when no branch matches.
      if ("enjoy://dataReady".equalsIgnoreCase(newUrl)) {
        requestShareInfo();
      } else if (newUrl.startsWith("enjoy://analytics")) {
        // Any exception from a malformed link is reported and swallowed, so page navigation
        // continues.
        try {
          handleAnalyticsLink(uri);
        } catch (Exception e) {
          ErrorReporter.report(e);
        }
      } else if (newUrl.startsWith("enjoy://videoplayer")) {
        try {
          handleVideoLink(uri);
        } catch (Exception e) {
          ErrorReporter.report(e);
        }
      }
    } else {
      handleLink = false; // unsupport scheme, let webview handle
    }

    return handleLink;
  }

  /**
   * The data parameter must decode to a JSON object with a string "action" and an object "value".
   * Each entry of "value" becomes one event parameter; for example, {"action":"X","value":{"k":1}}
   * sends event X with k=1. A missing "action" or "value" throws, and shouldOverrideLoading
   * reports it.
   */
  private void handleAnalyticsLink(Uri uri) throws IOException {
    String encodeData = uri.getQueryParameter("data");
    if (Strings.isEmpty((CharSequence) encodeData)) {
      return;
    }

    // getQueryParameter has already decoded the parameter once, and URLDecoder decodes it a second
    // time.
    String json = URLDecoder.decode(encodeData, "UTF-8");
    JsonParser jsonParser = new JsonParser();
    JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();

    String action = jsonObject.get("action").getAsString();
    Set<Map.Entry<String, JsonElement>> attrs = jsonObject.get("value").getAsJsonObject().entrySet();

    AnalyticsEventBuilder eventBuilder = analyticsTracker.event(action);

    if (!attrs.isEmpty()) {
      for (Map.Entry<String, JsonElement> attr : attrs) {
        String k = attr.getKey();
        JsonElement v = attr.getValue();
        eventBuilder.with(AnalyticsParam.key(k).value(v));
      }
    }
    eventBuilder.send();
  }

  private void handleVideoLink(Uri uri) {
    String videoUrl = Strings.nullToEmpty(uri.getQueryParameter("video_url"));
    // Jelly Bean and later open the in-app player with a fade transition. Older versions hand the
    // URL to any app that can view it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      startActivity(PlayerActivity.createIntent(this, videoUrl));
      overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);

    } else {
      try {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(videoUrl));
        startActivity(i);
      } catch (ActivityNotFoundException e) {
        // not support
      } catch (Exception e) {
        ErrorReporter.report(e);
      }
    }
  }

  private void handleEnjoyLink(String newUrl) {
    Intent intent = enjoyLinkRouter.resolveDefault(newUrl);
    // Only the login link is started for a result, with request code 1, which onActivityResult
    // matches.
    if (EnjoyLinkPage.LOGIN.getLink().equals(newUrl)) {
      startActivityForResult(intent, 1);
    } else {
      startActivity(intent);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 && resultCode == RESULT_OK) {
      // After a successful login, the page's appLoginSuccess function is called with the current
      // user's id as a quoted string argument.
      runJavascript(String.format("appLoginSuccess(\"%s\");", userManager.getCurrentUser().getId()), null);
    }
  }

  @Override
  public void onProgressChanged2(WebView webView, int newProgress) {
    progressBar.setProgress(newProgress);
  }

  @Override
  public void onReceivedTitle2(WebView webView, String title) {
    toolbar.setTitle(title);
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    // Clicks are ignored until share data has been received, which buildShareDialog relies on.
    if (menuItem.getItemId() == R.id.action_share && shareData != null) {
      showShareDialog();
      return true;
    } else {
      return false;
    }
  }

  private void showShareDialog() {
    // The list starts empty. Weibo is added only when the account is bound, and OTHERS is always
    // added last.
    List<ShareItem> shareItems = Lists.newArrayList(new ShareItem[]{});
    if (userManager.isWeiboBound()) {
      shareItems.add(ShareItem.WEIBO);
    }
    shareItems.add(ShareItem.OTHERS);
    ShareDialog dialog = new ShareDialog(this, shareCallbackHolder, shareItems);
    dialog.setShareParams(buildShareDialog()).setShareListener(new ShareListener() {
      @Override
      public void onShare(ShareItem shareItem) {
        String channel;
        switch (shareItem) {
          case WEIBO:
            channel = "weibo";
            break;
          case WECHAT_SESSION:
            channel = "wechat";
            break;
          case WECHAT_TIMELINE:
            channel = "moment";
            break;
          case OTHERS:
            channel = "other";
            break;
          default:
            // Any share item other than the four listed throws inside the listener.
            throw new IllegalStateException("unknown share channel");
        }
        analyticsTracker.event("BANNER")
            .put("url", url)
            .put("channel", channel)
            .send();
      }
    }).create().show();

    // This event marks opening the dialog. The per-channel event above is sent separately when a
    // channel is chosen.
    analyticsTracker.event("BANNER").put("url", url).send();
  }

  private ShareParams buildShareDialog() {
    // The params are built lazily on the first share. shareData is non-null here because
    // onMenuItemClick checks it.
    if (shareDialogBuilder == null) {
      shareDialogBuilder = ShareParamsBuilder.create(this)
          .url(shareData.getUrl())
          .wechatSessionTitle(shareData.getTitle())
          .wechatTimelineTitle(shareData.getTitle())
          .wechatSessionDescription(shareData.getContent())
          .wechatTimelineDescription(shareData.getContent())
          .imageUrl(shareData.getImageUrl())
          .weiboTitle(shareData.getTitle())
          .weiboDescription(shareData.getContent())
          .build();
    }
    return shareDialogBuilder;
  }

  /**
   * Forwards progress and title changes to the callback so the activity can update its progress
   * bar and toolbar.
   */
  static class ProgressTitleChromeClient extends WebChromeClient {

    private final WebViewCallback callback;

    ProgressTitleChromeClient(WebViewCallback callback) {
      this.callback = Preconditions.checkNotNull(callback, "callback == null");
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      callback.onProgressChanged2(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      callback.onReceivedTitle2(view, title);
    }
  }

  /**
   * Forwards the four page events to the callback, and the callback's return value decides whether
   * the WebView loads a URL.
   */
  static class CallbackWebViewClient extends WebViewClient {

    private final WebViewCallback callback;

    CallbackWebViewClient(WebViewCallback callback) {
      this.callback = Preconditions.checkNotNull(callback, "callback == null");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return callback.shouldOverrideLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      callback.onPageStarted2(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      callback.onPageFinished2(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      callback.onReceivedError2(view, errorCode, description, failingUrl);
    }
  }
}
