/*
 * Maps CategoryTagAttributeType to and from a JSON number for Gson. safeRead and safeWrite forward
 * to the public helpers, which convert through getType on write and
 * CategoryTagAttributeType.getType on read.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.category.CategoryTagAttributeType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class CategoryTagAttributeTypeAdapter extends NullSafeTypeAdapter<CategoryTagAttributeType> {
  @Override
  public CategoryTagAttributeType safeRead(JsonReader in) throws IOException {
    return readCategoryTagAttributeType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, CategoryTagAttributeType value) throws IOException {
    writeCategoryTagAttributeType(out, value);
  }

  public void writeCategoryTagAttributeType(JsonWriter out, CategoryTagAttributeType value)
      throws IOException {
    // The value getType writes has to parse back as an int, because the read side calls nextInt.
    out.value(value.getType());
  }

  public CategoryTagAttributeType readCategoryTagAttributeType(JsonReader in) throws IOException {
    // A quoted numeric string like "2" is accepted by nextInt, and a non-numeric token makes it
    // throw. The number is then passed to the static getType lookup.
    return CategoryTagAttributeType.getType(in.nextInt());
  }
}
