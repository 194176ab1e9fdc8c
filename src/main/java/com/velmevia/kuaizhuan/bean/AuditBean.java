package com.velmevia.kuaizhuan.bean;

public class AuditBean extends BaseBean {
}
