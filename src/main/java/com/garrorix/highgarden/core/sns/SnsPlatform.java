/*
 * Lists three social platforms. Gson writes and reads each constant as its SerializedName string,
 * which differs from its platformId: QQ is "3" but has id 2.
 */
package com.garrorix.highgarden.core.sns;

import com.google.gson.annotations.SerializedName;

public enum SnsPlatform {
    @SerializedName("2") SINA(
            "",
            1
    ),
    @SerializedName("3") QQ(
            "",
            2
    ),
    @SerializedName("4") WEIXIN(
            "",
            3
    );

    private final String key;
    private final int platformId;

    SnsPlatform(String key, int platformId) {
        this.key = key;
        this.platformId = platformId;
    }
}
