/*
 * Converts the images payload, a list of product images kept under the JSON key product_images, to
 * and from JSON. write always emits the key. read returns a value whose list is null unless that
 * key holds a non-null array.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProductImagesStyleModel_ProductImagesData extends $AutoValue_ProductImagesStyleModel_ProductImagesData {

  AutoValue_ProductImagesStyleModel_ProductImagesData(
      List<ProductImage> productImages) {
    super(productImages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductImagesStyleModel.ProductImagesData> {

    private final TypeAdapter<List<ProductImage>> productImagesAdapter;

    public GsonTypeAdapter(Gson gson) {
      // A TypeToken is needed so each element is converted with the ProductImage adapter instead
      // of losing the element type.
      this.productImagesAdapter = gson.getAdapter(new TypeToken<List<ProductImage>>() {});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, ProductImagesStyleModel.ProductImagesData object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("product_images");
      productImagesAdapter.write(jsonWriter, object.productImages());

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductImagesStyleModel.ProductImagesData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      List<ProductImage> productImages = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()
) {
        String _name = jsonReader.nextName();
        // A null array and a missing key therefore both give a null list, while [] gives an empty
        // one. Keys other than product_images are skipped.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "product_images":
            productImages = productImagesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductImagesStyleModel_ProductImagesData(
          productImages
      );
    };
  }

}
