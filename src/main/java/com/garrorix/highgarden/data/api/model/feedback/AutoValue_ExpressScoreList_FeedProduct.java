/*
 * Converts a product awaiting review to and from a JSON object. The product holds a sub-product
 * id, an int price, a short name, a display name, an image string and a list of scoring entries.
 * Field names map to snake_case keys, except the scoring list, which travels under
 * "product_score". The adapter fetches its delegates from Gson once, when it is built, and keeps
 * mutable defaults that its setters change for later reads. Read lays the present, non-null keys
 * over those defaults before calling the package-private constructor.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ExpressScoreList_FeedProduct extends $AutoValue_ExpressScoreList_FeedProduct {

  AutoValue_ExpressScoreList_FeedProduct(
      long subProductId,
      int price,
      String shortName,
      String showEntityName,
      String productImage,
      List<ExpressScoreList.ExpressScore> scores) {
    
    super(subProductId, price, shortName, showEntityName, productImage, scores);
  }

  /**
   * The cast for the scoring list is unchecked because getParameterized returns a wildcard
   * TypeToken.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressScoreList.FeedProduct> {

    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<String> shortNameAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> productImageAdapter;
    private final TypeAdapter<List<ExpressScoreList.ExpressScore>> scoresAdapter;
    private long defaultSubProductId =
        0L;
    /**
     * A missing or null "price" reads as 0, the same as an explicit 0, unless setDefaultPrice
     * picks another value.
     */
    private int defaultPrice =
        0;
    private String defaultShortName =
        null;
    private String defaultShowEntityName =
        null;
    private String defaultProductImage =
        null;
    /**
     * A product without "product_score" gets the shared immutable empty list rather than null. The
     * three strings fall back to null.
     */
    private List<ExpressScoreList.ExpressScore> defaultScores =
        Collections.emptyList();

    public GsonTypeAdapter(final Gson gson) {
      this.subProductIdAdapter = (TypeAdapter<Long>) gson.getAdapter(Long.class);
      this.priceAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
      this.shortNameAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
      this.showEntityNameAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
      this.productImageAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
      // Each list element goes through Gson's adapter for ExpressScoreList.ExpressScore, so entry
      // parsing rules live there.
      this.scoresAdapter = (TypeAdapter<List<ExpressScoreList.ExpressScore>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressScoreList.ExpressScore.class));
      
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
      this.defaultShortName = defaultShortName;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultProductImage(String defaultProductImage) {
      this.defaultProductImage = defaultProductImage;
      return this;
    }

    /**
     * The list set here is handed by reference to every product read without a "product_score"
     * key.
     */
    public GsonTypeAdapter setDefaultScores(List<ExpressScoreList.ExpressScore> defaultScores) {
      this.defaultScores = defaultScores;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpressScoreList.FeedProduct object) throws IOException {
      // A null product is written as JSON null, and read maps that back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("price");
      // The int price is boxed for the Integer adapter and written as a whole JSON number.
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("short_name");
      shortNameAdapter.write(jsonWriter, object.shortName());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("product_image");
      productImageAdapter.write(jsonWriter, object.productImage());
      // The scoring list is written under "product_score", not "scores", and read matches that
      // same key.
      jsonWriter.name("product_score");
      scoresAdapter.write(jsonWriter, object.scores());
      jsonWriter.endObject();
    }

    @Override
    public ExpressScoreList.FeedProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the value is not a JSON object, so a product sent as an array fails the read.
      jsonReader.beginObject();
      long subProductId = defaultSubProductId;
      int price = defaultPrice;
      String shortName = defaultShortName;
      String showEntityName = defaultShowEntityName;
      String productImage = defaultProductImage;
      List<ExpressScoreList.ExpressScore> scores = defaultScores;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null key keeps its default. For price and sub_product_id this also keeps a null box
        // from being unboxed and throwing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sub_product_id": {
            subProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "price": {
            // A price beyond int range, such as 3000000000, or a non-integer like 9.99 throws, so
            // prices must arrive as whole numbers that fit in an int.
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "short_name": {
            shortName = shortNameAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            showEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "product_image": {
            productImage = productImageAdapter.read(jsonReader);
            break;
          }
          // A JSON array here becomes the scoring list. An empty array gives an empty list, the
          // same as the default.
          case "product_score": {
            scores = scoresAdapter.read(jsonReader);
            break;
          }
          default: {
            // Consumes any unrecognised key's value whole so the loop resumes at the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so a list adapter reading several products can move on to the
      // next element.
      jsonReader.endObject();
      // The values are passed positionally, so their order must match the constructor's parameter
      // list.
      return new AutoValue_ExpressScoreList_FeedProduct(
          subProductId,
          price,
          shortName,
          showEntityName,
          productImage,
          scores);
    }
  }

}
