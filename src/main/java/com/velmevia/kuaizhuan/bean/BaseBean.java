/*
 * Response envelope inherited by the data beans: a numeric code plus a plain message and a
 * rich-text message.
 */
package com.velmevia.kuaizhuan.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private int code;
    private String msg;
    private String richtextmsg;

    public int getCode() {
        return code;
    }

    /**
     * 有富文本消息时返回空字符串
     */
    public String getMsg() {
        // TextUtils.isEmpty counts both null and "" as empty, so any non-empty richtextmsg gives
        // ""; otherwise msg is returned, and it may be null.
        if (!TextUtils.isEmpty(richtextmsg)) {
            return "";
        } else {
            return msg;
        }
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
