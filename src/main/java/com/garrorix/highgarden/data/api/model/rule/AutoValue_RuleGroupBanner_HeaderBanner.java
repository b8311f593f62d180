/*
 * Reads and writes the JSON form of a RuleGroupBanner.HeaderBanner, three strings for a title, a
 * description and a url. The GsonTypeAdapter writes them under "title", "desc" and "img_url". It
 * reads those keys back into locals seeded from chained defaults before building an
 * AutoValue_RuleGroupBanner_HeaderBanner.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupBanner_HeaderBanner extends $AutoValue_RuleGroupBanner_HeaderBanner {
  AutoValue_RuleGroupBanner_HeaderBanner(
      final String title,
      final String desc,
      final String url) {
    super(title, desc, url);
  }

  /**
   * Unlike GroupSection, whose url maps to "url", this url field maps to "img_url" on both write
   * and read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner.HeaderBanner> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> urlAdapter;
    /**
     * Null unless set; used whenever a key is absent or null in the input.
     */
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String title) {
      this.defaultTitle = title;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String desc) {
      this.defaultDesc = desc;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String url) {
      this.defaultUrl = url;
      return this;
    }

    @Override
    public void write(JsonWriter jsonOutput, RuleGroupBanner.HeaderBanner object) throws IOException {
      // A null header banner is written as JSON null.
      if (object == null) {
        jsonOutput.nullValue();
        return;
      }
      jsonOutput.beginObject();
      jsonOutput.name("title");
      titleAdapter.write(jsonOutput, object.title());
      jsonOutput.name("desc");
      descAdapter.write(jsonOutput, object.desc());
      // The key must match the "img_url" case in read, or a written banner would lose its url when
      // read back.
      jsonOutput.name("img_url");
      urlAdapter.write(jsonOutput, object.url());
      jsonOutput.endObject();
    }

    @Override
    public RuleGroupBanner.HeaderBanner read(JsonReader jsonInput) throws IOException {
      // JSON null in place of the object returns null.
      if (jsonInput.peek() == JsonToken.NULL) {
        jsonInput.nextNull();
        return null;
      }
      jsonInput.beginObject();
      String title = this.defaultTitle;
      String desc = this.defaultDesc;
      String url = this.defaultUrl;
      while (jsonInput.hasNext()) {
        String _name = jsonInput.nextName();
        // Explicit nulls are consumed and ignored, so the default survives.
        if (jsonInput.peek() == JsonToken.NULL) {
          jsonInput.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonInput);
            // break leaves only the switch, and the loop goes on to the next key.
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonInput);
            break;
          }
          // A plain "url" key is not matched here and falls to skipValue, so only "img_url" fills
          // url.
          case "img_url": {
            url = urlAdapter.read(jsonInput);
            break;
          }
          default: {
            jsonInput.skipValue();
          }
        }
      }
      jsonInput.endObject();
      // Arguments follow the constructor's title, desc, url order.
      return new AutoValue_RuleGroupBanner_HeaderBanner(
          title,
          desc,
          url);
    }
  }
}
