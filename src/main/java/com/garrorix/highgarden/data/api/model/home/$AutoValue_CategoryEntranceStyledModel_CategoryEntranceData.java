/*
 * Holds the group section and tab list of a category entrance and implements
 * CategoryEntranceStyledModel.CategoryEntranceData with value equality and hashing. tabs is
 * required, while groupSection may be null. equals therefore matches a null section only with
 * another null, and hashCode counts a null section as 0. The accessors carry the group_section and
 * tabs serialized names.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CategoryEntranceStyledModel_CategoryEntranceData
        extends CategoryEntranceStyledModel.CategoryEntranceData {

    private final GroupSection groupSection;
    private final List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs;

    $AutoValue_CategoryEntranceStyledModel_CategoryEntranceData(
            GroupSection groupSection,
            List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs) {
        // No null check is made here, so this section is optional and stored as null when absent.
        this.groupSection = groupSection;
        if (tabs == null) {
            throw new NullPointerException("Null tabs");
        }
        // The list is kept by reference, not copied, so tabs() returns the same list the caller
        // passed in.
        this.tabs = tabs;
    }

    @SerializedName("group_section")
    @Override
    public GroupSection groupSection() {
        return groupSection;
    }

    @SerializedName("tabs")
    @Override
    public List<CategoryEntranceStyledModel.CategoryEntranceTab> tabs() {
        return tabs;
    }

    @Override
    public String toString() {
        return "CategoryEntranceData{"
                + "groupSection=" + groupSection + ", "
                + "tabs=" + tabs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CategoryEntranceStyledModel.CategoryEntranceData) {
            CategoryEntranceStyledModel.CategoryEntranceData that = (CategoryEntranceStyledModel.CategoryEntranceData) o;
            // Both conditions must hold: the sections must be null together or equal, and the tab
            // lists must be equal element by element in order.
            return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
                    && (this.tabs.equals(that.tabs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null section adds 0, so with no section h is still 1000003 when the tabs hash is
        // folded in next.
        h ^= (groupSection == null) ? 0 : groupSection.hashCode();
        h *= 1000003;
        h ^= tabs.hashCode();
        return h;
    }
}
