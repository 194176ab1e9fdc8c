package com.melmedor.jianbao.bean;

/** The answer to a withdrawal request: its code and message. */
public class CashBean extends BaseBean {
}
