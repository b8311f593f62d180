/*
 * Converts one scoring entry to and from a JSON object keyed "tags", "name", "id" and "label". The
 * entry holds a list of tags, a name, a long id and a list of label strings. Reads start from
 * per-adapter defaults, which are null except for an id of 0, and replace each field whose key is
 * present and non-null. Unrecognised keys are skipped. Writing names all four keys in that order.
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

final class AutoValue_ExpressScoreList_ExpressScore extends $AutoValue_ExpressScoreList_ExpressScore {

  AutoValue_ExpressScoreList_ExpressScore(
      List<ScoreItem.Tag> tags,
      String name,
      long id,
      List<String> labels) {
    
    super(tags, name, id, labels);
  }

  /**
   * The casts are unchecked because both list adapters come from wildcard TypeTokens.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressScoreList.ExpressScore> {

    /**
     * Elements go through Gson's adapter for ScoreItem.Tag, so a tag that adapter cannot parse
     * fails the whole entry.
     */
    private final TypeAdapter<List<ScoreItem.Tag>> tagsAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<List<String>> labelsAdapter;
    private List<ScoreItem.Tag> defaultTags =
        null;
    private String defaultName =
        null;
    private long defaultId =
        0L;
    /**
     * An entry without "label" or "tags" keeps null for that list rather than an empty one.
     */
    private List<String> defaultLabels =
        null;

    public GsonTypeAdapter(final Gson gson) {
      this.tagsAdapter = (TypeAdapter<List<ScoreItem.Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, ScoreItem.Tag.class));
      this.nameAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
      this.idAdapter = (TypeAdapter<Long>) gson.getAdapter(Long.class);
      this.labelsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      
    }

    /**
     * The list given here is passed by reference to every entry read without a "tags" key.
     */
    public AutoValue_ExpressScoreList_ExpressScore.GsonTypeAdapter setDefaultTags(List<ScoreItem.Tag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public AutoValue_ExpressScoreList_ExpressScore.GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public AutoValue_ExpressScoreList_ExpressScore.GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public AutoValue_ExpressScoreList_ExpressScore.GsonTypeAdapter setDefaultLabels(List<String> defaultLabels) {
      this.defaultLabels = defaultLabels;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ExpressScoreList.ExpressScore object) throws IOException {
      // A null entry becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tags");
      this.tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      // The Java field is labels but the key is singular, and read matches the same "label" key
      // below.
      jsonWriter.name("label");
      this.labelsAdapter.write(jsonWriter, object.labels());
      jsonWriter.endObject();
    }

    @Override
    public ExpressScoreList.ExpressScore read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the value is not a JSON object.
      jsonReader.beginObject();
      List<ScoreItem.Tag> tags = this.defaultTags;
      String name = this.defaultName;
      long id = this.defaultId;
      List<String> labels = this.defaultLabels;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value keeps the default. This also keeps a null Long away from the long id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tags": {
            tags = this.tagsAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          // For example, "label":["new","hot"] gives a two-element list, and duplicates are kept
          // because the target is a List.
          case "label": {
            labels = this.labelsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys, including a plural "labels", are consumed and ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key repeats, the value read last is the one passed here.
      return new AutoValue_ExpressScoreList_ExpressScore(
          tags,
          name,
          id,
          labels);
    }
  }

}
