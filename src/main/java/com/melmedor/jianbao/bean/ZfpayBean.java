/*
 * Holds an order record: the outer class extends BaseBean and adds a DataBean with three Strings,
 * an order number, a pay type and a text. Each is null until set, and getData returns null before
 * setData runs.
 */
package com.melmedor.jianbao.bean;

public class ZfpayBean  extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ordernum;
        private String paytype;
        private String text;

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
