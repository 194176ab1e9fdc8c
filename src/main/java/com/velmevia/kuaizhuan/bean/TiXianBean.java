/*
 * Response bean whose data object holds username, headpic, money, truename, alipay, the wx fields,
 * txtype, txmoney, feiyong, isshenhe and status text. All are read-only after parsing.
 */
package com.velmevia.kuaizhuan.bean;

import java.io.Serializable;

public class TiXianBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Only this inner class is Serializable, not TiXianBean itself, so pass getData() rather than
     * the wrapper when serializing.
     */
    public static class DataBean implements Serializable {

        /**
         * type and isshenhe are ints, 0 when never set, while every other field is a string.
         */
        private int type;
        private String username;
        private String headpic;
        private String money;
        private String truename;
        private String alipay;
        private String wxname;
        private String wxheadimg;
        private String txtype;
        /**
         * txmoney and feiyong are strings. Subtracting feiyong "2" from txmoney "100" needs both
         * parsed first to give 98.
         */
        private String txmoney;
        private String feiyong;
        private int isshenhe;
        private String statusmsg;
        private String progress;
        private String time;
        private String tip;

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadpic() {
            return headpic;
        }

        public String getMoney() {
            return money;
        }

        public String getTruename() {
            return truename;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getWxname() {
            return wxname;
        }

        public String getWxheadimg() {
            return wxheadimg;
        }

        public String getTxtype() {
            return txtype;
        }

        public String getTxmoney() {
            return txmoney;
        }

        public String getFeiyong() {
            return feiyong;
        }

        public int getIsshenhe() {
            return isshenhe;
        }

        public String getStatusmsg() {
            return statusmsg;
        }

        public String getProgress() {
            return progress;
        }

        public String getTime() {
            return time;
        }

        public String getTip() {
            return tip;
        }
    }
}
