/*
 * Adds no members, so parsing fills only what BaseBean declares.
 */
package com.velmevia.kuaizhuan.bean;

public class MyOrderBean extends BaseBean {
}
