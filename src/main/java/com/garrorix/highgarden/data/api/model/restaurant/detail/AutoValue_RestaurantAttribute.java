/*
 * Maps a JSON object with "style", "desc" and "data" keys to an immutable attribute value and
 * back. The two nested fields are delegated to whatever adapters the supplied Gson holds for their
 * types, so their JSON shape is decided there. This adapter only routes keys, applies per-field
 * defaults kept on the instance, and skips anything it does not recognise.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantAttribute extends $AutoValue_RestaurantAttribute {

  AutoValue_RestaurantAttribute(
      final String style,
      final RestaurantStyledModel.ModelDesc desc,
      final RestaurantAttribute.AttributeData data) {
    super(style, desc, data);
  }

  /**
   * Both directions treat a JSON null as a null attribute: write emits a null value for a null
   * object and read returns null for one, so null round-trips as null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantAttribute> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    private final TypeAdapter<RestaurantAttribute.AttributeData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private RestaurantAttribute.AttributeData defaultData = null;

    /**
     * Delegates are fetched once at construction and then reused by every read and write on this
     * instance.
     */
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(RestaurantStyledModel.ModelDesc.class);
      this.dataAdapter = gson.getAdapter(RestaurantAttribute.AttributeData.class);
    }

    public GsonTypeAdapter setDefaultStyle(final String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    /**
     * Defaults are stored by reference, so the same desc or data object is placed into every
     * attribute read without that key.
     */
    public GsonTypeAdapter setDefaultDesc(final RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultData(final RestaurantAttribute.AttributeData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantAttribute object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantAttribute read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Missing keys keep the defaults, which are null unless set. For example, {"style":"grid"}
      // yields style "grid" with desc and data at their defaults.
      jsonReader.beginObject();
      String style = this.defaultStyle;
      RestaurantStyledModel.ModelDesc desc = this.defaultDesc;
      RestaurantAttribute.AttributeData data = this.defaultData;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is discarded before the switch, so the nested adapters are never handed a
        // JSON null from this loop and the default survives.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object here leaves the reader positioned after it, which the caller relies on
      // when this value sits inside a larger document.
      jsonReader.endObject();
      return new AutoValue_RestaurantAttribute(style, desc, data);
    }
  }
}
