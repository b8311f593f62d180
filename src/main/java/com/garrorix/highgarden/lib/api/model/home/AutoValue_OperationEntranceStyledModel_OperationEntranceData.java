package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.d.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel.OperationEntranceData;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

import java.io.IOException;
import java.util.List;

/**
 * Carries only the tab list, which is passed straight to the superclass.
 */
final class AutoValue_OperationEntranceStyledModel_OperationEntranceData extends
    $AutoValue_OperationEntranceStyledModel_OperationEntranceData {
  AutoValue_OperationEntranceStyledModel_OperationEntranceData(
      final List<OperationEntranceTab> tabs) {
    super(tabs);
  }

  /**
   * Typeadapter for {@link OperationEntranceData}
   */
  public static final class GsonTypeAdapter extends w<OperationEntranceData> {
    private final w<List<OperationEntranceTab>> tabsAdapter;

    public GsonTypeAdapter(final f_2 gson) {
      // The anonymous subclass records List<OperationEntranceTab> with its element type, which a
      // plain List.class could not.
      this.tabsAdapter = gson.a(new a_2<List<OperationEntranceTab>>() {});
    }

    @Override public void write(final c_2 jsonWriter,
        final OperationEntranceData object) throws IOException {
      jsonWriter.d();
      // tabs is written even when it is null.
      jsonWriter.a("tabs");
      this.tabsAdapter.write(jsonWriter, object.tabs());
      jsonWriter.e();
    }

    @Override public OperationEntranceData read(final com.google.a.e.a_2 jsonReader)
        throws IOException {
      jsonReader.c();
      List<OperationEntranceTab> tabs = null;
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        // If "tabs" is absent or its value reports b_2.NULL, the result holds a null list.
        if(jsonReader.f() == b_2.NULL) {
          jsonReader.n();
          continue;
        }
        switch (_name) {
          case "tabs": {
            tabs = this.tabsAdapter.read(jsonReader);
            break;
          }
          // Any other key takes this branch and is not stored.
          default: {
            jsonReader.n();
            break;
          }
        }
      }
      jsonReader.d();
      return new AutoValue_OperationEntranceStyledModel_OperationEntranceData(tabs);
    }
  }
}
