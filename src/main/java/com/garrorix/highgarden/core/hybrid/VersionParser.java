/*
 * Reads the integer version from config.json, either the unpacked copy or the one inside the
 * bundled asset archive, so the two can be compared.
 */
package com.garrorix.highgarden.core.hybrid;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.base.utils.Charsets;
import com.garrorix.android.zip.ZipUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class VersionParser {

    /**
     * Expects a top-level JSON object with a version key. A non-object, a missing key or a value
     * that can't be read as an int all surface as IOException.
     */
    static int parseVersion(InputStream input) throws IOException {
        Preconditions.checkNotNull(input);
        final JsonParser parser = new JsonParser();
        final JsonReader jr = new JsonReader(new InputStreamReader(input, Charsets.UTF_8));
        final JsonElement element = parser.parse(jr);
        if (element.isJsonObject()) {
            final JsonObject obj = element.getAsJsonObject();
            if (obj.has("version")) {
                try {
                    return obj.get("version").getAsInt();
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }
        throw new IOException("Not found hybrid version code in config file");
    }

    static int readAssetVersion(Context context) throws IOException {
        final InputStream packingVersionConfig = ZipUtils.getEntryStream(
                context.getAssets().open("hybridRes/www.zip"),
                "www/config.json"
        );
        int packingVersion = parseVersion(packingVersionConfig);
        return packingVersion;
    }
}
