/*
 * Exposes create(), which returns an AutoValueGson_ApiGsonTypeAdapterFactory as a Gson
 * TypeAdapterFactory.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.TypeAdapterFactory;

public abstract class ApiGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static ApiGsonTypeAdapterFactory create() {
        return new AutoValueGson_ApiGsonTypeAdapterFactory();
    }
}
