// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk), which no registry serves:
// an image shared to WeChat, given as a bitmap or as encoded bytes. Nothing is sent, so the
// image is not kept.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject implements WXMediaMessage.IMediaObject {

    public WXImageObject(Bitmap bitmap) {
    }

    public WXImageObject(byte[] imageData) {
    }
}
