/*
 * Converts banner data to and from a JSON object whose one recognized key, "group_section", is
 * handed to Gson's adapter for GroupSection. The nested adapter writes a null value as JSON null
 * and reads JSON null back as null. When reading, it starts from a configurable default and
 * replaces it only when the key is present with a non-null value.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BannerStyledModel_BannerData extends $AutoValue_BannerStyledModel_BannerData {

  AutoValue_BannerStyledModel_BannerData(
      final GroupSection groupSection) {
    super(groupSection);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannerStyledModel.BannerData> {

    private final TypeAdapter<GroupSection> groupSectionAdapter;
    /**
     * Fallback used when "group_section" is absent or null in the input. It stays null unless
     * setDefaultGroupSection is called before reading.
     */
    private GroupSection defaultGroupSection = null;

    public GsonTypeAdapter(Gson gson) {
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerStyledModel.BannerData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.endObject();
    }

    @Override
    public BannerStyledModel.BannerData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupSection groupSection = defaultGroupSection;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under any key is consumed and ignored, so {"group_section":null} yields the
        // default instead of overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "group_section":
            groupSection = groupSectionAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped whole, nested objects and arrays included, so extra fields
            // in the input do not stop parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_BannerStyledModel_BannerData(groupSection);
    }
  }
}
