// Stand-in for the WeChat open SDK's BaseResp, WeChat's answer to a request: its type and error
// code (0 is success).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public int errCode;

    public abstract int getType();
}
