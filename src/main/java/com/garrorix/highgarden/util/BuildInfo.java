/*
 * Reads build_time, git_sha and git_branch from the highgarden.json asset. The asset is parsed
 * once into cachedConfig and reused. Any failure, such as a missing file, bad JSON or a root that
 * isn't an object, yields "" rather than an exception.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.garrorix.android.base.utils.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class BuildInfo {

    private final Context context;
    private JsonObject cachedConfig;

    public BuildInfo(Context context) {
        this.context = context;
    }

    public String getBuildTime() {
        return readConfigValue("build_time");
    }

    public String getGitSha() {
        return readConfigValue("git_sha");
    }

    public String getGitBranch() {
        return readConfigValue("git_branch");
    }

    /**
     * synchronized so concurrent getters share one parse. A missing key gives "". A value that
     * getAsString can't convert throws, which is logged and also gives "".
     */
    private synchronized String readConfigValue(String name) {
        String value = "";
        try {
            JsonObject config = loadConfig();
            JsonElement e = config.get(name);
            if (e != null) {
                value = e.getAsString();
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "UnExcepted error");
        }
        return value;
    }

    private JsonObject loadConfig() throws IOException {
        // cachedConfig is set only after a successful object parse. After a failure, every call
        // opens and parses the asset again and throws IOException.
        if (cachedConfig == null) {
            InputStream stream = context.getAssets().open("highgarden.json");
            try {
                JsonElement e = new JsonParser().parse(new InputStreamReader(stream, Charsets.UTF_8));
                if (e.isJsonObject()) {
                    this.cachedConfig = e.getAsJsonObject();
                }
            } catch (JsonIOException | JsonSyntaxException ignored) {
            }
        }
        if (this.cachedConfig == null) {
            throw new IOException("Can't read highgarden.json");
        }
        return this.cachedConfig;
    }
}
