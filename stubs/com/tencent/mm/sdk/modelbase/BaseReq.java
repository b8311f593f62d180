// Stand-in for the WeChat SDK (old package com.tencent.mm.sdk), which no registry serves:
// the base of every request sent through IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
