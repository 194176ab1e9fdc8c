/*
 * Adds no members to BaseBean, so only BaseBean's fields are filled.
 */
package com.velmevia.kuaizhuan.bean;

public class TaskOpetaionBean extends BaseBean {
}
