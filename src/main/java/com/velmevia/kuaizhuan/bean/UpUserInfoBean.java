/*
 * Response type that adds nothing to what BaseBean already holds.
 */
package com.velmevia.kuaizhuan.bean;

public class UpUserInfoBean extends BaseBean {
}
