// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): the listener
// of its asynchronous answers.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
