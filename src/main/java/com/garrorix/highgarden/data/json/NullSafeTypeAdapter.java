package com.garrorix.highgarden.data.json;

import com.google.a.w;

import java.io.IOException;

/**
 * Provide default implementation to handle null object.
 */
public abstract class NullSafeTypeAdapter<T> extends w<T> {

    @Override
    public void write(com.google.a.d.c_2 out, T value) throws IOException {
        // A null value never reaches safeWrite, so subclasses need no null check there.
        if (value == null) {
            out.f();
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
    public abstract void safeWrite(com.google.a.d.c_2 out, T value) throws IOException;

    @Override
    public T read(com.google.a.d.a_2 in) throws IOException {
        // When the token kind is NULL, null is returned without calling safeRead, so safeRead only
        // sees non-null values.
        if (in.f() == com.google.a.d.b_2.NULL) {
            in.j();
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
    public abstract T safeRead(com.google.a.d.a_2 in) throws IOException;
}
