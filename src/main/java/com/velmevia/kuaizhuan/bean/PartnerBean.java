/*
 * Holds one DataBean of seventeen fields: fourteen Strings and three ints (state, level,
 * nextlevelnumber), each with a plain getter and setter. The class computes nothing and derives no
 * field from another. So level and nextlevelnumber, or paid and tobepaid, agree only if the setter
 * calls gave them agreeing values.
 */
package com.velmevia.kuaizhuan.bean;

public class PartnerBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own and then attached with setData.
     */
    public static class DataBean {

        private String partnerrule;
        private String paid;
        private String generalrule;
        private String settlementnum;
        private String wchart;
        private String tobepaid;
        /**
         * phone and name are kept exactly as given, with no format check and no trimming.
         */
        private String phone;
        /**
         * An int here, whereas MyIssueBean keeps a String of the same name. Unset, it reads 0,
         * which cannot be told apart from an explicit 0.
         */
        private int state;
        private String id;
        private String uid;
        /**
         * level and nextlevelnumber are separate ints. Neither setter checks the range or the
         * other's value, so a negative or any other value is kept as given.
         */
        private int level;
        private int nextlevelnumber;
        /**
         * maxprice, like paid and tobepaid, is a String. Any numeric use needs parsing by the
         * caller, and a parse failure is not handled here.
         */
        private String maxprice;
        private String name;
        private String sonnum;
        private String rejectinfo;
        private String levelinfo;

        public String getPartnerrule() {
            return partnerrule;
        }

        public void setPartnerrule(String partnerrule) {
            this.partnerrule = partnerrule;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getGeneralrule() {
            return generalrule;
        }

        public void setGeneralrule(String generalrule) {
            this.generalrule = generalrule;
        }

        public String getSettlementnum() {
            return settlementnum;
        }

        public void setSettlementnum(String settlementnum) {
            this.settlementnum = settlementnum;
        }

        public String getWchart() {
            return wchart;
        }

        public void setWchart(String wchart) {
            this.wchart = wchart;
        }

        public String getTobepaid() {
            return tobepaid;
        }

        public void setTobepaid(String tobepaid) {
            this.tobepaid = tobepaid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getNextlevelnumber() {
            return nextlevelnumber;
        }

        public void setNextlevelnumber(int nextlevelnumber) {
            this.nextlevelnumber = nextlevelnumber;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSonnum() {
            return sonnum;
        }

        public void setSonnum(String sonnum) {
            this.sonnum = sonnum;
        }

        public String getRejectinfo() {
            return rejectinfo;
        }

        public void setRejectinfo(String rejectinfo) {
            this.rejectinfo = rejectinfo;
        }

        public String getLevelinfo() {
            return levelinfo;
        }

        public void setLevelinfo(String levelinfo) {
            this.levelinfo = levelinfo;
        }
    }
}
