package com.garrorix.highgarden.data.json;

import com.google.a.w;
import com.google.a.x;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Iterator;

public final class NullSafeCollectionAdapter<E> extends w<E> {

  /**
   * Gson type adapter factory that wraps parameterized collection types so that
   * null elements are removed.
   */
  public static final x FACTORY = new CollectionFactory();


  private final w<E> delegate;

  private NullSafeCollectionAdapter(w<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void write(com.google.a.d.c_2 out,
      E value) throws IOException {
    // Nulls are stripped from the caller's own collection before writing, so writing mutates
    // value.
    delegate.write(out, removeNulls(value));
  }

  @Override
  public E read(com.google.a.d.a_2 in) throws IOException {
    return removeNulls(delegate.read(in));
  }

  /**
   * Removes all null objects from the collection, if needed. This handles the cases when Gson
   * returns collection with null objects.
   *
   * @param col the collection to remove nulls from
   * @return the input {@code col}, modified to not contain nulls
   */
  private E removeNulls(E col) {
    // A null collection passes through as null. Removal happens in place, so the collection must
    // support Iterator.remove; for example, [a, null, b] becomes [a, b].
    if (col != null) {
      for (Iterator<?> iter = ((Collection<?>) col).iterator(); iter.hasNext(); ) {
        if (iter.next() == null) {
          iter.remove();
        }
      }
    }
    return col;
  }

  /**
   * Gson factory that makes Gson return only non-null items when deserializing Collection object.
   */
  private static class CollectionFactory implements x {
    @Override
    public <T> w<T> create(com.google.a.f_2 gson, com.google.a.c.a_2<T> type) {
      // Only a ParameterizedType whose class is a Collection is wrapped; returning null leaves
      // every other type to other factories.
      if (type.b() instanceof ParameterizedType
          && Collection.class.isAssignableFrom(type.a())) {
        w<T> delegate = gson.a(this, type);
        return new NullSafeCollectionAdapter<T>(delegate);
      }
      return null;
    }
  }
}
