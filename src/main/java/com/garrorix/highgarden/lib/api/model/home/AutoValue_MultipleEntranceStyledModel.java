package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * All three values go straight to the superclass constructor. This subclass adds only the nested
 * adapter.
 */
final class AutoValue_MultipleEntranceStyledModel extends $AutoValue_MultipleEntranceStyledModel {
  AutoValue_MultipleEntranceStyledModel(
      final String style,
      final int styleId,
      final MultipleEntranceData data) {
    super(style, styleId, data);
  }

  /**
   * Typeadapter for {@link MultipleEntranceStyledModel}
   */
  public static final class GsonTypeAdapter extends w<MultipleEntranceStyledModel> {
    private final w<String> styleAdapter;

    private final w<Integer> styleIdAdapter;

    private final w<MultipleEntranceData> dataAdapter;

    /**
     * The three field adapters are looked up once here and reused for every write and read call.
     */
    public GsonTypeAdapter(final f_2 gson) {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(MultipleEntranceData.class);
    }

    @Override public void write(final c_2 jsonWriter,
        final MultipleEntranceStyledModel object) throws IOException {
      jsonWriter.d();
      jsonWriter.a("style");
      this.styleAdapter.write(jsonWriter, object.style());
      // The styleId property goes under the key "id", not "styleId". The read side matches the
      // same key.
      jsonWriter.a("id");
      this.styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.a("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.e();
    }

    @Override public MultipleEntranceStyledModel read(final a_2 jsonReader)
        throws IOException {
      jsonReader.c();
      String style = null;
      int styleId = 0;
      MultipleEntranceData data = null;
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        // When a value reports b_2.NULL the switch is skipped, so the local keeps its default:
        // null, or 0 for styleId. Absent keys behave the same way.
        if(jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "style": {
            style = this.styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // The boxed result is unboxed into an int. The null check above keeps a JSON null from
            // reaching this unboxing. A repeated key overwrites the earlier value.
            styleId = this.styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          // Any key other than the three above takes this branch and is not stored.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_MultipleEntranceStyledModel(style, styleId, data);
    }
  }
}
