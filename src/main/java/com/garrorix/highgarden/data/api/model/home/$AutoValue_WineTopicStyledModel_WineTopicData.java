/*
 * Immutable pair of an optional GroupSection and a required list of WineTopic tabs. The
 * constructor rejects a null list, and equals and hashCode compare the list by List equality,
 * element by element in order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_WineTopicStyledModel_WineTopicData extends WineTopicStyledModel.WineTopicData {

    private final GroupSection groupSection;
    private final List<WineTopicStyledModel.WineTopic> tabs;

    $AutoValue_WineTopicStyledModel_WineTopicData(
            GroupSection groupSection,
            List<WineTopicStyledModel.WineTopic> tabs) {
        // groupSection may be null. The list reference is kept as given, so later changes to the
        // caller's list show through tabs().
        this.groupSection = groupSection;
        if (tabs == null) {
            throw new NullPointerException("Null tabs");
        }
        this.tabs = tabs;
    }

    @SerializedName("group_section")
    @Override
    public GroupSection groupSection() {
        return groupSection;
    }

    @SerializedName("tabs")
    @Override
    public List<WineTopicStyledModel.WineTopic> tabs() {
        return tabs;
    }

    @Override
    public String toString() {
        return "WineTopicData{"
                + "groupSection=" + groupSection + ", "
                + "tabs=" + tabs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WineTopicStyledModel.WineTopicData) {
            WineTopicStyledModel.WineTopicData that = (WineTopicStyledModel.WineTopicData) o;
            return ((this.groupSection == null) ? (that.groupSection() == null) : this.groupSection.equals(that.groupSection()))
                    && (this.tabs.equals(that.tabs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a null groupSection and an empty tabs list: 1 times 1000003 is 1000003, XOR 0 keeps
        // it, times 1000003 wraps to -721379959, and XOR the empty list's hash of 1 gives
        // -721379960.
        int h = 1;
        h *= 1000003;
        h ^= (this.groupSection == null) ? 0 : this.groupSection.hashCode();
        h *= 1000003;
        h ^= this.tabs.hashCode();
        return h;
    }

}
