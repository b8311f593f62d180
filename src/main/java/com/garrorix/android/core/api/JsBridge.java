/*
 * Connects a WebView page to native code in both directions. Page calls come in through the
 * JavascriptInterface that attachInterface registers and are parsed in processJsMessage. They are
 * then posted to the building thread's Handler, where route picks the first MethodProcessor that
 * accepts the message and returns its ApiResponse through window.ENJOY.callback. dispatchUrl sorts
 * URL navigations separately and forwards them to the JsBridgeHandler. The urlAllowed flag,
 * refreshed on each attachInterface call, gates token reads and message processing, so
 * attachInterface must be called with the page URL before the page can use the bridge.
 */
package com.garrorix.android.core.api;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * Provide a bridge between webView and android
 */
public class JsBridge {

  /**
   * build() uses this fallback when no handler is set. It ignores every callback and returns a
   * null token, which getAccessToken turns into an empty string.
   */
  private static final JsBridgeHandler NO_OP_HANDLER = new JsBridgeHandler() {
    @Override
    public void onAppScheme(String url) {
    }

    @Override
    public void onVideoPlayer(String url) {
    }

    @Override
    public void onAnalytics(String url) {
    }

    @Override
    public void onJsCall(String message) {
    }

    @Override
    public String getAccessToken() {
      return null;
    }
  };

  /**
   * Builder-supplied processors come first in their added order, followed by the catch-all
   * UnsupportedMethodProcessor, so route always finds a match.
   */
  private final List<MethodProcessor> processors = new ArrayList<>();
  private final WebView webView;
  private final JsBridgeHandler callbackHandler;
  private final UrlChecker urlChecker;

  /**
   * Every post (responses, routed messages, share info) runs on the looper of the thread that
   * built the bridge.
   */
  private final Handler mainHandler;

  private boolean interfaceAdded;

  /**
   * Declared volatile because attachInterface writes it while JavascriptInterface calls read it on
   * another thread.
   */
  private volatile boolean urlAllowed;

  private JsBridge(JsBridgeBuilder builder) {
    // The building thread must have a Looper, or creating the Handler fails.
    this.mainHandler = new Handler(Looper.myLooper());
    this.webView = builder.webView;
    this.callbackHandler = builder.handler;
    this.urlChecker = builder.urlChecker;

    processors.addAll(builder.processors);
    // Added last so it only receives messages that no other processor accepts.
    processors.add(new UnsupportedMethodProcessor(builder.clientVersionName));

    Timber.i("RainbowBridge start working...");
  }

  @SuppressLint("AddJavascriptInterface")
  public void attachInterface(String url) {
    // Re-evaluated on every call, even after the interface is added. Navigating to a disallowed
    // URL therefore blocks messages and token reads without removing the interface.
    urlAllowed = urlChecker.isAllowed(url);
    if (interfaceAdded || !urlAllowed) {
      return;
    }

    Timber.d("Add JavascriptInterface to %s", url);
    // The interface is added at most once per bridge; later allowed URLs reuse it.
    interfaceAdded = true;
    webView.addJavascriptInterface(new JsBridgeInterface(this), "ENJOY");
  }

  public void sendResponse(BridgeResponse response) {
    Preconditions.checkNotNull(response);

    final String json = ResponseJson.toJson(response);
    // The JSON is inserted as a literal argument; for example, {"a":1} becomes
    // window.ENJOY.receive({"a":1}).
    final String jsCall = String.format(Locale.US, "window.ENJOY.receive(%s)", json);
    mainHandler.post(() -> evaluate(jsCall));
  }

  void evaluate(String jsCall) {
    WebViewHelper.evaluateScript(webView, jsCall);
  }

  public boolean dispatchUrl(String url) {
    boolean intercept = true;
    Uri uri = Uri.parse(url);
    // A URL with no scheme gives an empty string and falls through to the non-intercepted branch.
    final String scheme = StringUtils.nullToEmpty(uri.getScheme());
    if ("enjoyapp".equalsIgnoreCase(scheme)) {
      callbackHandler.onAppScheme(url);
    } else if ("enjoy".equalsIgnoreCase(scheme)) {
      if (url.startsWith("enjoy://dataReady")) {
        mainHandler.post(this::postShareInfo);
      } else if (url.startsWith("enjoy://analytics")) {
        callbackHandler.onAnalytics(url);
      } else if (url.startsWith("enjoy://videoplayer")) {
        callbackHandler.onVideoPlayer(url);
      }
    } else {
      intercept = false;
    }
    return intercept;
  }

  void postShareInfo() {
    evaluateShareInfo();
  }

  private void evaluateShareInfo() {
    // evaluateJavascript执行后会调用callBack，获得分享信息
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.evaluateJavascript("postShareInfoReturnAndroid()", value -> onShareInfoValue(value));
    } else {
      webView.loadUrl("javascript:" + "postShareInfoEnjoy();");
    }
  }

  void onShareInfoValue(String value) {
    Timber.d("evaluateJavascript get values");
    postJsCall(value);
  }

  /**
   * Called both by the evaluateJavascript callback and by generateShareInfo on the JavaScript
   * interface thread. It moves to the handler thread before calling onJsCall.
   */
  void postJsCall(final String jsCall) {
    mainHandler.post(() -> deliverJsCall(jsCall));
  }

  void deliverJsCall(final String jsCall) {
    callbackHandler.onJsCall(jsCall);
  }


  /**
   * Called from the JavaScript interface. Returns an empty string when the current URL is not
   * allowed or the handler has no token, so the page never receives null.
   */
  String getAccessToken() {
    if (!urlAllowed) {
      return "";
    }
    String accessToken = callbackHandler.getAccessToken();
    return accessToken == null ? "" : accessToken;
  }

  /**
   * Parsing happens on the calling thread and only routing is posted. Null or malformed JSON is
   * logged and dropped, so the page gets no callback for it.
   */
  void processJsMessage(final String message) {
    if (!urlAllowed) {
      return;
    }
    try {
      Preconditions.checkNotNull(message);
      final JsMessage jsMessage = ResponseJson.parseRequest(message);
      mainHandler.post(() -> dispatchMessage(jsMessage));
    } catch (Exception e) {
      Timber.e(e, "Can't process json string from js");
    }
  }

  void dispatchMessage(JsMessage jsMessage) {
    dispatchSafely(jsMessage);
  }

  /**
   * Exceptions from a processor or from evaluation are reported instead of thrown, so one failing
   * message cannot break the handler thread.
   */
  private void dispatchSafely(JsMessage jsMessage) {
    try {
      route(jsMessage);
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
  }

  /**
   * Route message to its processors.
   */
  void route(JsMessage jsMessage) {
    MethodProcessor processor = null;
    // The first match wins, in list order.
    for (int i = 0; i < processors.size(); i = i + 1) {
      MethodProcessor p = processors.get(i);
      if (p.accepts(jsMessage)) {
        processor = p;
        break;
      }
    }
    // Cannot happen while UnsupportedMethodProcessor is in the list, because it accepts every
    // message.
    if (processor == null) {
      throw new IllegalStateException("Unexpected state: processor == null");
    }

    // Each message goes through prepare, then process, then the script is submitted to
    // window.ENJOY.callback, and onResult runs last.
    processor.prepare(jsMessage);
    ApiResponse apiResponse = processor.process(jsMessage);
    // A null response raises IllegalArgumentException naming the processor class, which
    // dispatchSafely reports.
    Preconditions.checkArgument(apiResponse != null,
        "MethodProcessor:" + processor.getClass().getSimpleName() + " can't return null");

    final String json = ResponseJson.toJson(apiResponse);
    final String jsCall = String.format(Locale.US, "window.ENJOY.callback(%s)", json);
    WebViewHelper.evaluateScript(webView, jsCall);

    processor.onResult(jsMessage, apiResponse);
  }

  /**
   * dispatchUrl calls the first three methods on its own caller's thread. onJsCall always runs on
   * the handler thread, and getAccessToken runs on the JavaScript interface thread.
   */
  public interface JsBridgeHandler {

    void onAppScheme(String url);

    void onVideoPlayer(String url);

    void onAnalytics(String url);

    void onJsCall(String jsCall);

    String getAccessToken();
  }

  public interface UrlChecker {

    boolean isAllowed(String url);
  }

  public static final class DefaultUrlChecker implements UrlChecker {

    /**
     * Matches one of the two listed hosts exactly, or with a single subdomain label made of
     * letters, digits, hyphens or underscores; a host with two extra labels fails.
     */
    private static final Pattern HOST_PATTERN = Pattern
        .compile("^([A-Za-z0-9-_]+\\.)?(studio\\.example|brand\\.example)$", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean isAllowed(String url) {
      if (StringUtils.isEmpty(url)) {
        return false;
      }
      HttpUrl httpUrl = HttpUrl.parse(url);
      // Only URLs that OkHttp can parse as HTTPS qualify; http, file and custom schemes return
      // false.
      if (httpUrl == null || !httpUrl.isHttps() || StringUtils.isEmpty(httpUrl.host())) {
        return false;
      }

      // Lowercasing the host and the CASE_INSENSITIVE flag both make the match ignore case.
      return HOST_PATTERN.matcher(httpUrl.host().toLowerCase(Locale.US)).matches();
    }
  }

  public static final class JsBridgeBuilder {

    private final WebView webView;
    private final List<MethodProcessor> processors = new ArrayList<>();
    private UrlChecker urlChecker;
    private JsBridgeHandler handler;
    private String clientVersionName;

    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public JsBridgeBuilder(WebView webView) {
      this.webView = Preconditions.checkNotNull(webView);
    }

    /**
     * Provide an urlChecker
     */
    public JsBridgeBuilder setUrlChecker(UrlChecker urlChecker) {
      this.urlChecker = Preconditions.checkNotNull(urlChecker);
      return this;
    }

    public JsBridgeBuilder addProcessor(MethodProcessor processor) {
      processors.add(Preconditions.checkNotNull(processor));
      return this;
    }

    public JsBridgeBuilder setHandler(JsBridgeHandler handler) {
      this.handler = Preconditions.checkNotNull(handler);
      return this;
    }

    public JsBridgeBuilder setClientVersionName(String clientVersionName) {
      this.clientVersionName = Preconditions.checkNotNull(clientVersionName);
      return this;
    }

    /**
     * The handler and UrlChecker fall back to defaults when unset. clientVersionName is required
     * and becomes the platform text in unsupported-method errors.
     */
    public JsBridge build() {
      if (handler == null) {
        handler = NO_OP_HANDLER;
      }
      if (urlChecker == null) {
        urlChecker = new DefaultUrlChecker();
      }

      Preconditions.checkArgument(clientVersionName != null, "clientVersionName is not set");
      return new JsBridge(this);
    }
  }
}
