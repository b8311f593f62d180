/*
 * Runtime marker for parameters and fields; JsonStringConverterFactory serializes annotated
 * parameters to JSON text.
 */
package com.garrorix.android.network.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface JsonString {

}
