// Stand-in for the WeChat open SDK's request base (WeChat can't be reached here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
