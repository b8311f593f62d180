/*
 * Turns a failed response's error body into an ApiError by asking the given Retrofit for its
 * response-body converter for that type, so parsing follows the converter factories it was built
 * with.
 */
package com.garrorix.android.network.http.error;

import com.garrorix.android.network.http.ApiError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Reads an error body into an ApiError with the Retrofit instance's converters.
 */
public final class ApiErrorConverter {

    private ApiErrorConverter() {
    }

    public static ApiError convert(Retrofit retrofit, ResponseBody errorBody) throws IOException {
        // The empty annotation array asks for a converter with no qualifier annotations.
        return retrofit.<ApiError>responseBodyConverter(ApiError.class, new Annotation[0]).convert(errorBody);
    }
}
