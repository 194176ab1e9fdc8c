/*
 * Adds no members to BaseBean, so it carries only what BaseBean declares.
 */
package com.velmevia.kuaizhuan.bean;

public class BaoZhengSmBean extends BaseBean {
}
