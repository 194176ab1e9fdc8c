/*
 * Holds the code, plain message and rich-text message that response beans extending it share.
 */
package com.library.libcommonsource.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private int code;
    private String msg;

    private String richtextmsg;

    public int getCode() {
        return code;
    }

    // A rich-text message takes the place of the plain one.
    public String getMsg() {
        // With richtextmsg "x" this returns "" whatever msg holds; with richtextmsg null or "" it
        // returns msg, which may itself be null.
        return !TextUtils.isEmpty(richtextmsg) ? "" : msg;
    }

    public String getRichtextmsg() {
        return richtextmsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRichtextmsg(String richtextmsg) {
        this.richtextmsg = richtextmsg;
    }
}
