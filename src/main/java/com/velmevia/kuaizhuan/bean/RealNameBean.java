/*
 * Holds one DataBean of four Strings and an int realstate, each with a plain getter and setter and
 * no checks.
 */
package com.velmevia.kuaizhuan.bean;

public class RealNameBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when never set. The class maps no value to a meaning, and realmsg
         * is stored separately with no link to it.
         */
        private int realstate;
        private String realmsg;
        /**
         * cardfront, verifyheader and cardreverse are Strings kept exactly as given, with no
         * format check.
         */
        private String cardfront;
        private String verifyheader;
        private String cardreverse;

        public int getRealstate() {
            return realstate;
        }

        public void setRealstate(int realstate) {
            this.realstate = realstate;
        }

        public String getRealmsg() {
            return realmsg;
        }

        public void setRealmsg(String realmsg) {
            this.realmsg = realmsg;
        }

        public String getCardfront() {
            return cardfront;
        }

        public void setCardfront(String cardfront) {
            this.cardfront = cardfront;
        }

        public String getVerifyheader() {
            return verifyheader;
        }

        public void setVerifyheader(String verifyheader) {
            this.verifyheader = verifyheader;
        }

        public String getCardreverse() {
            return cardreverse;
        }

        public void setCardreverse(String cardreverse) {
            this.cardreverse = cardreverse;
        }
    }
}
