package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Tab of a multiple-content group. The JSON key for imageUrl is "url", and write and read must
 * agree on that name.
 */
final class AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab extends $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab {
    AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(String enjoyUrl, String urlType, String imageUrl, String title, String desc, boolean special) {
        super(enjoyUrl, urlType, imageUrl, title, desc, special);
    }

    public static final class GsonTypeAdapter extends w<GroupMultipleContentStyledModel.GroupMultipleContentTab> {
        private final w<String> enjoyUrlAdapter;
        private final w<String> urlTypeAdapter;
        private final w<String> imageUrlAdapter;
        private final w<String> titleAdapter;
        private final w<String> descAdapter;
        private final w<Boolean> specialAdapter;

        public GsonTypeAdapter(f_2 gson) {
            this.enjoyUrlAdapter = gson.a(String.class);
            this.urlTypeAdapter = gson.a(String.class);
            this.imageUrlAdapter = gson.a(String.class);
            this.titleAdapter = gson.a(String.class);
            this.descAdapter = gson.a(String.class);
            this.specialAdapter = gson.a(Boolean.class);
        }

        @Override
        public void write(c_2 jsonWriter, GroupMultipleContentStyledModel.GroupMultipleContentTab object) throws IOException {
            // enjoy_url, title and special are written whatever their value. url_type, url and
            // desc are left out when null, and read turns their absence back into null.
            jsonWriter.d();
            jsonWriter.a("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            if (object.urlType() != null) {
                jsonWriter.a("url_type");
                urlTypeAdapter.write(jsonWriter, object.urlType());
            }
            if (object.imageUrl() != null) {
                jsonWriter.a("url");
                imageUrlAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.a("title");
            titleAdapter.write(jsonWriter, object.title());
            if (object.desc() != null) {
                jsonWriter.a("desc");
                descAdapter.write(jsonWriter, object.desc());
            }
            jsonWriter.a("special");
            specialAdapter.write(jsonWriter, object.special());
            jsonWriter.e();
        }

        @Override
        public GroupMultipleContentStyledModel.GroupMultipleContentTab read(a_2 jsonReader) throws IOException {
            jsonReader.c();
            String enjoyUrl = null;
            String urlType = null;
            String imageUrl = null;
            String title = null;
            String desc = null;
            // special stays false when the key is missing or holds JSON null. A present value is
            // unboxed into this primitive.
            boolean special = false;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                if (jsonReader.f() == b_2.NULL) {
                    jsonReader.n();
                    continue;
                }
                switch (_name) {
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        // continue and break behave the same here, because the switch is the last
                        // statement in the loop body.
                        continue;
                    }
                    case "url_type": {
                        urlType = urlTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "url": {
                        imageUrl = imageUrlAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "desc": {
                        desc = descAdapter.read(jsonReader);
                        continue;
                    }
                    case "special": {
                        special = specialAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.n();
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(enjoyUrl, urlType, imageUrl, title, desc, special);
        }
    }

}
