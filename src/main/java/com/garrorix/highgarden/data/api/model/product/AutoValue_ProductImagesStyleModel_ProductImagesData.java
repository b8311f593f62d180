/*
 * Converts the images payload of an image module to and from a JSON object with one key,
 * product_images, which holds a list of product images. Each element goes through the list adapter
 * that Gson builds for List<ProductImage>. A missing or null key leaves the default, which is an
 * immutable empty list unless a setter changed it.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductImagesStyleModel_ProductImagesData extends $AutoValue_ProductImagesStyleModel_ProductImagesData {

  AutoValue_ProductImagesStyleModel_ProductImagesData(
      final List<ProductImage> productImages) {
    super(productImages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductImagesStyleModel.ProductImagesData> {
    private final TypeAdapter<List<ProductImage>> productImagesAdapter;
    private List<ProductImage> defaultProductImages = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // getParameterized keeps ProductImage as the element type, so list items are parsed as that
      // type rather than as untyped values. The returned adapter is typed only as TypeAdapter<?>,
      // hence the cast.
      this.productImagesAdapter = (TypeAdapter<List<ProductImage>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
    }

    public GsonTypeAdapter setDefaultProductImages(List<ProductImage> defaultProductImages) {
      this.defaultProductImages = defaultProductImages;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductImagesStyleModel.ProductImagesData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product_images");
      productImagesAdapter.write(jsonWriter, object.productImages());
      jsonWriter.endObject();
    }

    @Override
    public ProductImagesStyleModel.ProductImagesData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For every read that lacks the key, this same default list reference is what gets passed to
      // the constructor.
      List<ProductImage> localProductImages = this.defaultProductImages;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product_images": {
            localProductImages = productImagesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its whole value, so extra fields in the
            // payload do not disturb the loop.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductImagesStyleModel_ProductImagesData(
          localProductImages);
    }
  }
}
