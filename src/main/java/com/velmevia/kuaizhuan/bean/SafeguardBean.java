/*
 * Response bean whose data is a list of read-only rows keyed by jid and fid, with title, headpic,
 * classname, xiangmu, price, state and addtime strings. The fields match the first ones of
 * MyRenWuBean.DataBean, but there are no setters, so rows cannot change after parsing.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class SafeguardBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String jid;
        private String fid;
        private String title;
        private String headpic;
        private String classname;
        private String xiangmu;
        /**
         * price and state stay strings, so numeric checks on them need parsing first.
         */
        private String price;
        private String state;
        private String addtime;

        public String getJid() {
            return jid;
        }

        public String getFid() {
            return fid;
        }

        public String getTitle() {
            return title;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getClassname() {
            return classname;
        }

        public String getXiangmu() {
            return xiangmu;
        }

        public String getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
