/*
 * Holds one DataBean with uid, xiangmu and shuoming strings and a buzhou list. The list's element
 * type, TaskBean.DataBean.BuzhouBean, is shared with TaskBean, so the same element objects can be
 * used in both without conversion. The list is stored and returned by reference and stays null
 * until set.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class PreviewBuZhouBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String uid;
        private String xiangmu;
        private String shuoming;
        /**
         * setBuzhou keeps the caller's reference, so changes made to that list afterwards also
         * show through getBuzhou.
         */
        private List<TaskBean.DataBean.BuzhouBean> buzhou;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public void setXiangmu(String xiangmu) {
            this.xiangmu = xiangmu;
        }

        public String getShuoming() {
            return shuoming;
        }

        public void setShuoming(String shuoming) {
            this.shuoming = shuoming;
        }

        public List<TaskBean.DataBean.BuzhouBean> getBuzhou() {
            return buzhou;
        }

        public void setBuzhou(List<TaskBean.DataBean.BuzhouBean> buzhou) {
            this.buzhou = buzhou;
        }

    }
}
