/*
 * Receives network and server failures from API calls, and provides a shared EMPTY_HANDLER for
 * callers that want to ignore both.
 */
package com.garrorix.highgarden.core;

import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;

public interface ApiExceptionHandler {

    void onNetworkException(NetworkException networkException);

    void onServerException(ServerException serverException);

    /**
     * It holds no state, so one constant instance can serve every caller.
     */
    ApiExceptionHandler EMPTY_HANDLER = new ApiExceptionHandler() {
        @Override
        public void onNetworkException(NetworkException networkException) {
            // empty
        }

        @Override
        public void onServerException(ServerException serverException) {
            // empty
        }
    };
}
