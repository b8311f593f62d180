/*
 * Converts RuleGroupShareInfo values to and from JSON objects with four string members, through a
 * nested Gson TypeAdapter. The adapter writes the four snake_case keys in a fixed order. When
 * reading, it starts each member from a configurable default, which is null unless a setter
 * changes it, and replaces it only when a matching key carries a non-null value.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The package-private constructor only passes the four strings on to the superclass, so
 * construction happens in this package, chiefly from read below.
 */
final class AutoValue_RuleGroupShareInfo extends $AutoValue_RuleGroupShareInfo {

  AutoValue_RuleGroupShareInfo(
      final String sharedDetail,
      final String sharedImage,
      final String sharedTitle,
      final String sharedUrl) {
    super(sharedDetail, sharedImage, sharedTitle, sharedUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupShareInfo> {
    private final TypeAdapter<String> sharedDetailAdapter;
    private final TypeAdapter<String> sharedImageAdapter;
    private final TypeAdapter<String> sharedTitleAdapter;
    private final TypeAdapter<String> sharedUrlAdapter;
    /**
     * All four defaults start as null, so a missing key produces a null member unless a setter
     * supplied something else.
     */
    private String defaultSharedDetail = null;
    private String defaultSharedImage = null;
    private String defaultSharedTitle = null;
    private String defaultSharedUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.sharedDetailAdapter = gson.getAdapter(String.class);
      this.sharedImageAdapter = gson.getAdapter(String.class);
      this.sharedTitleAdapter = gson.getAdapter(String.class);
      this.sharedUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters mutate shared adapter state that affects all later reads, and they return this
     * for chaining.
     */
    public GsonTypeAdapter setDefaultSharedDetail(String defaultSharedDetail) {
      this.defaultSharedDetail = defaultSharedDetail;
      return this;
    }

    public GsonTypeAdapter setDefaultSharedImage(String defaultSharedImage) {
      this.defaultSharedImage = defaultSharedImage;
      return this;
    }

    public GsonTypeAdapter setDefaultSharedTitle(String defaultSharedTitle) {
      this.defaultSharedTitle = defaultSharedTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultSharedUrl(String defaultSharedUrl) {
      this.defaultSharedUrl = defaultSharedUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupShareInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The keys go out in a fixed order. A null member is handed to the string adapter, and the
      // writer's serializeNulls setting decides whether its key is emitted.
      jsonWriter.beginObject();
      jsonWriter.name("shared_detail");
      sharedDetailAdapter.write(jsonWriter, object.sharedDetail());
      jsonWriter.name("shared_image");
      sharedImageAdapter.write(jsonWriter, object.sharedImage());
      jsonWriter.name("shared_title");
      sharedTitleAdapter.write(jsonWriter, object.sharedTitle());
      jsonWriter.name("shared_url");
      sharedUrlAdapter.write(jsonWriter, object.sharedUrl());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupShareInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String sharedDetail = defaultSharedDetail;
      String sharedImage = defaultSharedImage;
      String sharedTitle = defaultSharedTitle;
      String sharedUrl = defaultSharedUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and the member keeps its default. For example,
        // {"shared_url": null} leaves sharedUrl at defaultSharedUrl.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "shared_detail": {
            sharedDetail = sharedDetailAdapter.read(jsonReader);
            break;
          }
          case "shared_image": {
            sharedImage = sharedImageAdapter.read(jsonReader);
            break;
          }
          case "shared_title": {
            sharedTitle = sharedTitleAdapter.read(jsonReader);
            break;
          }
          case "shared_url": {
            sharedUrl = sharedUrlAdapter.read(jsonReader);
            break;
          }
          // Keys other than the four known ones are skipped whole, so extra fields are ignored and
          // do not cause a failure.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor. All four members are Strings, so a swap
      // here would not be caught at compile time.
      return new AutoValue_RuleGroupShareInfo(sharedDetail, sharedImage, sharedTitle, sharedUrl);
    }

  }

}
