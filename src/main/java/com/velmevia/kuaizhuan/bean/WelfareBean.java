/*
 * Data holder in which the outer bean keeps a Welfare object, which pairs a String summoney with a
 * list of DataBean entries. Unlike the other beans in this package, DataBean here is a sibling of
 * Welfare inside WelfareBean rather than nested in the class holding it. The data field's type is
 * Welfare, not DataBean. Fields stay null, or 0 for state, until set.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class WelfareBean extends BaseBean {

    private Welfare data;

    public Welfare getData() {
        return data;
    }

    public void setData(Welfare data) {
        this.data = data;
    }

    public static class Welfare {

        private String summoney;
        /**
         * Null until set; its elements are WelfareBean.DataBean, a different type from the
         * DataBean classes in the other beans despite the shared name.
         */
        private List<DataBean> extrareward;

        public List<DataBean> getExtrareward() {
            return extrareward;
        }

        public String getSummoney() {
            return summoney;
        }

        public void setExtrareward(List<DataBean> extrareward) {
            this.extrareward = extrareward;
        }

        public void setSummoney(String summoney) {
            this.summoney = summoney;
        }

    }

    public static class DataBean {

        private String demand;
        private String detail;
        private String id;
        private String reward;
        /**
         * state is an int that reads 0 when unset, while the other fields, todaysum and reward
         * included, are Strings that need parsing for any arithmetic.
         */
        private int state;
        private String title;
        private String todaysum;

        public String getDemand() {
            return demand;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getReward() {
            return reward;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getTodaysum() {
            return todaysum;
        }

        public void setDemand(String demand) {
            this.demand = demand;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTodaysum(String todaysum) {
            this.todaysum = todaysum;
        }
    }
}
