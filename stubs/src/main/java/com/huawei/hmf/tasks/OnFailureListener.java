// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): the listener
// of its failed asynchronous answers.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
