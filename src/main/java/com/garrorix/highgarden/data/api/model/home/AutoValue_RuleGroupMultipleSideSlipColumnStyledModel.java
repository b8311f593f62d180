/*
 * Holds an immutable value made of a style name, an integer style id and a nested data object, and
 * a Gson TypeAdapter that maps it to a JSON object with the keys "style", "id" and "data". The
 * adapter resolves its three delegates from the Gson passed to its constructor. For any key that
 * is missing or null, read uses the defaults set beforehand. The nested "data" object goes to the
 * adapter Gson supplies for that type.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel
    extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel {

  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel(String style,
      int styleId,
      RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel> {
    private String defaultStyle = null;
    /**
     * A primitive int, so a missing or null "id" gives 0 unless setDefaultStyleId changed it.
     */
    private int defaultStyleId = 0;
    private RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData defaultData = null;
    private final TypeAdapter<String> styleAdapter;
    /**
     * Boxed because Gson adapters work on objects. read unboxes the result into the int property.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
      this.defaultStyleId = defaultStyleId;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("id");
      // styleId is boxed for the delegate, and a boxed int is never null, so "id" is always
      // written as a number.
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RuleGroupMultipleSideSlipColumnStyledModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultStyle = this.defaultStyle;
      int defaultStyleId = this.defaultStyleId;
      RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnData defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped here, so the unboxing assignment for "id" never receives a null
        // Integer.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // These cases end in break rather than continue. Either way, the loop moves on to the next
        // member.
        switch (_name) {
          case "style": {
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // Unboxes the Integer. Gson's integer adapter throws when the number is not a whole
            // value that fits an int, such as 3000000000 or 1.5.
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
      // A JSON object of {} gives style null, styleId 0 and data null when no defaults were set.
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel(defaultStyle, defaultStyleId, defaultData);
    }
  }

}
