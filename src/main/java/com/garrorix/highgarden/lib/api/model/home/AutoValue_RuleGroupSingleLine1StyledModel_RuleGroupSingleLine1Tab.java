/*
 * Turns one JSON object into an immutable tab record with eight string properties, and writes such
 * a record back, through the nested Gson TypeAdapter. read walks the object key by key into local
 * variables and calls the package-private constructor only after the closing brace, so each
 * instance is built once with all its values. write emits the same snake_case keys from the
 * accessors, and the key "url" maps to the imageUrl property. Missing keys, JSON nulls and
 * unrecognized keys all leave a property null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab
  extends $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab
{
  /**
   * Hands all eight values to the superclass constructor. Every argument is a String, so a
   * reordered call still compiles and silently swaps fields; the call in read must keep this
   * order.
   */
  AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab(String enjoyUrl, String urlType, String imageUrl, String title, String price, String desc, String originalPrice, String entityName)
  {
    super(enjoyUrl, urlType, imageUrl, title, price, desc, originalPrice, entityName);
  }
  
  /**
   * Holds one String adapter per property, resolved from the Gson instance once in the constructor
   * and reused for every read and write.
   */
  public static final class GsonTypeAdapter
    extends TypeAdapter<RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab>
  {
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> entityNameAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> originalPriceAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.originalPriceAdapter = gson.getAdapter(String.class);
      this.entityNameAdapter = gson.getAdapter(String.class);
    }
    
    @Override
    public RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab read(JsonReader reader)
      throws IOException
    {
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      String price = null;
      String desc = null;
      String originalPrice = null;
      reader.beginObject();
      String entityName = null;
      // Consumes name/value pairs until the object closes. Keys may arrive in any order, and a
      // repeated key overwrites the earlier one: two "title" entries keep the second.
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // A JSON null is consumed here and never reaches an adapter, so the local keeps its null
        // start value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
        } else {
          switch (name)
          {
          // Skips the whole value of an unknown key, nested objects or arrays included, which
          // leaves the reader at the next name.
          default: 
            reader.skipValue();
            break;
          case "enjoy_url": 
            enjoyUrl = this.enjoyUrlAdapter.read(reader);
            break;
          case "url_type": 
            urlType = this.urlTypeAdapter.read(reader);
            break;
          case "url": 
            imageUrl = this.imageUrlAdapter.read(reader);
            break;
          case "title": 
            title = this.titleAdapter.read(reader);
            break;
          case "price": 
            price = this.priceAdapter.read(reader);
            break;
          case "desc": 
            desc = this.descAdapter.read(reader);
            break;
          case "original_price": 
            originalPrice = this.originalPriceAdapter.read(reader);
            break;
          case "entity_name": 
            entityName = this.entityNameAdapter.read(reader);
          }
        }
      }
      // Closes the object after the loop so that an enclosing reader, such as a list adapter,
      // continues from the right position.
      reader.endObject();
      return new AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab(enjoyUrl, urlType, imageUrl, title, price, desc, originalPrice, entityName);
    }
    
    @Override
    public void write(JsonWriter writer, RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab tab)
      throws IOException
    {
      // enjoy_url, title and price are written unconditionally; for a null accessor the String
      // adapter emits a JSON null, and the writer's null-serialization setting decides whether the
      // key remains. The other five keys are left out when null, which read turns back into null.
      writer.beginObject();
      writer.name("enjoy_url");
      this.enjoyUrlAdapter.write(writer, tab.enjoyUrl());
      if (tab.urlType() != null)
      {
        writer.name("url_type");
        this.urlTypeAdapter.write(writer, tab.urlType());
      }
      if (tab.imageUrl() != null)
      {
        writer.name("url");
        this.imageUrlAdapter.write(writer, tab.imageUrl());
      }
      writer.name("title");
      this.titleAdapter.write(writer, tab.title());
      writer.name("price");
      this.priceAdapter.write(writer, tab.price());
      if (tab.desc() != null)
      {
        writer.name("desc");
        this.descAdapter.write(writer, tab.desc());
      }
      if (tab.originalPrice() != null)
      {
        writer.name("original_price");
        this.originalPriceAdapter.write(writer, tab.originalPrice());
      }
      if (tab.entityName() != null)
      {
        writer.name("entity_name");
        this.entityNameAdapter.write(writer, tab.entityName());
      }
      writer.endObject();
    }
  }
}
