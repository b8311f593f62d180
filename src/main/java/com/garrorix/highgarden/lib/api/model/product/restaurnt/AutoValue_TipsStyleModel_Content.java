package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.d.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Tip content entry carrying a single desc string.
 */
final class AutoValue_TipsStyleModel_Content extends $AutoValue_TipsStyleModel_Content {
    AutoValue_TipsStyleModel_Content(String desc) {
        super(desc);
    }

    public static final class GsonTypeAdapter extends w<TipsStyleModel.Content> {
        private final w<String> descAdapter;
        /**
         * Used as desc when the input has no desc or a null one.
         */
        private String defaultDesc = null;

        public GsonTypeAdapter(f_2 gson) {
            this.descAdapter = gson.a(String.class);
        }

        public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }

        @Override
        public void write(c_2 jsonWriter, TipsStyleModel.Content object) throws IOException {
            // A null content returns before the object is opened.
            if (object == null) {
                jsonWriter.f();
                return;
            }
            jsonWriter.d();
            jsonWriter.a("desc");
            descAdapter.write(jsonWriter, object.desc());
            jsonWriter.e();
        }

        @Override
        public TipsStyleModel.Content read(a_2 jsonReader) throws IOException {
            // A JSON null in place of the object yields a null content.
            if (jsonReader.f() == b_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            // A local copy keeps the configured default intact across reads.
            String defaultDesc = this.defaultDesc;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // Null values are consumed and skipped, so the default survives.
                if (jsonReader.f() == b_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                switch (_name) {
                    case "desc": {
                        defaultDesc = descAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other name has its value skipped.
                        jsonReader.n();
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_TipsStyleModel_Content(defaultDesc);
        }

    }

}
