// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): there is no file server, so every download fails.
package com.easemob.cloud;

import android.content.Context;

import java.util.Map;

public class HttpFileManager {

    public HttpFileManager(Context context, String serverUrl) {
    }

    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, CloudOperationCallback callback) {
        callback.onError("no file server");
    }
}
