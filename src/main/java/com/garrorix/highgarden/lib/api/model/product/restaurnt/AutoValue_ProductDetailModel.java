/*
 * Converts a ProductDetailModel to and from a JSON object with five keys. Two keys differ from the
 * Java names: "basic" holds the basic product and "modules" holds the style list. The other keys
 * are "storageArray" and the two int positions. The constructor resolves one adapter per field.
 * read seeds locals from per-adapter defaults, which are null for objects and 0 for the positions,
 * and builds the model once the object ends. write emits all five keys in fixed order.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.util.LongSparseArray;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductDetailModel
  extends $AutoValue_ProductDetailModel
{
  /**
   * The argument order must match the order read passes the five values.
   */
  AutoValue_ProductDetailModel(BasicProduct basicProduct, List<ProductStyleModel> styleModels, LongSparseArray<SubProductStorage> storageArray, int startPosition, int menuStylePosition)
  {
    super(basicProduct, styleModels, storageArray, startPosition, menuStylePosition);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ProductDetailModel>
  {
    private final TypeAdapter<BasicProduct> basicProductAdapter;
    private BasicProduct defaultBasicProduct = null;
    /**
     * Used when "menuStylePosition" is missing or null, and 0 unless setDefaultMenuStylePosition
     * changes it.
     */
    private int defaultMenuStylePosition = 0;
    private LongSparseArray<SubProductStorage> defaultStorageArray = null;
    private int defaultStartPosition = 0;
    private List<ProductStyleModel> defaultStyleModels = null;
    /**
     * The positions go through Integer adapters because TypeAdapter works with objects, so reads
     * unbox and writes box.
     */
    private final TypeAdapter<Integer> menuStylePositionAdapter;
    private final TypeAdapter<Integer> startPositionAdapter;
    private final TypeAdapter<List<ProductStyleModel>> styleModelsAdapter;
    private final TypeAdapter<LongSparseArray<SubProductStorage>> storageArrayAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.basicProductAdapter = gson.getAdapter(BasicProduct.class);
      this.styleModelsAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, ProductStyleModel.class));
      // The sparse array is converted by whatever adapter this Gson instance supplies for
      // LongSparseArray of SubProductStorage.
      this.storageArrayAdapter = gson.getAdapter(TypeToken.getParameterized(LongSparseArray.class, SubProductStorage.class));
      this.startPositionAdapter = gson.getAdapter(Integer.class);
      this.menuStylePositionAdapter = gson.getAdapter(Integer.class);
    }
    
    public ProductDetailModel read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      BasicProduct basicProduct = this.defaultBasicProduct;
      List<ProductStyleModel> styleModels = this.defaultStyleModels;
      LongSparseArray<SubProductStorage> storageArray = this.defaultStorageArray;
      // {"basic":{}} alone gives startPosition 0 and menuStylePosition 0 unless the defaults were
      // changed.
      int startPosition = this.defaultStartPosition;
      int menuStylePosition = this.defaultMenuStylePosition;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // Skipping null values here means the position cases below never unbox the result of
        // reading a null, so {"startPosition": null} keeps the default.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "basic": 
          basicProduct = this.basicProductAdapter.read(reader);
          break;
        // The JSON key "modules" fills styleModels.
        case "modules": 
          styleModels = this.styleModelsAdapter.read(reader);
          break;
        case "storageArray": 
          storageArray = this.storageArrayAdapter.read(reader);
          break;
        case "startPosition": 
          // A value that is not a number, or does not fit an int, makes the Integer adapter throw
          // rather than fall back to the default.
          startPosition = this.startPositionAdapter.read(reader).intValue();
          break;
        case "menuStylePosition": 
          menuStylePosition = this.menuStylePositionAdapter.read(reader).intValue();
          break;
        default: 
          // Unknown keys are skipped so that later known keys in the same object are still read.
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_ProductDetailModel(basicProduct, styleModels, storageArray, startPosition, menuStylePosition);
    }
    
    public GsonTypeAdapter setDefaultBasicProduct(BasicProduct defaultBasicProduct)
    {
      this.defaultBasicProduct = defaultBasicProduct;
      return this;
    }
    
    public GsonTypeAdapter setDefaultMenuStylePosition(int defaultMenuStylePosition)
    {
      this.defaultMenuStylePosition = defaultMenuStylePosition;
      return this;
    }
    
    /**
     * Chainable like the other setters; it affects only later reads on this adapter.
     */
    public GsonTypeAdapter setDefaultStartPosition(int defaultStartPosition)
    {
      this.defaultStartPosition = defaultStartPosition;
      return this;
    }
    
    public GsonTypeAdapter setDefaultStorageArray(LongSparseArray<SubProductStorage> defaultStorageArray)
    {
      this.defaultStorageArray = defaultStorageArray;
      return this;
    }
    
    public GsonTypeAdapter setDefaultStyleModels(List<ProductStyleModel> defaultStyleModels)
    {
      this.defaultStyleModels = defaultStyleModels;
      return this;
    }
    
    /**
     * The positions are always written as numbers; the object fields are passed to their adapters
     * even when null.
     */
    public void write(JsonWriter writer, ProductDetailModel model)
      throws IOException
    {
      if (model == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("basic");
      this.basicProductAdapter.write(writer, model.basicProduct());
      writer.name("modules");
      this.styleModelsAdapter.write(writer, model.styleModels());
      writer.name("storageArray");
      this.storageArrayAdapter.write(writer, model.storageArray());
      writer.name("startPosition");
      // Boxed because the adapter takes an Integer, and startPosition 3 is written as the number
      // 3.
      this.startPositionAdapter.write(writer, Integer.valueOf(model.startPosition()));
      writer.name("menuStylePosition");
      this.menuStylePositionAdapter.write(writer, Integer.valueOf(model.menuStylePosition()));
      writer.endObject();
    }
  }
}
