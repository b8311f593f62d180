/*
 * Concrete immutable RuleGroup built from eight values, plus a Gson TypeAdapter that maps it to
 * and from JSON with snake_case keys. read walks the object key by key, sending each known key to
 * a per-field adapter obtained once from Gson, and skips explicit nulls and unknown keys so those
 * fields keep their defaults. write emits keys in a fixed order. It leaves out recommend_products,
 * description, related_rule_title and related_rule_groups when they are null, and always writes
 * id, title, tab_config_list and share_info.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
final class AutoValue_RuleGroup extends $AutoValue_RuleGroup {

  /**
   * Forwards all eight values unchanged to the superclass, whose parameter order this argument
   * list must match exactly.
   */
  AutoValue_RuleGroup(
      long ruleGroupID,
      String title,
      List<RuleGroup.RecommendProduct> recommendProducts,
      String description,
      List<RuleGroup.TabConfig> tabConfigList,
      String relatedRuleTitle,
      List<RuleGroup.RelatedRuleGroup> relatedRuleGroups,
      RuleGroupShareInfo shareInfo) {
    super(ruleGroupID, title, recommendProducts, description, tabConfigList, relatedRuleTitle, relatedRuleGroups, shareInfo);
  }

  /**
   * Holds no state beyond the field adapters set in its constructor, so one instance can be reused
   * for any number of reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup> {
    private final TypeAdapter<Long> ruleGroupIDAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<List<RuleGroup.RecommendProduct>> recommendProductsAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<RuleGroup.TabConfig>> tabConfigListAdapter;
    private final TypeAdapter<String> relatedRuleTitleAdapter;
    private final TypeAdapter<List<RuleGroup.RelatedRuleGroup>> relatedRuleGroupsAdapter;
    private final TypeAdapter<RuleGroupShareInfo> shareInfoAdapter;

    /**
     * Looks up every field adapter once from the given Gson, so nested types such as
     * RuleGroupShareInfo use whatever adapter that Gson instance supplies.
     */
    public GsonTypeAdapter(Gson gson) {
      this.ruleGroupIDAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic element type, so list elements are
      // parsed as RecommendProduct rather than as untyped maps.
      this.recommendProductsAdapter = gson.getAdapter(new TypeToken<List<RuleGroup.RecommendProduct>>() {});
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.tabConfigListAdapter = gson.getAdapter(new TypeToken<List<RuleGroup.TabConfig>>() {});
      this.relatedRuleTitleAdapter = gson.getAdapter(String.class);
      this.relatedRuleGroupsAdapter = gson.getAdapter(new TypeToken<List<RuleGroup.RelatedRuleGroup>>() {});
      this.shareInfoAdapter = gson.getAdapter(RuleGroupShareInfo.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The long id is autoboxed to Long for the adapter.
      ruleGroupIDAdapter.write(jsonWriter, object.ruleGroupID());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // Null optional fields are omitted entirely, so the key is absent from the output instead of
      // being written as null.
      if (object.recommendProducts() != null) {
        jsonWriter.name("recommend_products");
        recommendProductsAdapter.write(jsonWriter, object.recommendProducts());
      }
      if (object.description() != null) {
        jsonWriter.name("description");
        descriptionAdapter.write(jsonWriter, object.description());
      }
      // Written without a null check, so a null list is still handed to the adapter under its key.
      jsonWriter.name("tab_config_list");
      tabConfigListAdapter.write(jsonWriter, object.tabConfigList());
      if (object.relatedRuleTitle() != null) {
        jsonWriter.name("related_rule_title");
        relatedRuleTitleAdapter.write(jsonWriter, object.relatedRuleTitle());
      }
      if (object.relatedRuleGroups() != null) {
        jsonWriter.name("related_rule_groups");
        relatedRuleGroupsAdapter.write(jsonWriter, object.relatedRuleGroups());
      }
      jsonWriter.name("share_info");
      shareInfoAdapter.write(jsonWriter, object.shareInfo());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup read(JsonReader jsonReader) throws IOException {
      // Defaults for keys that are absent or null: id becomes 0 and every other field becomes
      // null.
      long ruleGroupID = 0L;
      String title = null;
      List<RuleGroup.RecommendProduct> recommendProducts = null;
      String description = null;
      List<RuleGroup.TabConfig> tabConfigList = null;
      String relatedRuleTitle = null;
      List<RuleGroup.RelatedRuleGroup> relatedRuleGroups = null;
      RuleGroupShareInfo shareInfo = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so "id": null leaves the id at 0 instead
        // of unboxing a null Long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // When a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "id": {
            // Unboxing here cannot hit null, because null tokens were already skipped above.
            ruleGroupID = ruleGroupIDAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "recommend_products": {
            recommendProducts = recommendProductsAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "tab_config_list": {
            tabConfigList = tabConfigListAdapter.read(jsonReader);
            break;
          }
          case "related_rule_title": {
            relatedRuleTitle = relatedRuleTitleAdapter.read(jsonReader);
            break;
          }
          case "related_rule_groups": {
            relatedRuleGroups = relatedRuleGroupsAdapter.read(jsonReader);
            break;
          }
          case "share_info": {
            shareInfo = shareInfoAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, including any nested objects
          // or arrays, so new server fields do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // The loop has consumed every name by this point, so the reader is positioned at the
      // object's closing brace.
      jsonReader.endObject();
      // Absent fields reach the constructor as their defaults, so a missing id yields 0.
      return new AutoValue_RuleGroup(
          ruleGroupID,
          title,
          recommendProducts,
          description,
          tabConfigList,
          relatedRuleTitle,
          relatedRuleGroups,
          shareInfo);
    }
  }
}
