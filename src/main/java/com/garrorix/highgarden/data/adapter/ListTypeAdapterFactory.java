/*
 * Gson factory that takes over every parameterized java.util.List field and wraps it in
 * LenientListAdapter. Writing passes unchanged to the adapter Gson would otherwise have used.
 * Reading builds an ArrayList one element at a time, leaving out elements that decode to null and
 * elements whose parse fails in the two recognised ways. isAutoValueError and rootCause sort each
 * failure by the innermost stack frame of its deepest cause.
 */
package com.garrorix.highgarden.data.adapter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.android.base.error.ErrorReporter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class ListTypeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // A raw List has no type argument, so it is not a ParameterizedType and falls through to null.
    // Subtypes such as ArrayList also fail the equals check on the raw type.
    if (type.getType() instanceof ParameterizedType) {
      if (type.getRawType().equals(List.class)) {
        ParameterizedType parameterizedType = (ParameterizedType) type.getType();
        // getDelegateAdapter skips this factory, so writes go to the next adapter in line instead
        // of coming back into LenientListAdapter.
        TypeAdapter delegate = gson.getDelegateAdapter(this, type);
        // The first type argument picks the element adapter. For List<Coupon> this is Gson's
        // adapter for Coupon, including any registered custom adapter.
        TypeAdapter elementAdapter = gson.getAdapter(TypeToken.get(parameterizedType.getActualTypeArguments()[0]));
        return (TypeAdapter<T>) new LenientListAdapter<>(delegate, elementAdapter);
      }
    }
    // Returning null tells Gson this factory does not handle the type, and Gson goes on to the
    // next factory.
    return null;
  }

  private static class LenientListAdapter<E> extends TypeAdapter<List<E>> {
    private final TypeAdapter<List<E>> listAdapter;
    private final TypeAdapter<E> elementAdapter;

    private LenientListAdapter(TypeAdapter<List<E>> listAdapter, TypeAdapter<E> elementAdapter) {
      this.listAdapter = listAdapter;
      this.elementAdapter = elementAdapter;
    }

    @Override
    public void write(JsonWriter out, List<E> value) throws IOException {
      writeList(out, value);
    }

    @Override
    public List<E> read(JsonReader in) throws IOException {
      return readList(in);
    }

    public void writeList(JsonWriter out, List<E> value) throws IOException {
      listAdapter.write(out, value);
    }

    public List<E> readList(JsonReader in) throws IOException {
      // A fresh ArrayList is returned in every case, so a JSON null list reads as an empty list
      // instead of null.
      List<E> result = new ArrayList<>();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginArray();
        while (in.hasNext()) {
          E element = readElement(in);
          // Elements that decode to null, or are skipped after a failure, are left out. For
          // example, [a, null, b] yields a list of two.
          if (element != null) {
            result.add(element);
          }
        }
        in.endArray();
      }
      return result;
    }

    // Elements that fail to parse are skipped instead of failing the whole list.
    private E readElement(JsonReader in) throws IOException {
      try {
        // Each element is first parsed into a tree, which reads the whole element off the stream.
        // If fromJsonTree then throws, the reader already sits at the next element, so the loop
        // can go on.
        return elementAdapter.fromJsonTree(JsonParser.parseReader(in));
      } catch (NullPointerException | JsonParseException exception) {
        try {
          // Only NullPointerException and JsonParseException are caught. An NPE is skipped only
          // when it came from an AutoValue constructor; any other NPE is rethrown. Every
          // JsonParseException is logged and skipped.
          if (ListTypeAdapterFactory.isAutoValueError(exception)) {
            timber.log.Timber.e(exception, "AutoValue Error");
            return null;
          }
          if (exception instanceof JsonParseException) {
            timber.log.Timber.e("kotlin data class parse error: %s", exception.getMessage());
            return null;
          }
        } catch (Exception e) {
          // If sorting the failure itself throws, that secondary error is reported and the
          // original exception is rethrown below.
          ErrorReporter.report(e);
        }
        throw exception;
      }
    }
  }

  /**
   * Returns true when the deepest cause was thrown directly inside a constructor ("<init>") of a
   * class whose name contains "AutoValue_". An example is an NPE raised in
   * AutoValue_Coupon.<init>.
   */
  private static boolean isAutoValueError(Throwable throwable) {
    StackTraceElement[] stack = rootCause(throwable).getStackTrace();
    if (stack == null || stack.length < 1) {
      return false;
    }
    // stack[0] is the frame where the exception was created, which is the innermost call.
    StackTraceElement lastCall = stack[0];
    String className = lastCall.getClassName();
    return TextUtils.equals("<init>", lastCall.getMethodName()) && className.contains("AutoValue_");
  }

  /**
   * Follows getCause until it returns null. A throwable with no cause is returned as is.
   */
  private static Throwable rootCause(Throwable throwable) {
    Throwable ret = throwable;
    while (true) {
      Throwable cause = ret.getCause();
      if (cause == null) {
        break;
      }
      ret = cause;
    }
    return ret;
  }
}
