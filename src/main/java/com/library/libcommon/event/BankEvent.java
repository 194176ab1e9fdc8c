/*
 * Two public strings set by the constructor, readable directly or through getMsg and getmType.
 */
package com.library.libcommon.event;

/**
 * Posted on the event bus with a payment's outcome: type "pay", message "good" (paid), "bad"
 * (cancelled or failed) or "wait" (not yet confirmed).
 */
public class BankEvent {
    public String mMsg;
    public String mType;

    /**
     * Message comes first, then type, so a successful payment is new BankEvent("good", "pay").
     */
    public BankEvent(String msg, String type) {
        this.mMsg = msg;
        this.mType = type;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getmType() {
        return mType;
    }
}
