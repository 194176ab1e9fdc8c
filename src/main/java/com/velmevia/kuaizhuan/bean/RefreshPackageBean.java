/*
 * The outer class has no members. Its DataBean is a mutable num/price/active row that does not
 * extend BaseBean, so callers can build rows themselves and toggle active on each.
 */
package com.velmevia.kuaizhuan.bean;

public class RefreshPackageBean {

    public static class DataBean {

        /**
         * num and price are strings, so parse them before any arithmetic.
         */
        private String num;
        private String price;
        private boolean active;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
