/*
 * Turns calls from web pages into app actions: scheme links open pages through the WebController,
 * video links open the player, analytics URLs become tracked events, and a JSON share payload
 * becomes a share sheet. The WebController supplies navigation, the hosting activity and the share
 * UI. The SessionTracker builds events, and the UserSession decides the login-dependent share
 * platforms and supplies the access token.
 */
package com.garrorix.highgarden.ui.web;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.core.api.JsBridge.JsBridgeHandler;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge.ShareInfo;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

import static com.garrorix.android.base.collect.Lists.newArrayList;

class HybridJsBridge implements JsBridgeHandler {

    private final WebController bridge;
    private final SessionTracker analytics;
    private final UserSession settings;

    HybridJsBridge(WebController bridge, SessionTracker analytics, UserSession settings) {
        this.bridge = bridge;
        this.analytics = analytics;
        this.settings = settings;
    }

    @Override
    public void onAppScheme(String scheme) {
        bridge.openPage(scheme);
    }

    @Override
    public void onVideoPlayer(String url) {
        // Null or empty URLs are ignored; otherwise only the video_url query parameter is used,
        // and a missing parameter is passed to the player as an empty string.
        if (!StringUtils.isEmpty(url)) {
            String videoUrl = StringUtils.nullToEmpty(Uri.parse(url).getQueryParameter("video_url"));
            WebActionHandler.openPlayer(bridge.getActivity(), videoUrl);
        }
    }
    @Override
    public void onAnalytics(String url) {
        // 这里是增强逻辑，不要让出错的异常导致app崩溃
        try {
            handleAnalyticsUri(Uri.parse(url));
        } catch (Exception e) {
            // 只记录日志，不上报
            Timber.e(e, "error");
        }
    }

    @Override
    public void onJsCall(String json) {
        try {
            JsonParser parser = new JsonParser();
            // Malformed JSON throws JsonSyntaxException and is only logged, while valid JSON that
            // is not an object throws IllegalStateException and goes to the generic catch, which
            // reports it.
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            // Each share field is optional and an absent key gives null, but a present key whose
            // value is a JSON object makes getAsString throw, ending in the reporting catch.
            String image = jsonObject.has("share_image") ? jsonObject.get("share_image").getAsString() : null;
            String title = jsonObject.has("share_title") ? jsonObject.get("share_title").getAsString() : null;
            String content = jsonObject.has("share_content") ? jsonObject.get("share_content").getAsString() : null;
            String url = jsonObject.has("share_url") ? jsonObject.get("share_url").getAsString() : null;

            List<String> platforms = newArrayList();
            // Weibo is offered only when logged in and comes before "others": a logged-in user
            // gets [weibo, others], a guest gets [others].
            if (settings.isLoggedIn()) {
                platforms.add("weibo");
            }
            platforms.add("others");

            ShareInfo shareInfo = ShareInfo.create(image, title, content, url, platforms, false);
            bridge.showShare(shareInfo);
        } catch (com.google.gson.JsonSyntaxException e) {
            Timber.w(e, "Get share information failed");
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public String getAccessToken() {
        return settings.getUserState().getToken();
    }

    /**
     * Expects data to hold JSON like {"action":"click","value":{"id":3}}, which sends event
     * "click" with one property id=3; a missing or empty data parameter sends nothing. The value
     * is decoded again here after getQueryParameter's own decoding.
     */
    private void handleAnalyticsUri(Uri uri) throws IOException {
        String dataString = uri.getQueryParameter("data");

        if (!StringUtils.isEmpty(dataString)) {
            String value = URLDecoder.decode(dataString, "UTF-8");
            JsonObject root = new JsonParser().parse(value).getAsJsonObject();
            // A missing action or value key makes get return null and throws; onAnalytics catches
            // it.
            String action = root.get("action").getAsString();
            JsonObject values = root.get("value").getAsJsonObject();
            Set<Map.Entry<String,JsonElement>> entries = values.entrySet();

            EventBuilder builder = analytics.newEvent(action);
            if (!entries.isEmpty()) {
                for (Map.Entry<String, JsonElement> entry : entries) {
                    // key
                    String key = entry.getKey();

                    // value
                    JsonElement jsonValue = entry.getValue();

                    builder.addProperty(PropertyFactory.builderFor(key).ofValue(jsonValue));
                }
            }

            // Sent even with no properties, so value {} still records a bare action event.
            builder.send();
        }
    }
}
