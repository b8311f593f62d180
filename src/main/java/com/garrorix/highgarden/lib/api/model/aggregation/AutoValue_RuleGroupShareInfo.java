/*
 * Concrete immutable RuleGroupShareInfo of four strings, plus a Gson TypeAdapter for it. read
 * matches the keys shared_detail, shared_image, shared_title and shared_url, skips nulls and
 * unknown keys, and leaves unmatched fields null. write omits only shared_image when it is null
 * and always emits the other three keys.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_RuleGroupShareInfo extends $AutoValue_RuleGroupShareInfo {

  AutoValue_RuleGroupShareInfo(
      String sharedDetail,
      String sharedImage,
      String sharedTitle,
      String sharedUrl) {
    super(sharedDetail, sharedImage, sharedTitle, sharedUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupShareInfo> {
    private final TypeAdapter<String> sharedDetailAdapter;
    private final TypeAdapter<String> sharedImageAdapter;
    private final TypeAdapter<String> sharedTitleAdapter;
    private final TypeAdapter<String> sharedUrlAdapter;

    /**
     * All four fields share the same String adapter from Gson, stored once per field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.sharedDetailAdapter = gson.getAdapter(String.class);
      this.sharedImageAdapter = gson.getAdapter(String.class);
      this.sharedTitleAdapter = gson.getAdapter(String.class);
      this.sharedUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupShareInfo object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("shared_detail");
      sharedDetailAdapter.write(jsonWriter, object.sharedDetail());
      // Only shared_image is omitted when null; shared_detail, shared_title and shared_url are
      // written even when they are null.
      if (object.sharedImage() != null) {
        jsonWriter.name("shared_image");
        sharedImageAdapter.write(jsonWriter, object.sharedImage());
      }
      jsonWriter.name("shared_title");
      sharedTitleAdapter.write(jsonWriter, object.sharedTitle());
      jsonWriter.name("shared_url");
      sharedUrlAdapter.write(jsonWriter, object.sharedUrl());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupShareInfo read(JsonReader jsonReader) throws IOException {
      // Every field starts as null, so a key that is absent or explicitly null stays null in the
      // result.
      String sharedDetail = null;
      String sharedImage = null;
      String sharedTitle = null;
      String sharedUrl = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes an explicit JSON null for any key so that it is treated the same as an absent
        // key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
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
          // Unknown keys are skipped together with their full value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the superclass constructor order: detail, image, title, url.
      return new AutoValue_RuleGroupShareInfo(
          sharedDetail,
          sharedImage,
          sharedTitle,
          sharedUrl);
    }
  }
}
