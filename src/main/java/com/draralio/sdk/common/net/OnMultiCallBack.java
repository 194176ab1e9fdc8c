/*
 * Receives the body's total length and the bytes written so far; both body helpers call it on the
 * main thread.
 */
package com.draralio.sdk.common.net;

/** Progress of a multipart upload: bytes written so far out of the body's length. */
public interface OnMultiCallBack {
    void onProgress(long total, long written);
}
