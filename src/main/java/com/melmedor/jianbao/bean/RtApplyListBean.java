/*
 * Maps one page of a list response. The data object carries a page number and a list of entries.
 * Each entry is a flat set of ids, counts, a price and three separate int codes named state,
 * status and type. Values are taken by field name with no checks or conversion. Keys the response
 * omits leave strings and the list null and numbers 0.
 */
package com.melmedor.jianbao.bean;

import java.util.List;

public class RtApplyListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int pagenumber;
        /**
         * Null when the key is absent, while an empty JSON array gives an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPagenumber() {
            return pagenumber;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPagenumber(int pagenumber) {
            this.pagenumber = pagenumber;
        }
    }

    public static class ListBean {

        /**
         * addtime is a long here, so a value beyond the int range, such as 2147483648, still
         * parses, where an int field would reject the whole response.
         */
        private long addtime;
        private String id;
        private String job_id;
        private int last_num;
        private String money_id;
        private int num;
        /**
         * price is a String, so a JSON number such as 12.50 is kept as the text "12.50" rather
         * than being rounded through a float.
         */
        private String price;
        private int state;
        private int status;
        private int type;

        public long getAddtime() {
            return addtime;
        }

        public String getId() {
            return id;
        }

        public String getJob_id() {
            return job_id;
        }

        public int getLast_num() {
            return last_num;
        }

        public String getMoney_id() {
            return money_id;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJob_id(String job_id) {
            this.job_id = job_id;
        }

        public void setLast_num(int last_num) {
            this.last_num = last_num;
        }

        public void setMoney_id(String money_id) {
            this.money_id = money_id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
