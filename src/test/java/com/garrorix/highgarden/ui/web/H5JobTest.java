/*
 * Robolectric job tests for the in-app web page. openPage starts the link dispatcher and then
 * sends it a VIEW intent with a web URL, which is expected to open H5Activity. call imitates the
 * page's script by invoking the "ENJOY" JavaScript interface with a JSON request. It then idles
 * the main looper and returns the last script the WebView evaluated. The tests check each bridge
 * module's reply, navigation triggered by the bridge and by URL overrides, and how the error view
 * reacts to WebViewClient callbacks.
 */
package com.garrorix.highgarden.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity;
import com.garrorix.highgarden.start.AppRun;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class H5JobTest {

  private static final String PAGE = "https://m.studio.example/h5/pass/index.html";

  /** A web link handed to the dispatcher (as another app would) opens in H5Activity. */
  private static AppRun openPage(String url) throws Exception {
    // The dispatcher has to be running first, so the later VIEW intent is delivered to it inside
    // this run.
    AppRun run = AppRun.start(EnjoyLinkDispatcherActivity.class.getName());
    run.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .setClassName(RuntimeEnvironment.getApplication(), EnjoyLinkDispatcherActivity.class.getName()));
    return run;
  }

  /** The page calls window.ENJOY.call(json); returns the script the app evaluates in reply. */
  private static String call(ShadowWebView web, String module, String method, String params) throws Exception {
    Object enjoy = web.getJavascriptInterface("ENJOY");
    // Reflection is used because the interface object's class is not known at compile time.
    // setAccessible allows the call even when that class is not public.
    Method call = enjoy.getClass().getMethod("call", String.class);
    call.setAccessible(true);
    // The request JSON has scope, method, id and params. The fixed id "7" is the one the Spider
    // check below looks for in the reply.
    call.invoke(enjoy, "{\"scope\":\"" + module + "\",\"method\":\"" + method + "\",\"id\":\"7\",\"params\":" + params + "}");
    // Idling the main looper runs work the bridge posted, so the evaluated script is this call's
    // reply and not an earlier one.
    shadowOf(Looper.getMainLooper()).idle();
    return web.getLastEvaluatedJavascript();
  }

  @Test public void webLinkOpensTheH5PageWhoseJsBridgeAnswersEachModule() throws Exception {
    try (AppRun run = openPage(PAGE)) {
      Activity page = run.top();
      assertTrue(run.chain().toString(), page instanceof H5Activity);
      WebView webView = (WebView) page.findViewById(R.id.webview);
      ShadowWebView web = shadowOf(webView);
      assertEquals(PAGE, web.getLastLoadedUrl());

      call(web, "View", "setPageTitle", "{\"title\":\"ENJOY PASS\"}");
      assertEquals("ENJOY PASS", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
      call(web, "View", "showLoadingBar", "{}");
      assertEquals(View.VISIBLE, page.findViewById(R.id.loading_bar).getVisibility());
      assertEquals(View.GONE, page.findViewById(R.id.network_error_layout).getVisibility());
      // Each check uses call's returned script as its failure message and tests the same script
      // through getLastEvaluatedJavascript.
      assertTrue(call(web, "User", "fetchToken", "{}"), web.getLastEvaluatedJavascript().startsWith("window.ENJOY.callback("));
      assertTrue(call(web, "Device", "fetchBaseURL", "{}"), web.getLastEvaluatedJavascript().contains("open.backend.example"));
      assertTrue(call(web, "State", "fetchCurrentChannel", "{}"), web.getLastEvaluatedJavascript().contains("channel_id"));
      assertTrue(call(web, "Analytics", "abTest", "{\"key\":\"none\"}"), web.getLastEvaluatedJavascript().contains("abTest"));
      assertTrue(call(web, "Spider", "manuallyEvent", "{}"), web.getLastEvaluatedJavascript().contains("\"7\""));
      assertTrue(call(web, "View", "flyAway", "{}"), web.getLastEvaluatedJavascript().contains("2.5.6"));

      // An enjoyapp address that no route handles ends with the error page at the end of the
      // activity chain.
      call(web, "View", "openPage", "{\"url\":\"enjoyapp://no/such/page\"}");
      run.settle();
      assertTrue(run.chain().toString(), run.chain().get(run.chain().size() - 1).startsWith(
          "com.garrorix.highgarden.core.enjoylink.ErrorEnjoyUrlActivity"));

      call(web, "Payment", "pay", "{\"app_id\":1,\"channel_id\":10,\"order_id\":\"o9\",\"amount\":100,\"subject\":\"ENJOY PASS\","
          + "\"body\":\"recharge\",\"detail\":\"100\","
          + "\"enjoy_url\":\"enjoyapp://pass/recharge/success\"}");
      run.settle();
      assertTrue(run.chain().toString(), run.chain().contains("com.garrorix.highgarden.core.pay.PaymentApiActivity"));

      // The URL-scheme hook: a link the page follows to an enjoyapp:// address opens through the router.
      assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "enjoyapp://qrcode/scan"));
      run.settle();
      assertTrue(run.chain().toString(), run.chain().contains("com.garrorix.highgarden.ui.QRScanActivity"));
    }
  }

  @Test public void aPageThatLoadsAfterOneThatFailedIsShownAgain() throws Exception {
    try (AppRun run = openPage(PAGE)) {
      Activity page = run.top();
      WebView webView = (WebView) page.findViewById(R.id.webview);
      WebViewClient client = shadowOf(webView).getWebViewClient();
      // Runs the callbacks of a load that fails in their usual order (started, error, finished),
      // which leaves the error layout visible.
      client.onPageStarted(webView, PAGE + "?next", null);
      client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", PAGE + "?next");
      client.onPageFinished(webView, PAGE + "?next");
      assertEquals(View.VISIBLE, page.findViewById(R.id.network_error_layout).getVisibility());

      // Back to the page before: it loads without an error and shows instead of the error view.
      client.onPageStarted(webView, PAGE, null);
      // A later load of another URL without an error must hide the error layout again and show the
      // WebView.
      client.onPageFinished(webView, PAGE);
      assertEquals(View.VISIBLE, webView.getVisibility());
      assertEquals(View.GONE, page.findViewById(R.id.network_error_layout).getVisibility());
    }
  }
}
