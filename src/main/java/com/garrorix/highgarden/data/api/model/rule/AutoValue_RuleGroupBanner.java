/*
 * Reads and writes a JSON object as a RuleGroupBanner made of five parts: a tab list, a product
 * list, a group section, a header banner and share info. The nested GsonTypeAdapter gets one
 * delegate adapter per part from the Gson instance. Its read method fills the parts from the
 * object's keys and hands them to the AutoValue_RuleGroupBanner constructor, which passes them on
 * to its superclass. Defaults set through the chained setters apply to every later read on that
 * adapter instance, so set them before the adapter is used.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RuleGroupBanner extends $AutoValue_RuleGroupBanner {
  AutoValue_RuleGroupBanner(
      final List<RuleTab> tabs,
      final List<BannerProduct> products,
      final GroupSection groupSection,
      final HeaderBanner headerBanner,
      final ShareInfo shareInfo) {
    super(tabs, products, groupSection, headerBanner, shareInfo);
  }

  /**
   * Two parts use JSON keys unlike their names: tabs is stored under "columns" and products under
   * "list"; the other three use snake_case keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupBanner> {
    private final TypeAdapter<List<RuleTab>> tabsAdapter;
    private final TypeAdapter<List<BannerProduct>> productsAdapter;
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<HeaderBanner> headerBannerAdapter;
    private final TypeAdapter<ShareInfo> shareInfoAdapter;
    /**
     * Each default starts null and stands in for a key that is missing or explicitly null in the
     * input; the same object is passed as is to every result that lacks the key.
     */
    private List<RuleTab> defaultTabs = null;
    private List<BannerProduct> defaultProducts = null;
    private GroupSection defaultGroupSection = null;
    private HeaderBanner defaultHeaderBanner = null;
    private ShareInfo defaultShareInfo = null;

    public GsonTypeAdapter(Gson gson) {
      // TypeToken.getParameterized returns a wildcard token, so the cast is needed to get a typed
      // adapter for List<RuleTab>; the element type decides which adapter Gson uses for each item.
      this.tabsAdapter = (TypeAdapter<List<RuleTab>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RuleTab.class));
      this.productsAdapter = (TypeAdapter<List<BannerProduct>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, BannerProduct.class));
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      this.headerBannerAdapter = gson.getAdapter(HeaderBanner.class);
      this.shareInfoAdapter = gson.getAdapter(ShareInfo.class);
    }

    /**
     * Setters return the adapter itself so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultTabs(list).setDefaultProducts(other).
     */
    public GsonTypeAdapter setDefaultTabs(List<RuleTab> tabs) {
      this.defaultTabs = tabs;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<BannerProduct> products) {
      this.defaultProducts = products;
      return this;
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection groupSection) {
      this.defaultGroupSection = groupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultHeaderBanner(HeaderBanner headerBanner) {
      this.defaultHeaderBanner = headerBanner;
      return this;
    }

    public GsonTypeAdapter setDefaultShareInfo(ShareInfo shareInfo) {
      this.defaultShareInfo = shareInfo;
      return this;
    }

    @Override
    public void write(JsonWriter jsonOutput, RuleGroupBanner object) throws IOException {
      // A null banner becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonOutput.nullValue();
        return;
      }
      jsonOutput.beginObject();
      // All five keys are written in a fixed order even when a part is null; whether those nulls
      // appear in the output depends on the writer's serializeNulls setting.
      jsonOutput.name("columns");
      tabsAdapter.write(jsonOutput, object.tabs());
      jsonOutput.name("list");
      productsAdapter.write(jsonOutput, object.products());
      jsonOutput.name("group_section");
      groupSectionAdapter.write(jsonOutput, object.groupSection());
      jsonOutput.name("header_banner");
      headerBannerAdapter.write(jsonOutput, object.headerBanner());
      jsonOutput.name("share_info");
      shareInfoAdapter.write(jsonOutput, object.shareInfo());
      jsonOutput.endObject();
    }

    @Override
    public RuleGroupBanner read(JsonReader jsonInput) throws IOException {
      // A JSON null in place of the whole object yields null, not a banner built from defaults.
      if (jsonInput.peek() == JsonToken.NULL) {
        jsonInput.nextNull();
        return null;
      }
      jsonInput.beginObject();
      // Starting from the defaults means any key the object lacks keeps its default value.
      List<RuleTab> tabs = this.defaultTabs;
      List<BannerProduct> products = this.defaultProducts;
      GroupSection groupSection = this.defaultGroupSection;
      HeaderBanner headerBanner = this.defaultHeaderBanner;
      ShareInfo shareInfo = this.defaultShareInfo;
      while (jsonInput.hasNext()) {
        String _name = jsonInput.nextName();
        // An explicit null is consumed and the current value kept, so {"columns":null} leaves tabs
        // at defaultTabs instead of clearing it; a repeated key overwrites the earlier value, so
        // the last one wins.
        if (jsonInput.peek() == JsonToken.NULL) {
          jsonInput.nextNull();
          continue;
        }
        switch (_name) {
          case "columns": {
            tabs = tabsAdapter.read(jsonInput);
            continue;
          }
          case "list": {
            products = productsAdapter.read(jsonInput);
            continue;
          }
          case "group_section": {
            groupSection = groupSectionAdapter.read(jsonInput);
            continue;
          }
          case "header_banner": {
            headerBanner = headerBannerAdapter.read(jsonInput);
            continue;
          }
          case "share_info": {
            shareInfo = shareInfoAdapter.read(jsonInput);
            continue;
          }
          default: {
            // Unknown keys have their whole value skipped, nested arrays or objects included, so
            // extra keys do not stop parsing.
            jsonInput.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves the reader just past this object for the caller.
      jsonInput.endObject();
      return new AutoValue_RuleGroupBanner(
          tabs,
          products,
          groupSection,
          headerBanner,
          shareInfo);
    }
  }
}
