/*
 * Reads and writes the RefundData JSON object with four string keys, title, enjoy_url,
 * policy_first_tip and policy_second_tip, and turns a non-null object into an ActivityInfo. Write
 * pulls the four values from any RefundData through its getters and emits the keys in that fixed
 * order. Read accepts them in any order, ignores unknown keys and treats a JSON null like an
 * absent key.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Four-string payload built by the adapter below. It adds nothing to RefundDataValue besides the
 * constructor.
 */
final class ActivityInfo extends RefundDataValue {

    ActivityInfo(String title, String enjoyUrl, String policyFirstTip,
                 String policySecondTip) {
        super(title, enjoyUrl, policyFirstTip, policySecondTip);
    }

    public static final class ActivityInfoTypeAdapter extends TypeAdapter<RefundData> {
        /**
         * Each key has its own handle, all from the same String.class lookup, so one key's parsing
         * can be swapped without touching the others.
         */
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> policyFirstTipAdapter;
        private final TypeAdapter<String> policySecondTipAdapter;

        /**
         * Fallbacks copied into locals at the start of each read. An object with none of the four
         * keys, such as {}, yields an ActivityInfo with all four values null.
         */
        private String title = null;
        private String enjoyUrl = null;
        private String policyFirstTip = null;
        private String policySecondTip = null;

        public ActivityInfoTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.policyFirstTipAdapter = gson.getAdapter(String.class);
            this.policySecondTipAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, RefundData value) throws IOException {
            writeActivityInfo(out, value);
        }

        /**
         * The JSON names are the snake_case strings written here, not the getter names, so
         * renaming a getter leaves the output unchanged but editing a string changes it.
         */
        public void writeActivityInfo(JsonWriter out, RefundData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("title");
            titleAdapter.write(out, value.getTitle());
            out.name("enjoy_url");
            enjoyUrlAdapter.write(out, value.getEnjoyUrl());
            out.name("policy_first_tip");
            policyFirstTipAdapter.write(out, value.getPolicyFirstTip());
            out.name("policy_second_tip");
            policySecondTipAdapter.write(out, value.getPolicySecondTip());
            out.endObject();
        }

        @Override
        public RefundData read(JsonReader in) throws IOException {
            return readActivityInfo(in);
        }

        public RefundData readActivityInfo(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String _title = this.title;
            String _enjoyUrl = this.enjoyUrl;
            String _policyFirstTip = this.policyFirstTip;
            String _policySecondTip = this.policySecondTip;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key set to JSON null is consumed and skipped without calling the String
                // adapter, so {"title":null} keeps null for title.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "title": {
                        _title = titleAdapter.read(in);
                        break;
                    }
                    case "enjoy_url": {
                        _enjoyUrl = enjoyUrlAdapter.read(in);
                        break;
                    }
                    case "policy_first_tip": {
                        _policyFirstTip = policyFirstTipAdapter.read(in);
                        break;
                    }
                    case "policy_second_tip": {
                        _policySecondTip = policySecondTipAdapter.read(in);
                        break;
                    }
                    // Any other key's value is skipped whole, so extra keys, even ones holding
                    // nested objects, do not stop parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new ActivityInfo(_title, _enjoyUrl, _policyFirstTip, _policySecondTip);
        }

    }
}
