package com.velmevia.kuaizhuan.bean;

public class AppUpLoadBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
