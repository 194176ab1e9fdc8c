/*
 * Receives a request's outcome: the body on success, or a status code and messages on failure,
 * optionally with the request's url and params.
 */
package com.draralio.sdk.common.net;

public interface YLICallBack<T> {
    void onSuccess(T data);

    void onError(int code, String msg, String errorResponse);

    void onErrorWithInfo(int code, String msg, String errorResponse, String url, String params);
}
