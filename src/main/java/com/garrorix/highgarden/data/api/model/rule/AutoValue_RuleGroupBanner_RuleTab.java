/*
 * Reads and writes the JSON form of a RuleGroupBanner.RuleTab, three strings for a tab id, a name
 * and trace metadata. The GsonTypeAdapter maps tabId to the "alias" key and the other two to
 * "name" and "trace_meta". It reads those keys into locals seeded from chained defaults before
 * building an AutoValue_RuleGroupBanner_RuleTab.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupBanner_RuleTab extends $AutoValue_RuleGroupBanner_RuleTab {
  AutoValue_RuleGroupBanner_RuleTab(
      final String tabId,
      final String name,
      final String traceMeta) {
    super(tabId, name, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner.RuleTab> {
    private final TypeAdapter<String> tabIdAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Defaults start null and fill any key that is missing or null in the input, for every read on
     * this adapter instance.
     */
    private String defaultTabId = null;
    private String defaultName = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.tabIdAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Chainable setter; set before reading, since each read copies the current defaults at its
     * start.
     */
    public GsonTypeAdapter setDefaultTabId(String tabId) {
      this.defaultTabId = tabId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String name) {
      this.defaultName = name;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String traceMeta) {
      this.defaultTraceMeta = traceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonOutput, RuleGroupBanner.RuleTab object) throws IOException {
      // A null tab is written as JSON null.
      if (object == null) {
        jsonOutput.nullValue();
        return;
      }
      jsonOutput.beginObject();
      // tabId travels under "alias", and read uses the same key, so the value survives a write
      // followed by a read.
      jsonOutput.name("alias");
      tabIdAdapter.write(jsonOutput, object.tabId());
      jsonOutput.name("name");
      nameAdapter.write(jsonOutput, object.name());
      jsonOutput.name("trace_meta");
      traceMetaAdapter.write(jsonOutput, object.traceMeta());
      jsonOutput.endObject();
    }

    @Override
    public RuleGroupBanner.RuleTab read(JsonReader jsonInput) throws IOException {
      // JSON null in place of the object returns null.
      if (jsonInput.peek() == JsonToken.NULL) {
        jsonInput.nextNull();
        return null;
      }
      jsonInput.beginObject();
      String tabId = this.defaultTabId;
      String name = this.defaultName;
      String traceMeta = this.defaultTraceMeta;
      while (jsonInput.hasNext()) {
        String _name = jsonInput.nextName();
        // An explicit null is consumed and skipped, so {"alias":null} keeps defaultTabId.
        if (jsonInput.peek() == JsonToken.NULL) {
          jsonInput.nextNull();
          continue;
        }
        switch (_name) {
          case "alias": {
            tabId = tabIdAdapter.read(jsonInput);
            // break leaves only the switch; the loop then reads the next key, and a repeated key
            // keeps its last value.
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonInput);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonInput);
            break;
          }
          default: {
            // Unknown keys have their value skipped so parsing continues.
            jsonInput.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits just past this tab.
      jsonInput.endObject();
      // Arguments follow the constructor's tabId, name, traceMeta order.
      return new AutoValue_RuleGroupBanner_RuleTab(
          tabId,
          name,
          traceMeta);
    }
  }
}
