/*
 * Converts the new-merchant style model, a style string, an int id and a nested data object, to
 * and from JSON. The constructor fetches one adapter per field type from Gson, and write and read
 * delegate to them, so the nested data is handled by whatever adapter Gson has for that type. Read
 * begins with defaults that the chaining setters can replace, and each recognized non-null member
 * overwrites the matching value. Members may come in any order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor does nothing but forward the three values to the superclass, and the adapter's
 * read method creates instances.
 */
final class AutoValue_NewMerchantStyleModel extends $AutoValue_NewMerchantStyleModel {
  AutoValue_NewMerchantStyleModel(
      String style,
      int styleId,
      NewMerchantStyleModel.NewMerchantData data) {
    super(style, styleId, data);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<NewMerchantStyleModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<NewMerchantStyleModel.NewMerchantData> dataAdapter;
    /**
     * Every read call copies these defaults into locals, so a setter call affects all later reads
     * made through this adapter instance.
     */
    private String defaultStyle = null;
    private int defaultStyleId = 0;
    private NewMerchantStyleModel.NewMerchantData defaultData = null;
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(NewMerchantStyleModel.NewMerchantData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(NewMerchantStyleModel.NewMerchantData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewMerchantStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // The styleId property is stored under the JSON key "id", and the int is boxed to Integer
      // for writing.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public NewMerchantStyleModel read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole model returns null rather than a default-filled model.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = this.defaultStyle;
      int styleId = this.defaultStyleId;
      NewMerchantStyleModel.NewMerchantData data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        peek = jsonReader.peek();
        // Null-valued members are consumed and skipped, which keeps the current value:
        // {"style":null} leaves style at its default, null unless set.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style":
            style = styleAdapter.read(jsonReader);
            break;
          case "id":
            // The Integer is unboxed into the int. It is non-null here because null tokens were
            // filtered out above.
            styleId = styleIdAdapter.read(jsonReader);
            break;
          case "data":
            data = dataAdapter.read(jsonReader);
            break;
          default:
            // Unrecognized keys are skipped along with their whole value, and a repeated known key
            // replaces the earlier value.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Example: {"id":5,"style":"m"} gives style "m", styleId 5 and data at its default, which is
      // null unless setDefaultData was called.
      return new AutoValue_NewMerchantStyleModel(style, styleId, data);
    }
  }
}
