package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Restaurant license. Both fields are written on every call, even when null, and are read under
 * the same keys "text" and "enjoy_url".
 */
final class AutoValue_Restaurant_License extends $AutoValue_Restaurant_License {
    AutoValue_Restaurant_License(String text, String enjoyUrl) {
        super(text, enjoyUrl);
    }

    public static final class GsonTypeAdapter extends w<Restaurant.License> {
        private final w<String> textAdapter;
        private final w<String> enjoyUrlAdapter;
        public GsonTypeAdapter(f_2 gson) {
            textAdapter = gson.a(String.class);
            enjoyUrlAdapter = gson.a(String.class);
        }

        @Override
        public void write(c_2 out, Restaurant.License object) throws IOException {
            out.d();
            out.a("text");
            textAdapter.write(out, object.text());
            out.a("enjoy_url");
            enjoyUrlAdapter.write(out, object.enjoyUrl());
            out.e();
        }

        @Override
        public Restaurant.License read(a_2 in) throws IOException {
            in.c();
            String text = null;
            String enjoyUrl = null;
            // An absent key and a JSON null both leave the field null. Unknown keys are skipped
            // and a later duplicate overwrites an earlier one.
            while (in.e()) {
                final String name = in.g();
                final b_2 peek = in.f();
                if (peek == b_2.NULL) {
                    in.n();
                    continue;
                }
                switch (name) {
                    case "text": {
                        text = textAdapter.read(in);
                        break;
                    }
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(in);
                        break;
                    }
                    default: {
                        in.n();
                    }
                }
            }
            in.d();
            return new AutoValue_Restaurant_License(text, enjoyUrl);
        }
    }
}
