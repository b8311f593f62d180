/*
 * Converts the single-line styled model, a style string, a numeric style id and a nested data
 * object, to and from JSON. The Gson adapter always writes the keys "style", "id" and "data". Read
 * fills locals from whichever of those keys appear and passes them to the constructor here, which
 * hands them to the superclass. The nested data value is delegated to the adapter Gson provides
 * for that type.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RuleGroupSingleLine1StyledModel extends $AutoValue_RuleGroupSingleLine1StyledModel {

  AutoValue_RuleGroupSingleLine1StyledModel(
      String style,
      int styleId,
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupSingleLine1StyledModel> {
    private final TypeAdapter<String> styleAdapter;
    /**
     * A boxed Integer adapter serves the primitive styleId; the value is boxed on write and
     * unboxed on read.
     */
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupSingleLine1StyledModel object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      this.styleAdapter.write(jsonWriter, object.style());
      // styleId is written under "id", and read looks for the same key.
      jsonWriter.name("id");
      this.styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupSingleLine1StyledModel read(JsonReader jsonReader)
        throws IOException {
      String readStyle = null;
      // Stays 0 when "id" is absent or null; a null skipped below never reaches the unboxing
      // assignment, which would otherwise throw.
      int readStyleId = 0;
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Data readData = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            readStyle = this.styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            readStyleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            readData = this.dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // For {"style":"line","id":3} the result has style "line", styleId 3 and data null, since
      // "data" never appeared.
      return new AutoValue_RuleGroupSingleLine1StyledModel(
          readStyle,
          readStyleId,
          readData);
    }
  }

}
