/*
 * Converts SignResult.Result values to and from JSON through Gson's streaming API, using
 * snake_case member names. GsonTypeAdapter takes one delegate adapter per property from the
 * supplied Gson when it is constructed. write emits an object property by property. read walks an
 * object's members and builds a new AutoValue_SignResult_Result through the package-private
 * constructor, which passes all eleven values to its superclass in the same order.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only this type is instantiated by the adapter's read. The constructor argument order must match
 * the order read passes its locals, or values land in the wrong properties.
 */
final class AutoValue_SignResult_Result extends $AutoValue_SignResult_Result {

  AutoValue_SignResult_Result(
      String content,
      int actualFee,
      boolean isValidPayOrder,
      String appId,
      String packageValue,
      String partnerId,
      String prepayId,
      String sign,
      String timestamp,
      String nonceStr,
      String tn) {
    super(content, actualFee, isValidPayOrder, appId, packageValue, partnerId, prepayId, sign,
        timestamp, nonceStr, tn);
  }

  /**
   * Holds a delegate adapter per property rather than one shared String adapter, so Gson's
   * registered adapters for String, Integer and Boolean decide how each value is encoded.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SignResult.Result> {
    private final TypeAdapter<String> contentAdapter;
    private final TypeAdapter<Integer> actualFeeAdapter;
    private final TypeAdapter<Boolean> isValidPayOrderAdapter;
    private final TypeAdapter<String> appIdAdapter;
    private final TypeAdapter<String> packageValueAdapter;
    private final TypeAdapter<String> partnerIdAdapter;
    private final TypeAdapter<String> prepayIdAdapter;
    private final TypeAdapter<String> signAdapter;
    private final TypeAdapter<String> timestampAdapter;
    private final TypeAdapter<String> nonceStrAdapter;
    private final TypeAdapter<String> tnAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.contentAdapter = gson.getAdapter(String.class);
      this.actualFeeAdapter = gson.getAdapter(Integer.class);
      this.isValidPayOrderAdapter = gson.getAdapter(Boolean.class);
      this.appIdAdapter = gson.getAdapter(String.class);
      this.packageValueAdapter = gson.getAdapter(String.class);
      this.partnerIdAdapter = gson.getAdapter(String.class);
      this.prepayIdAdapter = gson.getAdapter(String.class);
      this.signAdapter = gson.getAdapter(String.class);
      this.timestampAdapter = gson.getAdapter(String.class);
      this.nonceStrAdapter = gson.getAdapter(String.class);
      this.tnAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, SignResult.Result value) throws IOException {
      out.beginObject();
      if (value.content() != null) {
        out.name("content");
        contentAdapter.write(out, value.content());
      }
      // The primitive fee is boxed for the Integer delegate, so it can never be null here and
      // needs no check.
      out.name("actual_fee");
      actualFeeAdapter.write(out, value.actualFee());
      out.name("is_valid_pay_order");
      isValidPayOrderAdapter.write(out, value.isValidPayOrder());
      if (value.appId() != null) {
        out.name("app_id");
        appIdAdapter.write(out, value.appId());
      }
      if (value.packageValue() != null) {
        out.name("package_value");
        packageValueAdapter.write(out, value.packageValue());
      }
      if (value.partnerId() != null) {
        out.name("partner_id");
        partnerIdAdapter.write(out, value.partnerId());
      }
      if (value.prepayId() != null) {
        out.name("prepay_id");
        prepayIdAdapter.write(out, value.prepayId());
      }
      if (value.sign() != null) {
        out.name("sign");
        signAdapter.write(out, value.sign());
      }
      if (value.timestamp() != null) {
        out.name("timestamp");
        timestampAdapter.write(out, value.timestamp());
      }
      if (value.nonceStr() != null) {
        out.name("nonce_str");
        nonceStrAdapter.write(out, value.nonceStr());
      }
      if (value.tn() != null) {
        out.name("tn");
        tnAdapter.write(out, value.tn());
      }
      out.endObject();
    }

    @Override
    public SignResult.Result read(JsonReader in) throws IOException {
      // Expects the next token to be an object; any other token makes beginObject throw.
      in.beginObject();
      String contentRead = null;
      // These defaults survive when the key is missing or JSON null, so an absent fee reads as 0
      // and an absent flag as false.
      int actualFeeRead = 0;
      boolean isValidPayOrderRead = false;
      String appIdRead = null;
      String packageValueRead = null;
      String partnerIdRead = null;
      String prepayIdRead = null;
      String signRead = null;
      String timestampRead = null;
      String nonceStrRead = null;
      String tnRead = null;
      // Members are accepted in any order. A repeated name overwrites the earlier value, so the
      // last occurrence wins.
      while (in.hasNext()) {
        String _name = in.nextName();
        // JSON nulls are consumed here so the delegates never return null, which also keeps the
        // Integer and Boolean results safe to unbox into the primitive locals.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "content": {
            contentRead = contentAdapter.read(in);
            break;
          }
          case "actual_fee": {
            actualFeeRead = actualFeeAdapter.read(in);
            break;
          }
          case "is_valid_pay_order": {
            isValidPayOrderRead = isValidPayOrderAdapter.read(in);
            break;
          }
          case "app_id": {
            appIdRead = appIdAdapter.read(in);
            break;
          }
          case "package_value": {
            packageValueRead = packageValueAdapter.read(in);
            break;
          }
          case "partner_id": {
            partnerIdRead = partnerIdAdapter.read(in);
            break;
          }
          case "prepay_id": {
            prepayIdRead = prepayIdAdapter.read(in);
            break;
          }
          case "sign": {
            signRead = signAdapter.read(in);
            break;
          }
          case "timestamp": {
            timestampRead = timestampAdapter.read(in);
            break;
          }
          case "nonce_str": {
            nonceStrRead = nonceStrAdapter.read(in);
            break;
          }
          case "tn": {
            tnRead = tnAdapter.read(in);
            break;
          }
          // Unknown members are skipped, including nested objects or arrays, so extra server
          // fields don't break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Arguments follow the constructor's parameter order exactly.
      return new AutoValue_SignResult_Result(
          contentRead,
          actualFeeRead,
          isValidPayOrderRead,
          appIdRead,
          packageValueRead,
          partnerIdRead,
          prepayIdRead,
          signRead,
          timestampRead,
          nonceStrRead,
          tnRead);
    }
  }
}
