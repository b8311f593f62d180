/*
 * Reads and writes the JSON form of a RuleGroupBanner.GroupSection, which holds three strings
 * under the keys "desc", "title" and "url". Its GsonTypeAdapter writes all three keys in that
 * order. On read it fills locals that start from defaults set through the chained setters, then
 * builds an AutoValue_RuleGroupBanner_GroupSection.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupBanner_GroupSection extends $AutoValue_RuleGroupBanner_GroupSection {
  AutoValue_RuleGroupBanner_GroupSection(
      final String desc,
      final String title,
      final String url) {
    super(desc, title, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner.GroupSection> {
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlAdapter;
    /**
     * Defaults start null and cover keys that are missing or null in the input.
     */
    private String defaultDesc = null;
    private String defaultTitle = null;
    private String defaultUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.descAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Chainable setter; the value applies to every later read by this adapter.
     */
    public GsonTypeAdapter setDefaultDesc(String desc) {
      this.defaultDesc = desc;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String title) {
      this.defaultTitle = title;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String url) {
      this.defaultUrl = url;
      return this;
    }

    @Override
    public void write(JsonWriter jsonOutput, RuleGroupBanner.GroupSection object) throws IOException {
      // A null section is written as JSON null.
      if (object == null) {
        jsonOutput.nullValue();
        return;
      }
      jsonOutput.beginObject();
      jsonOutput.name("desc");
      descAdapter.write(jsonOutput, object.desc());
      jsonOutput.name("title");
      titleAdapter.write(jsonOutput, object.title());
      jsonOutput.name("url");
      urlAdapter.write(jsonOutput, object.url());
      jsonOutput.endObject();
    }

    @Override
    public RuleGroupBanner.GroupSection read(JsonReader jsonInput) throws IOException {
      // JSON null in place of the object returns null.
      if (jsonInput.peek() == JsonToken.NULL) {
        jsonInput.nextNull();
        return null;
      }
      jsonInput.beginObject();
      String desc = this.defaultDesc;
      String title = this.defaultTitle;
      String url = this.defaultUrl;
      while (jsonInput.hasNext()) {
        String _name = jsonInput.nextName();
        // An explicit null value is consumed and skipped, keeping the default, so {"title":null}
        // leaves title at defaultTitle.
        if (jsonInput.peek() == JsonToken.NULL) {
          jsonInput.nextNull();
          continue;
        }
        switch (_name) {
          case "desc": {
            desc = descAdapter.read(jsonInput);
            // break only leaves the switch; the while loop then reads the next key, the same
            // effect as continue in the banner adapters.
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonInput);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonInput);
            break;
          }
          default: {
            // Unknown keys have their value skipped so parsing moves on to the next key.
            jsonInput.skipValue();
          }
        }
      }
      jsonInput.endObject();
      // Arguments are passed in desc, title, url order, matching the constructor.
      return new AutoValue_RuleGroupBanner_GroupSection(
          desc,
          title,
          url);
    }
  }
}
