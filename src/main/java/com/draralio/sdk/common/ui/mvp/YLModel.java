/*
 * Sends a request through YLDataRequest, which adds the device udid and parses the answer into the
 * callback's type. presenter is set by the presenter that creates this model.
 */
package com.draralio.sdk.common.ui.mvp;

import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.YLDataRequest;

import java.util.Map;

/** The data side of a page: it requests the content server and tells its presenter. */
public class YLModel<P extends YLPresenter> {
    protected P presenter;

    public <T> void requestData(String url, Map<String, String> params, YLCallBack<T> callBack) {
        YLDataRequest.request(url, params, callBack);
    }
}
