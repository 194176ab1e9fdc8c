package com.velmevia.kuaizhuan.bean;

public class AliPayBean extends BaseBean {
}
