package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Wrapper around the image list, read and written under the single key "product_images".
 */
final class AutoValue_ProductImagesStyleModel_ProductImagesData extends $AutoValue_ProductImagesStyleModel_ProductImagesData {

  AutoValue_ProductImagesStyleModel_ProductImagesData(
      List<ProductImage> productImages) {
    super(productImages);
  }

  public static final class GsonTypeAdapter extends w<ProductImagesStyleModel.ProductImagesData> {

    private final w<List<ProductImage>> productImagesAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.productImagesAdapter = gson.a(new a_2<List<ProductImage>>() {});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(c_2 jsonWriter, ProductImagesStyleModel.ProductImagesData object) throws IOException {
      // Always writes an object holding only "product_images", even when the list is null.
      jsonWriter.d();
      jsonWriter.a("product_images");
      productImagesAdapter.write(jsonWriter, object.productImages());

      jsonWriter.e();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductImagesStyleModel.ProductImagesData read(com.google.a.e.a_2 jsonReader) throws IOException {
      List<ProductImage> productImages = null;
      jsonReader.c();
      while (jsonReader.e()
) {
        String _name = jsonReader.g();
        // A NULL or missing "product_images" gives productImages of null, not an empty list.
        if(jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "product_images":
            productImages = productImagesAdapter.read(jsonReader);
            break;
          // Other keys assign nothing.
          default:
            jsonReader.n();
        }
      }
      jsonReader.d();
      return new AutoValue_ProductImagesStyleModel_ProductImagesData(
          productImages
      );
    };
  }

}
