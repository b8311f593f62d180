/*
 * Lists the three social login types with a display name and a numeric index. JSON maps to them
 * through the @SerializedName strings "2", "3" and "4", which are separate from the index values
 * 1, 2 and 3.
 */
package com.garrorix.highgarden.lib.api.model.sns;

import com.google.gson.annotations.SerializedName;

public enum SnsType {
    /**
     * 微博
     */
    @SerializedName("2") SINA("新浪", 1),

    /**
     * 腾讯
     */
    @SerializedName("3") QQ("腾讯", 2),

    /**
     * 微信
     */
    @SerializedName("4") WEIXIN("微信", 3);

    private String name;
    private int index;

    private SnsType(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Searches by the stored index, returning the first match's name or null; for example,
     * getName(2) gives QQ's name and getName(5) gives null.
     */
    public static String getName(int index) {
        String name = null;
        for (SnsType snsType : SnsType.values()) {
            if (snsType.getIndex() == index) {
                name = snsType.name;
                break;
            }
        }
        return name;
    }

    /**
     * Uses position in values(), not the stored index, relying on index equalling ordinal plus
     * one: valueByIndex(3) gives WEIXIN, while 0 or 4 give null.
     */
    public static SnsType valueByIndex(int index) {
        return index < 1 || index > values().length ? null : values()[index - 1];
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Changing the index shifts what getName(int) finds, but not what valueByIndex returns.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "TagType{name='" + this.name + '\'' + ", index=" + this.index + '}';
    }
}
