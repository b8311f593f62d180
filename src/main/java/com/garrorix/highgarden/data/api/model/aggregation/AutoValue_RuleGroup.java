/*
 * Converts RuleGroup values to and from JSON objects through a nested Gson TypeAdapter, and
 * supplies the concrete value type that the adapter's read method builds. Each member has its own
 * delegate adapter, taken from the Gson instance once in the adapter's constructor, so nested
 * lists and the share_info object go through whatever adapters that Gson instance returns. Reading
 * starts every member from a per-adapter default, then overwrites it with each recognised,
 * non-null key. Writing always emits the same eight keys in a fixed order, and those key names
 * match what read expects, so a written object reads back with the same values.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The constructor is package-private and only forwards its arguments to the superclass, so
 * instances come from the adapter below or from other code in this package.
 */
final class AutoValue_RuleGroup extends $AutoValue_RuleGroup {

  AutoValue_RuleGroup(
      final long ruleGroupID,
      final String title,
      final List<RuleGroup.RecommendProduct> recommendProducts,
      final String description,
      final List<RuleGroup.TabConfig> tabConfigList,
      final String relatedRuleTitle,
      final List<RuleGroup.RelatedRuleGroup> relatedRuleGroups,
      final RuleGroupShareInfo shareInfo) {
    // Arguments are positional. title, description and relatedRuleTitle are all Strings, so
    // swapping two of them here would compile and silently mix up the fields.
    super(ruleGroupID, title, recommendProducts, description, tabConfigList, relatedRuleTitle, relatedRuleGroups, shareInfo);
  }

  /**
   * The setDefault methods change adapter state that every later read call uses. Configure an
   * instance before it is shared, because the fields are plain and unsynchronised.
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
     * A missing or null "id" gives 0, since the member is a primitive long and cannot hold null.
     */
    private long defaultRuleGroupID = 0;
    private String defaultTitle = null;
    private List<RuleGroup.RecommendProduct> defaultRecommendProducts = null;
    private String defaultDescription = null;
    /**
     * Unlike the other two lists, a missing or null "tab_config_list" yields an empty list rather
     * than null. Collections.emptyList() is immutable, so callers cannot add to that default.
     */
    private List<RuleGroup.TabConfig> defaultTabConfigList = Collections.emptyList();
    private String defaultRelatedRuleTitle = null;
    private List<RuleGroup.RelatedRuleGroup> defaultRelatedRuleGroups = null;
    private RuleGroupShareInfo defaultShareInfo = null;

    /**
     * TypeToken.getParameterized returns a wildcard token, so the three list adapters need
     * unchecked casts to their element types.
     */
    public GsonTypeAdapter(Gson gson) {
      this.ruleGroupIDAdapter = gson.getAdapter(Long.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.recommendProductsAdapter = (TypeAdapter<List<RuleGroup.RecommendProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroup.RecommendProduct.class));
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.tabConfigListAdapter = (TypeAdapter<List<RuleGroup.TabConfig>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroup.TabConfig.class));
      this.relatedRuleTitleAdapter = gson.getAdapter(String.class);
      this.relatedRuleGroupsAdapter = (TypeAdapter<List<RuleGroup.RelatedRuleGroup>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroup.RelatedRuleGroup.class));
      this.shareInfoAdapter = gson.getAdapter(RuleGroupShareInfo.class);
    }

    /**
     * Returns this so calls can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultTitle("x").setDefaultRuleGroupID(5).
     */
    public GsonTypeAdapter setDefaultRuleGroupID(long defaultRuleGroupID) {
      this.defaultRuleGroupID = defaultRuleGroupID;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommendProducts(List<RuleGroup.RecommendProduct> defaultRecommendProducts) {
      this.defaultRecommendProducts = defaultRecommendProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultTabConfigList(List<RuleGroup.TabConfig> defaultTabConfigList) {
      this.defaultTabConfigList = defaultTabConfigList;
      return this;
    }

    public GsonTypeAdapter setDefaultRelatedRuleTitle(String defaultRelatedRuleTitle) {
      this.defaultRelatedRuleTitle = defaultRelatedRuleTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultRelatedRuleGroups(List<RuleGroup.RelatedRuleGroup> defaultRelatedRuleGroups) {
      this.defaultRelatedRuleGroups = defaultRelatedRuleGroups;
      return this;
    }

    public GsonTypeAdapter setDefaultShareInfo(RuleGroupShareInfo defaultShareInfo) {
      this.defaultShareInfo = defaultShareInfo;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup object) throws IOException {
      // A null RuleGroup is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Java member names differ from the JSON keys, such as ruleGroupID becoming "id". Null
      // members are still passed to their delegates, and the writer's serializeNulls setting
      // decides whether those keys appear.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      ruleGroupIDAdapter.write(jsonWriter, object.ruleGroupID());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("recommend_products");
      recommendProductsAdapter.write(jsonWriter, object.recommendProducts());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("tab_config_list");
      tabConfigListAdapter.write(jsonWriter, object.tabConfigList());
      jsonWriter.name("related_rule_title");
      relatedRuleTitleAdapter.write(jsonWriter, object.relatedRuleTitle());
      jsonWriter.name("related_rule_groups");
      relatedRuleGroupsAdapter.write(jsonWriter, object.relatedRuleGroups());
      jsonWriter.name("share_info");
      shareInfoAdapter.write(jsonWriter, object.shareInfo());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads back as null, which mirrors write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the configured defaults, so any key absent from the input keeps its
      // default.
      long ruleGroupID = defaultRuleGroupID;
      String title = defaultTitle;
      List<RuleGroup.RecommendProduct> recommendProducts = defaultRecommendProducts;
      String description = defaultDescription;
      List<RuleGroup.TabConfig> tabConfigList = defaultTabConfigList;
      String relatedRuleTitle = defaultRelatedRuleTitle;
      List<RuleGroup.RelatedRuleGroup> relatedRuleGroups = defaultRelatedRuleGroups;
      RuleGroupShareInfo shareInfo = defaultShareInfo;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and treated like an absent key. For example,
        // {"tab_config_list": null} gives an empty list, not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value replaces the earlier one.
        switch (_name) {
          case "id": {
            // Unboxing the Long cannot meet null here, because null tokens were skipped above.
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
          // Unrecognised keys have their whole value skipped, including nested objects and arrays,
          // so extra fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Default values are passed by reference, so every result that fell back to the same default
      // list or share info holds that same instance.
      return new AutoValue_RuleGroup(ruleGroupID, title, recommendProducts, description, tabConfigList, relatedRuleTitle, relatedRuleGroups, shareInfo);
    }

  }

}
