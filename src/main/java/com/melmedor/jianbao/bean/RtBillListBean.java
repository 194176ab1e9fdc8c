/*
 * Maps one page of an account record response. The data object holds a page number, a money
 * string, an isopentixian flag and a list of entries. Each entry is a flat record of texts,
 * amounts and int codes. Values are bound by field name and returned unchanged. Absent keys leave
 * strings and the list null, ints 0 and the flag false.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class RtBillListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pagenumber;
        private String money;
        /**
         * A JSON true or false sets this flag, and a missing key leaves it false. The getter name
         * isIsopentixian follows the JavaBean is-prefix rule applied to the field name. Gson reads
         * the field directly and does not use the getter.
         */
        private boolean isopentixian;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        private List<MlistBean> mlist;

        public List<MlistBean> getMlist() {
            return mlist;
        }

        public String getMoney() {
            return money;
        }

        public int getPagenumber() {
            return pagenumber;
        }

        public boolean isIsopentixian() {
            return isopentixian;
        }

        public void setIsopentixian(boolean isopentixian) {
            this.isopentixian = isopentixian;
        }

        public void setMlist(List<MlistBean> mlist) {
            this.mlist = mlist;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPagenumber(int pagenumber) {
            this.pagenumber = pagenumber;
        }
    }

    public static class MlistBean {

        /**
         * addtime is a String in this response, unlike the numeric addtime of the other list
         * beans. It is returned as the server wrote it, with no parsing.
         */
        private String addtime;
        /**
         * amount and money are Strings that keep their text, so joining them with + concatenates
         * rather than adds; for example, "10" + "2" gives "102". They must be parsed to numbers
         * first.
         */
        private String amount;
        private int currenticon;
        private String detail;
        private int dtype;
        private int id;
        private String miaoshu;
        private String money;
        private int paytype;
        /**
         * state, status and type are independent int codes, and this class does not relate them to
         * one another.
         */
        private int state;
        private int status;
        private int type;
        /**
         * statusdesc and statusmsg are texts carried alongside the int codes, and nothing here
         * derives one from the other.
         */
        private String statusdesc;
        private String statusmsg;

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

        public int getDtype() {
            return dtype;
        }

        public int getId() {
            return id;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public String getMoney() {
            return money;
        }

        public int getPaytype() {
            return paytype;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusdesc() {
            return statusdesc;
        }

        public String getStatusmsg() {
            return statusmsg;
        }

        public int getType() {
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

        public void setDtype(int dtype) {
            this.dtype = dtype;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusdesc(String statusdesc) {
            this.statusdesc = statusdesc;
        }

        public void setStatusmsg(String statusmsg) {
            this.statusmsg = statusmsg;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
