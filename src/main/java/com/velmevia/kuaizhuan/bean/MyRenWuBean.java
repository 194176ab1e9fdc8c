/*
 * Response bean whose data is a list of task rows keyed by jid and fid. Each row holds display
 * strings, price, jiedan, state, source and four time strings. state, yztime and shlasttime have
 * setters, so a row already in the list can be updated without fetching the list again.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class MyRenWuBean extends BaseBean {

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
         * price is a string, so arithmetic on it needs parsing, and text comparison would put "10"
         * before "9".
         */
        private String price;
        private String jiedan;
        private String state;
        private String source;
        private String addtime;
        /**
         * The time fields stay strings, so any time arithmetic built on them must first parse
         * whatever format the response uses.
         */
        private String yztime;
        private String shtime;
        private String shlasttime;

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

        public String getJiedan() {
            return jiedan;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSource() {
            return source;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getYztime() {
            return yztime;
        }

        public void setYztime(String yztime) {
            this.yztime = yztime;
        }

        public String getShtime() {
            return shtime;
        }

        public String getShlasttime() {
            return shlasttime;
        }

        public void setShlasttime(String shlasttime) {
            this.shlasttime = shlasttime;
        }
    }
}
