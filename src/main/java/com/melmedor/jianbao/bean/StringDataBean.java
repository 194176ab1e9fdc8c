package com.melmedor.jianbao.bean;

import com.library.libcommonsource.bean.BaseBean;

/** A response whose data is a single string. */
public class StringDataBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
