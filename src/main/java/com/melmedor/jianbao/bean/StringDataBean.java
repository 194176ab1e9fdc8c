/*
 * data is the string itself, not an object, and it is null when the reply has none.
 */
package com.melmedor.jianbao.bean;

/**
 * Response whose payload under data is a plain string.
 */
public class StringDataBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
