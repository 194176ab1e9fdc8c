/*
 * Data holder in which the outer bean keeps one DataBean with three String fields, ordernum,
 * paytype and text, each read or replaced by its own getter or setter with no checks.
 */
package com.velmevia.kuaizhuan.bean;

public class ZfpayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All three read back null until their setters run.
         */
        private String ordernum;
        private String paytype;
        private String text;

        public String getOrdernum() {
            return ordernum;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getText() {
            return text;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
