/*
 * Wraps the single group section of a banner and implements BannerStyledModel.BannerData with
 * equality and hashing based on that section alone. Unlike the activity and category data in this
 * package, the section here is required: the constructor throws NullPointerException when it is
 * null.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_BannerStyledModel_BannerData extends BannerStyledModel.BannerData {

    private final GroupSection groupSection;

    $AutoValue_BannerStyledModel_BannerData(
            GroupSection groupSection) {
        // This makes groupSection non-null for the object's whole life, so equals and hashCode use
        // it without guards.
        if (groupSection == null) {
            throw new NullPointerException("Null groupSection");
        }
        this.groupSection = groupSection;
    }

    @SerializedName("group_section")
    @Override
    public GroupSection groupSection() {
        return groupSection;
    }

    @Override
    public String toString() {
        return "BannerData{"
                + "groupSection=" + groupSection
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BannerStyledModel.BannerData) {
            BannerStyledModel.BannerData that = (BannerStyledModel.BannerData) o;
            return (this.groupSection.equals(that.groupSection()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is simply 1000003 XOR groupSection.hashCode(), because 1 times
        // 1000003 is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= groupSection.hashCode();
        return h;
    }

}
