/*
 * Serializes and parses RuleGroup.TabConfig.MoreProducts, a description plus enjoy_url pair,
 * through the nested GsonTypeAdapter; write always emits both keys, and read fills each field from
 * its key and builds the instance after the object closes.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroup_TabConfig_MoreProducts extends $AutoValue_RuleGroup_TabConfig_MoreProducts {

  AutoValue_RuleGroup_TabConfig_MoreProducts(
      String description,
      String enjoyUrl) {
    super(description, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.TabConfig.MoreProducts> {
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.TabConfig.MoreProducts object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.TabConfig.MoreProducts read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String description = null;
      String enjoyUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, leaving that field null, the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // break exits only the switch; the while loop then reads the next key, so this behaves
        // like the continue used by the sibling adapters.
        switch (_name) {
        case "description": {
          description = descriptionAdapter.read(jsonReader);
          break;
        }
        case "enjoy_url": {
          enjoyUrl = enjoyUrlAdapter.read(jsonReader);
          break;
        }
        default: {
          // Any other key has its value skipped so the reader is positioned at the next name.
          jsonReader.skipValue();
        }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroup_TabConfig_MoreProducts(
          description,
          enjoyUrl);
    }

  }

}
