/*
 * Static helpers that prepare and drive Android WebViews. They run a script, apply the settings
 * the bridge pages use, extend the user-agent string and wipe stored web data. Version checks pick
 * the newer platform API where it exists and use the older call otherwise.
 */
package com.garrorix.android.core.api;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import java.util.Locale;

import timber.log.Timber;

public final class WebViewHelper {

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static void evaluateScript(WebView webView, String scriptName) {
    Preconditions.checkNotNull(webView);
    Preconditions.checkNotNull(scriptName);
    // From KitKat on, evaluateJavascript runs the script with no result callback. Older versions
    // wrap it in a javascript: URL, so "foo()" becomes "javascript:foo();".
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      webView.evaluateJavascript(scriptName, null);
    } else {
      webView.loadUrl(String.format(Locale.US, "javascript:%s;", scriptName));
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  public static WebView configureSettings(WebView webView) {
    webView.setInitialScale(1);

    WebSettings settings = webView.getSettings();

    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setSupportZoom(false);
    settings.setDomStorageEnabled(true);
    settings.setGeolocationEnabled(true);

    // Android 5.0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Mixed-content modes exist only from Lollipop; compatibility mode lets the platform decide
      // which insecure subresources a secure page may load.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    return webView;
  }

  public static WebView appendUserAgent(WebView webView, String... userAgent) {
    Preconditions.checkNotNull(webView);
    // A null or empty agent becomes "", and each extra part is added after a space. For example,
    // "Mozilla/5.0" plus ("App/1", "Net/wifi") gives "Mozilla/5.0 App/1 Net/wifi". Calling twice
    // appends twice, while null or no parts leave the string as it was.
    String originUserAgent = StringUtils.defaultIfEmpty(webView.getSettings().getUserAgentString(), "");
    StringBuilder builder = new StringBuilder();
    builder.append(originUserAgent);
    if (userAgent != null && userAgent.length > 0) {
      for (String ua : userAgent) {
        builder.append(" ").append(ua);
      }
    }
    webView.getSettings().setUserAgentString(builder.toString());
    Timber.i("Now WebView UA: %s", webView.getSettings().getUserAgentString());
    return webView;
  }

  @SuppressWarnings("deprecation")
  public static void clearWebData(Context context) {
    // Clears DOM storage, then cookies, then the HTTP cache. The sync manager is created before
    // the cookie calls so its sync can flush the removal on older platforms.
    WebStorage.getInstance().deleteAllData();

    CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.removeAllCookie();
    cookieManager.removeSessionCookie();

    // sync deferred
    cookieSyncManager.sync();

    // clear cache
    WebView popupWebView = new WebView(context);
    popupWebView.setWebChromeClient(null);
    popupWebView.setWebViewClient(null);
    popupWebView.getSettings().setJavaScriptEnabled(false);
    // clearCache is an instance method, hence the throwaway WebView. The cache is per application,
    // so passing true also deletes disk files used by every WebView in the app.
    popupWebView.clearCache(true);
  }

}
