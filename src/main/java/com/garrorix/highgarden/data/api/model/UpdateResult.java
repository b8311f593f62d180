/*
 * Holds an app update check response: message text, whether an update exists, whether it is
 * forced, a download url, a version code and an md5 string. The outer class only forwards to the
 * nested Result, and getUpdateMessage renames content.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateResult {
    @SerializedName(value = "result")
    private final Result result;

    public UpdateResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * This and the other forwarding getters dereference result directly. An UpdateResult built
     * with null, or parsed without a "result" key, throws NullPointerException on any of them.
     */
    public boolean hasUpdate() {
        return result.isHasUpdate();
    }

    public boolean isNeedForceUpdate() {
        return result.isNeedForceUpdate();
    }

    public int getVersionCode() {
        return result.getVersionCode();
    }

    public String getUrl() {
        return result.getUrl();
    }

    public String getUpdateMessage() {
        // Returns the JSON "content" value under a different name; no formatting is applied.
        return result.getContent();
    }

    public String getMd5() {
        return result.getMd5();
    }

    /**
     * Public static, with a public constructor, so an update result can be built in code without
     * going through Gson.
     */
    public static class Result {
        @SerializedName(value = "content")
        private final String content;
        @SerializedName(value = "has_update")
        private final boolean hasUpdate;
        @SerializedName(value = "need_force_update")
        private final boolean needForceUpdate;
        @SerializedName(value = "url")
        private final String url;
        @SerializedName(value = "version_code")
        private final int versionCode;

        @SerializedName(value = "md5")
        private final String md5;

        public Result(String content, boolean hasUpdate, boolean needForceUpdate, String url, int versionCode, String md5) {
            this.content = content;
            this.hasUpdate = hasUpdate;
            this.needForceUpdate = needForceUpdate;
            this.url = url;
            this.versionCode = versionCode;
            this.md5 = md5;
        }

        public String getContent() {
            return content;
        }

        /**
         * Exposes hasUpdate under the name isHasUpdate. The outer class shortens this to
         * hasUpdate().
         */
        public boolean isHasUpdate() {
            return hasUpdate;
        }

        public boolean isNeedForceUpdate() {
            return needForceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getMd5() {
            return md5;
        }
    }

}
