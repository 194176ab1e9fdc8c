/*
 * Copies two entries out of a string map into fields, so later reads go through getters instead of
 * keys.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.Map;

/**
 * The result map that the payment SDK's pay call returns, read by key.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map is accepted and leaves both fields null. A map lacking either key also yields
        // null for that field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
