/*
 * Share channels with the string values used on the wire. Gson reads and writes the enum through
 * EnumValueAdapter. fromValue maps a wire string back to its constant, and getValue returns it.
 */
package com.garrorix.highgarden.core.share;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.EnumValueAdapter;

@JsonAdapter(EnumValueAdapter.class)
public enum ShareType {
    SNAPSHOOT("snapshoot"),
    WECHAT_SESSION("wechat_session"),
    /**
     * The wire value is "wechat_circle", not a lowercased form of the constant name, so code must
     * use getValue or fromValue rather than name().
     */
    WECHAT_TIMELINE("wechat_circle"),
    WEIBO("weibo"),
    SMS("sms"),
    OTHERS("others");

    private final String value;

    private ShareType(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match. An unknown string throws IllegalStateException, and a null
     * string makes the switch throw NullPointerException.
     */
    public static ShareType fromValue(String value) {
        switch (value) {
            case "snapshoot":
                return SNAPSHOOT;
            case "wechat_session":
                return WECHAT_SESSION;
            case "wechat_circle":
                return WECHAT_TIMELINE;
            case "weibo":
                return WEIBO;
            case "sms":
                return SMS;
            case "others":
                return OTHERS;
        }
        throw new IllegalStateException("not support this share type");
    }

    public String getValue() {
        return value;
    }
}
