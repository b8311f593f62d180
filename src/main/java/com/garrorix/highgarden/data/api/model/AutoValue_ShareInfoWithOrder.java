/*
 * Maps an order's share information, with fees, delivery address, share texts and images, flags, a
 * spell-order type and an optional nested popup, to and from one flat JSON object. The nested
 * GsonTypeAdapter holds one delegate adapter per field, taken from the Gson instance it is built
 * with. Nested values go through those delegates, including the Popup adapter. write always emits
 * every key in one fixed order. read begins from per-adapter defaults, replaces only the keys that
 * are present and non-null, skips keys it does not know, and constructs a new instance from the
 * results.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Concrete value class whose constructor only hands the seventeen values, in declaration order, to
 * its superclass.
 */
final class AutoValue_ShareInfoWithOrder extends $AutoValue_ShareInfoWithOrder {

  AutoValue_ShareInfoWithOrder(
      int actualFee,
      int totalFee,
      String address,
      String addressee,
      String addresseePhone,
      String bgImageUrl,
      String content,
      boolean enable,
      boolean containExpressProduct,
      boolean containNormalProduct,
      String shareImageUrl,
      String text,
      String url,
      SpellOrderType spellOrderType,
      String inviteMessage,
      String payChannelName,
      ShareInfoWithOrder.Popup popup) {
    super(actualFee, totalFee, address, addressee, addresseePhone, bgImageUrl, content, enable, containExpressProduct, containNormalProduct, shareImageUrl, text, url, spellOrderType, inviteMessage, payChannelName, popup);
  }

  /**
   * Each field has its own delegate adapter, resolved once from the supplied Gson. How
   * SpellOrderType and Popup values are encoded therefore depends on whatever adapters that Gson
   * instance provides for those types.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ShareInfoWithOrder> {
    private final TypeAdapter<Integer> actualFeeAdapter;
    private final TypeAdapter<Integer> totalFeeAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<String> addresseeAdapter;
    private final TypeAdapter<String> addresseePhoneAdapter;
    private final TypeAdapter<String> bgImageUrlAdapter;
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<Boolean> enableAdapter;
    private final TypeAdapter<Boolean> containExpressProductAdapter;
    private final TypeAdapter<Boolean> containNormalProductAdapter;
    private final TypeAdapter<String> shareImageUrlAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<SpellOrderType> spellOrderTypeAdapter;
    private final TypeAdapter<String> inviteMessageAdapter;
    private final TypeAdapter<String> payChannelNameAdapter;
    private final TypeAdapter<ShareInfoWithOrder.Popup> popupAdapter;
    /**
     * Defaults start at 0 for the fees, false for the flags and null for every reference field. A
     * response without "popup", for example, yields popup null unless setDefaultPopup was called
     * beforehand.
     */
    private int defaultActualFee = 0;
    private int defaultTotalFee = 0;
    private String defaultAddress = null;
    private String defaultAddressee = null;
    private String defaultAddresseePhone = null;
    private String defaultBgImageUrl = null;
    private String defaultContent = null;
    private boolean defaultEnable = false;
    private boolean defaultContainExpressProduct = false;
    private boolean defaultContainNormalProduct = false;
    private String defaultShareImageUrl = null;
    private String defaultText = null;
    private String defaultUrl = null;
    private SpellOrderType defaultSpellOrderType = null;
    private String defaultInviteMessage = null;
    private String defaultPayChannelName = null;
    private ShareInfoWithOrder.Popup defaultPopup = null;
    /**
     * Delegates are looked up once here and reused by every read and write. Fields of the same
     * Java type still each keep their own adapter field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.actualFeeAdapter = gson.getAdapter(Integer.class);
      this.totalFeeAdapter = gson.getAdapter(Integer.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.addresseeAdapter = gson.getAdapter(String.class);
      this.addresseePhoneAdapter = gson.getAdapter(String.class);
      this.bgImageUrlAdapter = gson.getAdapter(String.class);
      this.contentAdapter = gson.getAdapter(String.class);
      this.enableAdapter = gson.getAdapter(Boolean.class);
      this.containExpressProductAdapter = gson.getAdapter(Boolean.class);
      this.containNormalProductAdapter = gson.getAdapter(Boolean.class);
      this.shareImageUrlAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.spellOrderTypeAdapter = gson.getAdapter(SpellOrderType.class);
      this.inviteMessageAdapter = gson.getAdapter(String.class);
      this.payChannelNameAdapter = gson.getAdapter(String.class);
      this.popupAdapter = gson.getAdapter(ShareInfoWithOrder.Popup.class);
    }

    /**
     * Setters change only the starting values that read uses, and return this adapter so several
     * can be chained. A new value affects reads made after the call, not instances already built.
     */
    public GsonTypeAdapter setDefaultActualFee(int defaultActualFee) {
      this.defaultActualFee = defaultActualFee;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalFee(int defaultTotalFee) {
      this.defaultTotalFee = defaultTotalFee;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultAddressee(String defaultAddressee) {
      this.defaultAddressee = defaultAddressee;
      return this;
    }

    public GsonTypeAdapter setDefaultAddresseePhone(String defaultAddresseePhone) {
      this.defaultAddresseePhone = defaultAddresseePhone;
      return this;
    }

    public GsonTypeAdapter setDefaultBgImageUrl(String defaultBgImageUrl) {
      this.defaultBgImageUrl = defaultBgImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultContent(String defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public GsonTypeAdapter setDefaultEnable(boolean defaultEnable) {
      this.defaultEnable = defaultEnable;
      return this;
    }

    public GsonTypeAdapter setDefaultContainExpressProduct(boolean defaultContainExpressProduct) {
      this.defaultContainExpressProduct = defaultContainExpressProduct;
      return this;
    }

    public GsonTypeAdapter setDefaultContainNormalProduct(boolean defaultContainNormalProduct) {
      this.defaultContainNormalProduct = defaultContainNormalProduct;
      return this;
    }

    public GsonTypeAdapter setDefaultShareImageUrl(String defaultShareImageUrl) {
      this.defaultShareImageUrl = defaultShareImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultSpellOrderType(SpellOrderType defaultSpellOrderType) {
      this.defaultSpellOrderType = defaultSpellOrderType;
      return this;
    }

    public GsonTypeAdapter setDefaultInviteMessage(String defaultInviteMessage) {
      this.defaultInviteMessage = defaultInviteMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultPayChannelName(String defaultPayChannelName) {
      this.defaultPayChannelName = defaultPayChannelName;
      return this;
    }

    public GsonTypeAdapter setDefaultPopup(ShareInfoWithOrder.Popup defaultPopup) {
      this.defaultPopup = defaultPopup;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShareInfoWithOrder object) throws IOException {
      // A null instance is written as JSON null, which read turns back into null through its own
      // first check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All seventeen keys are written in this fixed order whatever their values. Reference fields
      // that are null are still handed to their delegate adapter, which decides how the null is
      // written.
      jsonWriter.beginObject();
      jsonWriter.name("actual_fee");
      actualFeeAdapter.write(jsonWriter, object.actualFee());
      jsonWriter.name("total_fee");
      totalFeeAdapter.write(jsonWriter, object.totalFee());
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("addressee");
      addresseeAdapter.write(jsonWriter, object.addressee());
      jsonWriter.name("addressee_phone");
      addresseePhoneAdapter.write(jsonWriter, object.addresseePhone());
      jsonWriter.name("bg_image_url");
      bgImageUrlAdapter.write(jsonWriter, object.bgImageUrl());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("enable");
      enableAdapter.write(jsonWriter, object.enable());
      jsonWriter.name("contain_express_product");
      containExpressProductAdapter.write(jsonWriter, object.containExpressProduct());
      jsonWriter.name("contain_normal_product");
      containNormalProductAdapter.write(jsonWriter, object.containNormalProduct());
      jsonWriter.name("share_image_url");
      shareImageUrlAdapter.write(jsonWriter, object.shareImageUrl());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      // spellOrderType travels under the JSON key "ping_order" rather than a key derived from its
      // accessor name. read matches the same key, so renaming it on only one side would lose the
      // value on a round trip.
      jsonWriter.name("ping_order");
      spellOrderTypeAdapter.write(jsonWriter, object.spellOrderType());
      jsonWriter.name("invite_message");
      inviteMessageAdapter.write(jsonWriter, object.inviteMessage());
      jsonWriter.name("pay_channel_name");
      payChannelNameAdapter.write(jsonWriter, object.payChannelName());
      jsonWriter.name("popup");
      popupAdapter.write(jsonWriter, object.popup());
      jsonWriter.endObject();
    }

    @Override
    public ShareInfoWithOrder read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null, so a null written by write reads
      // back unchanged.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts from its default so that keys missing from the payload still give the
      // constructor a value.
      int actualFee = this.defaultActualFee;
      int totalFee = this.defaultTotalFee;
      String address = this.defaultAddress;
      String addressee = this.defaultAddressee;
      String addresseePhone = this.defaultAddresseePhone;
      String bgImageUrl = this.defaultBgImageUrl;
      String content = this.defaultContent;
      boolean enable = this.defaultEnable;
      boolean containExpressProduct = this.defaultContainExpressProduct;
      boolean containNormalProduct = this.defaultContainNormalProduct;
      String shareImageUrl = this.defaultShareImageUrl;
      String text = this.defaultText;
      String url = this.defaultUrl;
      SpellOrderType spellOrderType = this.defaultSpellOrderType;
      String inviteMessage = this.defaultInviteMessage;
      String payChannelName = this.defaultPayChannelName;
      ShareInfoWithOrder.Popup popup = this.defaultPopup;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with JSON null is consumed and ignored before the switch. This matters for the int
        // and boolean fields: {"enable":null} leaves enable at defaultEnable instead of calling
        // booleanValue on null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "actual_fee": {
            // Numbers pass through the Integer delegate and are then unboxed, so "actual_fee":1500
            // sets actualFee to 1500. If a key appears twice, the later value overwrites the
            // earlier.
            actualFee = actualFeeAdapter.read(jsonReader).intValue();
            break;
          }
          case "total_fee": {
            totalFee = totalFeeAdapter.read(jsonReader).intValue();
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "addressee": {
            addressee = addresseeAdapter.read(jsonReader);
            break;
          }
          case "addressee_phone": {
            addresseePhone = addresseePhoneAdapter.read(jsonReader);
            break;
          }
          case "bg_image_url": {
            bgImageUrl = bgImageUrlAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "enable": {
            enable = enableAdapter.read(jsonReader).booleanValue();
            break;
          }
          case "contain_express_product": {
            containExpressProduct = containExpressProductAdapter.read(jsonReader).booleanValue();
            break;
          }
          case "contain_normal_product": {
            containNormalProduct = containNormalProductAdapter.read(jsonReader).booleanValue();
            break;
          }
          case "share_image_url": {
            shareImageUrl = shareImageUrlAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "ping_order": {
            spellOrderType = spellOrderTypeAdapter.read(jsonReader);
            break;
          }
          case "invite_message": {
            inviteMessage = inviteMessageAdapter.read(jsonReader);
            break;
          }
          case "pay_channel_name": {
            payChannelName = payChannelNameAdapter.read(jsonReader);
            break;
          }
          case "popup": {
            // The nested popup object is parsed by the Popup delegate, which consumes that whole
            // object and returns its own instance.
            popup = popupAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their complete value skipped, including arrays and nested objects,
          // so the reader stays positioned on the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order. Many neighbours are Strings, so
      // swapping two of them would still compile but would put values in the wrong fields.
      return new AutoValue_ShareInfoWithOrder(
          actualFee,
          totalFee,
          address,
          addressee,
          addresseePhone,
          bgImageUrl,
          content,
          enable,
          containExpressProduct,
          containNormalProduct,
          shareImageUrl,
          text,
          url,
          spellOrderType,
          inviteMessage,
          payChannelName,
          popup);
    }
  }
}
