/*
 * Reads and writes the wrapper object whose single key "list" holds an array of attribute list
 * entries, delegating each element to Gson's adapter for that element type. The default is an
 * empty list rather than null. A parsed wrapper therefore has a non-null list unless a caller sets
 * a null default.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RestaurantAttribute_AttributeData extends $AutoValue_RestaurantAttribute_AttributeData {

  AutoValue_RestaurantAttribute_AttributeData(
      final List<RestaurantAttribute.AttributeList> list) {
    super(list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantAttribute.AttributeData> {
    private final TypeAdapter<List<RestaurantAttribute.AttributeList>> listAdapter;
    /**
     * Collections.emptyList() is immutable and shared, so a wrapper read without "list" holds a
     * list that rejects add or remove.
     */
    private List<RestaurantAttribute.AttributeList> defaultList = Collections.emptyList();

    /**
     * The cast is unchecked because getParameterized returns a token of unknown type. It holds
     * because the token describes exactly a List of AttributeList.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.listAdapter = (TypeAdapter<List<RestaurantAttribute.AttributeList>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RestaurantAttribute.AttributeList.class));
    }

    /**
     * The supplied list is kept by reference and handed to every later wrapper read without
     * "list", so changes to it show up in all of them.
     */
    public GsonTypeAdapter setDefaultList(
        final List<RestaurantAttribute.AttributeList> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantAttribute.AttributeData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      // The list is passed to the delegate as is; a null list goes to that adapter rather than
      // being replaced by the empty default.
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantAttribute.AttributeData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RestaurantAttribute.AttributeList> list = this.defaultList;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A "list": null entry is dropped here, so it yields the empty default, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantAttribute_AttributeData(list);
    }
  }
}
