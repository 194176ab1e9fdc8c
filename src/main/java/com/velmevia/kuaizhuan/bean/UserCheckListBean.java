/*
 * Holds a list of UserCheckBean.DataBean, so list items and single records share one type.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class UserCheckListBean extends BaseBean {

    private List<UserCheckBean.DataBean> data;

    public List<UserCheckBean.DataBean> getData() {
        return data;
    }
}
