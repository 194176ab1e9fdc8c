/*
 * Holds one DataBean made of a rankrule string and two lists, top of TopBean and list of ListBean.
 * The two item types declare the same eight String fields with the same accessors, but they are
 * separate classes. An item therefore cannot be moved from one list to the other without copying
 * it field by field. Nothing here sorts, ranks or trims the lists; their order and length are
 * whatever the setters received.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class PaiHangBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested inside PaiHangBean. TopBean and ListBean sit one level deeper, so their full
     * names are PaiHangBean.DataBean.TopBean and PaiHangBean.DataBean.ListBean.
     */
    public static class DataBean {

        private String rankrule;
        /**
         * top and list are independent: either may be null while the other is set, and nothing
         * stops the same person's data from appearing in both.
         */
        private List<TopBean> top;
        private List<ListBean> list;

        public String getRankrule() {
            return rankrule;
        }

        public void setRankrule(String rankrule) {
            this.rankrule = rankrule;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Defines no equals or hashCode, so two TopBean objects with identical fields are still
         * unequal, and List.contains or remove match only the same instance.
         */
        public static class TopBean {

            private String displayid;
            private String headpic;
            private String username;
            private String getnum;
            /**
             * getmoney and jiangjin are Strings. Any sum or comparison across entries needs
             * parsing by the caller, and comparing the raw Strings orders them by character, so
             * "10" sorts before "9".
             */
            private String getmoney;
            private String fdnum;
            private String jiangjin;
            private String id;

            public String getDisplayid() {
                return displayid;
            }

            public void setDisplayid(String displayid) {
                this.displayid = displayid;
            }

            public String getHeadpic() {
                return headpic;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getGetnum() {
                return getnum;
            }

            public void setGetnum(String getnum) {
                this.getnum = getnum;
            }

            public String getGetmoney() {
                return getmoney;
            }

            public void setGetmoney(String getmoney) {
                this.getmoney = getmoney;
            }

            public String getFdnum() {
                return fdnum;
            }

            public void setFdnum(String fdnum) {
                this.fdnum = fdnum;
            }

            public String getJiangjin() {
                return jiangjin;
            }

            public void setJiangjin(String jiangjin) {
                this.jiangjin = jiangjin;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Carries exactly the fields of TopBean, written out again by hand. Nothing makes the two
         * stay alike, so a field added to one is absent from the other until it is added there
         * too.
         */
        public static class ListBean {

            private String displayid;
            private String headpic;
            private String username;
            private String getnum;
            private String getmoney;
            private String fdnum;
            private String jiangjin;
            private String id;

            public String getDisplayid() {
                return displayid;
            }

            public void setDisplayid(String displayid) {
                this.displayid = displayid;
            }

            public String getHeadpic() {
                return headpic;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getGetnum() {
                return getnum;
            }

            public void setGetnum(String getnum) {
                this.getnum = getnum;
            }

            public String getGetmoney() {
                return getmoney;
            }

            public void setGetmoney(String getmoney) {
                this.getmoney = getmoney;
            }

            public String getFdnum() {
                return fdnum;
            }

            public void setFdnum(String fdnum) {
                this.fdnum = fdnum;
            }

            public String getJiangjin() {
                return jiangjin;
            }

            public void setJiangjin(String jiangjin) {
                this.jiangjin = jiangjin;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
