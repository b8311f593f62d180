/*
 * Maps supply levels to 1-based integer codes and display names. Gson reads and writes them
 * through the adapter named in @JsonAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.StorageStateAdapter;

@JsonAdapter(StorageStateAdapter.class)
public enum StorageState {
    FULL("供应充足", 1),NORMAL("供应正常",2),LACK("供应紧张",3);
    private final String name;
    private final int index;

    StorageState(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Overloads the compiler-generated valueOf(String) with an int form. It maps codes through an
     * explicit switch rather than ordinals, because the codes start at 1 while ordinals start at
     * 0. Any code other than 1, 2 or 3 falls through and returns null, so callers must handle
     * null.
     */
    public static StorageState valueOf(int index) {
        StorageState storageState = null;
        switch (index) {
            case 1:
                storageState = FULL;
                break;
            case 2:
                storageState = NORMAL;
                break;
            case 3:
                storageState = LACK;
                break;
        }
        return storageState;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
