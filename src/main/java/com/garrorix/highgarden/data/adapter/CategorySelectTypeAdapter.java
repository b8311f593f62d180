/*
 * Maps CategorySelectType to and from a JSON string for Gson. The overridden safe hooks forward to
 * writeCategorySelectType and readCategorySelectType, which can also be called directly on an open
 * stream.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.category.CategorySelectType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class CategorySelectTypeAdapter extends NullSafeTypeAdapter<CategorySelectType> {
  @Override
  public CategorySelectType safeRead(JsonReader in) throws IOException {
    return readCategorySelectType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, CategorySelectType value) throws IOException {
    writeCategorySelectType(out ,value);
  }

  public void writeCategorySelectType(JsonWriter out, CategorySelectType value) throws IOException {
    // A value read back matches the original only while getType and CategorySelectType.getType
    // agree on the same text.
    out.value(value.getType());
  }

  public CategorySelectType readCategorySelectType(JsonReader in) throws IOException {
    // nextString also accepts a bare JSON number and returns its text.
    return CategorySelectType.getType(in.nextString());
  }
}
