/*
 * Five invite tiers, each holding an index from 0 to 4 and a label, plus a lookup that maps an
 * invite count to its tier.
 */
package com.garrorix.highgarden.ui.share.invite;

public enum InviteLevel {
    LEVEL_ONE(0, "邀请0到5人"),
    LEVEL_TWO(1, "邀请5到10人"),
    LEVEL_THREE(2, "邀请10到25人"),
    LEVEL_FOUR(3, "邀请25到50人"),
    LEVEL_FIVE(4, "邀请大于50人");

    private final int count;
    private final String description;


    InviteLevel(int count, String description) {
        this.count = count;
        this.description = description;
    }

    /**
     * Boundaries: below 5 gives LEVEL_ONE, 5–9 gives LEVEL_TWO, 10–24 gives LEVEL_THREE, 25–50
     * inclusive gives LEVEL_FOUR, and above 50 gives LEVEL_FIVE. For example, 50 maps to
     * LEVEL_FOUR and 51 to LEVEL_FIVE. Negative counts fall into LEVEL_ONE.
     */
    public static InviteLevel levelForCount(int count) {
        return count < 5 ? LEVEL_ONE
                : count >= 5 && count < 10 ? LEVEL_TWO
                : count >= 10 && count < 25 ? LEVEL_THREE
                : count >= 25 && count <= 50 ? LEVEL_FOUR
                : LEVEL_FIVE;
    }

    /**
     * Returns the tier index stored in the constant, not the invite count that was passed to
     * levelForCount.
     */
    public int getCount() {
        return count;
    }

}
