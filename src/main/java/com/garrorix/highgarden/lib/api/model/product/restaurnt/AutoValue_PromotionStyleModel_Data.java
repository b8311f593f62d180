/*
 * Converts PromotionStyleModel.Data to and from a JSON object whose "promotions" key holds an
 * array of PromotionStyleModel.ProductItemContent, exposed in Java as productPromotions. read
 * starts from defaultProductPromotions and replaces it only for a non-null "promotions" value.
 * write emits just that key.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PromotionStyleModel_Data
  extends $AutoValue_PromotionStyleModel_Data
{
  AutoValue_PromotionStyleModel_Data(List<PromotionStyleModel.ProductItemContent> productPromotions)
  {
    super(productPromotions);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<PromotionStyleModel.Data>
  {
    /**
     * Fallback list for read; the same reference is placed into every result lacking a non-null
     * "promotions" value.
     */
    private List<PromotionStyleModel.ProductItemContent> defaultProductPromotions = null;
    private final TypeAdapter<List<PromotionStyleModel.ProductItemContent>> productPromotionsAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      // The token names the element type so each promotion entry is converted with Gson's adapter
      // for ProductItemContent.
      this.productPromotionsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, PromotionStyleModel.ProductItemContent.class));
    }
    
    public PromotionStyleModel.Data read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<PromotionStyleModel.ProductItemContent> productPromotions = this.defaultProductPromotions;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          // {"promotions": null} keeps the default, so it and {} give the same result.
          continue;
        }
        switch (name)
        {
        case "promotions": 
          productPromotions = this.productPromotionsAdapter.read(reader);
          break;
        default: 
          // Other keys are skipped whole, keeping the reader on the next name.
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      // Created even when no key matched, holding the default list.
      return new AutoValue_PromotionStyleModel_Data(productPromotions);
    }
    
    public GsonTypeAdapter setDefaultProductPromotions(List<PromotionStyleModel.ProductItemContent> defaultProductPromotions)
    {
      this.defaultProductPromotions = defaultProductPromotions;
      return this;
    }
    
    /**
     * "promotions" is written even for a null list, by passing the null to the list adapter.
     */
    public void write(JsonWriter writer, PromotionStyleModel.Data data)
      throws IOException
    {
      if (data == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("promotions");
      this.productPromotionsAdapter.write(writer, data.productPromotions());
      writer.endObject();
    }
  }
}
