package com.garrorix.highgarden.data.json;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Provide default implementation to handle null object.
 */
public abstract class NullSafeTypeAdapter<T> extends TypeAdapter<T> {

    @Override
    public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
        // A null value never reaches safeWrite, so subclasses need no null check there.
        if (value == null) {
            out.nullValue();
            return;
        }
        safeWrite(out, value);
    }

 /**
   * Writes one non-null JSON value (an array, object, string, number or boolean)
   * for {@code value}.
   *
   * @param value the Java object to write. Never null.
   */
    public abstract void safeWrite(com.google.gson.stream.JsonWriter out, T value) throws IOException;

    @Override
    public T read(com.google.gson.stream.JsonReader in) throws IOException {
        // When the token kind is NULL, null is returned without calling safeRead, so safeRead only
        // sees non-null values.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return safeRead(in);
    }

   /**
   * Reads one JSON value (an array, object, string, number or boolean)
   * and converts it to a Java object. Returns the converted object.
   *
   * @return the converted Java object. May be null.
   */
    public abstract T safeRead(com.google.gson.stream.JsonReader in) throws IOException;
}
