// Stand-in for the WeChat SDK's BaseResp, the answer IWXAPI.handleIntent hands to IWXAPIEventHandler.onResp.
// errCode 0 means done; -2 means the user cancelled.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
