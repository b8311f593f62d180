package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Styled home item whose numeric style id travels under the JSON key "id", not "style_id".
 */
final class AutoValue_GroupProductsStyledModel extends $AutoValue_GroupProductsStyledModel {
    AutoValue_GroupProductsStyledModel(String style, int styleId, GroupProductsData data) {
        super(style, styleId, data);
    }

    public static final class GsonTypeAdapter extends w<GroupProductsStyledModel> {
        private final w<String> styleAdapter;
        private final w<Integer> styleIdAdapter;
        private final w<GroupProductsData> dataAdapter;

        public GsonTypeAdapter(f_2 gson) {
            this.styleAdapter = gson.a(String.class);
            this.styleIdAdapter = gson.a(Integer.class);
            this.dataAdapter = gson.a(GroupProductsData.class);
        }

        @Override
        public void write(c_2 jsonWriter, GroupProductsStyledModel object) throws IOException {
            // All three keys are always written. The int from styleId() is boxed for its adapter.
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
        public GroupProductsStyledModel read(a_2 jsonReader) throws IOException {
            jsonReader.c();
            String style = null;
            // styleId defaults to 0 when "id" is absent or null, so a 0 cannot be told apart from
            // a missing id. style and data stay null in the same case.
            int styleId = 0;
            GroupProductsData data = null;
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
            return new AutoValue_GroupProductsStyledModel(style, styleId, data);
        }
    }
}
