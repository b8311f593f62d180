/*
 * Carries a related rule group's id, link, image, title and description, and maps it to and from a
 * five-key JSON object. The nested adapter gets one Gson adapter per field when it is created and
 * writes the fields in a fixed order. On reading, it starts from its configurable defaults,
 * overwrites them from keys that are present and non-null, and passes the result to the
 * package-private constructor.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroup_RelatedRuleGroup extends $AutoValue_RuleGroup_RelatedRuleGroup {

  AutoValue_RuleGroup_RelatedRuleGroup(
      long id,
      String enjoyUrl,
      String imageUrl,
      String title,
      String description) {
    super(id, enjoyUrl, imageUrl, title, description);
  }

  /**
   * The setters change the fallbacks used by later reads and return the adapter so that calls can
   * be chained.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.RelatedRuleGroup> {
    private long defaultId;
    private String defaultEnjoyUrl;
    private String defaultImageUrl;
    private String defaultTitle;
    private String defaultDescription;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descriptionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.defaultId = 0L;
      this.defaultEnjoyUrl = null;
      this.defaultImageUrl = null;
      this.defaultTitle = null;
      this.defaultDescription = null;
      this.idAdapter = gson.getAdapter(Long.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.RelatedRuleGroup model) throws IOException {
      // A null model is written as JSON null, the same value read turns back into null.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys match those read looks for, so an object written here can be read back into the same
      // values.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, model.id());
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, model.enjoyUrl());
      jsonWriter.name("image_url");
      this.imageUrlAdapter.write(jsonWriter, model.imageUrl());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, model.title());
      jsonWriter.name("description");
      this.descriptionAdapter.write(jsonWriter, model.description());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.RelatedRuleGroup read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each default is copied into a local, so a read never changes the adapter's stored
      // defaults.
      long defaultId = this.defaultId;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTitle = this.defaultTitle;
      String defaultDescription = this.defaultDescription;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null leaves its field at the default. For example, {"id": null, "title": "A"}
        // yields id 0 (or the value given to setDefaultId) and title A.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        }
        else
        switch (_name) {
          case "id": {
            // Nulls were filtered above, so the boxed result can be unboxed. A repeated key
            // overwrites the earlier value.
            defaultId = this.idAdapter.read(jsonReader).longValue();
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "image_url": {
            defaultImageUrl = this.imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = this.titleAdapter.read(jsonReader);
            break;
          }
          case "description": {
            defaultDescription = this.descriptionAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroup_RelatedRuleGroup(defaultId, defaultEnjoyUrl, defaultImageUrl, defaultTitle, defaultDescription);
    }

  }

}
