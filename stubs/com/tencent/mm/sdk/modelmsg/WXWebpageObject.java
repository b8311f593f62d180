// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk), which no registry serves:
// a web page shared to WeChat.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
