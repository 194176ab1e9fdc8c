/*
 * Holds one DataBean made of a MydataBean with three summary Strings and a list of ListBean
 * entries. ListBean is declared at the top level of RedPackRewardBean, beside DataBean, while
 * MydataBean sits inside DataBean. Their full names therefore differ in depth:
 * RedPackRewardBean.ListBean versus RedPackRewardBean.DataBean.MydataBean. Nothing here computes
 * the summary from the list, so summoney or sumreward match the entries only if they were set that
 * way.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class RedPackRewardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setMydata is called, whether or not list has been set.
         */
        private MydataBean mydata;
        /**
         * Stored and returned by reference; null and an empty list are distinct states.
         */
        private List<ListBean> list;

        public MydataBean getMydata() {
            return mydata;
        }

        public void setMydata(MydataBean mydata) {
            this.mydata = mydata;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class MydataBean {

            /**
             * The three summary values are Strings; the bean does no parsing, so any numeric use
             * is left to callers.
             */
            private String summoney;
            private String countday;
            private String sumreward;

            public String getSummoney() {
                return summoney;
            }

            public void setSummoney(String summoney) {
                this.summoney = summoney;
            }

            public String getCountday() {
                return countday;
            }

            public void setCountday(String countday) {
                this.countday = countday;
            }

            public String getSumreward() {
                return sumreward;
            }

            public void setSumreward(String sumreward) {
                this.sumreward = sumreward;
            }
        }
    }

    /**
     * Static nested at the outer level, so it can be created without a DataBean or a
     * RedPackRewardBean instance.
     */
    public static class ListBean {

        private String rewardtime;
        private String title;
        private String clockintime;
        private String reward;
        /**
         * An int, so it reads 0 when never set; the class gives no meaning to its values and
         * checks no range.
         */
        private int state;

        public String getRewardtime() {
            return rewardtime;
        }

        public void setRewardtime(String rewardtime) {
            this.rewardtime = rewardtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClockintime() {
            return clockintime;
        }

        public void setClockintime(String clockintime) {
            this.clockintime = clockintime;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
