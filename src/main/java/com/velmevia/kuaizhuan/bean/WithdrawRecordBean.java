/*
 * Data holder in which the outer bean keeps one DataBean pairing a String money with a list of
 * MlistBean records. Each record is a flat set of String fields plus one int, currenticon. Methods
 * only get or set one field each, with no validation, so the list and the Strings are null until
 * set. The list reference is kept as given, so edits made through getMlist() change the bean.
 */
package com.velmevia.kuaizhuan.bean;

import java.util.List;

public class WithdrawRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The outer money is its own field and is not computed from the mlist entries; any
         * relation between them is up to whoever sets them.
         */
        private String money;
        private List<MlistBean> mlist;

        public List<MlistBean> getMlist() {
            return mlist;
        }

        public String getMoney() {
            return money;
        }

        public void setMlist(List<MlistBean> mlist) {
            this.mlist = mlist;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Thirteen String fields and one int. amount and money are kept as separate text values.
         * state is a String here, while WelfareBean and VerifiedDetailBean store their state as
         * int, so comparisons on it must use text.
         */
        public static class MlistBean {

            /**
             * addtime is unparsed text, so sorting records by time needs parsing at the caller.
             */
            private String addtime;
            private String amount;
            /**
             * currenticon is an int while icon beside it is a String; an unset currenticon reads
             * as 0.
             */
            private int currenticon;
            private String detail;
            private String dtype;
            private String icon;
            private String id;
            private String miaoshu;
            private String money;
            private String paytype;
            private String state;
            /**
             * statusdesc and statusmsg are kept apart from state, and nothing here derives one
             * from another.
             */
            private String statusdesc;
            private String statusmsg;
            private String type;

            public String getAddtime() {
                return addtime;
            }

            public String getAmount() {
                return amount;
            }

            public int getCurrenticon() {
                return currenticon;
            }

            public String getDetail() {
                return detail;
            }

            public String getDtype() {
                return dtype;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getMiaoshu() {
                return miaoshu;
            }

            public String getMoney() {
                return money;
            }

            public String getPaytype() {
                return paytype;
            }

            public String getState() {
                return state;
            }

            public String getStatusdesc() {
                return statusdesc;
            }

            public String getStatusmsg() {
                return statusmsg;
            }

            public String getType() {
                return type;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCurrenticon(int currenticon) {
                this.currenticon = currenticon;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setDtype(String dtype) {
                this.dtype = dtype;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMiaoshu(String miaoshu) {
                this.miaoshu = miaoshu;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setStatusdesc(String statusdesc) {
                this.statusdesc = statusdesc;
            }

            public void setStatusmsg(String statusmsg) {
                this.statusmsg = statusmsg;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
