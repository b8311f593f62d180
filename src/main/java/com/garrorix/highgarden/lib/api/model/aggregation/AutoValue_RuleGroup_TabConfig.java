/*
 * Serializes and parses RuleGroup.TabConfig through the nested GsonTypeAdapter; a TabConfig holds
 * a tab's ids, name, topic, more-products link, display type and product list. Nested values are
 * delegated: MoreProducts, ProductDisplayType and the product list each go through whatever
 * adapter the supplied Gson resolves for that type, so their encoding depends on how that Gson is
 * configured. read accepts keys in any order and builds the instance once the object closes.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RuleGroup_TabConfig extends $AutoValue_RuleGroup_TabConfig {

  AutoValue_RuleGroup_TabConfig(
      long ruleID,
      long tabID,
      String tabName,
      String tabTopic,
      MoreProducts moreProducts,
      ProductDisplayType productDisplayType,
      List<RuleGroupSingleProduct> products) {
    super(ruleID, tabID, tabName, tabTopic, moreProducts, productDisplayType, products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.TabConfig> {
    private final TypeAdapter<Long> ruleIDAdapter;
    private final TypeAdapter<Long> tabIDAdapter;
    private final TypeAdapter<String> tabNameAdapter;
    private final TypeAdapter<String> tabTopicAdapter;
    private final TypeAdapter<MoreProducts> moreProductsAdapter;
    private final TypeAdapter<ProductDisplayType> productDisplayTypeAdapter;
    private final TypeAdapter<List<RuleGroupSingleProduct>> productsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.ruleIDAdapter = gson.getAdapter(Long.class);
      this.tabIDAdapter = gson.getAdapter(Long.class);
      this.tabNameAdapter = gson.getAdapter(String.class);
      this.tabTopicAdapter = gson.getAdapter(String.class);
      this.moreProductsAdapter = gson.getAdapter(MoreProducts.class);
      this.productDisplayTypeAdapter = gson.getAdapter(ProductDisplayType.class);
      // The anonymous TypeToken subclass keeps the element type at runtime, so list items are
      // parsed as RuleGroupSingleProduct instead of generic maps.
      this.productsAdapter = gson.getAdapter(new TypeToken<List<RuleGroupSingleProduct>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.TabConfig object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("rule_id");
      ruleIDAdapter.write(jsonWriter, object.ruleID());
      jsonWriter.name("tab_id");
      tabIDAdapter.write(jsonWriter, object.tabID());
      jsonWriter.name("tab_name");
      tabNameAdapter.write(jsonWriter, object.tabName());
      jsonWriter.name("tab_topic");
      tabTopicAdapter.write(jsonWriter, object.tabTopic());
      jsonWriter.name("more_products");
      moreProductsAdapter.write(jsonWriter, object.moreProducts());
      jsonWriter.name("product_display_type");
      productDisplayTypeAdapter.write(jsonWriter, object.productDisplayType());
      jsonWriter.name("product_list");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.TabConfig read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // ruleID and tabID default to 0 and the objects to null when their key is missing or null,
      // so a tab without product_list yields a null list, not an empty one.
      long ruleID = 0L;
      long tabID = 0L;
      String tabName = null;
      String tabTopic = null;
      MoreProducts moreProducts = null;
      ProductDisplayType productDisplayType = null;
      List<RuleGroupSingleProduct> products = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are skipped before the switch so the Long adapters never hand null to longValue().
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // continue advances to the next key; unknown keys fall to default and are skipped whole,
        // so {"tab_id":3,"extra":{}} gives tabID 3 and ruleID 0.
        switch (_name) {
          case "rule_id": {
            ruleID = ruleIDAdapter.read(jsonReader).longValue();
            continue;
          }
          case "tab_id": {
            tabID = tabIDAdapter.read(jsonReader).longValue();
            continue;
          }
          case "tab_name": {
            tabName = tabNameAdapter.read(jsonReader);
            continue;
          }
          case "tab_topic": {
            tabTopic = tabTopicAdapter.read(jsonReader);
            continue;
          }
          case "more_products": {
            moreProducts = moreProductsAdapter.read(jsonReader);
            continue;
          }
          case "product_display_type": {
            productDisplayType = productDisplayTypeAdapter.read(jsonReader);
            continue;
          }
          case "product_list": {
            products = productsAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroup_TabConfig(
          ruleID,
          tabID,
          tabName,
          tabTopic,
          moreProducts,
          productDisplayType,
          products);
    }

  }

}
