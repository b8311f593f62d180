/*
 * Converts ScoreItem.Score values (an id, a name and a list of ScoreItem.Tag) to and from a JSON
 * object keyed id, name and tags. write emits all three keys in that order. read fills each
 * property from a configurable default, replaces it from each recognised non-null key, and builds
 * the value through the package-private constructor.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ScoreItem_Score extends $AutoValue_ScoreItem_Score {

  AutoValue_ScoreItem_Score(
      final long id,
      final String name,
      final List<ScoreItem.Tag> tags) {
    super(id, name, tags);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScoreItem.Score> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<List<ScoreItem.Tag>> tagsAdapter;
    private long defaultId = 0;
    private String defaultName = null;
    /**
     * tags defaults to null rather than an empty list, unlike the list defaults in ScoreItem. A
     * value read without that key is therefore built with a null tag list unless setDefaultTags
     * was called.
     */
    private List<ScoreItem.Tag> defaultTags = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
      // The list adapter is built for ScoreItem.Tag elements, so each array entry goes through
      // whatever adapter the Gson instance resolves for that type.
      this.tagsAdapter = (TypeAdapter<List<ScoreItem.Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, ScoreItem.Tag.class));
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultTags(List<ScoreItem.Tag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ScoreItem.Score object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      // This key is the plural tags, unlike the singular tag key used for FeedBack; read matches
      // the same spelling.
      jsonWriter.name("tags");
      this.tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.endObject();
    }

    @Override
    public ScoreItem.Score read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      String name = this.defaultName;
      List<ScoreItem.Tag> tags = this.defaultTags;
      while (jsonReader.hasNext()) {
        final String name_ = jsonReader.nextName();
        // Skipping nulls keeps id at its default instead of unboxing a null, and leaves tags at
        // defaultTags.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name_) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "tags": {
            tags = this.tagsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including any nested arrays or objects.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScoreItem_Score(id, name, tags);
    }
  }

}
