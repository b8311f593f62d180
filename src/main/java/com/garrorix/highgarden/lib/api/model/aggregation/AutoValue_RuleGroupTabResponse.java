/*
 * Concrete immutable RuleGroupTabResponse holding a tab's name, banner, topic, share info, sort
 * groups and products, plus a Gson TypeAdapter for it. read dispatches each key to a per-field
 * adapter obtained once from Gson, skips nulls and unknown keys, and builds the instance from the
 * collected values. The JSON key "product_list" is bound to the products field. write omits
 * tab_banner_url and tab_topic when they are null and always writes the other four keys.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
final class AutoValue_RuleGroupTabResponse extends $AutoValue_RuleGroupTabResponse {

  AutoValue_RuleGroupTabResponse(
      String tabName,
      String tabBannerUrl,
      String tabTopic,
      RuleGroupShareInfo shareInfo,
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups,
      List<SimpleProduct> products) {
    super(tabName, tabBannerUrl, tabTopic, shareInfo, sortTypeGroups, products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupTabResponse> {
    private final TypeAdapter<String> tabNameAdapter;
    private final TypeAdapter<String> tabBannerUrlAdapter;
    private final TypeAdapter<String> tabTopicAdapter;
    private final TypeAdapter<RuleGroupShareInfo> shareInfoAdapter;
    private final TypeAdapter<List<RuleGroupTabResponse.SortTypeGroup>> sortTypeGroupsAdapter;
    private final TypeAdapter<List<SimpleProduct>> productsAdapter;

    /**
     * Fetches each field adapter once, and lets Gson supply the adapters for RuleGroupShareInfo
     * and the element types of the lists.
     */
    public GsonTypeAdapter(Gson gson) {
      this.tabNameAdapter = gson.getAdapter(String.class);
      this.tabBannerUrlAdapter = gson.getAdapter(String.class);
      this.tabTopicAdapter = gson.getAdapter(String.class);
      this.shareInfoAdapter = gson.getAdapter(RuleGroupShareInfo.class);
      // The TypeToken subclasses keep the list element types, SortTypeGroup and SimpleProduct, so
      // elements are parsed into those types.
      this.sortTypeGroupsAdapter = gson.getAdapter(new TypeToken<List<RuleGroupTabResponse.SortTypeGroup>>() {});
      this.productsAdapter = gson.getAdapter(new TypeToken<List<SimpleProduct>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupTabResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("tab_name");
      tabNameAdapter.write(jsonWriter, object.tabName());
      // The banner URL and the topic are the only fields left out of the output when they are
      // null.
      if (object.tabBannerUrl() != null) {
        jsonWriter.name("tab_banner_url");
        tabBannerUrlAdapter.write(jsonWriter, object.tabBannerUrl());
      }
      if (object.tabTopic() != null) {
        jsonWriter.name("tab_topic");
        tabTopicAdapter.write(jsonWriter, object.tabTopic());
      }
      // share_info, sort_type_groups and product_list are always written, and null values are
      // passed to their adapters.
      jsonWriter.name("share_info");
      shareInfoAdapter.write(jsonWriter, object.shareInfo());
      jsonWriter.name("sort_type_groups");
      sortTypeGroupsAdapter.write(jsonWriter, object.sortTypeGroups());
      // Written under "product_list", matching the key that read maps back to products.
      jsonWriter.name("product_list");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupTabResponse read(JsonReader jsonReader) throws IOException {
      // Every field defaults to null, so a tab with no "product_list" key is built with a null
      // products list rather than an empty one.
      String tabName = null;
      String tabBannerUrl = null;
      String tabTopic = null;
      RuleGroupShareInfo shareInfo = null;
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups = null;
      List<SimpleProduct> products = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped and the field keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "tab_name": {
            tabName = tabNameAdapter.read(jsonReader);
            break;
          }
          case "tab_banner_url": {
            tabBannerUrl = tabBannerUrlAdapter.read(jsonReader);
            break;
          }
          case "tab_topic": {
            tabTopic = tabTopicAdapter.read(jsonReader);
            break;
          }
          case "share_info": {
            shareInfo = shareInfoAdapter.read(jsonReader);
            break;
          }
          case "sort_type_groups": {
            sortTypeGroups = sortTypeGroupsAdapter.read(jsonReader);
            break;
          }
          // Maps the JSON key "product_list" onto products; a key literally named "products" would
          // fall through to default and be skipped.
          case "product_list": {
            products = productsAdapter.read(jsonReader);
            break;
          }
          // Skips unrecognised keys together with their entire value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The argument order follows the superclass constructor: name, banner, topic, share info,
      // sort groups, products.
      return new AutoValue_RuleGroupTabResponse(
          tabName,
          tabBannerUrl,
          tabTopic,
          shareInfo,
          sortTypeGroups,
          products);
    }
  }
}
