package com.velmevia.kuaizhuan.bean;

public class TjShenHeBean extends BaseBean {
}
