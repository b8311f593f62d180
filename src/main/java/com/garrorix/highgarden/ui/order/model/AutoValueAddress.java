/*
 * Converts address JSON objects to and from AddressData, building AutoValueAddress instances when
 * reading. AddressTypeAdapter holds one Gson delegate adapter per field. Its read and write
 * methods only forward to readAddress and writeAddress, which turn a top-level JSON null into a
 * null address. Reading starts every field from the adapter's default fields, so a key that is
 * missing, null or unknown still yields an address instead of failing.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueAddress extends Address {

    /**
     * Passes the seven parsed values straight to Address, in the order readAddress collects them.
     */
    AutoValueAddress(String districtName, String cityName, String addressee, String phone, String detailAddress, long id, String provinceName) {
        super(districtName, cityName, addressee, phone, detailAddress, id, provinceName);
    }

    /** Reads and writes an {@link AddressData} as a JSON object. */
    public static final class AddressTypeAdapter extends TypeAdapter<AddressData> {
        private final TypeAdapter<String> districtNameAdapter;
        private final TypeAdapter<String> cityNameAdapter;
        private final TypeAdapter<String> addresseeAdapter;
        private final TypeAdapter<String> phoneAdapter;
        private final TypeAdapter<String> detailAddressAdapter;
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> provinceNameAdapter;
        /**
         * These fields are never assigned after construction, so they act as the fallbacks
         * readAddress copies in for any key that is absent or null: null for the strings, 0 for
         * id.
         */
        private String districtName = null;
        private String cityName = null;
        private String addressee = null;
        private String phone = null;
        private String detailAddress = null;
        private long id = 0;
        private String provinceName = null;

        public AddressTypeAdapter(Gson gson) {
            this.districtNameAdapter = gson.getAdapter(String.class);
            this.cityNameAdapter = gson.getAdapter(String.class);
            this.addresseeAdapter = gson.getAdapter(String.class);
            this.phoneAdapter = gson.getAdapter(String.class);
            this.detailAddressAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(Long.class);
            this.provinceNameAdapter = gson.getAdapter(String.class);
        }

        /**
         * Emits the keys in a fixed order (district_name, city_name, addressee, phone,
         * detail_address, id, province_name); a null address becomes a bare JSON null rather than
         * an empty object.
         */
        public void writeAddress(JsonWriter writer, AddressData address) throws IOException {
            if (address == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("district_name");
            districtNameAdapter.write(writer, address.getDistrictName());
            writer.name("city_name");
            cityNameAdapter.write(writer, address.getCityName());
            writer.name("addressee");
            addresseeAdapter.write(writer, address.getAddressee());
            writer.name("phone");
            phoneAdapter.write(writer, address.getPhone());
            writer.name("detail_address");
            detailAddressAdapter.write(writer, address.getDetailAddress());
            writer.name("id");
            idAdapter.write(writer, address.getId());
            writer.name("province_name");
            provinceNameAdapter.write(writer, address.getProvinceName());
            writer.endObject();
        }

        /**
         * Accepts the keys in any order and keeps the last value when a key repeats. Example:
         * {"phone":"5","id":null,"zip":"x"} yields phone "5", id 0 because the null is skipped,
         * zip ignored, and null for every string key that is absent.
         */
        public AddressData readAddress(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String _districtName = this.districtName;
            String _cityName = this.cityName;
            String _addressee = this.addressee;
            String _phone = this.phone;
            String _detailAddress = this.detailAddress;
            long _id = this.id;
            String _provinceName = this.provinceName;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // JSON nulls leave the default value in place
                if (reader.peek() == JsonToken.NULL) {
                    // The null must be consumed before continue; otherwise the next nextName call
                    // would meet a value instead of a name.
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "district_name": {
                        _districtName = districtNameAdapter.read(reader);
                        break;
                    }
                    case "city_name": {
                        _cityName = cityNameAdapter.read(reader);
                        break;
                    }
                    case "addressee": {
                        _addressee = addresseeAdapter.read(reader);
                        break;
                    }
                    case "phone": {
                        _phone = phoneAdapter.read(reader);
                        break;
                    }
                    case "detail_address": {
                        _detailAddress = detailAddressAdapter.read(reader);
                        break;
                    }
                    case "id": {
                        // The Long from idAdapter is unboxed into the primitive; a JSON null never
                        // gets here because the check above has already skipped it.
                        _id = idAdapter.read(reader);
                        break;
                    }
                    case "province_name": {
                        _provinceName = provinceNameAdapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are consumed whole, nested objects or arrays included, so
                        // the reader stays on the next name.
                        reader.skipValue();
                    }
                }
            }
            // Succeeds because the loop has read, skipped or consumed as null every member of the
            // object.
            reader.endObject();
            return new AutoValueAddress(_districtName, _cityName, _addressee, _phone, _detailAddress, _id, _provinceName);
        }

        @Override
        public AddressData read(JsonReader reader) throws IOException {
            return readAddress(reader);
        }

        @Override
        public void write(JsonWriter writer, AddressData object) throws IOException {
            writeAddress(writer, object);
        }
    }
}
