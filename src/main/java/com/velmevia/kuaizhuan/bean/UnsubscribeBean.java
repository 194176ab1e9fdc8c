/*
 * Response type that adds no fields of its own to BaseBean.
 */
package com.velmevia.kuaizhuan.bean;

public class UnsubscribeBean extends BaseBean {
}
