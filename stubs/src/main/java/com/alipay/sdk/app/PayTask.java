// Stand-in for the Alipay SDK's payment task (Alipay can't be reached here): every payment answers
// unpaid, with Alipay's "cancelled by the user" status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Returns the result map Alipay gives (resultStatus, result, memo); here always 6001, unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored here; Alipay's payV2 blocks while it runs the
        // payment.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here");
        return result;
    }
}
