/*
 * Supplies the Gson TypeAdapterFactory for this package; create returns a new
 * AutoValueGson_ApiGsonTypeAdapterFactory on each call.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.TypeAdapterFactory;

public abstract class ApiGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static ApiGsonTypeAdapterFactory create() {
        return new AutoValueGson_ApiGsonTypeAdapterFactory();
    }

}
