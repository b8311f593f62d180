/*
 * Converts a SpellSubProduct to and from JSON with Gson, covering sixteen fields. These are
 * prices, counts and ids, strings, an image list, a ProductType, a nested ExtInfo, a new-user flag
 * and a refund type. The abstract class forwards the values unchanged to its superclass. Its
 * nested adapter resolves one Gson adapter per field. Its read method starts from configurable
 * defaults, replaces those whose key arrives with a non-null value and skips everything else.
 * ProductType, ProductImage and ExtInfo are handled by whatever adapters the Gson instance
 * supplies for them.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Package-private layer of the SpellSubProduct hierarchy; its constructor takes the sixteen values
 * in a fixed order and hands them to the superclass.
 */
abstract class $AutoValue_SpellSubProduct extends $$AutoValue_SpellSubProduct {

  $AutoValue_SpellSubProduct(
      final int amount,
      final int enjoyPrice,
      final int spellPrice,
      final int maxMember,
      final String name,
      final int originPrice,
      final long productId,
      final String showEntityName,
      final String spec,
      final int stockCount,
      final long subProductId,
      final List<ProductImage> productImages,
      final ProductType productType,
      final SpellSubProduct.ExtInfo extInfo,
      final boolean isOnlyNewUser,
      final int refundType) {
    super(amount, enjoyPrice, spellPrice, maxMember, name, originPrice, productId, showEntityName, spec, stockCount, subProductId, productImages, productType, extInfo, isOnlyNewUser, refundType);
  }

  /**
   * The Gson adapter for SpellSubProduct; write and read share the key names, so output from write
   * parses back to equal field values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SpellSubProduct> {
    /**
     * Each field keeps its own adapter reference even when the type repeats. They are all obtained
     * from the same Gson instance passed to the constructor.
     */
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<Integer> enjoyPriceAdapter;
    private final TypeAdapter<Integer> spellPriceAdapter;
    private final TypeAdapter<Integer> maxMemberAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> originPriceAdapter;
    private final TypeAdapter<Long> productIdAdapter;
    private final TypeAdapter<String> showEntityNameAdapter;
    private final TypeAdapter<String> specAdapter;
    private final TypeAdapter<Integer> stockCountAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<List<ProductImage>> productImagesAdapter;
    private final TypeAdapter<ProductType> productTypeAdapter;
    private final TypeAdapter<SpellSubProduct.ExtInfo> extInfoAdapter;
    private final TypeAdapter<Boolean> isOnlyNewUserAdapter;
    private final TypeAdapter<Integer> refundTypeAdapter;
    /**
     * Fallbacks used when a key is missing or null. Numbers start at zero, the flag at false,
     * strings and object fields at null, and the image list at the shared empty list.
     */
    private int defaultAmount = 0;
    private int defaultEnjoyPrice = 0;
    private int defaultSpellPrice = 0;
    private int defaultMaxMember = 0;
    private String defaultName = null;
    private int defaultOriginPrice = 0;
    private long defaultProductId = 0L;
    private String defaultShowEntityName = null;
    private String defaultSpec = null;
    private int defaultStockCount = 0;
    private long defaultSubProductId = 0L;
    /**
     * The shared immutable empty list means a missing image_list gives an empty list, not null.
     */
    private List<ProductImage> defaultProductImages = Collections.emptyList();
    /**
     * With no default set, a missing product_type or ext_info leaves these fields null, so anyone
     * reading them must allow for that.
     */
    private ProductType defaultProductType = null;
    private SpellSubProduct.ExtInfo defaultExtInfo = null;
    private boolean defaultIsOnlyNewUser = false;
    private int defaultRefundType = 0;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      amountAdapter = gson.getAdapter(Integer.class);
      enjoyPriceAdapter = gson.getAdapter(Integer.class);
      spellPriceAdapter = gson.getAdapter(Integer.class);
      maxMemberAdapter = gson.getAdapter(Integer.class);
      nameAdapter = gson.getAdapter(String.class);
      originPriceAdapter = gson.getAdapter(Integer.class);
      productIdAdapter = gson.getAdapter(Long.class);
      showEntityNameAdapter = gson.getAdapter(String.class);
      specAdapter = gson.getAdapter(String.class);
      stockCountAdapter = gson.getAdapter(Integer.class);
      subProductIdAdapter = gson.getAdapter(Long.class);
      // The List<ProductImage> type is built at runtime. Gson returns a wildcard adapter, which is
      // why the constructor suppresses the unchecked warning.
      productImagesAdapter = (TypeAdapter<List<ProductImage>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProductImage.class));
      productTypeAdapter = gson.getAdapter(ProductType.class);
      extInfoAdapter = gson.getAdapter(SpellSubProduct.ExtInfo.class);
      isOnlyNewUserAdapter = gson.getAdapter(Boolean.class);
      refundTypeAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter mutates this adapter instance and returns it for chaining. Configure the adapter
     * before using it, because reads take their defaults at the moment they start.
     */
    public GsonTypeAdapter setDefaultAmount(int defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyPrice(int defaultEnjoyPrice) {
      this.defaultEnjoyPrice = defaultEnjoyPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultSpellPrice(int defaultSpellPrice) {
      this.defaultSpellPrice = defaultSpellPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultMaxMember(int defaultMaxMember) {
      this.defaultMaxMember = defaultMaxMember;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginPrice(int defaultOriginPrice) {
      this.defaultOriginPrice = defaultOriginPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultProductId(long defaultProductId) {
      this.defaultProductId = defaultProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
      this.defaultShowEntityName = defaultShowEntityName;
      return this;
    }

    public GsonTypeAdapter setDefaultSpec(String defaultSpec) {
      this.defaultSpec = defaultSpec;
      return this;
    }

    public GsonTypeAdapter setDefaultStockCount(int defaultStockCount) {
      this.defaultStockCount = defaultStockCount;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    /**
     * The given list is kept by reference and passed into every result that falls back on it.
     */
    public GsonTypeAdapter setDefaultProductImages(List<ProductImage> defaultProductImages) {
      this.defaultProductImages = defaultProductImages;
      return this;
    }

    public GsonTypeAdapter setDefaultProductType(ProductType defaultProductType) {
      this.defaultProductType = defaultProductType;
      return this;
    }

    public GsonTypeAdapter setDefaultExtInfo(SpellSubProduct.ExtInfo defaultExtInfo) {
      this.defaultExtInfo = defaultExtInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultIsOnlyNewUser(boolean defaultIsOnlyNewUser) {
      this.defaultIsOnlyNewUser = defaultIsOnlyNewUser;
      return this;
    }

    public GsonTypeAdapter setDefaultRefundType(int defaultRefundType) {
      this.defaultRefundType = defaultRefundType;
      return this;
    }

    /**
     * Writes all sixteen keys in a fixed order. The int, long and boolean values are boxed for
     * their adapters. Null strings, a null productType or a null extInfo become JSON nulls, which
     * the JsonWriter may drop, depending on its serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, SpellSubProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("enjoy_price");
      enjoyPriceAdapter.write(jsonWriter, object.enjoyPrice());
      jsonWriter.name("spell_price");
      spellPriceAdapter.write(jsonWriter, object.spellPrice());
      jsonWriter.name("max_member");
      maxMemberAdapter.write(jsonWriter, object.maxMember());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("origin_price");
      originPriceAdapter.write(jsonWriter, object.originPrice());
      jsonWriter.name("product_id");
      productIdAdapter.write(jsonWriter, object.productId());
      jsonWriter.name("show_entity_name");
      showEntityNameAdapter.write(jsonWriter, object.showEntityName());
      jsonWriter.name("spec");
      specAdapter.write(jsonWriter, object.spec());
      jsonWriter.name("stock_count");
      stockCountAdapter.write(jsonWriter, object.stockCount());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      // The JSON keys differ from the accessors in places: productImages maps to image_list and
      // isOnlyNewUser maps to only_new_user. read uses the same mapping.
      jsonWriter.name("image_list");
      productImagesAdapter.write(jsonWriter, object.productImages());
      jsonWriter.name("product_type");
      productTypeAdapter.write(jsonWriter, object.productType());
      jsonWriter.name("ext_info");
      extInfoAdapter.write(jsonWriter, object.extInfo());
      jsonWriter.name("only_new_user");
      isOnlyNewUserAdapter.write(jsonWriter, object.isOnlyNewUser());
      jsonWriter.name("refund_type");
      refundTypeAdapter.write(jsonWriter, object.refundType());
      jsonWriter.endObject();
    }

    @Override
    public SpellSubProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level gives a null SpellSubProduct.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The working values start from the adapter's defaults, so a parsed value never changes the
      // defaults used by later reads.
      int defaultAmount = this.defaultAmount;
      int defaultEnjoyPrice = this.defaultEnjoyPrice;
      int defaultSpellPrice = this.defaultSpellPrice;
      int defaultMaxMember = this.defaultMaxMember;
      String defaultName = this.defaultName;
      int defaultOriginPrice = this.defaultOriginPrice;
      long defaultProductId = this.defaultProductId;
      String defaultShowEntityName = this.defaultShowEntityName;
      String defaultSpec = this.defaultSpec;
      int defaultStockCount = this.defaultStockCount;
      long defaultSubProductId = this.defaultSubProductId;
      List<ProductImage> defaultProductImages = this.defaultProductImages;
      ProductType defaultProductType = this.defaultProductType;
      SpellSubProduct.ExtInfo defaultExtInfo = this.defaultExtInfo;
      boolean defaultIsOnlyNewUser = this.defaultIsOnlyNewUser;
      int defaultRefundType = this.defaultRefundType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a null token before dispatch keeps the default; for example, "stock_count":null
        // gives stock count 0. It also means a primitive field is never assigned null from its
        // boxed adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            // The boxed value from Gson's Integer adapter is unboxed into an int. A token that
            // adapter cannot parse as a number makes read throw.
            defaultAmount = amountAdapter.read(jsonReader);
            break;
          }
          case "enjoy_price": {
            defaultEnjoyPrice = enjoyPriceAdapter.read(jsonReader);
            break;
          }
          case "spell_price": {
            defaultSpellPrice = spellPriceAdapter.read(jsonReader);
            break;
          }
          case "max_member": {
            defaultMaxMember = maxMemberAdapter.read(jsonReader);
            break;
          }
          case "name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          case "origin_price": {
            defaultOriginPrice = originPriceAdapter.read(jsonReader);
            break;
          }
          case "product_id": {
            defaultProductId = productIdAdapter.read(jsonReader);
            break;
          }
          case "show_entity_name": {
            defaultShowEntityName = showEntityNameAdapter.read(jsonReader);
            break;
          }
          case "spec": {
            defaultSpec = specAdapter.read(jsonReader);
            break;
          }
          case "stock_count": {
            defaultStockCount = stockCountAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            defaultSubProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          case "image_list": {
            // Each array element is parsed by the ProductImage adapter Gson supplies.
            defaultProductImages = productImagesAdapter.read(jsonReader);
            break;
          }
          case "product_type": {
            // The value is read by Gson's adapter for ProductType, so the JSON form it accepts
            // depends on how that type is set up with Gson.
            defaultProductType = productTypeAdapter.read(jsonReader);
            break;
          }
          case "ext_info": {
            // A nested object is parsed by the ExtInfo adapter from the same Gson instance.
            defaultExtInfo = extInfoAdapter.read(jsonReader);
            break;
          }
          case "only_new_user": {
            defaultIsOnlyNewUser = isOnlyNewUserAdapter.read(jsonReader);
            break;
          }
          case "refund_type": {
            defaultRefundType = refundTypeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so the reader stays aligned for the endObject call
          // after the loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's parameter order. For example,
      // {"name":"A","spell_price":990} gives name A and spell price 990, with the other numbers at
      // 0, an empty image list, null productType and extInfo, and the flag false.
      return new AutoValue_SpellSubProduct(
          defaultAmount,
          defaultEnjoyPrice,
          defaultSpellPrice,
          defaultMaxMember,
          defaultName,
          defaultOriginPrice,
          defaultProductId,
          defaultShowEntityName,
          defaultSpec,
          defaultStockCount,
          defaultSubProductId,
          defaultProductImages,
          defaultProductType,
          defaultExtInfo,
          defaultIsOnlyNewUser,
          defaultRefundType);
    }
  }
}
