/*
 * Holds a payment channel's identity, default and folded flags, fee bounds, tips and display name,
 * and maps it to and from JSON through a nested Gson TypeAdapter. The adapter always writes every
 * primitive field but drops tips and name when they are null. Its reader starts from zero, false
 * and null defaults and overwrites only the keys it finds. Each field has its own adapter taken
 * from the supplied Gson, so the adapters that Gson has for String, Integer, Boolean or
 * List<String> decide how these values are encoded.
 */
package com.garrorix.highgarden.lib.api.model.order;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PaymentChannel extends $AutoValue_PaymentChannel {

    AutoValue_PaymentChannel(
            final String channel,
            final int channelId,
            final boolean aDefault,
            final boolean folded,
            final int maxAvailableFee,
            final int minAvailableFee,
            final List<String> tips,
            final String name) {
        super(channel, channelId, aDefault, folded, maxAvailableFee, minAvailableFee, tips, name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PaymentChannel> {
        private final TypeAdapter<String> channelAdapter;
        private final TypeAdapter<Integer> channelIdAdapter;
        private final TypeAdapter<Boolean> isDefaultAdapter;
        private final TypeAdapter<Boolean> isFoldedAdapter;
        private final TypeAdapter<Integer> maxAvailableFeeAdapter;
        private final TypeAdapter<Integer> minAvailableFeeAdapter;
        private final TypeAdapter<List<String>> tipsAdapter;
        private final TypeAdapter<String> nameAdapter;

        /**
         * Each JSON key gets its own adapter field even when types repeat, as with the two Boolean
         * flags and the three Integer values.
         */
        public GsonTypeAdapter(Gson gson) {
            channelAdapter = gson.getAdapter(String.class);
            channelIdAdapter = gson.getAdapter(Integer.class);
            isDefaultAdapter = gson.getAdapter(Boolean.class);
            isFoldedAdapter = gson.getAdapter(Boolean.class);
            maxAvailableFeeAdapter = gson.getAdapter(Integer.class);
            minAvailableFeeAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
            // List.class lookup would lose.
            tipsAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            nameAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, PaymentChannel value) throws IOException {
            out.beginObject();
            // Keys are written in this fixed order. The reader does not depend on that order
            // because it dispatches on each key name.
            out.name("channel");
            channelAdapter.write(out, value.channel());
            out.name("channel_id");
            channelIdAdapter.write(out, value.channelId());
            out.name("default");
            isDefaultAdapter.write(out, value.isDefault());
            out.name("folded");
            isFoldedAdapter.write(out, value.isFolded());
            out.name("max_available_fee");
            maxAvailableFeeAdapter.write(out, value.maxAvailableFee());
            out.name("min_available_fee");
            minAvailableFeeAdapter.write(out, value.minAvailableFee());
            // tips and name are emitted only when present, so a channel with no tips serializes
            // without a tips key.
            if (value.tips() != null) {
                out.name("tips");
                tipsAdapter.write(out, value.tips());
            }
            if (value.name() != null) {
                out.name("name");
                nameAdapter.write(out, value.name());
            }
            out.endObject();
        }

        @Override
        public PaymentChannel read(com.google.gson.stream.JsonReader in) throws IOException {
            // Defaults used when a key is missing or null: channelId and both fees are 0, and both
            // flags are false.
            String channel = null;
            int channelId = 0;
            boolean aDefault = false;
            boolean folded = false;
            int maxAvailableFee = 0;
            int minAvailableFee = 0;
            List<String> tips = null;
            String name = null;
            in.beginObject();
            while (in.hasNext()) {
                // The key is held in _name so it does not clash with the local name that collects
                // the display name.
                final String _name = in.nextName();
                // Skipping JSON nulls here matters for the primitive fields. Gson's Integer and
                // Boolean adapters return null for a null token, and unboxing that into channelId
                // or aDefault would throw a NullPointerException.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "channel":
                        channel = channelAdapter.read(in);
                        break;
                    case "channel_id":
                        channelId = channelIdAdapter.read(in);
                        break;
                    case "default":
                        aDefault = isDefaultAdapter.read(in);
                        break;
                    case "folded":
                        folded = isFoldedAdapter.read(in);
                        break;
                    case "max_available_fee":
                        maxAvailableFee = maxAvailableFeeAdapter.read(in);
                        break;
                    case "min_available_fee":
                        minAvailableFee = minAvailableFeeAdapter.read(in);
                        break;
                    case "tips":
                        tips = tipsAdapter.read(in);
                        break;
                    case "name":
                        name = nameAdapter.read(in);
                        break;
                    // Keys outside these eight are consumed and ignored.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // For {"channel":"x","default":true,"max_available_fee":null} this yields channel x
            // and isDefault true, with every other number or flag at its default and tips and name
            // null.
            return new AutoValue_PaymentChannel(
                    channel,
                    channelId,
                    aDefault,
                    folded,
                    maxAvailableFee,
                    minAvailableFee,
                    tips,
                    name);
        }
    }

}
