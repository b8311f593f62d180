package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Styled home item holding nine-cell data. Its wire layout matches GroupProductsStyledModel:
 * "style", "id" for styleId, and "data".
 */
final class AutoValue_GroupSingleNineCellStyledModel extends $AutoValue_GroupSingleNineCellStyledModel {
    AutoValue_GroupSingleNineCellStyledModel(String style, int styleId, GroupSingleNineCellData data) {
        super(style, styleId, data);
    }

    public static final class GsonTypeAdapter extends w<GroupSingleNineCellStyledModel> {
        private final w<String> styleAdapter;
        private final w<Integer> styleIdAdapter;
        private final w<GroupSingleNineCellData> dataAdapter;

        public GsonTypeAdapter(f_2 gson) {
            this.styleAdapter = gson.a(String.class);
            this.styleIdAdapter = gson.a(Integer.class);
            this.dataAdapter = gson.a(GroupSingleNineCellData.class);
        }

        @Override
        public void write(c_2 jsonWriter, GroupSingleNineCellStyledModel object) throws IOException {
            // Every key is written, including when style or data is null.
            jsonWriter.d();
            jsonWriter.a("style");
            styleAdapter.write(jsonWriter, object.style());
            jsonWriter.a("id");
            styleIdAdapter.write(jsonWriter, object.styleId());
            jsonWriter.a("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.e();
        }

        @Override
        public GroupSingleNineCellStyledModel read(a_2 jsonReader) throws IOException {
            jsonReader.c();
            String style = null;
            // When "id" is absent or null, styleId stays 0, and style and data stay null. A
            // repeated key replaces the earlier value.
            int styleId = 0;
            GroupSingleNineCellData data = null;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                if (jsonReader.f() == b_2.NULL) {
                    jsonReader.n();
                    continue;
                }
                switch (_name) {
                    case "style": {
                        style = styleAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        styleId = styleIdAdapter.read(jsonReader);
                        break;
                    }
                    case "data": {
                        data = dataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.n();
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_GroupSingleNineCellStyledModel(style, styleId, data);
        }
    }

}
