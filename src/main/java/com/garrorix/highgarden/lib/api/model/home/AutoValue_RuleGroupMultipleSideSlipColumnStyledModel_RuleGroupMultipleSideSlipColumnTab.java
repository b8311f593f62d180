/*
 * Maps a column tab of five strings to and from a JSON object. The Gson adapter keeps one string
 * adapter per field. Write always emits "enjoy_url" and emits "url_type", "url", "title" and
 * "desc" only when non-null. Read collects any of those keys into locals and then builds the tab
 * through the constructor here, which forwards the values to the superclass.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab {

  /**
   * The parameters are all strings, so their order must match both the read call and the
   * superclass constructor; a swap would compile but mix fields.
   */
  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String title,
      String desc) {
    super(enjoyUrl, urlType, imageUrl, title, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      // enjoy_url is the one key written for every tab, even when its value is null.
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      // Each remaining key is omitted when null rather than written as JSON null.
      if (object.urlType() != null) {
        jsonWriter.name("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if (object.imageUrl() != null) {
        // imageUrl is stored under the key "url", the same key read looks for.
        jsonWriter.name("url");
        this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      if (object.title() != null) {
        jsonWriter.name("title");
        this.titleAdapter.write(jsonWriter, object.title());
      }
      if (object.desc() != null) {
        jsonWriter.name("desc");
        this.descAdapter.write(jsonWriter, object.desc());
      }
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab read(JsonReader jsonReader)
        throws IOException {
      String readEnjoyUrl = null;
      String readUrlType = null;
      String readImageUrl = null;
      String readTitle = null;
      String readDesc = null;
      // beginObject throws if the next token is not an object, so a tab given as a bare string or
      // array fails here.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // null values are skipped and keep the default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Given {"url":"u","desc":null,"x":1}, read returns imageUrl "u" with every other field
        // null: the null desc is skipped above and "x" falls to the default branch.
        switch (_name) {
          case "enjoy_url": {
            readEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            readUrlType = this.urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            readImageUrl = this.imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            readTitle = this.titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            readDesc = this.descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A missing "enjoy_url" still yields a tab with enjoyUrl null; read itself does not reject
      // incomplete input.
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(
          readEnjoyUrl,
          readUrlType,
          readImageUrl,
          readTitle,
          readDesc);
    }
  }

}
