/*
 * Enumerates two column aliases, each pairing the string key used in data with a readable
 * description. Gson handles this enum through ColumnAliasTypeAdapter instead of its default enum
 * mapping.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.ColumnAliasTypeAdapter;

@JsonAdapter(ColumnAliasTypeAdapter.class)
public enum ColumnAliasType {

    LOCAL("local", "本地餐厅"),

    EXPRESS("express", "全国送");

    private final String alias;
    private final String description;

    ColumnAliasType(String alias, String description) {
        this.alias = alias;
        this.description = description;
    }

    /**
     * Matching is exact and case-sensitive. Unknown strings return null, and a null argument
     * throws NullPointerException from the string switch.
     */
    public static ColumnAliasType getColumnAlias(String alias) {
        switch (alias) {
            case "local":
                return LOCAL;
            case "express":
                return EXPRESS;
            default:
                return null;
        }
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }
}
