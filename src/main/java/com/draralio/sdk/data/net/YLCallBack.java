/*
 * YLDataRequest reads T from the implementing class to decide what Gson parses into.
 */
package com.draralio.sdk.data.net;

/** The answer of a content-server request, parsed into T, or its error. */
public interface YLCallBack<T> {
    void onSuccess(T data);

    void onError(int errCode, String errTip, String message);
}
