/*
 * Retrofit string-converter factory that serializes @JsonString parameters to JSON text. It
 * borrows whichever request-body converter Retrofit has for the type, then reads that body back as
 * a UTF-8 string.
 */
package com.garrorix.android.network.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonStringConverterFactory extends Converter.Factory {

  public static JsonStringConverterFactory create() {
    return new JsonStringConverterFactory();
  }

  private JsonStringConverterFactory() {
    // NO-OP
  }

  @Override
  public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

    for (Annotation annotation : annotations) {
      if (annotation instanceof JsonString) {
        // Retrofit throws IllegalArgumentException when no registered factory can build a body
        // converter for the type; it is rethrown with a hint to register a JSON converter factory.
        try {
          Converter<Object, RequestBody> delegate = retrofit.requestBodyConverter(type, annotations, new Annotation[0]);
          return new JsonStringConverter<Object>(delegate);
        } catch (IllegalArgumentException e) {
          throw new IllegalArgumentException("You must supply a json Converter.Factory to convert json to string.", e);
        }
      }
    }
    return null;
  }

  private static class JsonStringConverter<T> implements Converter<T, String> {

    private final Converter<T, RequestBody> delegate;

    private JsonStringConverter(Converter<T, RequestBody> delegate) {
      this.delegate = delegate;
    }

    @Override
    public String convert(T value) throws IOException {
      // The delegate's body is written into an in-memory okio buffer and decoded as UTF-8.
      Buffer buffer = new Buffer();
      delegate.convert(value).writeTo(buffer);
      return buffer.readUtf8();
    }
  }
}
