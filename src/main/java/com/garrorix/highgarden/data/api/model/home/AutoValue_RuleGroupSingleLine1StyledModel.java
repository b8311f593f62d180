/*
 * Holds an immutable value made of a style name, an integer style id and a nested data object, and
 * a Gson TypeAdapter that maps it to a JSON object with the keys "style", "id" and "data". The
 * constructor resolves the three delegates from the given Gson. read starts from any defaults set
 * beforehand, overwrites them with each non-null member it knows, and skips all other members. The
 * nested "data" object is parsed by the adapter Gson supplies for that type.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupSingleLine1StyledModel
    extends $AutoValue_RuleGroupSingleLine1StyledModel {

  AutoValue_RuleGroupSingleLine1StyledModel(String style,
      int styleId,
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupSingleLine1StyledModel> {
    private String defaultStyle = null;
    /**
     * A primitive int, so a missing or null "id" gives 0 unless setDefaultStyleId changed it.
     */
    private int defaultStyleId = 0;
    private RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data defaultData = null;
    private final TypeAdapter<String> styleAdapter;
    /**
     * Boxed because Gson adapters work on objects. read unboxes the result into the int property.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupSingleLine1StyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // styleId is boxed before writing, so "id" always appears as a number, never as null.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RuleGroupSingleLine1StyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals, so one read never changes the adapter's fields.
      String defaultStyle = this.defaultStyle;
      int defaultStyleId = this.defaultStyleId;
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped here, so the unboxing for "id" never receives a null Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // Gson's integer adapter throws when the number is not a whole value that fits an int,
            // such as 1.5 or 3000000000.
            defaultStyleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An object of {} gives style null, styleId 0 and data null when no defaults were set.
      return new AutoValue_RuleGroupSingleLine1StyledModel(defaultStyle, defaultStyleId, defaultData);
    }
  }

}
