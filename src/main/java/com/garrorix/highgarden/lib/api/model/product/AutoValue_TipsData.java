package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

/**
 * Holds express policies, shop tips and restaurant phone numbers, under the keys express, contents
 * and restaurant_phone_number.
 */
final class AutoValue_TipsData extends $AutoValue_TipsData {

  AutoValue_TipsData(
      List<ExpressPolicy> expressPolicies,
      List<ShopTip> shopTips,
      List<String> phoneNumbers) {
    super(expressPolicies, shopTips, phoneNumbers);
  }

  public static final class GsonTypeAdapter extends w<TipsData> {
    private final w<List<ExpressPolicy>> expressPoliciesAdapter;
    private final w<List<ShopTip>> shopTipsAdapter;
    private final w<List<String>> phoneNumbersAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.expressPoliciesAdapter = gson.a(new a_2<List<ExpressPolicy>>() {});
      this.shopTipsAdapter = gson.a(new a_2<List<ShopTip>>() {});
      this.phoneNumbersAdapter = gson.a(new a_2<List<String>>() {});
    }

    @Override
    public void write(c_2 writer, TipsData object) throws IOException {
      writer.d();
      // "express" and "restaurant_phone_number" are omitted when null. "contents" is always
      // written, even when shopTips is null.
      if (object.expressPolicies() != null) {
        writer.a("express");
        expressPoliciesAdapter.write(writer, object.expressPolicies());
      }
      writer.a("contents");
      shopTipsAdapter.write(writer, object.shopTips());
      if (object.phoneNumbers() != null) {
        writer.a("restaurant_phone_number");
        phoneNumbersAdapter.write(writer, object.phoneNumbers());
      }
      writer.e();
    }

    @Override
    public TipsData read(com.google.a.e.a_2 reader) throws IOException {
      reader.c();
      // Each list stays null when its key is missing or null, so an empty JSON object yields three
      // null lists.
      List<ExpressPolicy> expressPolicies = null;
      List<ShopTip> shopTips = null;
      List<String> phoneNumbers = null;
      while (reader.e()) {
        String _name = reader.g();
        if (reader.f() == b_2.NULL) {
          reader.n();
          continue;
        }
        switch (_name) {
          case "express": {
            expressPolicies = expressPoliciesAdapter.read(reader);
            continue;
          }
          case "contents": {
            shopTips = shopTipsAdapter.read(reader);
            continue;
          }
          case "restaurant_phone_number": {
            phoneNumbers = phoneNumbersAdapter.read(reader);
            continue;
          }
          // Unknown keys are skipped, so new server fields do not break reading.
          default: {
            reader.n();
          }
        }
      }
      reader.d();
      return new AutoValue_TipsData(
          expressPolicies,
          shopTips,
          phoneNumbers);
    }
  }
}
