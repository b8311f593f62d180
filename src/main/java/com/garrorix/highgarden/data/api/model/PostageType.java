/*
 * Lists the three postage charging modes, each with the numeric type the API uses and a display
 * label. JSON conversion is delegated to PostageTypeAdapter through @JsonAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.PostageTypeAdapter;

@JsonAdapter(PostageTypeAdapter.class)
public enum PostageType {

    /**
     * 按件收取邮费
     */
    EACH(1, "按件收费"),

    /**
     * 按照所购买的数量
     */
    BUY_COUNT(2, "按购买量收费"),

    /**
     * 全免邮费
     */
    FREE(3, "包邮");

    /**
     * 按 type 值查找，找不到时返回 null
     */
    public static PostageType valueByName(int type) {
        // Scans the constants in order and compares each one's getType with the argument; for
        // example, 2 yields BUY_COUNT, while 0 or 4 match nothing.
        for (PostageType postageType : values()) {
            if (type == postageType.getType()) {
                return postageType;
            }
        }
        return null;
    }

    PostageType(int type, String description) {
        this.type = type;
        this.description = description;
    }

    private final int type;
    private final String description;

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
