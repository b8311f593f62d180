// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk), which no registry serves:
// the base of every response handed to IWXAPIEventHandler.onResp.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    public String errStr;

    public abstract int getType();
}
