package com.melmedor.jianbao.bean;

import com.library.libcommonsource.bean.BaseBean;

/**
 * Response whose payload under data is a plain string.
 */
public class StringDataBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
