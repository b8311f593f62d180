// Stand-in for Walle's channel reader (com.meituan.android.walle), which no registry serves. No
// channel is written into the app's package here, so none is found.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
