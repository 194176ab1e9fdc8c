/*
 * The common fields of a content server answer, read through getters only.
 */
package com.draralio.sdk.common.net;

/** The frame of every answer of the content server: a code (0 is success) and a message. */
public class BaseEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
