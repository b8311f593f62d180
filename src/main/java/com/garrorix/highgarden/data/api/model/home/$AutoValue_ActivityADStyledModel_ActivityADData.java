/*
 * Holds the group section and tab list of an activity ad and implements
 * ActivityADStyledModel.ActivityADData with value equality and hashing. tabs must be non-null, but
 * groupSection may be null. For that reason equals treats two null sections as equal and hashCode
 * counts a null section as 0. The accessors carry the group_section and tabs serialized names.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ActivityADStyledModel_ActivityADData extends ActivityADStyledModel.ActivityADData {

    private final GroupSection groupSection;
    private final List<ActivityADStyledModel.ActivityADTab> tabs;

    $AutoValue_ActivityADStyledModel_ActivityADData(
            GroupSection groupSection,
            List<ActivityADStyledModel.ActivityADTab> tabs) {
        // No null check is made here, so a missing group section is allowed and stored as null.
        this.groupSection = groupSection;
        if (tabs == null) {
            throw new NullPointerException("Null tabs");
        }
        // The list reference is stored as given and returned by tabs(), so later changes the
        // caller makes to that list show through this object.
        this.tabs = tabs;
    }

    @SerializedName("group_section")
    @Override
    public GroupSection groupSection() {
        return groupSection;
    }

    @SerializedName("tabs")
    @Override
    public List<ActivityADStyledModel.ActivityADTab> tabs() {
        return tabs;
    }

    @Override
    public String toString() {
        return "ActivityADData{"
                + "groupSection=" + groupSection + ", "
                + "tabs=" + tabs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ActivityADStyledModel.ActivityADData) {
            ActivityADStyledModel.ActivityADData that = (ActivityADStyledModel.ActivityADData) o;
            // A null section matches only another null section. The list comparison then uses
            // List.equals, which is element by element and in order.
            return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
                    && (this.tabs.equals(that.tabs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null section contributes 0. For example, with no section h stays 1000003 before the
        // tabs step, which agrees with equals treating two nulls as equal.
        h ^= (groupSection == null) ? 0 : groupSection.hashCode();
        h *= 1000003;
        h ^= tabs.hashCode();
        return h;
    }
}
