/*
 * Drives JsBridge.route with parsed request JSON and reads the script it evaluates in a
 * Robolectric WebView. One processor handles user#getInfo and stores the params field it receives.
 * Any other method should be answered with a 404 message.
 */
package com.garrorix.android.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    /**
     * Set by the processor, so the test can see that the request params reached it.
     */
    private String processed;

    /**
     * Builds a new bridge for each test over the shared WebView; the version name 5.0 appears in
     * the not-supported message.
     */
    private JsBridge bridge() {
        return new JsBridge.JsBridgeBuilder(webView)
                .setClientVersionName("5.0")
                .addProcessor(new MethodProcessor() {
                    @Override
                    public boolean accepts(JsMessage message) {
                        // The request JSON names the module under scope, so getModule() must
                        // return that value for this processor to accept it.
                        return "user".equals(message.getModule()) && "getInfo".equals(message.getMethod());
                    }

                    @Override
                    public void prepare(JsMessage message) {
                    }

                    @Override
                    public ApiResponse process(JsMessage message) {
                        processed = message.getParams().getString("field");
                        return ApiResponse.ok(message);
                    }

                    @Override
                    public void onResult(JsMessage message, ApiResponse apiResponse) {
                    }
                })
                .build();
    }

    @Test
    public void messageGoesToItsProcessor() {
        bridge().route(ResponseJson.parseRequest(
                "{\"scope\":\"user\",\"method\":\"getInfo\",\"id\":\"7\",\"params\":{\"field\":\"name\"}}"));

        assertEquals("name", processed);
        // The answer echoes scope, method and id, with code 200 and empty data, as the argument of
        // window.ENJOY.callback.
        assertEquals("window.ENJOY.callback({\"scope\":\"user\",\"method\":\"getInfo\",\"id\":\"7\",\"code\":200,\"data\":{}})",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void unknownMethodIsAnsweredNotFound() {
        // No processor accepts user#fly, and this request has no params.
        bridge().route(ResponseJson.parseRequest("{\"scope\":\"user\",\"method\":\"fly\",\"id\":\"8\"}"));

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"code\":404"));
        // The message names module#method, followed by the client version and the platform.
        assertTrue(script, script.contains("user#fly is not supported(5.0, Android)"));
    }
}
