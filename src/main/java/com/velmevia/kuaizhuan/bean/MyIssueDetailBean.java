/*
 * Holds one MyIssueBean.DataBean record, the same type that MyIssueBean carries in a list.
 */
package com.velmevia.kuaizhuan.bean;

public class MyIssueDetailBean extends BaseBean {

    private MyIssueBean.DataBean data;

    public MyIssueBean.DataBean getData() {
        return data;
    }

    public void setData(MyIssueBean.DataBean data) {
        this.data = data;
    }
}
