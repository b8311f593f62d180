// Stand-in for the string helper of Aliyun mobile push (com.alibaba.sdk.android.ams.common.util),
// which no registry serves.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {

    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }
}
