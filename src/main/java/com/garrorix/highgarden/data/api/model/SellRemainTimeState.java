/*
 * Maps a number of remaining selling days, 1 to 3, to a display label. JSON conversion goes
 * through SellRemainTimeStateAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.SellRemainTimeStateAdapter;

@JsonAdapter(SellRemainTimeStateAdapter.class)
public enum SellRemainTimeState {
    ONE_DAY_LEFT("仅剩 1 天", 1),
    TWO_DAY_LEFT("仅剩 2 天", 2),
    THREE_DAY_LEFT("仅剩 3 天", 3);

    private final String name;

    private final int index;

    SellRemainTimeState(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns null for any index other than 1, 2 or 3, such as 0 or 4. This int overload sits
     * beside the enum's built-in valueOf(String).
     */
    public static SellRemainTimeState valueOf(int index) {
        SellRemainTimeState sellTimeState = null;
        switch (index) {
            case 1:
                sellTimeState = ONE_DAY_LEFT;
                break;

            case 2:
                sellTimeState = TWO_DAY_LEFT;
                break;

            case 3:
                sellTimeState = THREE_DAY_LEFT;
                break;
            default:
                break;
        }
        return sellTimeState;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
