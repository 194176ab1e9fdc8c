/*
 * The envelope shared by the replies in this package: a numeric code and a message. Subclasses add
 * their own data field to it.
 */
package com.melmedor.jianbao.bean;

import java.io.Serializable;

/**
 * The setters let client code build or change a result by hand.
 */
public class BaseBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
