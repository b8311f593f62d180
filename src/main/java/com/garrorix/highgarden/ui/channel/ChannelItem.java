package com.garrorix.highgarden.ui.channel;

/**
 * A list row. The runtime type of data is fixed by type.
 */
public class ChannelItem {

    // 0: located city, 1: open-up city list, 2: a city of the full list
    public final int type;
    public final Object data;

    public ChannelItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
