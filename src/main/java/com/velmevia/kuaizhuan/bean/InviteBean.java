/*
 * Wraps a response whose data member is a list of DataBean records, each holding eight string
 * fields such as username, headpic and txmoney. Callers iterate getData(), which is null until
 * set, and read each record through its getters.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class InviteBean extends BaseBean {

    /**
     * Unlike the sibling beans whose data is one object, data here is a list; it is returned by
     * reference, so changes made through the getter alter this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * getnum and txmoney are strings, so a sum across the list needs each entry parsed, with
         * null entries skipped or given a default first.
         */
        private String getnum;
        private String addtime;
        private String displayid;
        private String username;
        private String headpic;
        private String telphone;
        private String txmoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGetnum() {
            return getnum;
        }

        public void setGetnum(String getnum) {
            this.getnum = getnum;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getDisplayid() {
            return displayid;
        }

        public void setDisplayid(String displayid) {
            this.displayid = displayid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTxmoney() {
            return txmoney;
        }

        public void setTxmoney(String txmoney) {
            this.txmoney = txmoney;
        }
    }
}
