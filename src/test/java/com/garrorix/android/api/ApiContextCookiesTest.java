/*
 * Checks that ApiContext's cookie manager copies the cookies that the OkHttp client would send for
 * a URL into the WebView cookie store.
 */
package com.garrorix.android.api;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** Web pages see the session cookies of the app's HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class ApiContextCookiesTest {

    @Test
    public void copiesClientCookiesForUrlIntoWebViewStore() {
        final String url = "https://m.shop.example/page";
        // The jar returns a session cookie for any URL and stores nothing, so loadForRequest is
        // the cookie's only source.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl u, List<Cookie> cookies) {
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl u) {
                return Collections.singletonList(Cookie.parse(u, "session=abc"));
            }
        }).build();
        // Only the context and client matter here; the other constructor arguments are null.
        ApiContext apiContext = new ApiContext(RuntimeEnvironment.application, null, client, null, null);

        apiContext.getCookieManager().syncCookies(null, url);

        // WebView's CookieManager reports cookies as name=value pairs, so the single cookie reads
        // back as "session=abc".
        assertEquals("session=abc", android.webkit.CookieManager.getInstance().getCookie(url));
    }
}
