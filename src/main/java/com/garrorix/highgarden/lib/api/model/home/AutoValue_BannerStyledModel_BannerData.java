/*
 * Concrete value class for BannerData, whose only field is a group section, and its Gson adapter
 * over a one-key JSON object. Unlike ActivityADData and CategoryEntranceData, its write method
 * emits group_section even when the value is null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_BannerStyledModel_BannerData extends $AutoValue_BannerStyledModel_BannerData {
  AutoValue_BannerStyledModel_BannerData(GroupSection groupSection) {
    super(groupSection);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerStyledModel.BannerData> {
    private final TypeAdapter<GroupSection> groupSectionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
    }

    @Override public void write(JsonWriter jsonWriter, BannerStyledModel.BannerData object)
        throws IOException {
      jsonWriter.beginObject();
      // Written unconditionally; a null group section is handed to the GroupSection adapter as is.
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.endObject();
    }

    @Override public BannerStyledModel.BannerData read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      GroupSection groupSection = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values and every key other than group_section are skipped, so {} and
        // {"group_section":null} both yield a BannerData with a null group section.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BannerStyledModel_BannerData(groupSection);
    }
  }
}
