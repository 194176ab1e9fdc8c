/*
 * Declares nothing beyond BaseBean, so only BaseBean's fields are parsed.
 */
package com.velmevia.kuaizhuan.bean;

public class GzUserBean extends BaseBean {
}
