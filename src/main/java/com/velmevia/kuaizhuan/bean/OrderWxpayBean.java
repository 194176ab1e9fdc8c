/*
 * Response bean whose data object carries ordernum plus partnerid, prepayid, noncestr, timestamp
 * and sign, all as read-only strings.
 */
package com.velmevia.kuaizhuan.bean;

public class OrderWxpayBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ordernum;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is a string, not a number, so it keeps exactly the text the response sent.
         */
        private String timestamp;
        /**
         * sign is returned as given; nothing here checks it against the other fields.
         */
        private String sign;

        public String getOrdernum() {
            return ordernum;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
