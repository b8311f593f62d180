/*
 * Reads and writes, as one JSON object, the response that groups an express score, a list of
 * products to review, a help block and a list of feedback records. The wire keys differ from the
 * Java names: the help block travels under "comment_gift" and the express score under "express",
 * while "feedBacks" keeps its Java spelling. Each nested value goes through an adapter that Gson
 * supplies for its type in the constructor. So the shape of the nested objects is decided by those
 * adapters, not by this class.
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

final class AutoValue_ExpressScoreList extends $AutoValue_ExpressScoreList {

  AutoValue_ExpressScoreList(
      ExpressScoreList.ExpressScore expressScore,
      List<ExpressScoreList.FeedProduct> feedProducts,
      FeedHelp feedHelp,
      List<ExpressFeedBack> feedBacks) {
    super(expressScore, feedProducts, feedHelp, feedBacks);
  }

  /**
   * The casts are unchecked because the list adapters come from wildcard TypeTokens built by
   * getParameterized.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressScoreList> {

    private final TypeAdapter<ExpressScoreList.ExpressScore> expressScoreAdapter;
    private final TypeAdapter<List<ExpressScoreList.FeedProduct>> feedProductsAdapter;
    private final TypeAdapter<FeedHelp> feedHelpAdapter;
    private final TypeAdapter<List<ExpressFeedBack>> feedBacksAdapter;
    private ExpressScoreList.ExpressScore defaultExpressScore =
        null;
    /**
     * A response without "feed_products" still yields a list to iterate, the shared immutable
     * empty list. A missing "express", "comment_gift" or "feedBacks" yields null.
     */
    private List<ExpressScoreList.FeedProduct> defaultFeedProducts =
        Collections.emptyList();
    private FeedHelp defaultFeedHelp =
        null;
    private List<ExpressFeedBack> defaultFeedBacks =
        null;

    public GsonTypeAdapter(Gson gson) {
      // Delegates are looked up once per adapter instance, so each read reuses them instead of
      // asking Gson for every field.
      this.expressScoreAdapter = (TypeAdapter<ExpressScoreList.ExpressScore>) gson.getAdapter(ExpressScoreList.ExpressScore.class);
      this.feedProductsAdapter = (TypeAdapter<List<ExpressScoreList.FeedProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressScoreList.FeedProduct.class));
      this.feedHelpAdapter = (TypeAdapter<FeedHelp>) gson.getAdapter(FeedHelp.class);
      this.feedBacksAdapter = (TypeAdapter<List<ExpressFeedBack>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressFeedBack.class));
      
    }

    public AutoValue_ExpressScoreList.GsonTypeAdapter setDefaultExpressScore(ExpressScoreList.ExpressScore defaultExpressScore) {
      this.defaultExpressScore = defaultExpressScore;
      return this;
    }

    public AutoValue_ExpressScoreList.GsonTypeAdapter setDefaultFeedProducts(List<ExpressScoreList.FeedProduct> defaultFeedProducts) {
      this.defaultFeedProducts = defaultFeedProducts;
      return this;
    }

    public AutoValue_ExpressScoreList.GsonTypeAdapter setDefaultFeedHelp(FeedHelp defaultFeedHelp) {
      this.defaultFeedHelp = defaultFeedHelp;
      return this;
    }

    /**
     * The list is handed by reference to every result read without a "feedBacks" key.
     */
    public AutoValue_ExpressScoreList.GsonTypeAdapter setDefaultFeedBacks(List<ExpressFeedBack> defaultFeedBacks) {
      this.defaultFeedBacks = defaultFeedBacks;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpressScoreList object) throws IOException {
      // A null response is written as JSON null, and read maps that back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("express");
      expressScoreAdapter.write(jsonWriter, object.expressScore());
      jsonWriter.name("feed_products");
      feedProductsAdapter.write(jsonWriter, object.feedProducts());
      jsonWriter.name("comment_gift");
      // A help block that is null is written as null. Read then sees a null "comment_gift" and
      // restores defaultFeedHelp.
      feedHelpAdapter.write(jsonWriter, object.feedHelp());
      jsonWriter.name("feedBacks");
      feedBacksAdapter.write(jsonWriter, object.feedBacks());
      jsonWriter.endObject();
    }

    @Override
    public ExpressScoreList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws when the value is not an object, so an array or bare string here fails the whole
      // read.
      jsonReader.beginObject();
      ExpressScoreList.ExpressScore expressScore = this.defaultExpressScore;
      List<ExpressScoreList.FeedProduct> feedProducts = this.defaultFeedProducts;
      FeedHelp feedHelp = this.defaultFeedHelp;
      List<ExpressFeedBack> feedBacks = this.defaultFeedBacks;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null nested value, such as "express": null, keeps that field's default instead of
        // being handed to the nested adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "express": {
            expressScore = expressScoreAdapter.read(jsonReader);
            break;
          }
          case "feed_products": {
            feedProducts = feedProductsAdapter.read(jsonReader);
            break;
          }
          // The help block is matched only under this key. A key named "feedHelp" would be skipped
          // by the default branch.
          case "comment_gift": {
            feedHelp = feedHelpAdapter.read(jsonReader);
            break;
          }
          case "feedBacks": {
            feedBacks = feedBacksAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping whole values keeps the stream positioned, so fields added to the response
            // later are ignored.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader can continue with its next token.
      jsonReader.endObject();
      return new AutoValue_ExpressScoreList(
          expressScore,
          feedProducts,
          feedHelp,
          feedBacks);
    }
  }

}
