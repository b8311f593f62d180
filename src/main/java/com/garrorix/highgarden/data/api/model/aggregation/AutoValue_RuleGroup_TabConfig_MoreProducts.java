/*
 * Holds the description and link of a tab's more-products entry and converts it to and from a
 * two-key JSON object. The nested adapter writes description and then enjoy_url. read starts from
 * the defaults (null unless set), takes the non-null values for those two keys, skips any other
 * key, and builds a new instance.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroup_TabConfig_MoreProducts extends $AutoValue_RuleGroup_TabConfig_MoreProducts {

  AutoValue_RuleGroup_TabConfig_MoreProducts(String description, final String enjoyUrl) {
    super(description, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.TabConfig.MoreProducts> {
    private String defaultDescription;
    private String defaultEnjoyUrl;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.defaultDescription = null;
      this.defaultEnjoyUrl = null;
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns the adapter for chaining and affects only reads that start after it is
     * called, since read copies the defaults first.
     */
    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.TabConfig.MoreProducts model) throws IOException {
      // A null model is written as JSON null, matching read, which returns null when the value is
      // a JSON null.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("description");
      this.descriptionAdapter.write(jsonWriter, model.description());
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, model.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.TabConfig.MoreProducts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies let each read overwrite values without touching the stored defaults.
      String defaultDescription = this.defaultDescription;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null for either key is consumed and ignored. So {"description": null, "enjoy_url":
        // "u"} gives the default description and u.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "description": {
            defaultDescription = this.descriptionAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped along with its nested value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroup_TabConfig_MoreProducts(defaultDescription, defaultEnjoyUrl);
    }

  }

}
