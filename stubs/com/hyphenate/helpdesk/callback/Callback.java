// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): reports an account call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
