/*
 * Response bean whose only addition to BaseBean is the string data.
 */
package com.velmevia.kuaizhuan.bean;

public class CodeBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
