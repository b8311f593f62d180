/*
 * Stores the style, id and data of an activity ad section in final fields and gives
 * ActivityADStyledModel its accessors, string form, equality and hash. The constructor rejects a
 * null style or data, which lets equals and hashCode call methods on those two fields without
 * guards; styleId is a primitive int. The accessors carry the style, id and data serialized names,
 * so the JSON key id feeds styleId.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ActivityADStyledModel extends ActivityADStyledModel {

    private final String style;
    private final int styleId;
    private final ActivityADData data;

    $AutoValue_ActivityADStyledModel(
            String style,
            int styleId,
            ActivityADData data) {
        // The null checks run before the object is usable, so any instance that exists has a
        // non-null style and data.
        if (style == null) {
            throw new NullPointerException("Null style");
        }
        this.style = style;
        this.styleId = styleId;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @SerializedName("style")
    @Override
    public String style() {
        return style;
    }

    @SerializedName("id")
    @Override
    public int styleId() {
        return styleId;
    }

    @SerializedName("data")
    @Override
    public ActivityADData data() {
        return data;
    }

    @Override
    public String toString() {
        return "ActivityADStyledModel{"
                + "style=" + style + ", "
                + "styleId=" + styleId + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ActivityADStyledModel and compares through its accessors rather than its
        // fields, so a different subclass with the same three values counts as equal.
        if (o instanceof ActivityADStyledModel) {
            ActivityADStyledModel that = (ActivityADStyledModel) o;
            return (this.style.equals(that.style()))
                    && (this.styleId == that.styleId())
                    && (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field it multiplies by 1000003 and then XORs in that field's hash, letting int
        // overflow wrap. For example, after the style step h is 1000003 XOR style.hashCode(). The
        // field order is fixed, so swapping values between fields normally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= style.hashCode();
        h *= 1000003;
        h ^= styleId;
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
