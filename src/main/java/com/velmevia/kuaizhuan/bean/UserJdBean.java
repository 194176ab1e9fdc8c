/*
 * Response whose data is one plain string instead of an object.
 */
package com.velmevia.kuaizhuan.bean;

public class UserJdBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
