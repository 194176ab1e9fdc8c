// Stand-in for MobSDK (the share/sign-in SDK's core, not served): the user's answer to the privacy
// policy has nowhere to go here, so nothing is sent and the callback is told it is done.
package com.mob;

import android.content.Context;

public class MobSDK {
    /**
     * The keys are dropped and the SDK is never set up here.
     */
    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
