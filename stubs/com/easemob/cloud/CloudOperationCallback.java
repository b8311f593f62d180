// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): reports a file transfer.
package com.easemob.cloud;

public interface CloudOperationCallback {
    void onSuccess(String result);

    void onError(String message);

    void onProgress(int progress);
}
