/*
 * Classifies a failure as unexpected, network-level or HTTP, so callers can branch on it with an
 * exhaustive when.
 */
package com.garrorix.highgarden.data.api

sealed class ApiError {
    data class UnExpectedError(val throwable: Throwable) : ApiError()

    data class NetworkError(val throwable: Throwable) : ApiError()

    data class HttpError(
            val clientError: Boolean,
            val displayMsg: String,
            val apiError: com.garrorix.android.network.http.ApiError?
    ) : ApiError()
}
