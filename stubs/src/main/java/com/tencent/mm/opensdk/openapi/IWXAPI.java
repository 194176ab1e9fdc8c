// Stand-in for the WeChat open SDK's API (WeChat can't be reached here).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands the request to the WeChat client; false when it could not be sent. */
    boolean sendReq(BaseReq req);
}
