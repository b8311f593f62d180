/*
 * Maps the application's drawable and color resource ids to the names the overlay uses.
 */
package com.garrorix.android.qrcode;

public final class ResourceIds {

    public static final class DrawableIds {
        public static final int line_qr = com.garrorix.highgarden.R.drawable.line_qr;
    }

    public static final class ColorIds {
        public static final int scanner_mask_color = com.garrorix.highgarden.R.color.scanner_mask_color;
    }

}
