package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * A single tip. sub_title is optional on write, but text is always handed to its adapter, even
 * when null.
 */
final class AutoValue_ShopTip extends $AutoValue_ShopTip {
    AutoValue_ShopTip(String subTitle, String text) {
        super(subTitle, text);
    }

    public static final class GsonTypeAdapter extends w<ShopTip> {
        private final w<String> subTitleAdapter;
        private final w<String> textAdapter;
        public GsonTypeAdapter(f_2 gson) {
            subTitleAdapter = gson.a(String.class);
            textAdapter = gson.a(String.class);
        }

        @Override
        public void write(c_2 out, ShopTip object) throws IOException {
            out.d();
            if (object.subTitle() != null) {
                out.a("sub_title");
                subTitleAdapter.write(out, object.subTitle());
            }
            out.a("text");
            textAdapter.write(out, object.text());
            out.e();
        }

        @Override
        public ShopTip read(a_2 in) throws IOException {
            in.c();
            String subTitle = null;
            String text = null;
            // Both fields default to null, so a missing key and a JSON null read the same. Unknown
            // keys are skipped and a later duplicate wins.
            while (in.e()) {
                final String name = in.g();
                final b_2 peek = in.f();
                if (peek == b_2.NULL) {
                    in.n();
                    continue;
                }
                switch (name) {
                    case "sub_title": {
                        subTitle = subTitleAdapter.read(in);
                        break;
                    }
                    case "text": {
                        text = textAdapter.read(in);
                        break;
                    }
                    default: {
                        in.n();
                    }
                }
            }
            in.d();
            return new AutoValue_ShopTip(subTitle, text);
        }
    }
}
