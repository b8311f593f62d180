/*
 * Maps any Throwable from a Retrofit call to the app's ApiError types, using the private
 * readErrorBody to parse a 4xx error body with Gson.
 */
package com.garrorix.highgarden.data.api

import com.google.gson.Gson
import retrofit2.HttpException
import java.io.IOException

/**
 * Sorts a failure the way ApiErrorHandler does: a 4xx/5xx HttpException is an HttpError (a 4xx
 * body is read as the network library's ApiError, null when it cannot be read), an IOException is
 * a NetworkError, anything else is an UnExpectedError.
 */
fun Throwable.toApiError(): ApiError {
    if (this is HttpException) {
        val code = code()
        // Codes outside 400..599 count as unexpected; e.g. a 404 reads the body, while a 503 skips
        // it and gets an empty message.
        if (code !in 400..599) return ApiError.UnExpectedError(this)
        val clientError = code < 500
        val body = if (clientError) readErrorBody(this) else null
        return ApiError.HttpError(clientError, body?.displayMsg ?: "", body)
    }
    if (this is IOException) return ApiError.NetworkError(this)
    return ApiError.UnExpectedError(this)
}

private fun readErrorBody(e: HttpException): com.garrorix.android.network.http.ApiError? = try {
    // string() consumes the body, so it can be read only once; any failure to read or parse gives
    // null.
    e.response()?.errorBody()?.string()?.let {
        Gson().fromJson(it, com.garrorix.android.network.http.ApiError::class.java)
    }
} catch (ex: Exception) {
    null
}
