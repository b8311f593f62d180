package com.garrorix.highgarden.data.json;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.Iterator;

public final class NullSafeCollectionAdapter<E> extends TypeAdapter<E> {

  /**
   * Gson type adapter factory that wraps parameterized collection types so that
   * null elements are removed.
   */
  public static final TypeAdapterFactory FACTORY = new CollectionFactory();


  private final TypeAdapter<E> delegate;

  private NullSafeCollectionAdapter(TypeAdapter<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void write(com.google.gson.stream.JsonWriter out,
      E value) throws IOException {
    // Nulls are stripped from the caller's own collection before writing, so writing mutates
    // value.
    delegate.write(out, removeNulls(value));
  }

  @Override
  public E read(com.google.gson.stream.JsonReader in) throws IOException {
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
  private static class CollectionFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
      // Only a ParameterizedType whose class is a Collection is wrapped; returning null leaves
      // every other type to other factories.
      if (type.getType() instanceof ParameterizedType
          && Collection.class.isAssignableFrom(type.getRawType())) {
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new NullSafeCollectionAdapter<T>(delegate);
      }
      return null;
    }
  }
}
