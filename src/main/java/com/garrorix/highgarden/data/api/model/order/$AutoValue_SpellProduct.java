/*
 * Converts a SpellProduct to and from JSON with Gson: four long fields, a list of SpellSubProduct
 * objects under sub_product_list, and a list of strings under rule. The abstract class forwards
 * its six values to its superclass. Its nested adapter resolves element adapters once in its
 * constructor. Its read method fills in the configured defaults for absent or null keys and then
 * builds AutoValue_SpellProduct. Each list element goes through whatever adapter Gson holds for
 * SpellSubProduct.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Package-private layer of the SpellProduct hierarchy; the constructor passes the four times, the
 * sub-product list and the rules list straight up.
 */
abstract class $AutoValue_SpellProduct extends $$AutoValue_SpellProduct {

  $AutoValue_SpellProduct(
      final long endTime,
      final long scheduleId,
      final long serverTime,
      final long startTime,
      final List<SpellSubProduct> spellSubProducts,
      final List<String> rules) {
    super(endTime, scheduleId, serverTime, startTime, spellSubProducts, rules);
  }

  /**
   * The Gson adapter for SpellProduct. It holds a separate adapter reference for each field, even
   * where the field types repeat.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SpellProduct> {
    private final TypeAdapter<Long> endTimeAdapter;
    private final TypeAdapter<Long> scheduleIdAdapter;
    private final TypeAdapter<Long> serverTimeAdapter;
    private final TypeAdapter<Long> startTimeAdapter;
    private final TypeAdapter<List<SpellSubProduct>> spellSubProductsAdapter;
    private final TypeAdapter<List<String>> rulesAdapter;
    private long defaultEndTime = 0L;
    private long defaultScheduleId = 0L;
    private long defaultServerTime = 0L;
    private long defaultStartTime = 0L;
    /**
     * The list defaults start as the shared, immutable empty list, so a missing sub_product_list
     * or rule gives an empty list rather than null. A caller that tries to modify that list gets
     * an UnsupportedOperationException.
     */
    private List<SpellSubProduct> defaultSpellSubProducts = Collections.emptyList();
    private List<String> defaultRules = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      endTimeAdapter = gson.getAdapter(Long.class);
      scheduleIdAdapter = gson.getAdapter(Long.class);
      serverTimeAdapter = gson.getAdapter(Long.class);
      startTimeAdapter = gson.getAdapter(Long.class);
      // TypeToken.getParameterized builds the List<SpellSubProduct> type at runtime. Gson returns
      // it as TypeAdapter<?>, so the unchecked cast is needed to type the field.
      spellSubProductsAdapter = (TypeAdapter<List<SpellSubProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SpellSubProduct.class));
      rulesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    public GsonTypeAdapter setDefaultEndTime(long defaultEndTime) {
      this.defaultEndTime = defaultEndTime;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduleId(long defaultScheduleId) {
      this.defaultScheduleId = defaultScheduleId;
      return this;
    }

    public GsonTypeAdapter setDefaultServerTime(long defaultServerTime) {
      this.defaultServerTime = defaultServerTime;
      return this;
    }

    public GsonTypeAdapter setDefaultStartTime(long defaultStartTime) {
      this.defaultStartTime = defaultStartTime;
      return this;
    }

    /**
     * The list given here is stored and passed on by reference to every read that falls back on
     * it, so it should not be modified afterwards.
     */
    public GsonTypeAdapter setDefaultSpellSubProducts(List<SpellSubProduct> defaultSpellSubProducts) {
      this.defaultSpellSubProducts = defaultSpellSubProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultRules(List<String> defaultRules) {
      this.defaultRules = defaultRules;
      return this;
    }

    /**
     * Writes the lists under the singular or renamed keys sub_product_list and rule, which differ
     * from the accessor names. read uses the same keys.
     */
    @Override
    public void write(JsonWriter jsonWriter, SpellProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("end_time");
      endTimeAdapter.write(jsonWriter, object.endTime());
      jsonWriter.name("schedule_id");
      scheduleIdAdapter.write(jsonWriter, object.scheduleId());
      jsonWriter.name("server_time");
      serverTimeAdapter.write(jsonWriter, object.serverTime());
      jsonWriter.name("start_time");
      startTimeAdapter.write(jsonWriter, object.startTime());
      jsonWriter.name("sub_product_list");
      spellSubProductsAdapter.write(jsonWriter, object.spellSubProducts());
      jsonWriter.name("rule");
      rulesAdapter.write(jsonWriter, object.rules());
      jsonWriter.endObject();
    }

    @Override
    public SpellProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level gives a null SpellProduct.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Per-call copies let this read replace values without touching the defaults shared by later
      // reads.
      long defaultEndTime = this.defaultEndTime;
      long defaultScheduleId = this.defaultScheduleId;
      long defaultServerTime = this.defaultServerTime;
      long defaultStartTime = this.defaultStartTime;
      List<SpellSubProduct> defaultSpellSubProducts = this.defaultSpellSubProducts;
      List<String> defaultRules = this.defaultRules;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key set to null keeps its default; for example, "rule":null gives the empty list, not
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "end_time": {
            defaultEndTime = endTimeAdapter.read(jsonReader);
            break;
          }
          case "schedule_id": {
            defaultScheduleId = scheduleIdAdapter.read(jsonReader);
            break;
          }
          case "server_time": {
            defaultServerTime = serverTimeAdapter.read(jsonReader);
            break;
          }
          case "start_time": {
            defaultStartTime = startTimeAdapter.read(jsonReader);
            break;
          }
          // Each element is parsed by the SpellSubProduct adapter Gson supplies; a null array
          // element is read according to that adapter.
          case "sub_product_list": {
            defaultSpellSubProducts = spellSubProductsAdapter.read(jsonReader);
            break;
          }
          case "rule": {
            defaultRules = rulesAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped, so extra fields from the server do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order matches this class's constructor: times first, then the two lists. With
      // an empty object {} it builds zeros and two empty lists.
      return new AutoValue_SpellProduct(
          defaultEndTime,
          defaultScheduleId,
          defaultServerTime,
          defaultStartTime,
          defaultSpellSubProducts,
          defaultRules);
    }
  }
}
