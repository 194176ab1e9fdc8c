// Stand-in for MobSDK's operation callback (the share/sign-in SDK's core, not served).
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
